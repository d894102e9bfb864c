package com.beldalia.driver.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

/**
 * 图形验证码：随机4位字母数字画在图片上，getCode返回最近一次生成的码
 */
public class CodeUtils {

    private static final char[] CHARS = "23456789abcdefghjkmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ".toCharArray();
    private static final int CODE_LENGTH = 4;
    private static final int WIDTH = 200;
    private static final int HEIGHT = 70;
    private static final int FONT_SIZE = 50;
    private static final int LINE_NUMBER = 3;

    private static CodeUtils codeUtils;

    private Random random = new Random();
    private String code;

    /**
     * Lazily made shared instance. The code is stored in it, so drawing and checking must use the
     * same instance.
     */
    public static CodeUtils getInstance() {
        if (codeUtils == null) {
            codeUtils = new CodeUtils();
        }
        return codeUtils;
    }

    /**
     * 生成新的验证码并画出图片
     */
    public Bitmap createBitmap() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < CODE_LENGTH; i++) {
            sb.append(CHARS[random.nextInt(CHARS.length)]);
        }
        code = sb.toString();

        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(238, 238, 238));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(FONT_SIZE);
        // 200 / 5 gives 40 px per slot. Character i is placed at 20 + 40i plus 0 to 19 px, so the
        // first lands at 20–39 and the last at 140–159.
        int step = WIDTH / (CODE_LENGTH + 1);
        for (int i = 0; i < CODE_LENGTH; i++) {
            paint.setColor(randomColor());
            paint.setFakeBoldText(random.nextBoolean());
            // nextInt(11) / 10 gives 0.0 to 1.0, so the skew ranges from -0.5 to 0.5.
            paint.setTextSkewX(random.nextInt(11) / 10f - 0.5f);
            // The baseline falls between 50 and 69, so each 50 px glyph stays within the 70 px
            // height.
            canvas.drawText(String.valueOf(code.charAt(i)), step / 2 + i * step + random.nextInt(step / 2),
                    FONT_SIZE + random.nextInt(HEIGHT - FONT_SIZE), paint);
        }
        //干扰线
        paint.setStrokeWidth(2);
        for (int i = 0; i < LINE_NUMBER; i++) {
            paint.setColor(randomColor());
            canvas.drawLine(random.nextInt(WIDTH), random.nextInt(HEIGHT), random.nextInt(WIDTH), random.nextInt(HEIGHT), paint);
        }
        return bitmap;
    }

    public String getCode() {
        return code;
    }

    private int randomColor() {
        // Each channel stays below 160, so the colours stay dark against the light grey
        // background.
        return Color.rgb(random.nextInt(160), random.nextInt(160), random.nextInt(160));
    }
}

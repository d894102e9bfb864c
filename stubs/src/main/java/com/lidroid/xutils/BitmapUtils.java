// Stand-in for xUtils' BitmapUtils: loads a picture off the main thread and sets it on an
// ImageView on the main thread. An http(s) URL is fetched through DriverHttpUtil.redirect, so the
// driver.server setting applies to pictures too; anything else is read as a local file. A picture
// that can't be had leaves the view as it is.
package com.lidroid.xutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.beldalia.driver.common.DriverHttpUtil;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;

public class BitmapUtils {
    private final Handler handler = new Handler(Looper.getMainLooper());
    // 每个控件最后一次要显示的地址，列表复用控件时旧的结果不再显示
    private final Map<ImageView, String> pending = new WeakHashMap<>();

    public BitmapUtils(Context context) {
    }

    public void display(final ImageView view, final String uri) {
        pending.put(view, uri);
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = load(uri);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (uri.equals(pending.get(view))) {
                            pending.remove(view);
                            if (bitmap != null) {
                                view.setImageBitmap(bitmap);
                            }
                        }
                    }
                });
            }
        }).start();
    }

    private static Bitmap load(String uri) {
        if (uri.startsWith("http://") || uri.startsWith("https://")) {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(DriverHttpUtil.redirect(uri)).openConnection();
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    return null;
                }
                InputStream in = connection.getInputStream();
                try {
                    return BitmapFactory.decodeStream(in);
                } finally {
                    in.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
        return BitmapFactory.decodeFile(uri.startsWith("file://") ? uri.substring("file://".length()) : uri);
    }
}

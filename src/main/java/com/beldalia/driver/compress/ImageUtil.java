package com.beldalia.driver.compress;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

class ImageUtil {

    private ImageUtil() {
    }

    /**
     * Creates missing parent directories and writes the compressed bitmap to destinationPath. It
     * returns a new File for that path. destinationPath must have a parent directory, because
     * getParentFile() is dereferenced.
     */
    static File compressImage(File imageFile, float reqWidth, float reqHeight, Bitmap.CompressFormat compressFormat, int quality, String destinationPath)
            throws IOException {
        FileOutputStream fileOutputStream = null;
        File file = new File(destinationPath).getParentFile();
        if (!file.exists()) {
            file.mkdirs();
        }
        try {
            fileOutputStream = new FileOutputStream(destinationPath);
            // write the compressed bitmap at the destination specified by destinationPath.
            decodeSampledBitmapFromFile(imageFile, reqWidth, reqHeight)
                    .compress(compressFormat, quality, fileOutputStream);
        } finally {
            // Flushed and closed in finally, so the stream is released even when compress throws.
            if (fileOutputStream != null) {
                fileOutputStream.flush();
                fileOutputStream.close();
            }
        }

        return new File(destinationPath);
    }

    static Bitmap decodeSampledBitmapFromFile(File imageFile, float reqWidth, float reqHeight)
            throws IOException {

        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, only outWidth and outHeight are filled.
        Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);

        // default size we want to be at max (this is used to calculate compression ratio)

        //宽高比
        float scaleWidth = reqWidth;
        float scaleHeight = reqHeight;

        int actualHeight = options.outHeight;
        int actualWidth = options.outWidth;
        float actualWidthAndOld = actualWidth;
        float actualHeightAndOld = actualHeight;
        // Comparing aspect ratios picks the side that limits the fit. Example: a 3000x4000 image
        // (0.75) into 1280x960 (1.33) gives actualRate < scaleRate, so the height becomes 960 and
        // the width (960/4000)*3000 = 720.
        float actualRate = actualWidthAndOld / actualHeightAndOld;
        float scaleRate = scaleWidth / scaleHeight;


        // max Height and width values - we don't want to go beyond this.
        float maxHeight = scaleHeight;
        float maxWidth = scaleWidth;

        // will be filled with the values that should be used to load the image fast
        int widthForCalculate;
        int heightForCalculate;

        //if image already smaller than the required height
        if (actualHeight <= maxHeight && actualWidth <= maxWidth) {
            widthForCalculate = actualWidth;
            heightForCalculate = actualHeight;

        } else {

            if (actualRate < scaleRate) {
                heightForCalculate = (int) maxHeight;
                widthForCalculate = (int) ((maxHeight / actualHeight) * actualWidth);
            } else if (actualRate > scaleRate) {
                widthForCalculate = (int) maxWidth;
                heightForCalculate = (int) ((maxWidth / actualWidth) * actualHeight);
            } else {
                widthForCalculate = (int) maxWidth;
                heightForCalculate = (int) maxHeight;
            }
        }

        // setting inSampleSize value allows to load a scaled down version of the original image
        options.inSampleSize = calculateInSampleSize(options, widthForCalculate, heightForCalculate);

        // inJustDecodeBounds set to false to load the actual bitmap
        options.inJustDecodeBounds = false;

        // this options allow android to claim the bitmap memory if it runs low on memory
        options.inDither = false;
        options.inPurgeable = true;
        options.inInputShareable = true;
        options.inTempStorage = new byte[16 * 1024];

        try {
            //load the bitmap from its path
            bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        } catch (OutOfMemoryError exception) {
            exception.printStackTrace();
        }
        Bitmap scaledBitmap;
        try {
            scaledBitmap = Bitmap.createBitmap(widthForCalculate, heightForCalculate, Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError exception) {
            exception.printStackTrace();
            scaledBitmap = null;
        } catch (IllegalArgumentException exception) {
            exception.printStackTrace();
            scaledBitmap = null;
        }


        if (bitmap == null || scaledBitmap == null) {
            throw new IOException("Unable to decode image: " + imageFile.getAbsolutePath());
        }

        // After the second decode, outWidth and outHeight hold the sampled size. Example:
        // 3000x4000 sampled by 4 decodes to 750x1000, so ratioX = 720/750 = 0.96 and ratioY =
        // 960/1000 = 0.96.
        float ratioX = widthForCalculate / (float) options.outWidth;
        float ratioY = heightForCalculate / (float) options.outHeight;
        float middleX = widthForCalculate / 2.0f;
        float middleY = heightForCalculate / 2.0f;

        Matrix scaleMatrix = new Matrix();
        // Scaling about the centre while drawing the bitmap centred there maps it exactly onto the
        // target bitmap.
        scaleMatrix.setScale(ratioX, ratioY, middleX, middleY);

        // draw the decoded bitmap scaled onto the target bitmap
        Canvas canvas = new Canvas(scaledBitmap);
        canvas.setMatrix(scaleMatrix);
        canvas.drawBitmap(bitmap, middleX - bitmap.getWidth() / 2, middleY - bitmap.getHeight() / 2, new Paint(Paint.FILTER_BITMAP_FLAG));
        // The decoded source is recycled here and must not be used afterwards.
        bitmap.recycle();


        // check the rotation of the image and display it properly
        ExifInterface exif;
        try {
            exif = new ExifInterface(imageFile.getAbsolutePath());
            int orientation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, 0);
            Matrix matrix = new Matrix();
            // EXIF values 6, 3 and 8 rotate by 90, 180 and 270 degrees. Any other value, including
            // the default 0, leaves the bitmap unrotated. A 90 or 270 rotation swaps width and
            // height.
            if (orientation == 6) {
                matrix.postRotate(90);
            } else if (orientation == 3) {
                matrix.postRotate(180);
            } else if (orientation == 8) {
                matrix.postRotate(270);
            }
            scaledBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0,
                    scaledBitmap.getWidth(), scaledBitmap.getHeight(),
                    matrix, true);
        } catch (IOException e) {
            // If EXIF cannot be read, the unrotated scaled bitmap is returned.
            e.printStackTrace();
        }
        return scaledBitmap;
    }

    /**
     * Returns a power of two, or 1 when the image is already within bounds. Example: 3000x4000
     * against 720x960 halves to 1500x2000. Sample 2 gives 750x1000, which still reaches the
     * target, so it doubles to 4. Then 375x500 falls short, so 4 is returned.
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            final int heightRatio = height / 2;
            final int widthRatio = width / 2;
            inSampleSize = 2;

            // calculate the largest power of 2 for which both halved dimensions
            // still reach the requested height and width.
            while ((heightRatio / inSampleSize) >= reqHeight
                    && (widthRatio / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }
}

/*
 * Photo helpers: reads the EXIF rotation, rotates a bitmap by those degrees, and writes a bitmap
 * out as JPEG. readPictureDegree returns the same values that rotaingImageView takes.
 */
package com.beldalia.driver.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片旋转角度和保存
 */
public class PictruesUtiles {

    /**
     * 读取图片EXIF里的旋转角度（0、90、180、270）
     */
    public static int readPictureDegree(String path) {
        try {
            ExifInterface exif = new ExifInterface(path);
            // A missing tag counts as normal, and flipped or transposed orientations also give 0.
            switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            e.printStackTrace();
            // A file that cannot be read is treated as not rotated.
            return 0;
        }
    }

    /**
     * 按角度旋转图片；角度为0或图片为null时原样返回
     */
    public static Bitmap rotaingImageView(int degree, Bitmap bitmap) {
        if (degree == 0 || bitmap == null) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        // Returns a new, filtered bitmap. For 90 or 270 degrees the sides swap, so a 4000x3000
        // picture becomes 3000x4000.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * 把图片以JPEG写入file（覆盖），返回该文件
     */
    public static File savePhotoToSD(File file, Bitmap bitmap) throws IOException {
        FileOutputStream out = new FileOutputStream(file);
        try {
            // Writes at quality 90. The stream is closed in finally even if compress or flush
            // throws, and the exception still reaches the caller.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
        } finally {
            out.close();
        }
        return file;
    }
}

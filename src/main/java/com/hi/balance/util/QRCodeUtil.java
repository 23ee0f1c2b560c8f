/*
 * Renders text as a QR code into a width × height ARGB bitmap. ZXing encodes the text into a bit
 * matrix, each set module becomes an opaque black pixel and each unset one opaque white, and the
 * pixel array is copied into the bitmap in one call. On a WriterException the stack trace is
 * printed and null is returned, so callers must handle a null result.
 */
package com.hi.balance.util;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

public class QRCodeUtil {

    /**
     * 生成二维码的方法
     */
    public static Bitmap createQRCodeBitmap(String text, int width, int height) {
        try {
            Hashtable<EncodeHintType, String> hintsMap = new Hashtable<>();
            hintsMap.put(EncodeHintType.CHARACTER_SET, "UTF-8"); // 设置字符编码为UTF-8
            hintsMap.put(EncodeHintType.ERROR_CORRECTION, "H"); // 设置纠错级别为H
            hintsMap.put(EncodeHintType.MARGIN, "2"); // 边距

            final BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height, hintsMap);
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (matrix.get(x, y)) {
                        // Row-major index: with width 200, the point x=3, y=1 lands at 1*200+3 =
                        // 203.
                        pixels[y * width + x] = 0xff000000; // 设置二维码的颜色为黑色
                    } else {
                        pixels[y * width + x] = 0xffffffff; // 设置二维码的背景为白色
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }
}

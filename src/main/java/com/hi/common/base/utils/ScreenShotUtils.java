/*
 * Captures a NestedScrollView's whole content, not just the visible part, into a bitmap. The
 * bitmap's width is the view's width and its height is the sum of the children's heights. Returns
 * null for a null view, a zero width or height, or an OutOfMemoryError.
 */
package com.hi.common.base.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import androidx.core.widget.NestedScrollView;

public class ScreenShotUtils {
    /**
     * 使用ScrollView替代截屏，以达到截取列表长图效果
     */
    public static Bitmap shotNestedScrollView(NestedScrollView scrollView) {
        if (scrollView == null) {
            return null;
        }

        int h = 0;
        Bitmap bitmap = null;

        try {
            // 获取NestedScrollView每个item的高度，并相加来获得整个NestedScrollView高度
            for (int i = 0; i < scrollView.getChildCount(); i++) {
                // Heights are zero before layout, which leads to the null return below, so the
                // view must already be laid out.
                h += scrollView.getChildAt(i).getHeight();
            }

            // 创建对应大小的bitmap
            if (scrollView.getWidth() <= 0 || h <= 0) {
                return null;
            }
            // ARGB_8888 uses four bytes per pixel, e.g. 1080 by 5000 needs about 21.6 MB, hence
            // the OutOfMemoryError guard.
            bitmap = Bitmap.createBitmap(scrollView.getWidth(), h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            scrollView.draw(canvas);
        } catch (OutOfMemoryError e) {
            // 长图可能报OOM
            return null;
        }

        return bitmap;
    }
}

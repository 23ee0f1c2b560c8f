/*
 * Builds a seek bar whose thumb is a fixed image stretched to half of the screen width, less 32dp,
 * and 28dp tall. The two-argument constructor turns a drawable resource into a bitmap through
 * getBitmapFromDrawable, scales it onto a new bitmap and installs that bitmap as the thumb. The
 * one-argument constructor keeps the default thumb. dip2px and getScreenWidth turn dp values and
 * the display metrics into the pixel sizes.
 */
package com.hi.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

public class FlexibleThumbSeekbar extends AppCompatSeekBar {
    public FlexibleThumbSeekbar(Context context) {
        super(context);
    }

    public FlexibleThumbSeekbar(Context context, AttributeSet set) {
        super(context, set);

        Bitmap bitmap = getBitmapFromDrawable(context, R.drawable.ic_rg_selected);
        // Example: on a screen 1080px wide at density 3, 32dp is 96px, so the thumb is (1080 - 96)
        // / 2 = 492px wide.
        int thumbWidth = (getScreenWidth(context) - dip2px(context, 32)) / 2;
        int thumbHeight = dip2px(context, 28);
        Bitmap thumbBmp = Bitmap.createBitmap(thumbWidth, thumbHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(thumbBmp);
        // The source rect covers the whole image and the destination rect covers the whole new
        // bitmap, so the image is stretched on both axes and its aspect ratio is not kept.
        Rect rec = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        Rect dstRec = new Rect(0, 0, thumbBmp.getWidth(), thumbBmp.getHeight());
        canvas.drawBitmap(bitmap, rec, dstRec, null);

        setThumb(new BitmapDrawable(getResources(), thumbBmp));
        // The offset is the negative pixel size of 2dp, for example -6 at density 3.
        setThumbOffset(-dip2px(context, 2));
    }

    public static Bitmap getBitmapFromDrawable(Context context, int drawableId) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);

        // A bitmap drawable returns its own bitmap, and a vector drawable is drawn onto a new
        // ARGB_8888 bitmap at its intrinsic size. Any other type throws IllegalArgumentException,
        // and so does a null drawable, because instanceof is false for null.
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        } else if (drawable instanceof VectorDrawable || drawable instanceof VectorDrawableCompat) {
            Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);

            return bitmap;
        } else {
            throw new IllegalArgumentException("unsupported drawable type");
        }
    }

    public static int dip2px(Context context, int dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel. For example, 28dp at density
        // 2.75 gives 77.5, which becomes 77, and 2dp at density 1.5 gives 3.5, which becomes 3.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getScreenWidth(Context c) {
        DisplayMetrics dm = c.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }
}

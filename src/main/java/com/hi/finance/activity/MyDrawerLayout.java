/*
 * A DrawerLayout whose constructors only forward to the superclass. Its single override rewrites
 * both measure specs to EXACTLY before the normal drawer measurement runs.
 */
package com.hi.finance.activity;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

public class MyDrawerLayout extends DrawerLayout {
    public MyDrawerLayout(@NonNull Context context) {
        super(context);
    }

    public MyDrawerLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyDrawerLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Force exact measurement so the drawer can be laid out inside wrap_content/unspecified parents.
        int measureWidth = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY);
        int measureHeight = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.EXACTLY);
        // For example, an AT_MOST 800 spec becomes EXACTLY 800. An UNSPECIFIED spec keeps whatever
        // size it carried, often 0, so that dimension is then measured at that size.
        super.onMeasure(measureWidth, measureHeight);
    }
}

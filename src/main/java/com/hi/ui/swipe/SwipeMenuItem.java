package com.hi.ui.swipe;

import android.content.Context;

/**
 * A swipe menu item (com.yanzhenjie.recyclerview's) that also carries the caller's type for the
 * item; every setter returns this class so a chain can end with setType.
 */
public class SwipeMenuItem extends com.yanzhenjie.recyclerview.SwipeMenuItem {

    private int type;

    public SwipeMenuItem(Context context) {
        super(context);
    }

    public SwipeMenuItem setType(int type) {
        this.type = type;
        return this;
    }

    @Override
    public SwipeMenuItem setBackground(int resId) {
        super.setBackground(resId);
        return this;
    }

    @Override
    public SwipeMenuItem setImage(int resId) {
        super.setImage(resId);
        return this;
    }

    @Override
    public SwipeMenuItem setText(String title) {
        super.setText(title);
        return this;
    }

    @Override
    public SwipeMenuItem setTextColor(int color) {
        super.setTextColor(color);
        return this;
    }

    @Override
    public SwipeMenuItem setTextSize(int textSize) {
        super.setTextSize(textSize);
        return this;
    }

    @Override
    public SwipeMenuItem setWidth(int width) {
        super.setWidth(width);
        return this;
    }

    @Override
    public SwipeMenuItem setHeight(int height) {
        super.setHeight(height);
        return this;
    }
}

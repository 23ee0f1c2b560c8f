/*
 * Shows two text labels by inflating a fixed layout into itself. At construction it sets the
 * labels' text, color and size from the left_right XML attributes. After that, callers change the
 * text or the right label's color through the setters, or reach the right label directly through
 * getRightTv.
 */
package com.hi.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hi.ui.utils.UIUtils;

public class TextLeftAndRightView extends RelativeLayout {
    private TextView tv_left, tv_right;

    /**
     * Always makes the label visible, even for an empty string, which undoes a GONE set from XML.
     */
    public void setLeftTv(String str) {
        tv_left.setVisibility(View.VISIBLE);
        tv_left.setText(str);
    }

    public void setRightTv(String str) {
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText(str);
    }
    public void setRightColor(int color) {
        tv_right.setTextColor(color);
    }
    public TextView getRightTv() {
        return tv_right;
    }

    /**
     * Only attributes actually present in the XML are visited, in the order the typed array
     * reports them. initLayout must run first because the loop writes into both labels.
     */
    public TextLeftAndRightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout(context);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.left_right);
        int count = typedArray.getIndexCount();
        for (int i = 0; i < count; i++) {
            int index = typedArray.getIndex(i);
            if (index == R.styleable.left_right_left) {
                CharSequence text = typedArray.getText(index);
                // An empty text attribute hides the label with GONE, so it takes no space.
                if (!TextUtils.isEmpty(text)) {
                    tv_left.setText(text);
                    tv_left.setVisibility(VISIBLE);
                } else {
                    tv_left.setVisibility(GONE);
                }
            } else if (index == R.styleable.left_right_leftcolor) {
                // Uses the colorWhite resource as the default when the attribute has no value.
                int textColor = typedArray.getColor(index, UIUtils.getColor(context, R.color.colorWhite));
                tv_left.setTextColor(textColor);
            } else if (index == R.styleable.left_right_right) {
                CharSequence text = typedArray.getText(index);
                if (!TextUtils.isEmpty(text)) {
                    tv_right.setText(text);
                    tv_right.setVisibility(VISIBLE);
                } else {
                    tv_right.setVisibility(GONE);
                }
            } else if (index == R.styleable.left_right_rightcolor) {
                int textColor = typedArray.getColor(index, UIUtils.getColor(context, R.color.colorWhite));
                tv_right.setTextColor(textColor);
            } else if (index == R.styleable.left_right_leftsize) {
                // The size is read in pixels and set straight on the paint, with 13 pixels as the
                // default.
                int textSize = typedArray.getDimensionPixelSize(index, 13);
                tv_left.getPaint().setTextSize(textSize);
            } else if (index == R.styleable.left_right_rightsize) {
                int textSize = typedArray.getDimensionPixelSize(index, 13);
                tv_right.getPaint().setTextSize(textSize);
            }
        }
        // Returns the typed array for reuse, so it must not be read after this.
        typedArray.recycle();

    }

    private void initLayout(Context context) {
        View layout = LayoutInflater.from(context).inflate(R.layout.view_text_left_right, this);
        tv_left = layout.findViewById(R.id.tv_text_lr_left);
        tv_right = layout.findViewById(R.id.tv_text_lr_right);
    }
}

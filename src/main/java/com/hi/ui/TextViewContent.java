/*
 * Shows a pair of text labels from a fixed layout and fills their text and colors from the
 * left_right XML attributes. Callers can replace either label's text afterwards. Unlike setLeftTv,
 * setRightTv keeps the right label's space when it is given empty text.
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

public class TextViewContent extends RelativeLayout {
    private TextView tv_left, tv_right;

    public void setLeftTv(String str) {
        tv_left.setVisibility(View.VISIBLE);
        tv_left.setText(str);
    }

    /**
     * Empty or null text makes the label INVISIBLE, which keeps its space, whereas an empty XML
     * attribute uses GONE.
     */
    public void setRightTv(String str) {
        if (!TextUtils.isEmpty(str)) {
            tv_right.setVisibility(View.VISIBLE);
            tv_right.setText(str);
        } else {
            tv_right.setVisibility(View.INVISIBLE);
        }
    }

    public TextView getRightTv() {
        return tv_right;
    }

    /**
     * initLayout runs before the attribute loop because the loop writes into the inflated labels.
     * Only attributes present in the XML are visited.
     */
    public TextViewContent(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout(context);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.left_right);
        int count = typedArray.getIndexCount();
        for (int i = 0; i < count; i++) {
            int index = typedArray.getIndex(i);
            if (index == R.styleable.left_right_left) {
                CharSequence text = typedArray.getText(index);
                if (!TextUtils.isEmpty(text)) {
                    tv_left.setText(text);
                    tv_left.setVisibility(VISIBLE);
                } else {
                    tv_left.setVisibility(GONE);
                }
            } else if (index == R.styleable.left_right_leftcolor) {
                // -1 marks a missing color, so the label keeps its current color. Since -1 is also
                // opaque white (0xFFFFFFFF), a white value leaves the color unchanged as well.
                int textColor = typedArray.getColor(index, -1);
                if (textColor != -1) {
                    tv_left.setTextColor(textColor);
                }
            } else if (index == R.styleable.left_right_right) {
                CharSequence text = typedArray.getText(index);
                if (!TextUtils.isEmpty(text)) {
                    tv_right.setText(text);
                    tv_right.setVisibility(VISIBLE);
                } else {
                    tv_right.setVisibility(GONE);
                }
            } else if (index == R.styleable.left_right_rightcolor) {
                int textColor = typedArray.getColor(index, -1);
                if (textColor != -1) {
                    tv_right.setTextColor(textColor);
                }
            }
        }
        // Releases the typed array, so it must not be read after this.
        typedArray.recycle();

    }

    /**
     * Inflates into this view itself, so the labels become its children and can be found by id.
     */
    private void initLayout(Context context) {
        View layout = LayoutInflater.from(context).inflate(R.layout.view_text_content, this);
        tv_left = layout.findViewById(R.id.tv_text_lr_left);
        tv_right = layout.findViewById(R.id.tv_text_lr_right);
    }
}

/*
 * A red, pill-shaped badge text view for tab message counts, styled entirely in code; both
 * constructors end in the same styling, so a badge inflated from a layout looks the same as one
 * built in code.
 */
package com.hi.ui.tab.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A tab's message badge: white text, centred, on a red rounded background.
 */
public class MsgView extends AppCompatTextView {

    public MsgView(Context context) {
        this(context, null);
    }

    public MsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.RED);
        // A 100dp radius is more than half the height of a small badge, so both ends come out
        // fully rounded whatever the text length.
        bg.setCornerRadius(100 * getResources().getDisplayMetrics().density);
        setBackground(bg);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
    }
}

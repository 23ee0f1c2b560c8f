/*
 * Keeps the end compound drawable in step with focus and text. The constructor, each text change
 * and each focus change call updateIcon, which puts the clear icon in the end slot or empties it.
 * A touch released over that icon sets the text to empty, and the watcher then hides the icon
 * again.
 */
package com.hi.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * An EditText that shows a clear icon at its end while it has focus and text; tapping the icon
 * empties the field.
 */
public class EditTextClear extends AppCompatEditText {

    private final Drawable clearIcon;

    public EditTextClear(Context context) {
        this(context, null);
    }

    public EditTextClear(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.editTextStyle);
    }

    public EditTextClear(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        clearIcon = ContextCompat.getDrawable(context, R.drawable.ic_delete_input);
        // Bounds are needed because setCompoundDrawablesRelative, unlike its WithIntrinsicBounds
        // variant, draws each drawable at the bounds it already has.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateIcon();
            }
        });
        updateIcon();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateIcon();
    }

    private void updateIcon() {
        if (clearIcon == null) return;
        // No focus or empty text hides the icon, so an unfocused field never shows it even with
        // text in it.
        boolean show = hasFocus() && getText() != null && getText().length() > 0;
        // The start, top and bottom drawables (indices 0, 1 and 3) are read back and passed on
        // unchanged, so only the end slot at index 2 changes.
        Drawable[] d = getCompoundDrawablesRelative();
        setCompoundDrawablesRelative(d[0], d[1], show ? clearIcon : null, d[3]);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable end = getCompoundDrawablesRelative()[2];
        // The hit area is a strip as wide as the icon, just inside the right padding. A release
        // there clears the text and returns true, so super never handles that touch.
        if (end != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getPaddingRight() - end.getBounds().width()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}

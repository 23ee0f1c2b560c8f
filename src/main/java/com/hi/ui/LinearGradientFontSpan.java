/*
 * Replaces a run of text with the same characters drawn through a vertical two-colour gradient.
 * getSize measures the run with the given paint and copies that paint's font metrics into the line
 * metrics, so the line keeps its plain-text height. draw then sets a gradient shader on the paint
 * and draws the run at the origin it is given.
 */
package com.hi.ui;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.style.ReplacementSpan;

public class LinearGradientFontSpan extends ReplacementSpan {
    private int startColor;
    private int endColor;
    /**
     * The width of the most recently measured run. Only getSize writes it.
     */
    private int mSize;

    public LinearGradientFontSpan(int Start, int End) {
        startColor = Start;
        endColor = End;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        mSize = (int) paint.measureText(text, start, end);
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // The metrics object can be null when only the width is wanted, so it is filled only when
        // one is passed in.
        if (fontMetricsInt != null) {
            fontMetricsInt.top = fm.top;
            fontMetricsInt.ascent = fm.ascent;
            fontMetricsInt.descent = fm.descent;
            fontMetricsInt.bottom = fm.bottom;
        }
        return mSize;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // The gradient runs from the ascent to the descent around this line's baseline, spanning one
        // font height. CLAMP holds the end colors beyond that.
        LinearGradient gradient = new LinearGradient(0,
                y + paint.ascent(), 0, y + paint.descent(), startColor,endColor, Shader.TileMode.CLAMP);
        // The gradient varies only with y, so a glyph's colour depends on its height within the
        // line and not on x.
        paint.setShader(gradient);
        canvas.drawText(text, start, end, x, y, paint);
    }
}

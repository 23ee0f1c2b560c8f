/*
 * Draws the view's text itself with a horizontal gold gradient shader, centred in the view, in
 * place of TextView's own drawing. onLayout puts a diagonal gradient on the view's paint when the
 * bounds change. onDraw then replaces that shader on every pass, so the onDraw gradient is the one
 * that shows. The fields are scratch values that each draw overwrites.
 */
package com.hi.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.TextView;

public class GradientTextView extends TextView {
    private Paint mPaint;
    private LinearGradient mLinearGradient;
    private int mViewWidth = 0;
    private Rect mTextBound = new Rect();

    public GradientTextView(Context context) {
        super(context);
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GradientTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            int[] colors = new int[]{R.color.yellow_start, R.color.colorYellow, R.color.yellow_end};
            LinearGradient linearGradient = new LinearGradient(0, 0, getWidth(), getHeight(), colors, null, Shader.TileMode.CLAMP);
            getPaint().setShader(linearGradient);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //这里不要调用super方法，否则父类的画板会覆盖我们设置的颜色
        mViewWidth = getMeasuredWidth();
        mPaint = getPaint();
        String mTipText = getText().toString();
        // The bounding box of the whole text gives the sizes used below to centre it.
        mPaint.getTextBounds(mTipText, 0, mTipText.length(), mTextBound);
        // The gradient runs along the x axis over the full measured width. Past the ends it
        // repeats.
        mLinearGradient = new LinearGradient(0, 0, mViewWidth, 0,
                new int[]{0xffebcf8e, 0xffcba669, 0xffae7d41},
                null, Shader.TileMode.REPEAT);
        mPaint.setShader(mLinearGradient);
        // Integer halves centre the text. With a width of 200 and a text width of 80, x is 100 -
        // 40 = 60. The baseline sits half the text height below the vertical centre.
        canvas.drawText(mTipText, getMeasuredWidth() / 2 - mTextBound.width() / 2,
                getMeasuredHeight() / 2 + mTextBound.height() / 2, mPaint);
    }
}

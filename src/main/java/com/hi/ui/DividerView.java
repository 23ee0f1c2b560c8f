/*
 * Draws one dashed line through the middle of the view, as thick as the view's short side.
 */
package com.hi.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A dashed divider line along the view's longer side, in the colour @color/colorDivider.
 */
public class DividerView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DividerView(Context context) {
        this(context, null);
    }

    public DividerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(getResources().getColor(R.color.colorDivider, null));
        // Dashes are 4 dp long with 3 dp gaps, converted to pixels by the screen density; phase 0
        // starts the line with a dash.
        paint.setPathEffect(new DashPathEffect(new float[]{4 * density, 3 * density}, 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        // A square view takes the else branch and gets a horizontal line.
        if (h > w) {
            paint.setStrokeWidth(w);
            canvas.drawLine(w / 2f, 0, w / 2f, h, paint);
        } else {
            paint.setStrokeWidth(h);
            canvas.drawLine(0, h / 2f, w, h / 2f, paint);
        }
    }
}

/*
 * Banner calls initIndicatorCount with the item count and onPageSelected with the page, and the
 * view keeps them in count and selected. It measures itself to fit exactly count dots and draws
 * them left to right. With one page or none it hides itself.
 */
package com.hi.ui.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * A row of dots, one per page, centred at the banner's bottom; the current page's dot is white,
 * the others half-transparent white.
 */
public class IndicatorView extends View implements Indicator<IndicatorView> {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Dot radius of 3 dp and space between dots of 6 dp, both in pixels.
     */
    private final float radius;
    private final float gap;
    private int count;
    private int selected;

    public IndicatorView(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        radius = 3 * density;
        gap = 6 * density;
    }

    @Override
    public IndicatorView getView() {
        return this;
    }

    @Override
    public RelativeLayout.LayoutParams getParams() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // Lifts the dots twice the gap, 12 dp, above the banner's bottom edge.
        params.bottomMargin = (int) (2 * gap);
        return params;
    }

    @Override
    public void initIndicatorCount(int pagerCount) {
        count = pagerCount;
        // Keeps selected inside the new count: selected 5 with a count of 3 becomes 2, and any
        // selection with a count of 0 becomes 0.
        selected = Math.min(selected, Math.max(0, count - 1));
        setVisibility(count > 1 ? VISIBLE : GONE);
        requestLayout();
    }

    @Override
    public void onPageSelected(int position) {
        selected = position;
        invalidate();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Count dots of width 2r plus count - 1 gaps; the specs from the parent are not consulted.
        // For 3 dots at density 2, 3 × 12 + 2 × 12 gives 60 px wide and 12 px high.
        int width = (int) (count * 2 * radius + Math.max(0, count - 1) * gap);
        setMeasuredDimension(width, (int) (2 * radius));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selected ? Color.WHITE : 0x80FFFFFF);
            // Dot centres step by one diameter plus one gap, starting one radius in from the left
            // edge.
            canvas.drawCircle(radius + i * (2 * radius + gap), radius, radius, paint);
        }
    }
}

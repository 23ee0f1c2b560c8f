/*
 * Builds a scrolling row of tabs from a ViewPager's adapter and keeps the row in step with the
 * pager. setupWithViewPager fills the inner LinearLayout with one TabView per page, wires each
 * tab's click to its page and registers a page listener. Both routes end in select, which
 * recolours the titles, scrolls the chosen tab towards the centre and stores its index in
 * selected. dispatchDraw reads that index to paint the underline beneath the chosen tab's text.
 * setupWithViewPager has to run after the pager has its adapter, or the row stays empty.
 */
package com.hi.ui.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.hi.ui.R;

/**
 * A row of tabs, one per page of a ViewPager and titled with its page titles: its only child is a
 * LinearLayout strip of TabViews. Tapping a tab turns the pager; the pager's page picks the tab,
 * which is shown in colorFontBlack with a colorYellow line under it (others in colorFontGray).
 * MyPageTransformer scales the tab texts as the pages move.
 */
public class TabLayout extends HorizontalScrollView {

    /**
     * Holds the TabViews in page order; MyPageTransformer reaches it as child 0 and counts on
     * child i being the tab for page i.
     */
    private final LinearLayout strip;
    private final Paint indicatorPaint = new Paint();
    private final int indicatorHeight;
    private int selected;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // When the tabs are narrower than the view, the strip is stretched to the view's width
        // instead of leaving a gap on the right.
        setFillViewport(true);
        strip = new LinearLayout(context);
        addView(strip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        indicatorPaint.setColor(ContextCompat.getColor(context, R.color.colorYellow));
        // Underline thickness is 2dp rounded to whole pixels, for example 3px at density 1.5.
        indicatorHeight = Math.round(2 * getResources().getDisplayMetrics().density);
    }

    public void setupWithViewPager(final ViewPager viewPager) {
        strip.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        // A pager with no adapter gives zero tabs, so the loop body that reads adapter never runs.
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            TabView tab = new TabView(getContext(), adapter.getPageTitle(i));
            // Copied into a final local so each tab's click turns the pager to its own page, not
            // to the loop's last value.
            final int position = i;
            tab.setOnClickListener(v -> viewPager.setCurrentItem(position));
            strip.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // Marks the pager's current page at once, since onPageSelected only fires on later
        // changes.
        select(viewPager.getCurrentItem());
    }

    private void select(int position) {
        selected = position;
        for (int i = 0; i < strip.getChildCount(); i++) {
            TabView tab = (TabView) strip.getChildAt(i);
            tab.getTextView().setTextColor(ContextCompat.getColor(getContext(),
                    i == position ? R.color.colorFontBlack : R.color.colorFontGray));
        }
        // getChildAt returns null for an index outside the strip, so both the scroll and the
        // underline are skipped for a page without a tab.
        View tab = strip.getChildAt(position);
        // Centres the tab in the view: a 100px tab at left 400 in a 300px view gives 400 - (300 -
        // 100) / 2 = 300; targets past either end are clamped by the scroll view.
        if (tab != null) smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        // Forces a redraw so dispatchDraw moves the underline to the new tab.
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawn after the children, so the underline lies over them.
        super.dispatchDraw(canvas);
        View tab = strip.getChildAt(selected);
        if (tab != null) {
            TextView text = ((TabView) tab).getTextView();
            // The text's left is relative to its TabView, so adding the tab's left puts the line
            // under the title alone, not the padded tab; drawing in content coordinates makes the
            // line scroll with the tabs.
            int left = tab.getLeft() + text.getLeft();
            canvas.drawRect(left, getHeight() - indicatorHeight, left + text.getWidth(), getHeight(), indicatorPaint);
        }
    }

    /** One tab: its title in a TextView, with some room on either side. */
    public static class TabView extends LinearLayout {
        private final TextView textView;

        TabView(Context context, CharSequence title) {
            super(context);
            setGravity(Gravity.CENTER);
            int pad = Math.round(12 * getResources().getDisplayMetrics().density);
            setPadding(pad, 0, pad, 0);
            textView = new TextView(context);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            textView.setText(title);
            addView(textView);
        }

        public TextView getTextView() {
            return textView;
        }
    }
}

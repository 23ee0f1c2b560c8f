/*
 * The three setters store the range, the opening month and the marked days, and only init turns
 * them into pages, so init must run after setStartEndDate. setInitDate and setMultiDate are
 * optional. init lists every month from start to end inclusive and gives the pager an adapter that
 * builds a MonthView for a position when the pager asks. Each MonthView draws from its own year
 * and month and reads the shared marked set every time it draws.
 */
package com.hi.ui.calender.weiget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.hi.ui.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Month pages from setStartEndDate's first month to its last (both "yyyy-M"), opened on
 * setInitDate's month; each page is a Sunday-first grid of the month's days, and the days listed
 * with setMultiDate ("yyyy-MM-dd") are marked with a colorYellow disc. init() builds the pages.
 */
public class CalendarView extends ViewPager {

    /**
     * Pairs from parseMonth: index 0 is the year, index 1 the month from 1 to 12.
     */
    private int[] start;
    private int[] end;
    private int[] initMonth;
    private final Set<String> marked = new HashSet<>();

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private static int[] parseMonth(String yearMonth) {
        // Parts after the second are ignored, so a "yyyy-MM-dd" string gives its year and month. A
        // string without "-", or with parts that are not numbers, throws.
        String[] parts = yearMonth.split("-");
        return new int[]{Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim())};
    }

    public CalendarView setStartEndDate(String startDate, String endDate) {
        start = parseMonth(startDate);
        end = parseMonth(endDate);
        return this;
    }

    public CalendarView setInitDate(String initDate) {
        initMonth = parseMonth(initDate);
        return this;
    }

    public CalendarView setMultiDate(List<String> dates) {
        marked.clear();
        // Entries must be "yyyy-MM-dd" with a zero-padded month and day, the form MonthView looks
        // them up in.
        marked.addAll(dates);
        return this;
    }

    public void init() {
        final List<int[]> months = new ArrayList<>();
        // Steps a month at a time up to and including end: November of one year to February of the
        // next gives four months. A start after end gives no months and an empty pager.
        for (int y = start[0], m = start[1]; y < end[0] || (y == end[0] && m <= end[1]); ) {
            months.add(new int[]{y, m});
            if (++m > 12) {
                m = 1;
                y++;
            }
        }
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return months.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // The page view is itself the key object returned by instantiateItem.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // A new page is built each time the pager needs one and removed in destroyItem; a
                // page holds nothing but its year and month.
                MonthView page = new MonthView(getContext(), months.get(position)[0], months.get(position)[1]);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // Without setInitDate, or with an init month outside the range, the pager stays on the
        // first month.
        for (int i = 0; initMonth != null && i < months.size(); i++) {
            if (months.get(i)[0] == initMonth[0] && months.get(i)[1] == initMonth[1]) {
                setCurrentItem(i, false);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Six rows of square-ish cells, one seventh of the width each.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The height is the width times 6/7 times 3/4 in integer steps. A width of 700 px gives
        // 600, then 450 px high, so the six rows are 75 px against columns of 100 px.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(width * 6 / 7 * 3 / 4, MeasureSpec.EXACTLY));
    }

    private class MonthView extends View {
        private final int year;
        private final int month;
        private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint mark = new Paint(Paint.ANTI_ALIAS_FLAG);

        MonthView(Context context, int year, int month) {
            super(context);
            this.year = year;
            this.month = month;
            text.setTextAlign(Paint.Align.CENTER);
            text.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
            text.setColor(ContextCompat.getColor(context, R.color.colorFontBlack));
            mark.setColor(ContextCompat.getColor(context, R.color.colorYellow));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            Calendar c = Calendar.getInstance();
            // clear drops the current time fields so the set date is exactly the first of the
            // month.
            c.clear();
            c.set(year, month - 1, 1);
            // Blank cells before the 1st: a month starting on a Wednesday gives 4 - 1 = 3.
            int offset = c.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
            int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
            float cellW = getWidth() / 7f;
            float cellH = getHeight() / 6f;
            for (int day = 1; day <= days; day++) {
                // Cells count row by row from the top left. With offset 3, day 1 is in column 3 of
                // row 0 and day 5 starts row 1.
                int cell = offset + day - 1;
                float cx = (cell % 7 + 0.5f) * cellW;
                float cy = (cell / 7 + 0.5f) * cellH;
                // The key is built in the same zero-padded form as setMultiDate's entries, with
                // Locale.US so the digits are ASCII.
                if (marked.contains(String.format(Locale.US, "%04d-%02d-%02d", year, month, day))) {
                    // The disc's radius is 40% of the smaller cell side.
                    canvas.drawCircle(cx, cy, Math.min(cellW, cellH) * 0.4f, mark);
                }
                // Shifting by half of descent plus ascent centres the digits vertically on cy.
                canvas.drawText(String.valueOf(day), cx, cy - (text.descent() + text.ascent()) / 2, text);
            }
        }
    }
}

/*
 * Touch events build an ordered list of distinct dots. The listener hears when a pattern starts,
 * when each dot is added and when the finger lifts, and it receives copies of the list each time.
 * onDraw paints the lines between consecutive dots, a line from the last dot to the finger, and
 * the nine dots colored by the display mode.
 */
package com.hi.common.base.utils.lock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A 3x3 grid on which the user draws an unlock pattern by joining dots.
 */
public class LockPatternView extends View {

    /** A dot of the grid. */
    public static final class Cell {
        public final int row;
        public final int column;

        /**
         * The constructor is private, so cells are made through of(), which builds a new instance
         * each call. Two cells match through equals on row and column, not through identity.
         */
        private Cell(int row, int column) {
            this.row = row;
            this.column = column;
        }

        public static Cell of(int row, int column) {
            return new Cell(row, column);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Cell && ((Cell) o).row == row && ((Cell) o).column == column;
        }

        @Override
        public int hashCode() {
            // For grid cells row * 3 + column yields 0..8, one value per dot, which matches
            // equals. For example, row 2 and column 1 give 7.
            return row * 3 + column;
        }
    }

    /** How the drawn pattern shows: in progress or right (yellow), or wrong (red). */
    public enum DisplayMode { Correct, Wrong }

    public interface OnPatternListener {
        void onPatternStart();

        void onPatternCleared();

        void onPatternCellAdded(List<Cell> pattern);

        void onPatternDetected(List<Cell> pattern);
    }

    /**
     * Keeps the order in which dots were entered, with no duplicates because addCell checks
     * contains first.
     */
    private final List<Cell> pattern = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnPatternListener listener;
    private DisplayMode displayMode = DisplayMode.Correct;
    private boolean tactileFeedbackEnabled;
    /**
     * -1 means no finger is down, so onDraw skips the trailing line to the finger.
     */
    private float touchX = -1, touchY = -1;

    public LockPatternView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The stroke is 6 dp converted to pixels with the screen density.
        paint.setStrokeWidth(6 * getResources().getDisplayMetrics().density);
    }

    public void setOnPatternListener(OnPatternListener listener) {
        this.listener = listener;
    }

    public DisplayMode getDisplayMode() {
        return displayMode;
    }

    public void setDisplayMode(DisplayMode displayMode) {
        this.displayMode = displayMode;
        invalidate();
    }

    public boolean isTactileFeedbackEnabled() {
        return tactileFeedbackEnabled;
    }

    public void setTactileFeedbackEnabled(boolean enabled) {
        tactileFeedbackEnabled = enabled;
    }

    public void clearPattern() {
        pattern.clear();
        // Clearing also returns the colors to Correct, so a red wrong pattern does not carry over
        // into the next attempt.
        displayMode = DisplayMode.Correct;
        invalidate();
    }

    private float cellSize() {
        // The grid is a square on the shorter side. For example, a 900x1200 view gives cells of
        // 300.
        return Math.min(getWidth(), getHeight()) / 3f;
    }

    private float centerX(int column) {
        // Centers the square in the view. With 900x1200, centerX(0) = 0 + 150 = 150, while
        // centerY(0) = (1200 - 900) / 2 + 150 = 300.
        return (getWidth() - cellSize() * 3) / 2 + cellSize() * (column + 0.5f);
    }

    private float centerY(int row) {
        return (getHeight() - cellSize() * 3) / 2 + cellSize() * (row + 0.5f);
    }

    /** The dot within a third of a cell of (x, y), or null. */
    private Cell hit(float x, float y) {
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 3; c++) {
                // The hit radius is a third of a cell, for example 100 px when cells are 300 px,
                // so hit zones of neighbouring dots cannot overlap and the first match is the only
                // one.
                if (Math.hypot(x - centerX(c), y - centerY(r)) < cellSize() / 3) {
                    return Cell.of(r, c);
                }
            }
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Each new touch starts a fresh pattern and resets the display mode.
                clearPattern();
                if (listener != null) listener.onPatternStart();
                addCell(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                addCell(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Resetting the touch point removes the trailing line on the redraw.
                touchX = touchY = -1;
                invalidate();
                if (listener != null) {
                    // An empty pattern reports cleared. Otherwise the listener gets a copy, so
                    // later touches do not change the list it holds.
                    if (pattern.isEmpty()) listener.onPatternCleared();
                    else listener.onPatternDetected(new ArrayList<>(pattern));
                }
                return true;
        }
        return false;
    }

    private void addCell(float x, float y) {
        touchX = x;
        touchY = y;
        Cell cell = hit(x, y);
        // A dot already in the pattern is skipped. Only dots the finger actually passes within
        // range of are added; dots lying between two picked dots are not filled in.
        if (cell != null && !pattern.contains(cell)) {
            pattern.add(cell);
            if (tactileFeedbackEnabled) performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
            if (listener != null) listener.onPatternCellAdded(new ArrayList<>(pattern));
        }
        // Redraws even when no dot was added, so the trailing line follows the finger.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The Wrong mode paints the pattern red; Correct, which covers a pattern still being
        // drawn, paints it yellow.
        int on = displayMode == DisplayMode.Wrong ? Color.parseColor("#E5484D") : Color.parseColor("#F5B82E");
        float radius = cellSize() / 8;
        paint.setColor(on);
        for (int i = 1; i < pattern.size(); i++) {
            Cell a = pattern.get(i - 1), b = pattern.get(i);
            canvas.drawLine(centerX(a.column), centerY(a.row), centerX(b.column), centerY(b.row), paint);
        }
        // The trailing line is drawn only while a finger is down, which is when touchX is not -1.
        if (!pattern.isEmpty() && touchX >= 0) {
            Cell last = pattern.get(pattern.size() - 1);
            canvas.drawLine(centerX(last.column), centerY(last.row), touchX, touchY, paint);
        }
        // The dots are drawn after the lines so they sit on top of them. Unselected dots are grey.
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 3; c++) {
                paint.setColor(pattern.contains(Cell.of(r, c)) ? on : Color.parseColor("#C8C8D0"));
                canvas.drawCircle(centerX(c), centerY(r), radius, paint);
            }
        }
    }
}

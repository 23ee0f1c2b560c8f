/*
 * An EditText that paints a clear icon near its right edge while it has focus and holds text, and
 * empties its text when a touch lifts over that icon. The three-argument constructor reads the
 * icon size from styled attributes, defaulting to 16dp, then turns the delete drawable into a
 * bitmap once. Focus changes and afterTextChanged update two flags and invalidate, so onDraw
 * decides on each frame whether to paint the icon. Touch handling checks the same flags and an
 * x-range 45dp in from the right edge, and notifies an optional listener after clearing.
 */
package com.hi.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.hi.ui.utils.UIUtils;

public class PasswordClearEditText extends EditText implements View.OnFocusChangeListener, TextWatcher {

    /**
     * Starts true so the icon can show before any focus callback arrives; isVisible tracks whether
     * the text is non-empty.
     */
    private boolean hasFoucs = true;
    private Bitmap rightBitmap;
    private boolean isVisible;
    private float rightDrawableSize;
    private Context context;

    public PasswordClearEditText(Context context) {
        this(context, null);
    }

    public PasswordClearEditText(Context context, AttributeSet attrs) {
        // Passing editTextStyle as the default style keeps the platform EditText look when no
        // style is given.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PasswordClearEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initCustomAttrs(context, attrs, defStyle);
        init(context);
    }

    //初始化
    private void init(Context context) {
        this.context = context;
        // The icon bitmap is built once here and reused by every onDraw.
        rightBitmap = createBitmap(R.drawable.ic_delete_input, context);

        setGravity(Gravity.CENTER_VERTICAL);
        // The view is its own focus and text listener, so both flags update without outside
        // wiring.
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    //初始化自定义属性
    private void initCustomAttrs(Context context, AttributeSet attrs, int defStyle) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MClearEditText, defStyle, 0);
        // Default size: 16dp at density 2.0 gives 16*2+0.5=32.5, cast to 32px.
        rightDrawableSize = typedArray.getDimension(R.styleable.MClearEditText_mClearEditText_rightDrawableSize, dip2px(context, 16));
        typedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isVisible && hasFoucs) {
            drawClear(canvas);
        } else {
            deleteClear(canvas);
        }
    }

    //绘制内部右侧的clearX
    protected void drawClear(Canvas canvas) {
        // getScrollX keeps the icon fixed on screen when the text scrolls sideways. Example: width
        // 600, scroll 0, and 45dp at density 2.0 is 90px, so right is 510; with size 32, left is
        // 478.
        int right = getWidth() + getScrollX() - UIUtils.dip2px(getContext(), 45);
        int left = (int) (right - rightDrawableSize);
        // Centres vertically: height 100 and size 32 give top 34 and bottom 66.
        int top = (int) ((getHeight() - rightDrawableSize) / 2f);
        int bottom = (int) (top + rightDrawableSize);
        Rect rect = new Rect(left, top, right, bottom);
        // A null source rect scales the whole bitmap into rect.
        canvas.drawBitmap(rightBitmap, null, rect, null);
    }

    //清除
    protected void deleteClear(Canvas canvas) {
        Rect rect = new Rect(0, 0, 0, 0);
        canvas.drawBitmap(rightBitmap, null, rect, null);
    }

    public Bitmap createBitmap(int drawableId, Context context) {
        Drawable ld = ContextCompat.getDrawable(context, drawableId);
        ld = DrawableCompat.wrap(ld);
        return drawableToBitamp(ld);
    }

    private Bitmap drawableToBitamp(Drawable drawable) {
        // Bitmap.createBitmap throws if the drawable has no positive intrinsic width or height.
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        // Drawables that are not opaque need an alpha channel, so they get ARGB_8888; opaque ones
        // use 16-bit RGB_565, which takes half the memory.
        Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ?
                Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;
        Bitmap bitmap = Bitmap.createBitmap(w, h, config);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    //点击删除按钮
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Uses the same horizontal bounds as drawClear, in view coordinates. Clearing only happens
        // while the icon is shown and the finger lifts within it.
        int right = getWidth() - UIUtils.dip2px(getContext(), 45);
        int left = (int) (right - rightDrawableSize);

        // Acts only on the lift of a touch, and only while the icon is shown.
        if (isVisible && hasFoucs && event.getAction() == MotionEvent.ACTION_UP) {
            if (event.getX() >= left && event.getX() <= right) {
                // This fires afterTextChanged, which clears isVisible and hides the icon.
                setText("");

                if (null != mOnClearClickListener)
                    mOnClearClickListener.onClick();
            }
        }
        // The event still goes to super, so cursor and focus handling keep working.
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.hasFoucs = hasFocus;
        invalidate();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        super.onTextChanged(s, start, before, count);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Empty or cleared text hides the icon; any character shows it.
        isVisible = !TextUtils.isEmpty(s.toString());
        invalidate();
    }

    @Override
    protected void finalize() throws Throwable {
        rightBitmap = null;
        super.finalize();
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    private OnClearClickListener mOnClearClickListener;

    /**
     * Passing null removes the listener; onTouchEvent checks for null before calling it.
     */
    public void setOnClearClickListener(OnClearClickListener onClearClickListener) {
        mOnClearClickListener = onClearClickListener;
    }

    public interface OnClearClickListener {
        void onClick();
    }
}

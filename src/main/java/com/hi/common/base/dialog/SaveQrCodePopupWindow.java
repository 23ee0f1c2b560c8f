/*
 * Shows a full-width popup with save and cancel actions for a QR code and reports the user's
 * choice to a SaveQrCodeListener. Creating the popup already dims the host activity's window to
 * half alpha, and the popup's own dismiss listener restores it. Each instance is therefore meant
 * to be shown and later dismissed. Both actions close the popup before the listener is called.
 */
package com.hi.common.base.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.hi.common.R;

public class SaveQrCodePopupWindow extends PopupWindow implements PopupWindow.OnDismissListener, View.OnClickListener {
    /**
     * The activity whose window attributes are dimmed while the popup exists and restored on
     * dismiss.
     */
    private Activity mContext;
    private View mView;

    private TextView tvSave;
    private TextView tvCancel;
    private SaveQrCodeListener mSaveQrCodeListener;

    public SaveQrCodePopupWindow(Activity context) {
        mContext = context;
        // The inflated layout must contain tvSave and tvCancel; clicks on both go to this object's
        // onClick.
        mView = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_save_qr_code, null);
        tvSave = mView.findViewById(R.id.tvSave);
        tvCancel = mView.findViewById(R.id.tvCancel);
        tvSave.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        initView();
        setContentView(mView);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setAnimationStyle(R.style.popwindow_anim_style);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0);
        setBackgroundDrawable(dw);
        // Dimming starts here at construction, not when the popup is shown.
        backgroundAlpha(context, 0.5f);  //设置屏幕透明度
        setOnDismissListener(this);//pop隐藏回调
    }

    public void setSaveQrCodeListener(SaveQrCodeListener listener) {
        mSaveQrCodeListener = listener;
    }

    private void initView() {
    }

    @Override
    public void showAsDropDown(View anchor) {
        // From API 24 the height becomes the space below the anchor's visible bottom. For example,
        // a 1920-pixel display with rect.bottom 400 gives a popup 1520 pixels tall. Earlier
        // versions keep WRAP_CONTENT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //判断版本先后
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

    @Override
    public void onDismiss() {
        // backgroundAlpha adds FLAG_DIM_BEHIND even at alpha 1, so the flag is cleared after full
        // opacity is restored.
        backgroundAlpha(mContext, 1f);
        mContext.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    public void backgroundAlpha(Activity context, float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;  //0.0-1.0
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }


    /**
     * Dismisses on the first touch down on the root view. Returning false leaves the event to the
     * view's own handling.
     */
    private final View.OnTouchListener onCancelableTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                dismiss();
            }
            return false;
        }
    };

    /**
     * Touch-to-cancel stays off until this is called with true. The method returns this so calls
     * can be chained.
     */
    public SaveQrCodePopupWindow setCancelable(boolean cancelable) {
        if (cancelable) {
            mView.setOnTouchListener(onCancelableTouchListener);
        } else {
            mView.setOnTouchListener(null);
        }
        return this;
    }

    @Override
    public void onClick(View v) {
        // Dismissing first runs onDismiss, which restores the window before the listener is told.
        // Any view id other than tvSave is reported as onDismiss.
        dismiss();
        if (v.getId() == R.id.tvSave) {
            mSaveQrCodeListener.onSave();
        } else if (v.getId() == R.id.tvCancel) {
            mSaveQrCodeListener.onDismiss();
        } else {
            mSaveQrCodeListener.onDismiss();
        }
    }

    public interface SaveQrCodeListener {
        void onSave();
        void onDismiss();
    }
}

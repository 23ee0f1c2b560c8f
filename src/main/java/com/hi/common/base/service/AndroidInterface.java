/*
 * Bridges page script to native actions: each @JavascriptInterface method can be called from
 * JavaScript once an instance is registered on a WebView, and such calls arrive on a WebView
 * background thread. The methods finish the held activity, show toasts, copy text to the clipboard
 * and open the dialer. They also return the access token passed through AESUtil.encrypt, and the
 * cached user-info string.
 */
package com.hi.common.base.service;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;

import com.hi.common.base.constant.GlobalInstance;
import com.hi.common.base.utils.MMKVUtils;
import com.hi.common.base.utils.ToastUtils;
import com.hi.common.base.utils.UIUtils;
import com.hi.common.http.encrypt.AESUtil;

public class AndroidInterface {

    /**
     * goBack finishes this activity, and call starts the dialer from it.
     */
    public Activity activity;

    public AndroidInterface(Activity activity) {
        this.activity = activity;
    }

    /**
     * 返回
     */
    @JavascriptInterface
    public void goBack() {
        activity.finish();
    }

    /**
     * Toast弹窗
     */
    @JavascriptInterface
    public void commonToast(Integer type, String msg) {
        // Values other than 1, 2 and 3 show nothing.
        switch (type) {
            case 1:
                ToastUtils.showMiddleToast(msg, true);
                ToastUtils.showMiddleToast(msg, false);
                ToastUtils.showToast(msg);
                break;
            case 2:
                ToastUtils.showMiddleToast(msg, false);
                break;
            case 3:
                ToastUtils.showToast(msg);
        }
    }
    @JavascriptInterface
    public void copyText(String text) {
        ClipboardManager cmb = (ClipboardManager) UIUtils.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // The label is null, so the clip carries only the text.
        ClipData clip = ClipData.newPlainText(null, text);
        cmb.setPrimaryClip(clip);
    }
    @JavascriptInterface
    public void call(String mobile) {
        // ACTION_DIAL only opens the dialer with the number filled in, e.g. "123" becomes
        // "tel:123"; the user still has to place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /**
     * 获取token
     */
    @JavascriptInterface
    public String getToken() {
        // The page gets the token from GlobalInstance only after AESUtil.encrypt, never the raw
        // value.
        return AESUtil.encrypt(GlobalInstance.getInstance().getAccessToken());
    }


    /**
     * 获取用户信息
     */
    @JavascriptInterface
    public String getUserInfo() {
        // Reads the string stored under "user_info" through MMKVUtils.decode, passing "" as the
        // default.
        return (String) MMKVUtils.decode("user_info", "");
    }
}

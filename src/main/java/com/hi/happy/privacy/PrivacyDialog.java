/*
 * Shows a non-cancelable consent dialog and records agreement in the LuckyPrivacy shared
 * preferences under the key first. showIfFirstLaunch reads that flag, defaulting to true, and
 * shows the dialog only while it is still true; onAgreeClick writes false, while onRejectClick
 * leaves it unchanged, so after a rejection the next call shows the dialog again. Both buttons
 * call the listener and then dismiss. The message is a SpannableStringBuilder whose character
 * ranges are made clickable by inner span classes, two of which open WebAppActivity with a title
 * and an asset URL.
 */
package com.hi.happy.privacy;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hi.happy.R;

public class PrivacyDialog extends Dialog {

    private TextView messageView;
    private TextView positiveButton, negativeButton;
    /**
     * Both click handlers call this directly, so it must be non-null before either button is
     * pressed.
     */
    public PrivacyDialogListener l;

    public PrivacyDialog(Context context, PrivacyDialogListener l) {
        super(context, R.style.CustomDialog);
        this.l = l;
    }

    private void bindListeners() {
        positiveButton.setOnClickListener(this::onAgreeClick);
        negativeButton.setOnClickListener(this::onRejectClick);
    }

    private void initViews() {
        // These ids belong to the abc layout, so initViews must run after setContentView in
        // onCreate.
        negativeButton = findViewById(R.id.negtive);
        positiveButton = findViewById(R.id.positive);
        messageView = findViewById(R.id.message);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

        spannableStringBuilder.append("请您先阅读并了解《用户协议》和《隐私政策》我们将严格按照上述协议为您提供服务，保护您的信息安全，点击“同意”即表示您已阅读并同意全部条款，可以继续使用我们的产品和服务。");
        UserAgreementSpan clickableSpan = new UserAgreementSpan();
        PrivacyPolicyTextSpan clickableSpan1 = new PrivacyPolicyTextSpan();
        // Offsets are char indices with exclusive ends: 《 sits at 8, so 9 to 13 covers 用户协议, and
        // 16 to 20 covers 隐私政策.
        spannableStringBuilder.setSpan(clickableSpan, 9, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(clickableSpan1, 16, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        messageView.setText(spannableStringBuilder);


        ForegroundColorSpan span =
                new ForegroundColorSpan(Color.parseColor("#7A46FF"));
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#7A46FF")
        ), 9, 13,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(span, 16, 20,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        messageView.setMovementMethod(LinkMovementMethod.getInstance());

        messageView.setText(spannableStringBuilder);
    }

    public void onAgreeClick(View view) {
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("LuckyPrivacy", Context.MODE_PRIVATE);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a later showIfFirstLaunch in the same process already sees false.
        sharedPreferences.edit().putBoolean("first", false).apply();
        l.onAgree();
        dismiss();
    }

    public void onRejectClick(View view) {
        l.onReject();
        dismiss();
    }

    private void setAgreementText() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

        spannableStringBuilder.append("  请你务必审慎阅读、充分理解”服务协议“和”隐私政策“各条款，包括但不限于：为了更好的想你提供服务，我们需要收集你的设备标识、操作日志等信息用于分析、优化应用性能。\n  你可阅读完整的《用户协议》和《隐私政策》理解详细信息。如果你同意，请点击下面的按钮开始接受我们的服务");
        UserLicenseSpan clickableSpan = new UserLicenseSpan();
        PrivacyPolicyLinkSpan clickableSpan1 = new PrivacyPolicyLinkSpan();
        // Counting the two leading spaces and the newline, 《 falls at 93, so 94 to 98 covers 用户协议
        // and 101 to 105 covers 隐私政策.
        spannableStringBuilder.setSpan(clickableSpan, 94, 98, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(clickableSpan1, 101, 105, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what lets taps on the TextView reach the ClickableSpan onClick
        // methods.
        messageView.setMovementMethod(LinkMovementMethod.getInstance());
        messageView.setText(spannableStringBuilder);

    }

    public static boolean showIfFirstLaunch(Context context, PrivacyDialogListener l) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("LuckyPrivacy", Context.MODE_PRIVATE);
        boolean isFirst = sharedPreferences.getBoolean("first", true);
        // show returns before the user answers, so the result says whether the dialog went up, not
        // what was chosen.
        if (isFirst) new PrivacyDialog(context, l).show();
        return isFirst;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.abc);
        // With both switched off, neither back nor touches outside close the dialog; the user
        // leaves it through the two buttons.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        initViews();
        // Runs after initViews, so setAgreementText's text and spans are what messageView ends up
        // showing.
        setAgreementText();
        bindListeners();
    }

    @Override
    public void show() {
        super.show();
        // super.show() runs onCreate on the first show, so messageView is assigned before this
        // call; the text and spans are rebuilt on every show.
        setAgreementText();
    }


    public interface PrivacyDialogListener {
        void onReject();

        void onAgree();
    }

    public class PrivacyPolicyTextSpan extends ClickableSpan{

        PrivacyPolicyTextSpan() {}

        @Override
        public void onClick(@NonNull View widget) {

        }
    }

    public class UserAgreementSpan extends ClickableSpan{

        UserAgreementSpan() {}

        @Override
        public void onClick(@NonNull View widget) {

        }
    }

    public class PrivacyPolicyLinkSpan extends ClickableSpan {

        PrivacyPolicyLinkSpan() {}

        @Override
        public void onClick(@NonNull View widget) {
            // 启动一个新的Activity来显示隐私政策
            Intent intent = new Intent(getContext(), WebAppActivity.class);
            intent.putExtra("title", "隐私政策");
            intent.putExtra("url", "file:///android_asset/privacy.html");
            getContext().startActivity(intent);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // Replaces the default link drawing with a fixed color, no underline and no shadow for
            // the clickable range.
            ds.setColor(Color.parseColor("#FD7B7F"));
            ds.setUnderlineText(false);
            ds.clearShadowLayer();
        }
    }

    public class UserLicenseSpan extends ClickableSpan {

        UserLicenseSpan() {}

        @Override
        public void onClick(@NonNull View widget) {
            // 启动一个新的Activity来显示用户许可
            Intent intent = new Intent(getContext(), WebAppActivity.class);
            intent.putExtra("title", "用户许可");
            // setAgreementText places this span over 用户协议, so that range opens the yonghu.html
            // asset with this title.
            intent.putExtra("url", "file:///android_asset/yonghu.html");
            getContext().startActivity(intent);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(Color.parseColor("#FD7B7F"));
            ds.setUnderlineText(false);
            ds.clearShadowLayer();
        }
    }
}

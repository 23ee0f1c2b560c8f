/*
 * Guards methods marked with NeedKyc: the marked method runs only when a user exists and its
 * getInwardOutwardEnabled() is 1. Otherwise a bottom dialog offers to open the certification page,
 * and nothing here runs the method later.
 */
package com.hi.common.aop.kyc;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hi.common.R;
import com.hi.common.aop.kyc.annotation.NeedKyc;
import com.hi.common.base.common.CommonService;
import com.hi.common.base.constant.GlobalInstance;
import com.hi.common.base.dialog.BottomDialog;
import com.hi.common.base.dialog.BottomDialogStyle;
import com.hi.common.base.utils.UIUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class NeedKycAspect {
    /**
     * Binds the NeedKyc instance of each matched method so that the advice receives it.
     */
    @Pointcut("execution(@com.hi.common.aop.kyc.annotation.NeedKyc * *(..)) && @annotation(needKyc)")
    public void pointcutNeedKyc(NeedKyc needKyc) {
    }

    @Around("pointcutNeedKyc(needKyc)")
    public void aroundNeedKyc(ProceedingJoinPoint joinPoint, NeedKyc needKyc) throws Throwable {
        if (GlobalInstance.getInstance().getUser() != null && GlobalInstance.getInstance().getUser().getInwardOutwardEnabled() == 1) {
            joinPoint.proceed();
            return;
        }

        //先拿到上下文
        Context mContext = null;
        Object object = joinPoint.getThis();
        if (object instanceof Fragment) {
            mContext = ((Fragment) object).getActivity();
        } else if (object instanceof FragmentActivity) {
            mContext = (FragmentActivity) object;
        }
        // Without an activity the call is dropped and no dialog appears. This happens for a static
        // method, for another host type, or for a Fragment whose getActivity() is null.
        if (mContext == null) return;

        new BottomDialog()
                .dialogStyle(BottomDialogStyle.NORMAL)
                .setTitle(UIUtils.getString(R.string.kyc_dialog_title))
                .setContent(UIUtils.getString(R.string.kyc_dialog_tip))
                .setRightContent(UIUtils.getString(R.string.go_certification))
                .setOnRightCallback(new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        // Routes to the web page using the URL from kycCertification(). The show
                        // call below needs a FragmentActivity, which mContext always is by this
                        // point.
                        ARouter.getInstance().build("/web/Web").withString("url", CommonService.Companion.kycCertification()).navigation();
                        return null;
                    }
                })
                .show(((FragmentActivity) mContext).getSupportFragmentManager());
    }
}

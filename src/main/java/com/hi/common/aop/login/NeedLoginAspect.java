/*
 * Guards methods marked with NeedLogin: when GlobalInstance reports a logged-in user, the marked
 * method runs. Otherwise the method is skipped, and the annotation's tipType picks how the user is
 * pointed to the login screen. The activity used for toasts, dialogs and routing comes from the
 * advised object: either a Fragment's activity or the FragmentActivity itself.
 */
package com.hi.common.aop.login;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hi.common.aop.login.annotation.NeedLogin;
import com.hi.common.base.constant.Constant;
import com.hi.common.base.constant.GlobalInstance;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.DeclarePrecedence;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
@DeclarePrecedence("com.hi.common.aop.login.NeedLoginAspect*, *")
public class NeedLoginAspect {

    @Pointcut("execution(@com.hi.common.aop.login.annotation.NeedLogin * *(..)) && @annotation(needLogin)")
    public void pointcutNeedLogin(NeedLogin needLogin) {
    }

    @Around("pointcutNeedLogin(needLogin)")
    public void aroundNeedLogin(ProceedingJoinPoint joinPoint, NeedLogin needLogin) throws Throwable {
        // Only this branch runs the marked method; every path below ends without calling proceed.
        if (GlobalInstance.getInstance().isLogin()) {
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

        // With no activity there is nowhere to show a tip, so the call is dropped silently.
        if (mContext == null)
            return;

        //根据不同的类型进行不同的跳转
        switch (needLogin.tipType()) {
            // SHOW_TOAST shows the toast text only, with no navigation.
            case NeedLogin.SHOW_TOAST:
                //吐司提示
                Toast.makeText(mContext, needLogin.tipToast(), Toast.LENGTH_SHORT).show();
                break;
            // SHOW_DIALOG asks first in a dialog; login opens only if the user confirms.
            case NeedLogin.SHOW_DIALOG:
                // mContext is either a Fragment's activity or a FragmentActivity, so the
                // AlertDialog is built on an activity.
                if (mContext instanceof Activity) {
                    new AlertDialog.Builder(mContext)
                            .setTitle("登录提示")
                            .setMessage(needLogin.tipDialog())
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .setPositiveButton("前往登录", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The dialog is dismissed before routing, so it is not left on
                                    // top of the activity that is being covered.
                                    dialog.dismiss();
                                    //跳转到登录页面
                                    ARouter.getInstance().build("/login/Login").navigation();
                                }
                            })
                            .show();
                } else {
                    // This branch does not ask first. It shows the toast text and then opens the
                    // login page directly.
                    Toast.makeText(mContext, needLogin.tipToast(), Toast.LENGTH_SHORT).show();
                    ARouter.getInstance().build("/login/Login").navigation();
                }
                break;
            // NAVIGATE_LOGIN opens SplashLogin for a result with request code LOGIN_REQUEST_CODE,
            // delivered to this activity's onActivityResult. mContext is always a FragmentActivity
            // here. Any other tipType does nothing.
            case NeedLogin.NAVIGATE_LOGIN:
                //跳转到登录界面。
                ARouter.getInstance().build("/main/SplashLogin").navigation((Activity) mContext, Constant.LOGIN_REQUEST_CODE);
                break;
        }

    }
}

/*
 * Wraps each @NeedPermission method in advice that finds a Context from the object the method ran
 * on and passes the annotation's permissions and request code to
 * PermissionRequestActivity.request. The listener it hands over either resumes the intercepted
 * call or passes a model to invoke, which finds the handler method by reflection. When a request
 * is needed, the advice returns at once and the method runs later, from the result callback.
 */
package com.hi.common.aop.permissions;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.hi.common.aop.permissions.annotation.NeedPermission;
import com.hi.common.aop.permissions.annotation.PermissionCanceled;
import com.hi.common.aop.permissions.annotation.PermissionDenied;
import com.hi.common.aop.permissions.bean.CancelModel;
import com.hi.common.aop.permissions.bean.DenyModel;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.List;

/**
 * Runs a @NeedPermission method once its permissions are granted, asking for them first through
 * PermissionRequestActivity. A refusal calls the target's @PermissionCanceled method of the same
 * request code with a CancelModel, a refusal for good its @PermissionDenied method with a
 * DenyModel; the annotated method is not run then.
 */
@Aspect
public class NeedPermissionAspect {

    /**
     * Binding the annotation as a parameter lets the advice read its permissions and requestCode
     * directly.
     */
    @Pointcut("execution(@com.hi.common.aop.permissions.annotation.NeedPermission * *(..)) && @annotation(needPermission)")
    public void pointcutNeedPermission(NeedPermission needPermission) {
    }

    @Around("pointcutNeedPermission(needPermission)")
    public void aroundNeedPermission(final ProceedingJoinPoint joinPoint, NeedPermission needPermission) {
        // Null for a static method, which then ends at the context check below.
        final Object target = joinPoint.getThis();
        Context context = null;
        // A Fragment not attached to a host has no context, so the call is dropped.
        if (target instanceof Fragment) {
            context = ((Fragment) target).getContext();
        } else if (target instanceof Context) {
            context = (Context) target;
        }
        // With no context there is nothing to ask with, so the call is dropped.
        if (context == null) return;

        final int requestCode = needPermission.requestCode();
        PermissionRequestActivity.request(context, needPermission.permissions(), requestCode, new PermissionRequestActivity.Listener() {
            @Override
            public void granted() {
                try {
                    // Runs the original method with its original arguments; anything it throws is
                    // printed and not passed on.
                    joinPoint.proceed();
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }

            @Override
            public void canceled() {
                invoke(target, PermissionCanceled.class, requestCode, new CancelModel(requestCode));
            }

            @Override
            public void denied(List<String> denyList) {
                invoke(target, PermissionDenied.class, requestCode, new DenyModel(requestCode, denyList));
            }
        });
    }

    private static void invoke(Object target, Class<? extends Annotation> type, int requestCode, Object model) {
        // Walks from the runtime class up through each superclass, so a handler declared in a base
        // page is found too.
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                Annotation annotation = method.getAnnotation(type);
                if (annotation == null) continue;
                // Only @PermissionCanceled handlers are matched on request code; the first
                // @PermissionDenied method found is used whatever its code.
                if (annotation instanceof PermissionCanceled && ((PermissionCanceled) annotation).requestCode() != requestCode) continue;
                try {
                    // Lets private handler methods be called.
                    method.setAccessible(true);
                    // A handler with one parameter gets the model, any other gets no arguments; if
                    // that call throws, the exception is printed.
                    if (method.getParameterTypes().length == 1) method.invoke(target, model);
                    else method.invoke(target);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Stops at the first matching method, even when calling it failed.
                return;
            }
        }
    }
}

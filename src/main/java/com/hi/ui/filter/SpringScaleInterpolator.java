/*
 * Returns 2^(-10t)·sin((t-factor/4)·2π/factor)+1, which is 0 at t=0 since sin(-π/2)=-1, then
 * oscillates with period factor and settles toward 1.
 */
package com.hi.ui.filter;

import android.view.animation.Interpolator;

/**
 * 弹性缩放插值器，factor越小弹动越频繁
 */

public class SpringScaleInterpolator implements Interpolator {

    private float factor;

    public SpringScaleInterpolator(float factor) {
        this.factor = factor;
    }

    @Override
    public float getInterpolation(float input) {
        return (float) (Math.pow(2, -10 * input) * Math.sin((input - factor / 4) * (2 * Math.PI) / factor) + 1);
    }

}

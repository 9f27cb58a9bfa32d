/*
 * Stand-in for FlycoAnimation (com.flyco.animation), which no registry here serves: the members
 * this app calls, written from their callers.
 */
package com.flyco.animation.Attention;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import com.flyco.animation.BaseAnimatorSet;

/**
 * A small swing: the view rocks left and right a few times, each time less, and comes to rest.
 */
public class Swing extends BaseAnimatorSet {
    @Override
    protected Animator[] createAnimators(View view) {
        return new Animator[]{
                ObjectAnimator.ofFloat(view, "rotation", 0, 8, -8, 5, -5, 2, -2, 0)
        };
    }
}

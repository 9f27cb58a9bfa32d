/*
 * Stand-in for FlycoAnimation (com.flyco.animation), which no registry here serves: the members
 * this app calls, written from their callers.
 */
package com.flyco.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.view.View;

/**
 * An animation that plays on a view. Subclasses give the animators for that view.
 */
public abstract class BaseAnimatorSet {
    protected long duration = 500;

    protected abstract Animator[] createAnimators(View view);

    /**
     * Plays the animation on view; endListener, when not null, hears its end.
     */
    public void playOn(View view, Animator.AnimatorListener endListener) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(createAnimators(view));
        animatorSet.setDuration(duration);
        if (endListener != null) {
            animatorSet.addListener(endListener);
        }
        animatorSet.start();
    }
}

/*
 * Stand-in for TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout), which no registry here
 * serves: the members this app calls, written from their callers.
 */
package com.lcodecore.tkrefreshlayout;

import android.view.View;

/**
 * The view shown above the content while it is pulled down and while it refreshes. fraction is
 * the pulled distance over headHeight, the height at which a release starts a refresh.
 */
public interface IHeaderView {
    View getView();

    void onPullingDown(float fraction, float maxHeadHeight, float headHeight);

    void onPullReleasing(float fraction, float maxHeadHeight, float headHeight);

    void startAnim(float maxHeadHeight, float headHeight);

    /**
     * The refresh has ended; call listener.onAnimEnd() once any finish animation is over.
     */
    void onFinish(OnAnimEndListener listener);

    void reset();
}

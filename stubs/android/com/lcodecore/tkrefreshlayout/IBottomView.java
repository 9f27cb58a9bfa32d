/*
 * Stand-in for TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout), which no registry here
 * serves: the members this app calls, written from their callers.
 */
package com.lcodecore.tkrefreshlayout;

import android.view.View;

/**
 * The view shown below the content while it is pulled up and while more is loading. fraction is
 * the pulled distance over bottomHeight, the height at which a release starts loading.
 */
public interface IBottomView {
    View getView();

    void onPullingUp(float fraction, float maxBottomHeight, float bottomHeight);

    void startAnim(float maxBottomHeight, float bottomHeight);

    void onPullReleasing(float fraction, float maxBottomHeight, float bottomHeight);

    void onFinish();

    void reset();
}

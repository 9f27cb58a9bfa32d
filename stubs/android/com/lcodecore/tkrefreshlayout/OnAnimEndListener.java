/*
 * Stand-in for TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout), which no registry here
 * serves: the members this app calls, written from their callers.
 */
package com.lcodecore.tkrefreshlayout;

/**
 * Told when a header's finish animation has ended.
 */
public interface OnAnimEndListener {
    void onAnimEnd();
}

/*
 * Stand-in for FlycoTabLayout (com.flyco.tablayout), which no registry here serves: the members
 * this app calls, written from their callers.
 */
package com.flyco.tablayout.listener;

/**
 * Told when the user taps another tab (onTabSelect) or the current one again (onTabReselect).
 */
public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}

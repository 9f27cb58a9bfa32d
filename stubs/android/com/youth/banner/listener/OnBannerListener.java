/*
 * Stand-in for the Banner library (com.youth.banner), which no registry here serves: the members
 * this app calls, written from their callers.
 */
package com.youth.banner.listener;

/**
 * Told which page of the banner was clicked, counted from 0.
 */
public interface OnBannerListener {
    void OnBannerClick(int position);
}

/*
 * Stand-in for FlycoDialog (com.flyco.dialog), which no registry here serves: the members this
 * app calls, written from their callers.
 */
package com.flyco.dialog.listener;

/**
 * Told when a dialog button is clicked.
 */
public interface OnBtnClickL {
    void onBtnClick();
}

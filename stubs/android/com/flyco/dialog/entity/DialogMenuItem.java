/*
 * Stand-in for FlycoDialog (com.flyco.dialog), which no registry here serves: the members this
 * app calls, written from their callers.
 */
package com.flyco.dialog.entity;

/**
 * One row of an action sheet: its text and its icon resource.
 */
public class DialogMenuItem {
    public String mOperName;
    public int mResId;

    public DialogMenuItem(String operName, int resId) {
        mOperName = operName;
        mResId = resId;
    }
}

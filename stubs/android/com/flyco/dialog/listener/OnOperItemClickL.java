/*
 * Stand-in for FlycoDialog (com.flyco.dialog), which no registry here serves: the members this
 * app calls, written from their callers.
 */
package com.flyco.dialog.listener;

import android.view.View;
import android.widget.AdapterView;

/**
 * Told when an item of an action sheet is clicked.
 */
public interface OnOperItemClickL {
    void onOperItemClick(AdapterView<?> parent, View view, int position, long id);
}

/*
 * Stand-in for the ProgressUtil loading-dialog helper (com.example.progressdialog), which no
 * registry here serves: the members this app calls, written from their callers.
 */
package com.example.progressdialog;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Shows one loading dialog at a time.
 */
public class ProgressUtil {
    private static ProgressDialog sDialog;
    private static Context sContext;

    /**
     * Shows a spinner with message, replacing the dialog shown before; back cancels it and tells
     * cancelListener when that is not null.
     */
    public static void show(Context context, String message, DialogInterface.OnCancelListener cancelListener) {
        dismiss();
        sContext = context;
        sDialog = new ProgressDialog(context);
        sDialog.setMessage(message);
        sDialog.setCanceledOnTouchOutside(false);
        sDialog.setOnCancelListener(cancelListener);
        sDialog.show();
    }

    /**
     * Closes the dialog if one is shown. One whose activity is destroyed went with its window and
     * is only forgotten.
     */
    public static void dismiss() {
        if (sDialog != null) {
            if (sDialog.isShowing() && !(sContext instanceof Activity && ((Activity) sContext).isDestroyed())) {
                sDialog.dismiss();
            }
            sDialog = null;
            sContext = null;
        }
    }
}

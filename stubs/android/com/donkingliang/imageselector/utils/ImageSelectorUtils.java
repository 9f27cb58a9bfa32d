/*
 * Stand-in for ImageSelector (com.donkingliang.imageselector), which no registry here serves: the
 * members this app calls, written from their callers.
 */
package com.donkingliang.imageselector.utils;

import android.app.Activity;
import android.content.Intent;

import com.donkingliang.imageselector.ImageSelectorActivity;

public class ImageSelectorUtils {
    /**
     * The result extra: an ArrayList<String> of the absolute paths picked.
     */
    public static final String SELECT_RESULT = "select_result";

    /**
     * Opens the picker; its result comes to activity.onActivityResult under requestCode. isSingle
     * lets one image be picked, otherwise up to maxSelectCount (0: any number).
     */
    public static void openPhoto(Activity activity, int requestCode, boolean isSingle, int maxSelectCount) {
        Intent intent = new Intent(activity, ImageSelectorActivity.class);
        intent.putExtra(ImageSelectorActivity.EXTRA_SINGLE, isSingle);
        intent.putExtra(ImageSelectorActivity.EXTRA_MAX_SELECT_COUNT, maxSelectCount);
        activity.startActivityForResult(intent, requestCode);
    }
}

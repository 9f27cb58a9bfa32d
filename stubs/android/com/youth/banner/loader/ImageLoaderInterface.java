/*
 * Stand-in for the Banner library (com.youth.banner), which no registry here serves: the members
 * this app calls, written from their callers.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

/**
 * Makes the view of one banner page and loads an image, given by path, into it.
 */
public interface ImageLoaderInterface<T extends View> {
    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}

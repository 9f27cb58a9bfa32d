/*
 * Stand-in for the Aliyun live player (com.alivc.player), a video renderer that is not rebuilt
 * here: it keeps the player state and reports on the main thread, but draws no video.
 */
package com.alivc.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Surface;
import android.view.SurfaceView;

/**
 * prepareAndPlay reports prepared and counts as playing, or reports an error for an empty url.
 * The stream is live, so it never completes.
 */
public class AliVcMediaPlayer implements MediaPlayer {
    /**
     * The error code reported for a url that is missing.
     */
    private static final int ERROR_EMPTY_URL = 4001;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private MediaPlayerPreparedListener mPreparedListener;
    private MediaPlayerErrorListener mErrorListener;
    private MediaPlayerCompletedListener mCompletedListener;
    private Surface mSurface;
    private boolean mPrepared;
    private boolean mPlaying;

    public AliVcMediaPlayer(Context context, SurfaceView surfaceView) {
        mSurface = surfaceView.getHolder().getSurface();
    }

    public void setPreparedListener(MediaPlayerPreparedListener listener) {
        mPreparedListener = listener;
    }

    public void setErrorListener(MediaPlayerErrorListener listener) {
        mErrorListener = listener;
    }

    public void setCompletedListener(MediaPlayerCompletedListener listener) {
        mCompletedListener = listener;
    }

    public void setVideoSurface(Surface surface) {
        mSurface = surface;
    }

    /**
     * The body is empty here, whereas the Aliyun player uses this call to adjust its rendering
     * after the surface changes.
     */
    public void setSurfaceChanged() {
    }

    /**
     * Starts the stream at url from the beginning; the answer comes later on the main thread.
     */
    public void prepareAndPlay(final String url) {
        mHandler.removeCallbacksAndMessages(null);
        mPrepared = !TextUtils.isEmpty(url);
        mPlaying = mPrepared;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(url)) {
                    if (mErrorListener != null) {
                        mErrorListener.onError(ERROR_EMPTY_URL, "url is empty");
                    }
                } else if (mPreparedListener != null) {
                    mPreparedListener.onPrepared();
                }
            }
        });
    }

    public void play() {
        mPlaying = mPrepared;
    }

    public void pause() {
        mPlaying = false;
    }

    public void stop() {
        mHandler.removeCallbacksAndMessages(null);
        mPrepared = false;
        mPlaying = false;
    }

    public boolean isPlaying() {
        return mPlaying;
    }

    public void destroy() {
        stop();
        mPreparedListener = null;
        mErrorListener = null;
        mCompletedListener = null;
        mSurface = null;
    }
}

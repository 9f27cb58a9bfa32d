/*
 * Stand-in for the Aliyun live player (com.alivc.player), a video renderer that is not rebuilt
 * here: it keeps the player state and reports on the main thread, but draws no video.
 */
package com.alivc.player;

/**
 * The listeners of a player.
 */
public interface MediaPlayer {
    interface MediaPlayerPreparedListener {
        void onPrepared();
    }

    interface MediaPlayerErrorListener {
        void onError(int errorCode, String msg);
    }

    interface MediaPlayerCompletedListener {
        void onCompleted();
    }
}

package com.calvitia.module.baselibrary.utils;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.util.Log;

/**
 * The app's single audio player: plays one voice clip at a time, either an uploaded object (by
 * its object key) or a local file, and tells the caller each change of its state.
 */
public class MediaPlayerHelper {
    private static final String TAG = "MediaPlayerHelper";

    public static final int STATE_IDLE = 0;
    public static final int STATE_ERROR = 1;
    public static final int STATE_PREPARING = 2;
    public static final int STATE_COMPLETED = 3;
    public static final int STATE_PLAYING = 4;

    public interface OnStateChangeListener {
        void onStateChange(int state);
    }

    private static MediaPlayer sPlayer;
    private static int sState = STATE_IDLE;
    private static String sPlayingObjectKey;
    private static String sPlayingLocalPath;
    private static OnStateChangeListener sListener;

    /**
     * Stops what is playing and plays the uploaded clip with this object key.
     */
    public static void play(Context context, String objectKey, OnStateChangeListener listener) {
        stop();
        sPlayingObjectKey = objectKey;
        sPlayingLocalPath = null;
        start(OssFileManager.fullUrl(objectKey), listener);
    }

    /**
     * Stops what is playing and plays a local audio file.
     */
    public static void doRealPlay(String localPath, OnStateChangeListener listener) {
        stop();
        sPlayingLocalPath = localPath;
        sPlayingObjectKey = null;
        start(localPath, listener);
    }

    private static void start(String source, OnStateChangeListener listener) {
        sListener = listener;
        if (source == null) {
            setState(STATE_ERROR);
            return;
        }
        final MediaPlayer player = new MediaPlayer();
        sPlayer = player;
        try {
            player.setAudioAttributes(new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .setUsage(AudioAttributes.USAGE_MEDIA).build());
            player.setDataSource(source);
            player.setOnPreparedListener(mp -> {
                if (sPlayer == mp) {
                    mp.start();
                    setState(STATE_PLAYING);
                }
            });
            player.setOnCompletionListener(mp -> {
                if (sPlayer == mp) {
                    releasePlayer();
                    setState(STATE_COMPLETED);
                }
            });
            player.setOnErrorListener((mp, what, extra) -> {
                Log.w(TAG, "play error " + what + "/" + extra + " for " + source);
                if (sPlayer == mp) {
                    releasePlayer();
                    setState(STATE_ERROR);
                }
                return true;
            });
            setState(STATE_PREPARING);
            player.prepareAsync();
        } catch (Exception e) {
            Log.w(TAG, "cannot play " + source, e);
            releasePlayer();
            setState(STATE_ERROR);
        }
    }

    /**
     * Whether the clip with this key or path is being played (or is about to start).
     */
    public static boolean isPlaying(String keyOrPath) {
        if (keyOrPath == null || sPlayer == null) {
            return false;
        }
        boolean same = keyOrPath.equals(sPlayingObjectKey) || keyOrPath.equals(sPlayingLocalPath);
        return same && (sState == STATE_PLAYING || sState == STATE_PREPARING);
    }

    public static String getPlayingObjectKey() {
        return sPlayingObjectKey;
    }

    public static String getPlayingLocalPath() {
        return sPlayingLocalPath;
    }

    /**
     * Stops playback; the last clip's key and path are kept.
     */
    public static void stop() {
        if (sPlayer != null) {
            releasePlayer();
            setState(STATE_IDLE);
        }
    }

    /**
     * Stops playback and forgets the last clip.
     */
    public static void release() {
        stop();
        sListener = null;
        sPlayingObjectKey = null;
        sPlayingLocalPath = null;
    }

    private static void releasePlayer() {
        MediaPlayer player = sPlayer;
        sPlayer = null;
        if (player != null) {
            try {
                player.stop();
            } catch (IllegalStateException ignored) {
            }
            player.release();
        }
    }

    private static void setState(int state) {
        sState = state;
        OnStateChangeListener listener = sListener;
        if (listener != null) {
            listener.onStateChange(state);
        }
    }
}

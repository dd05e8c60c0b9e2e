// Stand-in for the YouTube Android Player API (com.google.android.youtube.player), written from the app's
// callers. It needs the YouTube app's player service, which is not here: every initialization fails with
// SERVICE_MISSING, which the app handles.
package com.google.android.youtube.player;

/** A player (none is ever handed out here). */
public interface YouTubePlayer {
    enum PlayerStyle {
        DEFAULT,
        MINIMAL,
        CHROMELESS
    }

    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }

    void release();

    void setPlayerStyle(PlayerStyle style);

    void cueVideo(String videoId);

    boolean isPlaying();

    void play();
}

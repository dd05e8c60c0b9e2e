// Stand-in for the YouTube Android Player API (com.google.android.youtube.player), written from the app's
// callers. It needs the YouTube app's player service, which is not here: every initialization fails with
// SERVICE_MISSING, which the app handles.
package com.google.android.youtube.player;

/** Loads a video's thumbnail into its view (none is ever handed out here). */
public interface YouTubeThumbnailLoader {
    void setVideo(String videoId);
}

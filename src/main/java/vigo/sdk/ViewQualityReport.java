package vigo.sdk;

/**
 * Provides information to treat the view quality: if bad or good
 *
 * numberOfBuffering: the number of times that the player pause the time cause of lack of buffering
 * currentBufferingTime: the time that the player pause cause of buffering
 */
public class ViewQualityReport {
    private final int numberOfBuffering;
    private final long currentBufferingTime;
    private final long playbackStart;

    /**
     * Without an elapsed time, the playback start is 0.
     */
    ViewQualityReport(int freezeNumber, long bufferingTime) {
        this.numberOfBuffering = freezeNumber;
        this.currentBufferingTime = bufferingTime;
        playbackStart = 0l;
    }


    ViewQualityReport(int freezeNumber, long bufferingTime, long currentEllapedTime) {
        this.numberOfBuffering = freezeNumber;
        this.currentBufferingTime = bufferingTime;
        this.playbackStart = currentEllapedTime;
    }

    // bufferingTime must be in seconds
    boolean isBadView(int freezeNumber, long bufferingTime) {
        // Converted to milliseconds to compare with the stored buffering time, so 3 becomes 3000.
        bufferingTime *= 1000;
        Log.d("ViewQualityReport", "isBadView  freeze number accepted %d, actual %d", freezeNumber, this.numberOfBuffering);
        Log.d("ViewQualityReport", "isBadView  buffering time accepted %d, actual %d", bufferingTime, this.currentBufferingTime);
        // True when there are more freezes than allowed, when a single freeze lasts past the
        // limit, or when the buffering time is above the limit.
        return (this.numberOfBuffering > freezeNumber) ||
                (this.numberOfBuffering == 1 && this.currentBufferingTime > bufferingTime) ||
                (this.currentBufferingTime > bufferingTime);
    }

    public long getPlaybackStartT() {
        return playbackStart;
    }
}

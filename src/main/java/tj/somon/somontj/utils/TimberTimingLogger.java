package tj.somon.somontj.utils;

import android.os.SystemClock;

import java.util.ArrayList;

import timber.log.Timber;

/**
 * Helper class for log timing events. Supports a series of split times, using SystemClock.
 */
public class TimberTimingLogger {
    private String mLabel;
    private String mTag;
    private ArrayList<Long> mSplits;
    private ArrayList<String> mSplitLabels;

    /**
     * Initializes a new instance of TimberTimingLogger, with a tag and label.
     * The tag is to identify the log in logcat.
     *
     * @param label A label to identify the log
     */
    public TimberTimingLogger(String tag, String label) {
        reset(tag, label);
    }

    /**
     * Clears and restarts timing log
     *
     * @param tag   A string to be used as the identifier for this log in logcat.
     * @param label A label to identify this log
     */
    public final void reset(String tag, String label) {
        mTag = tag;
        mLabel = label;
        reset();
    }

    /**
     * Clears and restarts timing log
     */
    public void reset() {
        if (mSplits == null) {
            mSplits = new ArrayList<>();
            mSplitLabels = new ArrayList<>();
        } else {
            mSplits.clear();
            mSplitLabels.clear();
        }
        // Every reset seeds a baseline split with a null label. dumpToLog measures from index 0
        // and never prints that label.
        addSplit(null);
    }

    /**
     * Record the current time stamp, and give the split a name.
     *
     * @param splitLabel A label to identify this split
     */
    public void addSplit(String splitLabel) {
        // elapsedRealtime is monotonic and keeps counting during deep sleep, so wall-clock changes
        // do not skew the splits.
        long now = SystemClock.elapsedRealtime();
        mSplits.add(now);
        mSplitLabels.add(splitLabel);
    }

    /**
     * Dumps the timings to the log
     */
    public void dumpToLog() {
        Timber.tag(mTag).d("%s: begin", mLabel);
        // With only the baseline split, the loop does not run and "end" reports 0 ms.
        long first = mSplits.get(0);
        long now = first;
        for (int i = 1; i < mSplits.size(); i++) {
            now = mSplits.get(i);
            String splitLabel = mSplitLabels.get(i);
            long prev = mSplits.get(i - 1);
            // Each line is the delta from the previous split. Splits at 100, 130 and 180 print 30
            // ms and 50 ms, and then "end, 80 ms".
            Timber.tag(mTag).d("%s:      %d ms, %s", mLabel, (now - prev), splitLabel);
        }
        Timber.tag(mTag).d("%s: end, %d ms", mLabel, (now - first));
    }
}

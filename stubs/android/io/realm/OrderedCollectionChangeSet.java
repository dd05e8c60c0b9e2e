// Stand-in for the Realm Java library's change set (io.realm), which cannot run on the JVM here: the Realm stand-in
// reports a change of results as the old rows deleted and the new rows inserted, or as rows changed in place.
package io.realm;

public class OrderedCollectionChangeSet {
    public enum State {
        INITIAL,
        UPDATE,
        ERROR
    }

    public static class Range {
        public final int startIndex;
        public final int length;

        public Range(int startIndex, int length) {
            this.startIndex = startIndex;
            this.length = length;
        }
    }

    private final State mState;
    private final Range[] mDeletions;
    private final Range[] mInsertions;
    private final Range[] mChanges;

    OrderedCollectionChangeSet(State aState, Range[] aDeletions, Range[] aInsertions, Range[] aChanges) {
        mState = aState;
        mDeletions = aDeletions;
        mInsertions = aInsertions;
        mChanges = aChanges;
    }

    public State getState() {
        return mState;
    }

    public Range[] getDeletionRanges() {
        return mDeletions;
    }

    public Range[] getInsertionRanges() {
        return mInsertions;
    }

    public Range[] getChangeRanges() {
        return mChanges;
    }
}

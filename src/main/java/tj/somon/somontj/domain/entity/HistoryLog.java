/*
 * Value object for one history log entry (own-event flag, text, action, creation time as a string,
 * moderator) whose equals and hashCode both cover all five fields null-safely.
 */
package tj.somon.somontj.domain.entity;

public class HistoryLog {
    private boolean mIsOwnEvent;
    private String mText;
    private String mAction;
    /**
     * Creation time is kept as a raw String, so equality compares its text, not a parsed instant.
     */
    private String mCreated;
    private String mModerator;

    public boolean isOwnEvent() {
        return mIsOwnEvent;
    }

    public void setOwnEvent(final boolean aOwnEvent) {
        mIsOwnEvent = aOwnEvent;
    }

    public String getText() {
        return mText;
    }

    public void setText(final String aText) {
        mText = aText;
    }

    public String getAction() {
        return mAction;
    }

    public void setAction(final String aAction) {
        mAction = aAction;
    }

    public String getCreated() {
        return mCreated;
    }

    public void setCreated(final String aCreated) {
        mCreated = aCreated;
    }

    public String getModerator() {
        return mModerator;
    }

    public void setModerator(final String aModerator) {
        mModerator = aModerator;
    }

    @Override
    public boolean equals(final Object aO) {
        if (this == aO) return true;
        // getClass() rather than instanceof keeps equality symmetric: a subclass instance never
        // equals a base HistoryLog.
        if (aO == null || getClass() != aO.getClass()) return false;

        final HistoryLog that = (HistoryLog) aO;

        if (mIsOwnEvent != that.mIsOwnEvent) return false;
        // Each reference field counts two nulls as equal and null against non-null as different.
        if (mText != null ? !mText.equals(that.mText) : that.mText != null) return false;
        if (mAction != null ? !mAction.equals(that.mAction) : that.mAction != null) return false;
        if (mCreated != null ? !mCreated.equals(that.mCreated) : that.mCreated != null)
            return false;
        return mModerator != null ? mModerator.equals(that.mModerator) : that.mModerator == null;
    }

    @Override
    public int hashCode() {
        // Seeds with 1 or 0 for the flag, then folds each string in equals' order with multiplier
        // 31; e.g. an own event with all strings null gives 1, 31, 961, 29791, then 923521.
        int result = (mIsOwnEvent ? 1 : 0);
        result = 31 * result + (mText != null ? mText.hashCode() : 0);
        result = 31 * result + (mAction != null ? mAction.hashCode() : 0);
        result = 31 * result + (mCreated != null ? mCreated.hashCode() : 0);
        result = 31 * result + (mModerator != null ? mModerator.hashCode() : 0);
        // Every field is mutable, so changing one after the entry is stored in a hash set or as a
        // map key changes its hash and the lookup misses it.
        return result;
    }
}

package tj.somon.somontj.model;

import io.realm.RealmObject;
import io.realm.annotations.RealmClass;

import tj.somon.somontj.statistic.EventLogger;

/**
 * A view of an ad or of its phone, kept in Realm until EventStatsUploadWorker sends it. The type
 * is stored as the ordinal of EventLogger.Type.
 */
@RealmClass
public class AdViewEvent extends RealmObject {
    private int id;
    private long timeStamp;
    private int type;
    private int uploadState;

    public AdViewEvent() {
    }

    public AdViewEvent(int aId, long aTimeStamp, EventLogger.Type aType) {
        id = aId;
        timeStamp = aTimeStamp;
        type = aType.ordinal();
    }

    public int getId() {
        return id;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public EventLogger.Type getType() {
        return EventLogger.Type.values()[type];
    }
}

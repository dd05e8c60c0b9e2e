/*
 * Pooled holder of transport measurements and an info buffer for one playback event. getObject
 * takes an instance from a shared VigoPool and marks it in use. returnObject resets the object and
 * hands it back only once, because the atomic flag turns repeated returns into no-ops.
 */
package vigo.sdk;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class VigoPlaybackEvent {
    private final static short POOL_SIZE = 256;
    private final static VigoPool<VigoPlaybackEvent> pool = new VigoPool<>(new VigoPool.ObjectFactory<VigoPlaybackEvent>() {
        @Override
        public VigoPlaybackEvent newInstance() {
            return new VigoPlaybackEvent();
        }
    });
    public static VigoPlaybackEvent getObject() {
        VigoPlaybackEvent object = pool.getObject();
        object.inPool.set(false);
        return object;
    }
    public void returnObject() {
        if (inPool.compareAndSet(false, true)) {
            reset();
            pool.setFree(this);
        }
    }
    /**
     * True while the object sits in the pool; the constructor sets it, so a new instance counts as
     * pooled until getObject clears it.
     */
    private final AtomicBoolean inPool = new AtomicBoolean();
    public VigoPlaybackEvent() {
        inPool.set(true);
    }

    public final Map<VigoGenericMeasurementKey, VigoTimeMeasurement> transportMeasurements = new HashMap<>();
    public VigoBinaryBuffer info;

    /**
     * Each measurement goes back to its own pool before the map is cleared; info is left
     * unchanged.
     */
    public void reset() {
        for (VigoTimeMeasurement vtm : transportMeasurements.values())
            vtm.returnObject();

        transportMeasurements.clear();
    }
}

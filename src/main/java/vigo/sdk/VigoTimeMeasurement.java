/*
 * Collects timing samples as count, sum, min and max, and recycles instances through a shared pool
 * that getObject takes from and returnObject refills.
 */
package vigo.sdk;

import java.util.concurrent.atomic.AtomicBoolean;

/** Accumulated round-trip times of one measurement key: count, sum, min and max in ms. Pooled. */
public class VigoTimeMeasurement {
    private static final VigoPool<VigoTimeMeasurement> pool = new VigoPool<>(new VigoPool.ObjectFactory<VigoTimeMeasurement>() {
        @Override
        public VigoTimeMeasurement newInstance() {
            return new VigoTimeMeasurement();
        }
    });

    private final AtomicBoolean inPool = new AtomicBoolean(true);
    int count;
    long sum;
    /**
     * These start values make the first add set both min and max to its own value.
     */
    int min = Integer.MAX_VALUE;
    int max = Integer.MIN_VALUE;

    public static VigoTimeMeasurement getObject() {
        VigoTimeMeasurement object = pool.getObject();
        object.inPool.set(false);
        return object;
    }

    public synchronized void add(int value) {
        count++;
        sum += value;
        min = Math.min(min, value);
        max = Math.max(max, value);
    }

    public synchronized int average() {
        // Integer division: samples 100, 100 and 50 give 250 / 3 = 83.
        return count == 0 ? 0 : (int) (sum / count);
    }

    public void returnObject() {
        // Only the first return after getObject passes, so an object never enters the free list
        // twice.
        if (inPool.compareAndSet(false, true)) {
            synchronized (this) {
                count = 0;
                sum = 0;
                min = Integer.MAX_VALUE;
                max = Integer.MIN_VALUE;
            }
            pool.setFree(this);
        }
    }
}

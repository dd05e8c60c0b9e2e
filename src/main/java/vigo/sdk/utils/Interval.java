/*
 * Immutable closed range of long values, checked on construction so that start is never above stop
 * (a single point is allowed). It offers point tests for closed, open and half-open forms, overlap
 * tests and intersection, and orders intervals by start.
 */
package vigo.sdk.utils;

/**
 * Represents a closed interval.
 */
public class Interval implements Comparable<Interval> {

    /**
     * Inclusive lowerbound.
     */
    public final long start;

    /**
     * Inclusive upperbound.
     */
    public final long stop;

    /**
     * Constructs a new closed interval.
     * @param start start point
     * @param stop end point
     * @throws IllegalArgumentException if {@code start > stop}
     */
    public Interval(long start, long stop) {
        // Equal bounds pass, so [4,4] is a valid point interval; only start above stop is
        // rejected.
        if (start-stop>0) {
            throw new IllegalArgumentException("start > stop ("+start+" > "+stop+")");
        }
        this.start = start;
        this.stop = stop;
    }

    @Override
    public String toString() {
        return "[ " + start + " ; " + stop + " ]";
    }

    @Override
    public int compareTo(Interval o) {
        // Orders by start alone, so [1,3] and [1,9] compare as 0 even though equals says they
        // differ.
        return Long.compare(this.start, o.start);
    }

    public boolean containsPoint(long key) {
        return this.start - key <= 0 && this.stop - key >= 0;
    }

    /**
     * Open test: for [2,5], points 2 and 5 are excluded and only 3 and 4 match.
     */
    public boolean containsPointInside(long key) {
        return this.start - key < 0 && this.stop - key > 0;
    }

    /**
     * Half-open [start, stop): for [2,5], 2 matches but 5 does not.
     */
    public boolean containsPointLeft (long key) {
        return this.start - key <= 0 && this.stop - key > 0;
    }

    /**
     * Half-open (start, stop]: for [2,5], 5 matches but 2 does not.
     */
    public boolean containsPointRight (long key) {
        return this.start - key < 0 && this.stop - key >= 0;
    }

    public boolean isPoint() {
        return (this.start - this.stop == 0);
    }

    public static Interval intersection(Interval i1, Interval i2) {
        final long stop = Math.min(i1.stop, i2.stop), start = Math.max(i1.start, i2.start);
        // Returns null when disjoint: [1,3] and [5,8] give start 5 and stop 3. Touching ranges
        // [1,3] and [3,5] give the point [3,3].
        return (start-stop <= 0) ? new Interval(start, stop) : null;
    }

    public boolean intersects(Interval interval) {
        final long min = Math.min(this.stop, interval.stop),
                   max = Math.max(this.start, interval.start);
        // Same overlap rule as intersection, but without building an Interval; touching endpoints
        // count as overlap.
        return max-min <= 0;
    }

    public boolean intersects(long start, long stop) {
        if (start-stop>0) {
            throw new IllegalArgumentException("start > stop ("+start+" > "+stop+")");
        }
        final long min = Math.min(stop, this.stop), max = Math.max(start, this.start);
        return max-min <= 0;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this)
            return true;

        if (other instanceof Interval) {
            Interval o = (Interval)other;
            return (o.start == this.start && o.stop == this.stop);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hash = 3;
        // Casting to int keeps only the low 32 bits of each bound, so large values can share a
        // hash. Equal intervals still get equal hashes.
        hash = 47 * hash + (int)this.start;
        hash = 47 * hash + (int)this.stop;
        return hash;
    }
}

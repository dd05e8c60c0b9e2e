package vigo.sdk.utils;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

/**
 * This class describes an ordered set of disjoint closed intervals.
 */
public class SetInterval {
  /**
   * Each interval is stored twice, under its start and under its stop. A key equal to its value's
   * start marks a start bound, and a key equal to its value's stop marks a stop bound. A point
   * interval has one entry.
   */
  private final TreeMap<Long, Interval> intervals;

  @Override
  public String toString() {
    return intervals.toString();
  }

  public SetInterval() {
    intervals = new TreeMap<>();
  }

  public SetInterval(Collection<Interval> intervals) {
    if (intervals == null) {
      throw new NullPointerException("null intervals");
    }

    this.intervals = new TreeMap<>();
    for (final Interval inter : intervals) {
      if (inter == null) {
        throw new NullPointerException("null interval");
      }
      insert(inter);
    }
  }

  public SetInterval(SetInterval setInterval) {
    // Copies the map's entries. The intervals are immutable, so sharing them is harmless.
    this.intervals = new TreeMap<>(setInterval.intervals);
  }

  /**
   * Erase the current map.
   */
  public void clear() {
    this.intervals.clear();
  }

  /**
   * @return the lower bound of the set interval
   */
  public long getStart() {
    // -1 when empty, which cannot be told apart from a real bound of -1.
    return this.intervals.isEmpty() ? -1 : this.intervals.firstKey();
  }

  /**
   * @return the greatest upper bound of this set interval
   */
  public long getStop() {
    return this.intervals.isEmpty() ? -1 : this.intervals.lastKey();
  }

  /**
   * @param interval the interval
   * @return true if this set interval contains an interval in the interval.
   */
  public boolean intersects(Interval interval) {
    if (interval == null) {
      throw new NullPointerException("null interval");
    }

    // A start bound just below start means an interval opens before it and is still open at start.
    Map.Entry<Long, Interval> entry = intervals.lowerEntry(interval.start);
    if (entry != null && entry.getKey().compareTo(entry.getValue().stop) != 0) {
      return true;
    }

    // A stop bound just above stop means an interval spans past stop.
    entry = intervals.higherEntry(interval.stop);
    if (entry != null && entry.getKey().compareTo(entry.getValue().start) != 0) {
      return true;
    }

    // Otherwise they overlap only if some bound falls inside [start; stop].
    return !intervals.subMap(interval.start, true, interval.stop, true).isEmpty();
  }

  /**
   * @param start the lower limit
   * @param stop the upper limit
   * @return true if this set interval contains an interval in the interval.
   */
  public boolean intersects(long start, long stop) {
    if (start-stop>0) {
      throw new IllegalArgumentException("start > stop ("+start+" > "+stop+")");
    }

    Map.Entry<Long, Interval> entry = intervals.lowerEntry(start);
    if (entry != null && entry.getKey().compareTo(entry.getValue().stop) != 0) {
      return true;
    }

    entry = intervals.higherEntry(stop);
    if (entry != null && entry.getKey().compareTo(entry.getValue().start) != 0) {
      return true;
    }

    return !intervals.subMap(start, true, stop, true).isEmpty();
  }

  /**
   * @param point the position to test
   * @return true if this set interval contains a point at that position
   */
  public boolean contains(long point) {
    // The nearest bound at or below point being point itself, or the start bound of a non-point
    // interval, means point lies inside that interval.
    Map.Entry<Long, Interval> uperBound = intervals.floorEntry(point);
    return (uperBound != null && (uperBound.getKey() == point
        || uperBound.getKey().compareTo(uperBound.getValue().stop) != 0));
  }

  /**
   * Insert an interval in this set.
   *
   * @param interval the interval to insert
   */
  public void addInterval(final Interval interval) {
    if (interval == null) {
      throw new NullPointerException("null interval");
    }
    insert(interval);
  }

  private void insert(final Interval interval) {
    Map.Entry<Long, Interval> start = intervals.lowerEntry(interval.start);
    Map.Entry<Long, Interval> stop = intervals.higherEntry(interval.stop);

    long newStart;
    // The new interval begins inside an existing one, so the merged interval keeps that earlier
    // start.
    if (start != null && start.getKey().compareTo(start.getValue().stop) != 0) {
      newStart = start.getKey();
    } else {
      newStart = interval.start;
    }

    long newStop;
    if (stop != null && stop.getKey().compareTo(stop.getValue().start) != 0) {
      newStop = stop.getKey();
    } else {
      newStop = interval.stop;
    }

    // Drops every bound inside the new range. This removes swallowed intervals and the inner
    // bounds of ones being merged. Example: with [2;5], inserting [4;9] removes key 5, then keys 2
    // and 9 map to [2;9].
    intervals.subMap(interval.start, true, interval.stop, true)
        .clear();

    // Reuses the given object when no merge widened it.
    final Interval newInterval = (newStart == interval.start
        && newStop == interval.stop) ? interval : new Interval(newStart, newStop);
    intervals.put(newStart, newInterval);
    // Overwrites the outer bounds that were kept, which pointed to the old intervals.
    intervals.put(newStop, newInterval);
  }

  public int sum() {
    // Each interval appears under two keys, so the set makes it count once.
    final Set<Interval> set = new HashSet<>();
    int res = 0;
    for (final Interval interval : intervals.values()) {
      if (set.add(interval)) {
        // Adds the length stop - start, so a point interval adds 0.
        res += interval.stop - interval.start;
      }
    }

    return res;
  }
}

package vigo.sdk;

import java.util.ArrayDeque;

/** A pool of reusable objects: {@link #getObject} takes a free one or makes one, {@link #setFree} gives it back. */
public class VigoPool<T> {
    public interface ObjectFactory<T> {
        T newInstance();
    }

    private final ObjectFactory<T> factory;
    private final ArrayDeque<T> free = new ArrayDeque<>();

    public VigoPool(ObjectFactory<T> factory) {
        this.factory = factory;
    }

    public synchronized T getObject() {
        T object = free.poll();
        return object != null ? object : factory.newInstance();
    }

    public synchronized void setFree(T object) {
        free.push(object);
    }
}

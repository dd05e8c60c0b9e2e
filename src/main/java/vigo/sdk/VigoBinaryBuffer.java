package vigo.sdk;

import java.nio.charset.StandardCharsets;

/**
 * A measurement record: a 2-byte tag, a 4-byte length of the body, then the body's big-endian values.
 * {@link #updateLength} writes the length after the values are added; {@link #end} closes the record.
 */
public class VigoBinaryBuffer {
    private static final int HEADER = 6;
    private byte[] data = new byte[64];
    private int size;
    private boolean ended;

    public static VigoBinaryBuffer getObject() {
        return new VigoBinaryBuffer();
    }

    private void ensure(int extra) {
        if (ended) throw new IllegalStateException("buffer already ended");
        if (size + extra > data.length) {
            byte[] grown = new byte[Math.max(data.length * 2, size + extra)];
            System.arraycopy(data, 0, grown, 0, size);
            data = grown;
        }
    }

    private void putAt(int offset, long value, int bytes) {
        for (int i = bytes - 1; i >= 0; i--) {
            data[offset + i] = (byte) value;
            value >>= 8;
        }
    }

    private VigoBinaryBuffer put(long value, int bytes) {
        ensure(bytes);
        putAt(size, value, bytes);
        size += bytes;
        return this;
    }

    /** Starts the record: the tag and room for its length. Clears anything written before. */
    public VigoBinaryBuffer setTag(short tag) {
        reset();
        put(tag, 2);
        return put(0, 4);
    }

    public VigoBinaryBuffer addByteToBuffer(byte value) {
        return put(value, 1);
    }

    public VigoBinaryBuffer addShortToBuffer(short value) {
        return put(value, 2);
    }

    public VigoBinaryBuffer addIntToBuffer(int value) {
        return put(value, 4);
    }

    public VigoBinaryBuffer addLongToBuffer(long value) {
        return put(value, 8);
    }

    /** A 2-byte length, then the UTF-8 bytes; null is written as empty. */
    public VigoBinaryBuffer addStringToBuffer(String value) {
        byte[] bytes = value == null ? new byte[0] : value.getBytes(StandardCharsets.UTF_8);
        put(bytes.length, 2);
        ensure(bytes.length);
        System.arraycopy(bytes, 0, data, size, bytes.length);
        size += bytes.length;
        return this;
    }

    /** Appends the whole of another record, header included. */
    public VigoBinaryBuffer addBuffer(VigoBinaryBuffer other) {
        ensure(other.size);
        System.arraycopy(other.data, 0, data, size, other.size);
        size += other.size;
        return this;
    }

    public VigoBinaryBuffer updateLength() {
        if (size >= HEADER) putAt(2, size - HEADER, 4);
        return this;
    }

    public VigoBinaryBuffer end() {
        ended = true;
        return this;
    }

    public void reset() {
        size = 0;
        ended = false;
    }

}

/*
 * Key made of a category byte and host bytes, compared by array content so that separately built
 * keys with equal bytes match in hash-based maps.
 */
package vigo.sdk;

import java.util.Arrays;

public class VigoGenericMeasurementKey {
    private byte category;
    private byte[] host;
    private static final byte[] DEFAULT_HOST = new byte[0];

    public byte getCategory() {
        return category;
    }

    public byte[] getHost() {
        return host;
    }

    /**
     * A null host is replaced by a shared empty array, so null and empty hosts compare equal; the
     * given array is kept by reference, so changing it later changes the hash.
     */
    public VigoGenericMeasurementKey(byte category, byte[] host) {
        this.category = category;
        if (host != null)
            this.host = host;
        else
            this.host = DEFAULT_HOST;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VigoGenericMeasurementKey)) return false;
        VigoGenericMeasurementKey that = (VigoGenericMeasurementKey) o;
        if (category != that.category) return false;
        return Arrays.equals(host, that.host);
    }

    @Override
    public int hashCode() {
        // Example: category 2 with an empty host gives (123 + 2) * 41 + 1 = 5126.
        int result = 123;
        result = result + category;
        result = 41 * result + Arrays.hashCode(host);
        return result;
    }
}

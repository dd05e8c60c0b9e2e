package vigo.sdk.stun;

/** Conversions for STUN and DNS messages, which carry big-endian values. */
public class Utility {
    public static byte[] integerToTwoBytes(int value) throws UtilityException {
        if (value < 0 || value > 0xFFFF) throw new UtilityException("Integer value " + value + " is larger than 2^16");
        return new byte[] {(byte) (value >>> 8), (byte) value};
    }

    public static int twoBytesToInteger(byte[] value, int offset) {
        return ((value[offset] & 0xFF) << 8) | (value[offset + 1] & 0xFF);
    }
}

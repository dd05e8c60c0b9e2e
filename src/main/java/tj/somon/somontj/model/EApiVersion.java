/*
 * Maps API version codes such as "v1.2" to constants. of() scans the constants in declaration
 * order and falls back to V1_0 for any unknown or null code; toString and getCode both return the
 * code.
 */
package tj.somon.somontj.model;

public enum EApiVersion {
    V1_0("v1.0"),
    V1_1("v1.1"),
    V1_2("v1.2"),
    V1_3("v1.3"),
    V1_4("v1.4");

    private final String mCode;

    EApiVersion(final String aCode) {
        mCode = aCode;
    }

    public static EApiVersion of(final String aValue) {
        for (final EApiVersion version : EApiVersion.values()) {
            if (version.mCode.equals(aValue)) {
                return version;
            }
        }
        return EApiVersion.V1_0;
    }

    @Override
    public String toString() {
        return mCode;
    }

    public String getCode() {
        return mCode;
    }
}

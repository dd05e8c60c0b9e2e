/*
 * Returns one of two shared, stateless converters: V1_1 to V1_4 get the ISO 8601 parser, and every
 * other version gets the RFC 1123 one. A null version throws NullPointerException at the switch.
 */
package tj.somon.somontj.helper;

import tj.somon.somontj.model.EApiVersion;

public final class ApiConverterFactory {
    private static final Api1_1 API_1_1 = new Api1_1();
    private static final Api1_0 API_1_0 = new Api1_0();

    private ApiConverterFactory() { }

    public static ApiConverter create(EApiVersion aApiVersion){
        switch (aApiVersion) {
            case V1_1:
            case V1_2:
            case V1_3:
            case V1_4:
                return API_1_1;
            default:
                return API_1_0;
        }
    }
}

package vigo.sdk;

/** The language of the feedback questions; null when the code is unknown. */
public enum LocaleType {
    ENGLISH("en"), RUSSIAN("ru"), ARABIC("ar"), TAJIK("tg"), UZBEK("uz");

    private final String code;

    LocaleType(String code) {
        this.code = code;
    }

    public String asString() {
        return code;
    }

    public static LocaleType fromString(String code) {
        for (LocaleType type : values()) {
            if (type.code.equalsIgnoreCase(code)) return type;
        }
        return null;
    }
}

package vigo.sdk.scenarios;

/** Where the app may ask for location access; the config key is the name without its "l_" prefix. */
public enum LocationScenario {
    LOCATION_1("l_1"), LOCATION_2("l_2");

    private final String value;

    LocationScenario(String value) {
        this.value = value;
    }

    public String asString() {
        return value;
    }
}

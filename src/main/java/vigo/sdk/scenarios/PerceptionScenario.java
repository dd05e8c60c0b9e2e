package vigo.sdk.scenarios;

/** Where in the app the perception (rating) question is asked; the name is its key in the config. */
public enum PerceptionScenario {
    PERCEPTION_1("1"), PERCEPTION_2("2"), PERCEPTION_3("3");

    private final String value;

    PerceptionScenario(String value) {
        this.value = value;
    }

    public String asString() {
        return value;
    }

    public static PerceptionScenario fromString(String value) {
        for (PerceptionScenario scenario : values()) {
            if (scenario.value.equals(value)) return scenario;
        }
        return null;
    }
}

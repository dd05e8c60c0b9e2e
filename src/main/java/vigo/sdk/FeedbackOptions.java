package vigo.sdk;

import android.content.Context;
import vigo.sdk.scenarios.LocationScenario;
import vigo.sdk.scenarios.PerceptionScenario;

/** What a feedback popup asks: its perception scenario, and whether it may ask for location access. */
public class FeedbackOptions {
    final Context context;
    LocationScenario locationScenario;
    PerceptionScenario perceptionScenario = PerceptionScenario.PERCEPTION_1;
    boolean isDark;
    boolean animated = true;
    long timeout = 3000L;

    public FeedbackOptions(Context context) {
        this.context = context;
    }

    public FeedbackOptions withLocationScenario(LocationScenario scenario) {
        this.locationScenario = scenario;
        return this;
    }

    public FeedbackOptions withPerceptionScenario(PerceptionScenario scenario) {
        this.perceptionScenario = scenario;
        return this;
    }
}

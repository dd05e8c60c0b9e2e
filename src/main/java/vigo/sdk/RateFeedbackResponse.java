package vigo.sdk;

/** The stars a user gave on the rating screen for a perception scenario. */
class RateFeedbackResponse extends FeedbackResponse {
    private final int rate;
    private final String scenario;

    RateFeedbackResponse(int rate, String scenario) {
        this.rate = rate;
        this.scenario = scenario;
    }

    @Override
    String toParamString() {
        return "&rate=" + rate + "&scenario=" + scenario;
    }

    @Override
    Integer getRateIfStars() {
        return rate;
    }
}

package vigo.sdk;

/** A user's answer on a feedback screen, sent as query parameters of the feedback request. */
abstract class FeedbackResponse {
    /** The parameters, each starting with '&'. */
    abstract String toParamString();

    /** The star rating when this answer is one, else null. */
    abstract Integer getRateIfStars();
}

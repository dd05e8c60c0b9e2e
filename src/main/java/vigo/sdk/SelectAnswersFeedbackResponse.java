/*
 * Turns chosen answers into the query parameters of a feedback request: the positions and texts of
 * checked answers, or a code for the screen being dismissed, followed by the scenario.
 */
package vigo.sdk;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

class SelectAnswersFeedbackResponse extends FeedbackResponse {
    private final EventType type;
    private final List<Boolean> answers;
    private final List<String> answerText;
    private final String scenario;

    public enum EventType {
        DEFAULT,
        CROSS_PRESSED,
        BACK_PRESSED
    }

    SelectAnswersFeedbackResponse(List<Boolean> answers, List<String> answerText, EventType type, String scenario) {
        this.answers = answers;
        this.answerText = answerText;
        this.type = type;
        this.scenario = scenario;
    }

    /**
     * DEFAULT lists the 1-based positions of checked answers and their texts, each list joined by
     * an encoded comma; BACK_PRESSED sends -2 and CROSS_PRESSED -1 with no answer text. For
     * answers [true,false,true] with texts "a,b", "" and "c" the result is
     * "&answers=1%2C3&answer_text=a%5C%2Cb%2Cc&scenario=" followed by the scenario as given.
     */
    @Override
    String toParamString() {
        StringBuilder builder = new StringBuilder();
        StringBuilder builder_text = new StringBuilder();

        switch (type) {
            case DEFAULT:
                // answerText is read at the same index as answers, so it needs at least as many
                // entries.
                for (int i = 0; i < this.answers.size(); ++i) {
                    if (this.answers.get(i)) {
                        if (builder.length() != 0) builder.append("%2C");
                        if (builder_text.length() != 0) builder_text.append("%2C");

                        String item = this.answerText.get(i);
                        builder.append(i + 1);
                        // Backslashes are escaped before commas so the added escapes are not
                        // doubled, keeping a comma inside an answer apart from the separators.
                        builder_text.append(encodeParam(item.replace("\\", "\\\\").replace(",", "\\,")));
                    }
                }
                builder.append("&answer_text=");
                builder.append(builder_text);
                break;

            case BACK_PRESSED:
                builder.append("-2");
                break;

            case CROSS_PRESSED:
                builder.append("-1");
                break;
        }
        return builder.insert(0, "&answers=").append("&scenario=").append(scenario).toString();
    }

    private static String encodeParam(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * This kind of response carries no star rating.
     */
    @Override
    Integer getRateIfStars() {
        return null;
    }
}

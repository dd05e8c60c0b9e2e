/*
 * Reads the session, scenario and theme from the intent, then builds a vertical layout with a
 * title above a weighted fragment container. From there it takes one of two paths. The rating path
 * adds a RatingFragment and finishes the activity as soon as that fragment is detached. The
 * answers path looks up a question in VigoConfig.latest and shows its variants with Close and Send
 * buttons beneath. It routes close, send and back through sendAndFinish, whose flag lets at most
 * one feedback request leave per instance.
 */
package vigo.sdk;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import java.util.Collections;
import java.util.List;
import vigo.sdk.configs.PerceptionConfig;
import vigo.sdk.scenarios.PerceptionScenario;
import vigo.sdk.utils.VigoSessionInfo;

/**
 * Hosts the feedback screens. With {@link #EXTRA_RATING} it shows the {@link RatingFragment}, and
 * closes once that is removed; otherwise it shows the first question of the intent's scenario that
 * offers answers, in a {@link SelectAnswersFragment}, and sends the answers (or the close or back
 * press) to the endpoint.
 */
public class FeedbackActivity extends AppCompatActivity {
    static final String EXTRA_RATING = "showRating";
    private static final String RATING_TAG = "vigo.rating";
    private static final String ANSWERS_TAG = "vigo.answers";

    private VigoSessionInfo sessionInfo;
    private String scenarioId;
    /**
     * Set on the first send; later presses, such as a tap arriving before finish completes, only
     * finish again.
     */
    private boolean sent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sessionInfo = getIntent().getParcelableExtra("sessionInfo");
        // A missing session extra falls back to an empty session object, because its fields are
        // read when sending.
        if (sessionInfo == null) sessionInfo = new VigoSessionInfo();
        scenarioId = getIntent().getStringExtra("scenarioId");
        boolean isDark = getIntent().getBooleanExtra("isDark", false);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        FrameLayout container = new FrameLayout(this);
        // The container needs an id because fragment transactions attach fragments by container
        // id.
        container.setId(View.generateViewId());
        root.addView(title);
        root.addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);

        if (getIntent().getBooleanExtra(EXTRA_RATING, false)) {
            // Registered non-recursively, so only fragments of this manager are reported, not
            // their children; detaching the rating fragment closes the screen.
            getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
                @Override
                public void onFragmentDetached(@NonNull FragmentManager fm, @NonNull Fragment fragment) {
                    if (fragment instanceof RatingFragment) finish();
                }
            }, false);
            // After recreation the fragment manager restores the existing fragment, so adding it
            // again would show a second copy.
            if (savedInstanceState == null) {
                getSupportFragmentManager().beginTransaction().add(container.getId(), new RatingFragment(this,
                        getIntent().getBooleanExtra("requestLocation", false), getIntent().getLongExtra("timeout", 0L),
                        config.GOOD_SCENARIO, getIntent().getBooleanExtra("animated", false), isDark, sessionInfo),
                        RATING_TAG).commit();
            }
            // The rating path stops here, with no question title and no buttons.
            return;
        }

        // The questionId extra names the question to skip, which questionToAsk receives as
        // ratingQuestionId.
        Question question = questionToAsk(getIntent().getStringExtra("questionId"));
        if (question == null) {
            // There is nothing to ask, so the activity closes without sending.
            finish();
            return;
        }
        title.setText(question.text);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(container.getId(), SelectAnswersFragment.newInstance(
                    question.getVariants(), question.single, isDark, PerceptionScenario.PERCEPTION_1), ANSWERS_TAG).commit();
        }
        LinearLayout buttons = new LinearLayout(this);
        Button close = new Button(this);
        close.setText(R.string.vigo_feedback_close);
        close.setOnClickListener(v -> sendAndFinish(SelectAnswersFeedbackResponse.EventType.CROSS_PRESSED));
        Button send = new Button(this);
        send.setText(R.string.vigo_feedback_send);
        send.setOnClickListener(v -> sendAndFinish(SelectAnswersFeedbackResponse.EventType.DEFAULT));
        buttons.addView(close);
        buttons.addView(send);
        root.addView(buttons);
    }

    /** The first question of the scenario, other than the rating question, that has answers to pick. */
    private Question questionToAsk(String ratingQuestionId) {
        VigoConfig current = VigoConfig.latest;
        PerceptionConfig perception = current == null ? null : current.perceptionConfigs.get(PerceptionScenario.PERCEPTION_1);
        List<Question> questions = perception == null || scenarioId == null ? null : perception.scenarios.get(scenarioId);
        // Any missing link (no config, no perception config, no scenario id or no scenario) gives
        // an empty loop and null. For questions A (the skipped id), B (no variants) and C, the
        // result is C.
        for (Question question : questions == null ? Collections.<Question>emptyList() : questions) {
            if (!question.id.equals(ratingQuestionId) && !question.variants.isEmpty()) return question;
        }
        return null;
    }

    private void sendAndFinish(SelectAnswersFeedbackResponse.EventType type) {
        FeedbackFragment fragment = (FeedbackFragment) getSupportFragmentManager().findFragmentByTag(ANSWERS_TAG);
        // Without the answers fragment nothing is sent, but the activity still finishes.
        if (!sent && fragment != null) {
            sent = true;
            // Cross and back presses send an empty selection tagged with their event type; only
            // Send asks the fragment for the chosen answers.
            FeedbackResponse response = type == SelectAnswersFeedbackResponse.EventType.DEFAULT
                    ? fragment.getResponse()
                    : new SelectAnswersFeedbackResponse(Collections.<Boolean>emptyList(), Collections.<String>emptyList(), type, scenarioId);
            Vigo.sendUserFeedbackAsync(sessionInfo.svcid, sessionInfo.wid, response, sessionInfo.sessionType);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back counts as a reply only while the answers fragment is shown; on the rating screen it
        // falls to the default handling.
        if (getSupportFragmentManager().findFragmentByTag(ANSWERS_TAG) != null) {
            sendAndFinish(SelectAnswersFeedbackResponse.EventType.BACK_PRESSED);
        } else {
            super.onBackPressed();
        }
    }
}

/*
 * Shows a star rating with yes and no buttons for one perception scenario, taking its question
 * text from the latest loaded config. The yes button sends the rating: below five stars, when a
 * context is set, it starts FeedbackActivity with the scenario, question, rating and session
 * details and removes itself; otherwise it swaps the controls for a closing phrase and may remove
 * itself after a timeout. On both paths the rounded rating is then sent through
 * Vigo.sendUserFeedbackAsync. The no button only removes the fragment, fading it out first when
 * animated is set.
 */
package vigo.sdk;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

import vigo.sdk.configs.PerceptionConfig;
import vigo.sdk.scenarios.LocationScenario;
import vigo.sdk.scenarios.PerceptionScenario;
import vigo.sdk.utils.VigoSessionInfo;

/**
 * Rate Fragment
 */
public class RatingFragment extends Fragment {

    private static final String TAG = "RatingFragment";

    /**
     * Questions of the current scenario, filled in onCreateView; only the first one is used, for
     * the shown text and for the question id passed to the feedback screen.
     */
    private List<Question> questions;
    private AppCompatRatingBar ratingBar;
    private String currentQuestionId;
    private Context context;
    private boolean requestLocation = false;
    private LocationScenario locationScenario;
    private PerceptionConfig perceptionConfig;
    /**
     * Delay in milliseconds before the fragment removes itself after a five-star rating; zero or
     * less keeps it on screen.
     */
    private long timeout;
    /**
     * Scenario key into the perception config; onRatingSend may replace it with "bad" before
     * passing it on.
     */
    private String currentScenarioId;
    private boolean animated;
    /**
     * Fixed to the first perception scenario; it selects the config in onCreateView and tags the
     * rating sent to Vigo.
     */
    private PerceptionScenario perceptionScenario = PerceptionScenario.PERCEPTION_1;
    private boolean isDark = false;
    private VigoSessionInfo vigoSessionInfo;

    public RatingFragment() {
        // Required empty public constructor
    }

    /**
     * Only this constructor sets the fields the fragment relies on; the empty one leaves context,
     * timeout, scenario and session info at their defaults.
     */
    public RatingFragment(Context context, boolean requestLocation, long timeout,
                          String currentScenarioId, boolean animated, boolean isDark, VigoSessionInfo vigoSessionInfo) {
        this.context = context;
        this.requestLocation = requestLocation;
        this.timeout = timeout;
        this.currentScenarioId = currentScenarioId;
        this.animated = animated;
        this.isDark = isDark;
        this.vigoSessionInfo = vigoSessionInfo;
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Restores the star count that onSaveInstanceState stored under the "rating" key.
        if (savedInstanceState != null) {
            ratingBar.setRating(savedInstanceState.getFloat("rating"));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putFloat("rating", ratingBar.getRating());
        super.onSaveInstanceState(outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(TAG, "Started for scenario %s", this.currentScenarioId);
        View view =  inflater.inflate(R.layout.fragment_rating, container, false);
        this.ratingBar = view.findViewById(R.id.ratingBar);
        Button buttonNo = view.findViewById(R.id.noButton);
        Button buttonYes = view.findViewById(R.id.yesButton);

        buttonNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeFragment();
            }
        });

        buttonYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                android.util.Log.d(TAG, context.toString());
                onRatingSend();
            }
        });

        android.util.Log.d(TAG, "Fragment with id=" + this.getId() + " was created.");

        // Both the config and its perception entry may be missing, in which case questions stays
        // null.
        if (VigoConfig.latest != null) {
            PerceptionConfig currentPerceptionConfig = VigoConfig.latest.perceptionConfigs.get(perceptionScenario);
            perceptionConfig = currentPerceptionConfig;

            if (perceptionConfig != null) {
                questions = perceptionConfig.scenarios.get(currentScenarioId);
            }
        }

        // Returning null leaves the fragment without a view when the scenario has no questions.
        if (questions == null) {
            android.util.Log.d(TAG, "Invalid scenarioId %s given to RatingFragment");
            return null;
        }

        ((TextView) view.findViewById(R.id.ratingText)).setText(questions.get(0).text);

        return view;
    }

    /**
     * Removes this fragment by looking it up again through its own tag. When animated, removal
     * waits for the fade-out to end, and the activity check there covers the fragment having left
     * its activity in the meantime. A NullPointerException, such as from a missing view or
     * activity, is logged instead of thrown.
     */
    private void removeFragment() {
        try{
            android.util.Log.d(TAG, "Rating is: " + ratingBar.getRating());
            if (animated) {
                final Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_out);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) { }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        if (getActivity() == null) {
                            return;
                        }
                        FragmentManager manager = getActivity().getSupportFragmentManager();
                        FragmentTransaction transaction = manager.beginTransaction();
                        transaction.remove(manager.findFragmentByTag(RatingFragment.this.getTag()));
                        transaction.commit();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) { }
                });
                getView().startAnimation(animation);
            } else {
                FragmentManager manager = getActivity().getSupportFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.remove(manager.findFragmentByTag(RatingFragment.this.getTag()));
                transaction.commit();
            }
        } catch (NullPointerException ex) {
            android.util.Log.e(TAG, "Got NullPointerException while deleting Fragment");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        android.util.Log.d(TAG, "Fragment is destroyed");
    }

    public void onRatingSend() {

        float rating = ratingBar.getRating();

        // Any rating under five stars, e.g. 4.5, takes the feedback path, but only with a context
        // to start the activity from; a null context falls through to the closing phrase.
        if (5 > rating && context != null) {
            android.util.Log.d(TAG, "Rating is: " + rating);
            android.util.Log.d(TAG, "Rating is less then threshold, starting the popup...");

            Intent i = new Intent(context, FeedbackActivity.class);

            currentQuestionId = questions.get(0).id;

            // Ratings below the config threshold switch to the "bad" scenario: with a threshold of
            // 3, a rating of 2.5 sends "bad" while 4 keeps the current scenario.
            if (perceptionConfig != null && perceptionConfig.threshold > rating) {
                currentScenarioId = "bad";
            }

            boolean canAskLocation = requestLocation;

            // The config is asked about location only when location was requested and a location
            // scenario is set; otherwise the requestLocation flag is passed on as given.
            if (requestLocation && locationScenario != null) {
                canAskLocation = VigoConfig.latest.canAskLocation(LocationScenario.LOCATION_1);
            }

            // The new-task flag lets the activity start from a context that is not an Activity.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.putExtra("scenarioId", currentScenarioId);
            i.putExtra("questionId", currentQuestionId);
            i.putExtra("rating", rating);
            i.putExtra("isDark", isDark);
            i.putExtra("requestLocation", canAskLocation);
            i.putExtra("sessionInfo", vigoSessionInfo);

            context.startActivity(i);
            removeFragment();
        } else {
            RelativeLayout buttonHolder = getView().findViewById(R.id.buttonHolder);
            TextView ratingPhraseText = getView().findViewById(R.id.ratingText);
            LinearLayout ratingFragmentLayout = getView().findViewById(R.id.ratingFragment);
            // The height is read before the bar and buttons are removed and then fixed on the
            // layout, so the closing phrase sits centred in a box of the same size instead of a
            // shrunken one.
            int height = ratingFragmentLayout.getHeight();
            ((ViewManager) buttonHolder.getParent()).removeView(buttonHolder);
            ((ViewManager) ratingBar.getParent()).removeView(ratingBar);
            ViewGroup.LayoutParams params = ratingFragmentLayout.getLayoutParams();
            params.height = height;
            ratingFragmentLayout.setLayoutParams(params);
            ratingFragmentLayout.setGravity(Gravity.CENTER);
            ratingPhraseText.setText(R.string.end_rate_phrase);
            if (timeout > 0) {
                // CountDownTimer counts in milliseconds, so a timeout of 3000 removes the fragment
                // about three seconds later; ticks are ignored.
                new CountDownTimer(timeout, 1000) {
                    public void onTick(long millisUntilFinished) { }
                    public void onFinish() {
                        removeFragment();
                    }
                }.start();
            }
        }

        // Custom feedback fields held on config.vigo are cleared after each rating.
        if (config.vigo != null) {
            config.vigo.feedbackCustomFields = null;
        }

        try {
            // Runs on both paths; the rating is rounded to whole stars, so 3.5 is sent as 4, and
            // any failure is only logged.
            Vigo.sendUserFeedbackAsync(vigoSessionInfo.svcid, vigoSessionInfo.wid, new RateFeedbackResponse(Math.round(ratingBar.getRating()), perceptionScenario.asString()), vigoSessionInfo.sessionType);
        } catch (Exception e) {
            android.util.Log.d(TAG, "Error sending user feedback: " + e.getMessage());
        }
    }
}

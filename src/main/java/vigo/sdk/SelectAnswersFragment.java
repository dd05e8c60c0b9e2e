/*
 * Lists answer variants as checkboxes and turns the checked ones into a feedback response.
 * newInstance packs the variants, single-choice mode, theme and scenario into the fragment
 * arguments; onViewCreated reads them back and builds one checkbox per variant, whose id matches
 * its index in checkboxes. A shared listener keeps single-choice mode and excluding variants
 * consistent, checked states survive recreation through the saved instance state, and getResponse
 * reports the current checks.
 */
package vigo.sdk;

import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import vigo.sdk.configs.ServiceConfig;
import vigo.sdk.scenarios.PerceptionScenario;

public class SelectAnswersFragment extends FeedbackFragment {
    /**
     * Checkboxes in variant order; the indices stored in excluding and the ids given to the boxes
     * both point into this list.
     */
    private final ArrayList<CheckBox> checkboxes = new ArrayList<>();
    private boolean single;
    private String scenario;
    /**
     * Indices of variants marked as excluding, whose check clears all other boxes.
     */
    private List<Integer> excluding;
    private static String TAG = "SelectAnswersFragment";

    /**
     * The scenario is stored in its string form, which ends up as the response's scenario
     * parameter.
     */
    static SelectAnswersFragment newInstance(Variant[] items,
                                             boolean isSingle,
                                             boolean isDark,
                                             PerceptionScenario currentScenario) {
        Bundle args = new Bundle();
        SelectAnswersFragment fragment = new SelectAnswersFragment();
        args.putParcelableArray("items", items);
        args.putBoolean("single", isSingle);
        args.putBoolean("isDark", isDark);
        args.putString("scenario", currentScenario.asString());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_select_answers, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Arguments are required, so the fragment has to be made through newInstance.
        Bundle args = getArguments();
        if (args == null)
            throw new InvalidParameterException("No arguments provided to SelectAnswersFragment");

        Variant[] items = null;
        try {
            Parcelable[] raw = args.getParcelableArray("items");
            // The bundle returns a Parcelable array, which is copied into a Variant array; a
            // missing array fails here, the exception is swallowed, and items stays null for the
            // check below.
            items = Arrays.copyOf(raw, raw.length, Variant[].class);
        } catch (Exception e) {}
        if (items == null)
            throw new InvalidParameterException("No items to select provided to SelectAnswersFragment");

        List<Variant> items_ = new ArrayList<>(Arrays.asList(items.clone()));
        single = args.getBoolean("single", false);
        boolean isDark = args.getBoolean("isDark", false);
        scenario = args.getString("scenario", "");
        LinearLayout content = (LinearLayout) view.findViewById(R.id.checkItems);
        int layoutId = isDark ? R.layout.check_item_dark : R.layout.check_item;

        // right-to-left layout for Arabic
        if(config.lang == LocaleType.ARABIC && Build.VERSION.SDK_INT > 16) {
            content.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            content.setGravity(Gravity.START);
        }

        int orientation = getResources().getConfiguration().orientation;
        // The view can be built again while the fragment object lives on, so old checkboxes and
        // views are cleared to avoid duplicates.
        checkboxes.clear();
        content.removeAllViews();
        excluding = new ArrayList<>(1);
        int id = 0;
        for (Variant item : items_) {
            CheckBox checkBox = (CheckBox) getActivity().getLayoutInflater().inflate(layoutId, content, false);
            if(config.lang == LocaleType.ARABIC && Build.VERSION.SDK_INT > 16) {
                checkBox.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) checkBox.getLayoutParams();
                params.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
                checkBox.setLayoutParams(params);
            }
            checkBox.setText(item.mText);
            if (item.mExcluding) {
                excluding.add(id);
            }
            // Boxes in single-choice mode and excluding boxes get the excluding style, marking
            // them as one-choice options.
            if (single || item.mExcluding) {
                checkBox.setButtonDrawable(isDark ? R.drawable.checkbox_selector_excluding_dark : R.drawable.checkbox_selector_excluding);
            }
            // The id is the box's position, so checkboxes.get(id) returns this same box.
            checkBox.setId(id++);

            if(ServiceConfig.hasCustomFont())
            {
                checkBox.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "fonts/custom1.otf"));
            }

            checkboxes.add(checkBox);
            content.addView(checkBox);
            // Before API 17 the left padding is widened through setPaddingJellyBean.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                setPaddingJellyBean(checkBox);
            }
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Only checking a box acts on the others; unchecking leaves them alone.
                    if (isChecked) {
                        // In single-choice mode every other box is cleared, so at most one stays
                        // checked.
                        if (single) {
                            for (CheckBox cb : checkboxes) {
                                if (cb != buttonView) cb.setChecked(false);
                            }
                        }
                        // For each excluding box: if it was the one just checked, or in single
                        // mode, all boxes are cleared and the clicked one checked again; otherwise
                        // the excluding box is cleared. With boxes 0, 1 and 2 where 2 is
                        // excluding, checking 0 clears 2, and checking 2 clears 0 and 1.
                        for (Integer i : excluding) {
                            CheckBox currentCb = checkboxes.get(i);
                            if (currentCb.equals(buttonView) || single) {
                                for (int j = 0; j < checkboxes.size(); ++j) {
                                    checkboxes.get(j).setChecked(false);
                                }
                                buttonView.setChecked(true);
                            } else {
                                currentCb.setChecked(false);
                            }
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // States are applied in reverse of the saved array, undoing the reversal in
        // onSaveInstanceState, so each box gets its own state back; with three boxes, states[0]
        // goes to box 2. A saved array whose length differs from the current box count throws.
        if (savedInstanceState != null && savedInstanceState.containsKey("checkedStates")) {
            boolean[] states = savedInstanceState.getBooleanArray("checkedStates");
            if (states != null && states.length == this.checkboxes.size()) {
                for (int i = 0; i < states.length; ++i) {
                    this.checkboxes.get(states.length - i - 1).setChecked(states[i]);
                }
            }
            else {
                throw new InvalidParameterException("Invalid saved state");
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        boolean[] checked = new boolean[this.checkboxes.size()];
        for (int i = 0; i < this.checkboxes.size(); ++i) {
            // Stored last box first; onViewStateRestored reads it back in the matching reversed
            // order.
            checked[i] = this.checkboxes.get(this.checkboxes.size() - i - 1).isChecked();
        }
        outState.putBooleanArray("checkedStates", checked);
    }

    /**
     * Both lists follow the boxes' order, so with three boxes and only the first checked, answers
     * are [true,false,false] and position 1 is reported. Unchecked boxes hold empty text so the
     * two lists stay aligned.
     */
    @Override
    FeedbackResponse getResponse() {
        List<Boolean> checked = new ArrayList<>(checkboxes.size());
        List<String> answerText = new ArrayList<>(checkboxes.size());
        for (CheckBox checkbox : checkboxes) {
            boolean isChecked = checkbox.isChecked();
            checked.add(isChecked);
            if (isChecked) {
                answerText.add(String.valueOf(checkbox.getText()));
            }
            else {
                answerText.add("");
            }
        }
        // DEFAULT makes the response list the checked positions and texts rather than a dismissal
        // code.
        return new SelectAnswersFeedbackResponse(checked, answerText, SelectAnswersFeedbackResponse.EventType.DEFAULT, scenario);
    }

    /**
     * Widens the left padding by the intrinsic width of the checked tick drawable, only when
     * config.AUDIO_Z and config.GAMING_T both equal "video_m"; otherwise, or if the drawable
     * lookup throws, the padding is left unchanged.
     */
    private void setPaddingJellyBean(CheckBox checkBox) {
        int padding_correct = 0;
        try {
            if ("video_m".equals(config.AUDIO_Z) &&
                "video_m".equals(config.GAMING_T)) {
                padding_correct += ContextCompat.getDrawable(getContext(), R.drawable.ic_tick_checked).getIntrinsicWidth();
            }
        } catch (Exception e) {
            Log.d(TAG, "Exception: ", e);
        }
        Log.d(TAG, "delta is: " + padding_correct);
        checkBox.setPadding(checkBox.getPaddingLeft() + padding_correct,
                checkBox.getPaddingTop(),
                checkBox.getPaddingRight(),
                checkBox.getPaddingBottom());
    }
}

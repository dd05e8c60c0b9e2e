/*
 * Edits the description of an ad draft as one step of the posting flow. The presenter shows the
 * stored text once the view state is restored, and each later edit is sent back to it while the
 * cursor line is kept in view. A click on the next action goes to the presenter. checkErrors then
 * either marks the description field or moves on through goToNextScreen. openNextScreen returns to
 * the finish screen in edit mode and opens the final step otherwise.
 */
package tj.somon.somontj.presentation.createadvert.description;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.syverix.pin.R;

import javax.inject.Inject;

import org.json.JSONObject;

import ru.terrakok.cicerone.Router;

import tj.somon.somontj.Screens;
import tj.somon.somontj.model.advert.AdType;
import tj.somon.somontj.presentation.createadvert.base.BaseAdFragment;
import tj.somon.somontj.statistic.EventLogger;
import tj.somon.somontj.view.text.StatelyEditText;

public class AdDescriptionFragment
        extends BaseAdFragment
        implements AdDescriptionContract.View {

    @BindView(R.id.btnNextAction)
    Button btnNextAction;

    @BindView(tj.somon.somontj.R.id.ad_desc)
    StatelyEditText etDesc;

    @BindView(tj.somon.somontj.R.id.scrollView)
    NestedScrollView scrollView;

    @Inject
    AdDescriptionContract.Presenter presenter;

    @Inject
    Router router;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getAdComponent(this).inject(this);
        // Arguments reach the presenter here, before onAttach reads the draft in onViewStateRestored.
        transitArgumentToPresenter(presenter);
    }

    @Override
    protected String getToolbarTitle() {
        return getString(tj.somon.somontj.R.string.ad_desc_screen_title);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Multi-line plain text with suggestions turned off; the keyboard action is set to Done
        // further down.
        etDesc.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE
                | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        // Scrolls only while the keyboard is open, so a focus change with the keyboard closed does
        // nothing.
        etDesc.setOnFocusChangeListener((v, hasFocus) -> {
            if (!isKeyboardOpen()) {
                return;
            }
            scrollToDescBottom();
        });

        etDesc.setImeOptions(EditorInfo.IME_ACTION_DONE);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // Bound after the fragment manager restores the field's saved text (from the back stack or a
        // recreation), and before the change listener is set, so neither bind is sent back as an edit.
        presenter.onAttach();
        etDesc.setAfterTextChangeListener(s -> {
            presenter.descriptionChanged(s);
            scrollToDescBottom();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // This listener exists only from onResume to onPause. It scrolls when the callback reports
        // visible while the description field has focus.
        addOnLayoutListener(visible -> {
            if (visible && etDesc.isEditTextFocused()) {
                scrollToDescBottom();
            }
        });
    }

    // Scrolls so the cursor line stays above the next-action button
    private void scrollToDescBottom() {
        // Returns early when the field is not bound.
        if (etDesc == null) {
            return;
        }

        // Measures how far the cursor bottom, plus the field's bottom padding, lies below the
        // button's top edge. For example, 16 + 900 - 850 = 66 scrolls to the scroll view's top +
        // 66 + the vertical margin. A result of zero or less means the cursor is already above the
        // button, and nothing scrolls.
        int offset = etDesc.getInputTextBottomPadding() + etDesc.getCursorBottom() - btnNextAction.getTop();
        if (offset > 0) {
            int verticalMargin = getResources().getDimensionPixelOffset(tj.somon.somontj.R.dimen.default_vertical_margin);

            scrollView.smoothScrollTo(0, scrollView.getTop() + offset + verticalMargin);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Matches the addOnLayoutListener call in onResume, so a paused screen does not react to
        // layout changes.
        removeOnLayoutListener();
    }

    @Override
    public void bindDescription(String desc) {
        etDesc.setValue(desc);
    }

    @Override
    protected void onNextActionClick() {
        presenter.onNextActionClicked();
    }

    @Override
    public void checkErrors(JSONObject errorsJsonObject) {
        // A description error stops here and is logged as a validation error; only an error-free
        // result is logged as a success and moves on.
        if (checkOnErrors(errorsJsonObject, "description", etDesc)) {
            EventLogger.logEvent("PostAdValidationError");
            return;
        }
        EventLogger.logEvent("PostAdValidationSuccess");

        presenter.goToNextScreen();
    }

    @Override
    public void showLoadingProgress(boolean show) {
        if (progressLoader != null) {
            progressLoader.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void openNextScreen(int draftItemId, AdType adType, boolean isBusinessAccount, boolean isEditMode) {
        // In edit mode the flow returns to the finish screen instead of stepping forward to the
        // final step.
        if (isEditMode) {
            backToFinishScreen(router, draftItemId, adType);
        } else {
            router.navigateTo(new Screens.AdFinalStepScreen(draftItemId, adType));
        }
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached before the views are released.
        presenter.onDetach();
        super.onDestroyView();
    }

    @Override
    public int getLayoutRes() {
        return tj.somon.somontj.R.layout.fragment_ad_desc;
    }

    /**
     * All three arguments are written every time, including a -1 draft id or a null type.
     */
    public static Fragment newInstance(int draftItemId, AdType adType, boolean isEditMode) {
        Bundle args = new Bundle();
        args.putInt("tj.somon.somontj.draft_item_id", draftItemId);
        args.putSerializable("tj.somon.somontj.ad_type", adType);
        args.putBoolean("tj.somon.somontj.is_edit_mode", isEditMode);

        Fragment fragment = new AdDescriptionFragment();
        fragment.setArguments(args);
        return fragment;
    }
}

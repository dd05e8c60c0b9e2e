/*
 * Base fragment for the steps of creating or editing an ad. It copies draft id, ad type and edit
 * mode from the arguments into a presenter, and builds the AdComponent that wires the view to its
 * module. It sets the host activity's title and toolbar, and runs the next-step button through
 * hideKeyboard before the subclass hook. It also shows error dialogs, tracks keyboard visibility
 * from layout changes, stores screen mode in shared preferences and opens the image picker.
 * Subclasses supply the layout, the title and the next action.
 */
package tj.somon.somontj.presentation.createadvert.base;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.syverix.pin.R;
import com.sangcomz.fishbun.FishBun;
import com.sangcomz.fishbun.adapter.image.impl.GlideAdapter;

import org.json.JSONObject;

import ru.terrakok.cicerone.Router;

import tj.somon.somontj.AlertDialogFactory;
import tj.somon.somontj.Application;
import tj.somon.somontj.CreateNewAdActivity;
import tj.somon.somontj.Screens;
import tj.somon.somontj.di.advert.detail.AdComponent;
import tj.somon.somontj.di.advert.detail.AdModule;
import tj.somon.somontj.model.advert.AdType;
import tj.somon.somontj.model.advert.ScreenMode;
import tj.somon.somontj.statistic.EventLogger;
import tj.somon.somontj.ui.common.BaseFragment;
import tj.somon.somontj.utils.Views;
import tj.somon.somontj.view.text.StatelyEditText;

public abstract class BaseAdFragment extends BaseFragment implements IBaseAdView {

    @BindView(R.id.loader)
    protected View progressLoader;

    /**
     * Kept so removeOnLayoutListener can unregister the same lambda that addOnLayoutListener
     * registered.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    /**
     * Holds the result of the last layout measurement, so it stays false until the listener has
     * run at least once.
     */
    private boolean isKeyboardOpen;

    /**
     * Needs the fragment arguments to be set already; with no arguments or no presenter it does
     * nothing.
     */
    protected void transitArgumentToPresenter(IAdBasePresenter presenter) {

        Bundle args = getArguments();
        if (presenter == null || args == null) {
            return;
        }

        // The draft id is passed on only when the key exists, so a new ad leaves the presenter
        // without a draft.
        if (args.containsKey("tj.somon.somontj.draft_item_id")) {
            presenter.setDraftId(args.getInt("tj.somon.somontj.draft_item_id"));
        }

        // A missing type key gives null, and getBoolean falls back to false, so a missing edit
        // flag means create mode.
        AdType type = (AdType) args.getSerializable("tj.somon.somontj.ad_type");

        presenter.setAdType(type);
        presenter.setEditMode(args.getBoolean("tj.somon.somontj.is_edit_mode"));
    }

    protected AdComponent getAdComponent(IBaseAdView view) {
        return getAdComponent(view, null);
    }

    /**
     * Each call builds a fresh component whose AdModule receives this view; the one-argument
     * overload passes a null ContentResolver.
     */
    protected AdComponent getAdComponent(IBaseAdView view, ContentResolver contentResolver) {
        return Application.getInstance()
                .getComponentHolder()
                .getAppComponent()
                .adComponentBuilder()
                .module(new AdModule(view, contentResolver))
                .build();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EventLogger.logEvent("PostAdOpenStep");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Title and toolbar are set before super.onViewCreated, taking values from the overridable
        // getters below.
        setScreenTitle(getToolbarTitle());
        showToolbar(isToolbarVisible());

        super.onViewCreated(view, savedInstanceState);
    }

    protected String getToolbarTitle() {
        return "";
    }

    protected boolean isToolbarVisible() {
        return true;
    }

    /**
     * Applies only while attached to a CreateNewAdActivity that is not finishing; any other host
     * ignores the title.
     */
    protected void setScreenTitle(String title) {
        FragmentActivity activity = getLifecycleActivity();
        if (activity == null) {
            return;
        }

        if (activity.isFinishing()) return;

        if (!(activity instanceof CreateNewAdActivity)) {
            return;
        }

        CreateNewAdActivity createActivity = (CreateNewAdActivity) activity;
        createActivity.setScreenTitle(title);
    }

    /**
     * Does nothing before the view exists. The callback fires on every global layout pass, not
     * just on changes, so it may get the same value many times.
     */
    protected void addOnLayoutListener(onKeyboardVisibilyListener callback) {
        if (getView() == null) return;
        getView().getViewTreeObserver().addOnGlobalLayoutListener(layoutListener = () -> {
            Rect rect = new Rect();
            getView().getWindowVisibleDisplayFrame(rect);
            int screenHeight = getView().getRootView().getHeight();
            // Space below the visible frame is taken as the keyboard height; for example, a 2000
            // px root with the frame bottom at 1200 gives 800, above 300, so the keyboard counts
            // as open.
            int keypadHeight = screenHeight - rect.bottom;
            // keyboard is considered open when it covers more than 15% of the screen
            if (keypadHeight > screenHeight * 0.15) {
                callback.keyboardVisible(true);
                isKeyboardOpen = true;
            } else {
                callback.keyboardVisible(false);
                isKeyboardOpen = false;
            }
        });
    }

    public boolean isKeyboardOpen() {
        return isKeyboardOpen;
    }

    /**
     * Uses the stored listener, so it only removes the one registered by the most recent
     * addOnLayoutListener call.
     */
    protected void removeOnLayoutListener() {
        if (getView() == null) return;
        if (layoutListener != null) {
            getView().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
    }

    public interface onKeyboardVisibilyListener {
        void keyboardVisible(boolean isVisible);
    }

    protected abstract int getLayoutRes();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container, as fragments require.
        return inflater.inflate(getLayoutRes(), container, false);
    }

    protected void backToFinishScreen(Router router, int itemId, AdType advertType) {
        // Cicerone's backTo returns along the stack to the final-step screen for this item instead
        // of opening a new one.
        router.backTo(new Screens.AdFinalStepScreen(itemId, advertType));
    }

    @OnClick(R.id.btnNextAction)
    @Optional
    void onNextBtnClick() {
        hideKeyboard();

        onNextActionClick();
    }

    protected abstract void onNextActionClick();

    @Override
    public void showErrorDialog(String msg) {
        // Skips the dialog when the fragment is detached or the activity is closing, since no
        // window is available to show it.
        if (getLifecycleActivity() == null || getLifecycleActivity().isFinishing()) {
            return;
        }
        AlertDialogFactory.createDialog(getLifecycleActivity(),
                msg,
                getString(tj.somon.somontj.R.string.alertOKButton),
                null)
                .show();
    }

    @Override
    public void showNoConnectionError() {
      if (getLifecycleActivity() == null || getLifecycleActivity().isFinishing()) {
         return;
      }
        AlertDialogFactory.createDialog(getLifecycleActivity(),
                getString(tj.somon.somontj.R.string.error_message_socket_timeout),
                getString(tj.somon.somontj.R.string.alertOKButton),
                null)
                .show();
    }

    protected boolean checkOnErrors(final JSONObject errorJsonObject, String validateKey, StatelyEditText view) {
        // Passing the looked-up message to setError both shows the field's error and clears it
        // when there is none; the result is true only when an error text exists.
        String error = Views.getValidateErrorString(validateKey, errorJsonObject);
        view.setError(error);
        return !TextUtils.isEmpty(error);
    }

    @Override
    public void onStop() {
        super.onStop();
        hideKeyboard();
    }

    protected void saveScreenMode(ScreenMode mode, int featureIndex) {
        // Saves the mode's index and the feature index to the default shared preferences under
        // fixed keys.
        final SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getLifecycleActivity()).edit();
        editor
                .putInt("tj.somon.somontj.screen_mode", mode.getIndex())
                .apply();

        editor
                .putInt("tj.somon.somontj.feature_index", featureIndex)
                .apply();
    }

    /**
     * The picker only allows the remaining slots: with maxCount 10 and 3 already chosen, up to 7
     * can be picked. It needs at least one pick and closes by itself when the limit is reached.
     */
    protected void openCustomGallery(int maxCount, int initiallySelected) {
        Context context = requireContext();
        FishBun.with(this)
                .setImageAdapter(new GlideAdapter())
                .setIsUseDetailView(false)
                .setMaxCount(maxCount - initiallySelected)
                .setMinCount(1)
                .setPickerSpanCount(4)
                .setActionBarColor(ContextCompat.getColor(context, tj.somon.somontj.R.color.primary),
                        ContextCompat.getColor(context, tj.somon.somontj.R.color.primary_dark), false)
                .setActionBarTitleColor(ContextCompat.getColor(context, tj.somon.somontj.R.color.applicationTitleTextColor))
                .setAlbumSpanCount(2, 4)
                .setButtonInAlbumActivity(false)
                .setReachLimitAutomaticClose(true)
                .setHomeAsUpIndicatorDrawable(ContextCompat.getDrawable(context,
                        tj.somon.somontj.R.drawable.ic_arrow_back_white_24dp))
                .setActionBarTitle(getString(tj.somon.somontj.R.string.ad_gallery_choose_title))
                .setAllViewTitle(getString(tj.somon.somontj.R.string.ad_gallery_choose_title))
                .setSelectCircleStrokeColor(ContextCompat.getColor(context, tj.somon.somontj.R.color.colorAccent))
                .setIsShowCount(true)
                .startAlbum();
    }
}

/*
 * Shows the categories for a new or edited ad and moves the flow forward when the injected
 * presenter asks it to. onCreate injects the presenter and router, then passes the bundle
 * arguments (rubric id, draft id, ad type, edit and all-categories flags) to the presenter.
 * onViewCreated binds the list adapter, forwards item clicks to the presenter and calls onAttach,
 * which onDetach in onDestroyView balances. The presenter calls back through the contract methods
 * to fill the list, toggle the loader or retry block, show errors, or open the next screen through
 * the router. newInstance writes the argument bundle that onCreate reads.
 */
package tj.somon.somontj.presentation.createadvert.category;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.syverix.pin.R;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;

import java.util.List;

import javax.inject.Inject;

import ru.terrakok.cicerone.Router;

import tj.somon.somontj.AlertDialogFactory;
import tj.somon.somontj.Application;
import tj.somon.somontj.CreateNewAdActivity;
import tj.somon.somontj.Screens;
import tj.somon.somontj.di.advert.detail.AdCategoryModule;
import tj.somon.somontj.model.advert.AdType;
import tj.somon.somontj.model.advert.ScreenMode;
import tj.somon.somontj.statistic.EventLogger;
import tj.somon.somontj.ui.categories.CategoryViewModel;
import tj.somon.somontj.ui.common.BaseFragment;

public class AdCategoryFragment extends BaseFragment implements AdCategoryContract.View {

    /**
     * Both fields are set by the injection in onCreate, so any code that runs earlier finds them
     * null.
     */
    @Inject
    AdCategoryContract.Presenter presenter;
    @Inject
    Router router;

    @BindView(tj.somon.somontj.R.id.ad_categories)
    RecyclerView rvCategories;
    @BindView(R.id.loader)
    View loader;
    @BindView(tj.somon.somontj.R.id.retry)
    View retryBlock;

    /**
     * onViewCreated replaces this with a new adapter each time, so a recreated view never keeps
     * the adapter of the old RecyclerView.
     */
    private FastItemAdapter<CategoryViewModel> fastAdapter = new FastItemAdapter<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventLogger.logEvent("PostAdOpenStep");
        // Injection has to come before the setters below, because they call the injected
        // presenter; the module gets this fragment as the view the presenter reports to.
        Application.getInstance().getComponentHolder().getAppComponent().adComponentBuilder()
                .module(new AdCategoryModule(this))
                .build().inject(this);
        // These keys match those written by newInstance. newInstance leaves out a draft id of -1
        // and a null type, so here they read as getInt's default 0 and getSerializable's null.
        if (getArguments() != null) {
            presenter.setRubricTypeId(getArguments().getInt("tj.somon.somontj.rubric_id"));
            presenter.setDraftId(getArguments().getInt("tj.somon.somontj.draft_item_id"));
            presenter.setAdType((AdType) getArguments().getSerializable("tj.somon.somontj.ad_type"));
            presenter.setEditMode(getArguments().getBoolean("tj.somon.somontj.is_edit_mode", false));
            presenter.setIsFromAllCategories(getArguments().getBoolean("tj.somon.somontj.is_from_all_categories", false));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(tj.somon.somontj.R.layout.fragment_ad_select_categories, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setScreenTitle(getString(tj.somon.somontj.R.string.ad_suggest_title));
        showToolbar(true);
        fastAdapter = new FastItemAdapter<>();
        rvCategories.setAdapter(fastAdapter);
        rvCategories.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Hands the tapped item's category to the presenter; returning false leaves the click
        // unconsumed, so the adapter's other click handling still runs.
        fastAdapter.withOnClickListener((v, adapter, model, position) -> {
            CategoryViewModel viewModel = model;
            presenter.onCategorySelected(viewModel.getCategory());
            return false;
        });
        // Called after the adapter is attached, so the presenter's first setupCategoryListView
        // call (possibly an immediate one from its cache) has a list to fill.
        presenter.onAttach();
    }

    /**
     * Does nothing unless the host is a live CreateNewAdActivity, so the fragment can sit in
     * another activity without failing.
     */
    protected void setScreenTitle(String title) {
        FragmentActivity activity = getLifecycleActivity();
        if (activity == null || activity.isFinishing()) return;

        if (activity instanceof CreateNewAdActivity) {
            ((CreateNewAdActivity) activity).setScreenTitle(title);
        }

    }

    @Override
    public void onDestroyView() {
        // Paired with onAttach in onViewCreated and run before super.onDestroyView, while the
        // bound views are still set.
        presenter.onDetach();
        super.onDestroyView();
    }

    @Override
    public void setupCategoryListView(List<CategoryViewModel> categories) {
        // A successful load hides any retry block left over from an earlier failure.
        retryBlock.setVisibility(View.GONE);
        fastAdapter.setNewList(categories);
    }

    @Override
    public void showRetryBlock() {
        retryBlock.setVisibility(View.VISIBLE);
    }

    /**
     * Stores FEATURE as the screen mode and 0 as the feature index in the default shared
     * preferences; openNextScreen does this before leaving in edit mode.
     */
    void clearScreenMode() {
        final SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getLifecycleActivity()).edit();
        editor.putInt("tj.somon.somontj.screen_mode", ScreenMode.FEATURE.getIndex()).apply();
        editor.putInt("tj.somon.somontj.feature_index", 0).apply();
    }

    @Override
    public void openNextScreen(int draftId, AdType adType, boolean isEditMode, boolean isFromAllCategories) {
        if (isEditMode) {
            clearScreenMode();
        }

        // Picks the next screen from the type slug, for example JOBS from all categories goes to
        // the pair step screen with a final argument of true, and otherwise to the price screen,
        // while REAL_ESTATE always goes to add photo. A slug without a case leaves this null, and
        // no navigation happens.
        Screens.BaseAdScreen screen = null;
        switch (adType.getSlug()) {
            case REAL_ESTATE:
                screen = new Screens.AdAddPhotoScreen(draftId, adType);
                break;
            case JOBS:
                if (isFromAllCategories) {
                    screen = new Screens.AdPairStepScreen(draftId, adType, isEditMode, true);
                } else {
                    screen = new Screens.AdPriceScreen(draftId, adType);
                }
                break;
            case AUTO:
                if (isFromAllCategories) {
                    screen = new Screens.AdAddPhotoScreen(draftId, adType, false, true);
                } else {
                    screen = new Screens.AdPriceScreen(draftId, adType);
                }
                break;
            case SERVICES:
                if (isFromAllCategories) {
                    screen = new Screens.AdPairStepScreen(draftId, adType, false, true);
                } else {
                    screen = new Screens.AdFinalStepScreen(draftId, adType);
                }
                break;
            case THINGS:
                if (isFromAllCategories) {
                    screen = new Screens.AdAddPhotoScreen(draftId, adType, false, true);
                } else {
                    screen = new Screens.AdPairStepScreen(draftId, adType);
                }
                break;
        }

        if (screen != null) {
            router.navigateTo(screen);
        }
    }

    @Override
    public void openSubCategoryScreen(int categoryId, int draftItemId, AdType type, boolean isEditMode, boolean isFromAllCategories) {
        router.navigateTo(new Screens.AdSubCategoryScreen(categoryId, draftItemId, type, isEditMode, isFromAllCategories));
    }

    @Override
    public void openImeiScreen(int draftId, AdType type, boolean isEditMode) {
        router.navigateTo(new Screens.AdImeiScreen(draftId, type, isEditMode));

    }

    /**
     * The button is optional in the layout; when it is absent this handler is never wired. It
     * hides the retry block before asking the presenter to load again.
     */
    @Optional
    @OnClick(R.id.btnRetry)
    void onRetryClick() {
        retryBlock.setVisibility(View.GONE);
        presenter.onRetryClick();
    }

    @Override
    public void showErrorDialog(String errorMessage) {
        // Skips the dialog when the host is gone or finishing, since a dialog needs a live
        // activity.
        FragmentActivity activity = getLifecycleActivity();
        if (activity == null || activity.isFinishing())
            return;
        AlertDialogFactory.createDialog(getLifecycleActivity(),
                errorMessage, "ok", null);
    }

    @Override
    public void showLoadingProgress(boolean show) {
        loader.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * rubricId is always stored; a draft id of -1 and a null type are left out of the bundle, so
     * onCreate falls back to the defaults.
     */
    public static AdCategoryFragment newInstance(int rubricId, int draftId, AdType adType, boolean isEditMode, boolean isFromAllCategories) {
        final Bundle args = new Bundle();
        args.putInt("tj.somon.somontj.rubric_id", rubricId);
        if (draftId != -1)
            args.putInt("tj.somon.somontj.draft_item_id", draftId);
        if (adType != null)
            args.putSerializable("tj.somon.somontj.ad_type", adType);
        args.putBoolean("tj.somon.somontj.is_edit_mode", isEditMode);
        args.putBoolean("tj.somon.somontj.is_from_all_categories", isFromAllCategories);
        AdCategoryFragment result = new AdCategoryFragment();
        result.setArguments(args);
        return result;
    }
}

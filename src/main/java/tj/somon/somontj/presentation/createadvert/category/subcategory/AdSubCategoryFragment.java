/*
 * Shows the child categories of one ad category as a clickable list during ad posting, and routes
 * the user onward once the presenter decides what a selection means. onCreate injects the router
 * and presenter and copies the fragment arguments into the presenter. onViewCreated builds the
 * list adapter and then attaches the presenter, which fills the list through
 * setupCategoryListView. Each click goes to the presenter, which answers through one of the open
 * callbacks, and these push the next screen on the Cicerone router. newInstance writes the bundle
 * keys that onCreate reads back, so the two must use the same key strings.
 */
package tj.somon.somontj.presentation.createadvert.category.subcategory;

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

public class AdSubCategoryFragment
        extends BaseFragment
        implements AdSubCategoryContract.View {

    /**
     * Set from the inflated layout by AdSubCategoryFragment_ViewBinding and set to null again by
     * its unbind.
     */
    @BindView(tj.somon.somontj.R.id.ad_categories)
    RecyclerView rvCategories;

    @BindView(R.id.loader)
    View loader;

    @Inject
    Router router;

    /**
     * Gets its arguments in onCreate, is attached at the end of onViewCreated and is detached in
     * onDestroyView, so its callbacks can touch the views only between those points.
     */
    @Inject
    AdSubCategoryContract.Presenter presenter;
    /**
     * A new adapter is built in each onViewCreated, and setupCategoryListView replaces its whole
     * list rather than appending to it.
     */
    private FastItemAdapter<CategoryViewModel> fastAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventLogger.logEvent("PostAdOpenStep");

        // Injection has to finish before the argument block below, because that block calls
        // setters on the injected presenter.
        Application.getInstance()
                .getComponentHolder()
                .getAppComponent()
                .adComponentBuilder()
                .module(new AdCategoryModule(this))
                .build()
                .inject(this);

        // With no arguments the presenter keeps its own defaults. A key missing from the bundle
        // reads as 0 for the ints, null for the ad type and false for the two flags.
        if (getArguments() != null) {
            presenter.setCategoryId(getArguments().getInt("tj.somon.somontj.category_id"));
            presenter.setDraftId(getArguments().getInt("tj.somon.somontj.draft_item_id"));
            presenter.setAdType((AdType) getArguments().getSerializable("tj.somon.somontj.ad_type"));
            presenter.setEditMode(getArguments().getBoolean("tj.somon.somontj.is_edit_mode", false));
            presenter.setIsFromAllCategories(getArguments().getBoolean("tj.somon.somontj.is_from_all_categories", false));
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(tj.somon.somontj.R.layout.fragment_ad_select_categories, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setScreenTitle(getString(tj.somon.somontj.R.string.ad_suggest_title));
        showToolbar(true);

        // The adapter is attached to the RecyclerView before the presenter attaches, so a list
        // delivered from onAttach has an adapter to land in.
        fastAdapter = new FastItemAdapter<>();
        rvCategories.setLayoutManager(new LinearLayoutManager(requireContext()));
        rvCategories.setAdapter(fastAdapter);

        // Only the model's category is passed on, and the presenter picks the next screen.
        // Returning false leaves the click unconsumed by this listener.
        fastAdapter.withOnClickListener((v, adapter, model, position) -> {
            presenter.onCategorySelected(model.getCategory());
            return false;
        });

        // This call comes last, after the adapter exists, because the presenter may call
        // setupCategoryListView in response.
        presenter.onAttach();
    }

    protected void setScreenTitle(String screenTitle) {
        FragmentActivity activity = getLifecycleActivity();

        // Only a live CreateNewAdActivity host receives the title. Any other host, a finishing one
        // or a detached fragment leaves the title unchanged.
        if (activity != null && !activity.isFinishing() && (activity instanceof CreateNewAdActivity)) {
            ((CreateNewAdActivity) activity).setScreenTitle(screenTitle);
        }
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached before the view is torn down, so no later result reaches views
        // that have been released.
        presenter.onDetach();
        super.onDestroyView();
    }

    @Override
    public void setupCategoryListView(List<CategoryViewModel> list) {
        fastAdapter.setNewList(list);
    }

    // Resets the stored screen mode to the feature screen with the first feature
    void clearScreenMode() {
        // The two values are written in separate edits, each applied in the background. The screen
        // mode becomes FEATURE's index and the feature index becomes 0.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getLifecycleActivity());
        prefs.edit()
                .putInt("tj.somon.somontj.screen_mode", ScreenMode.FEATURE.getIndex())
                .apply();
        prefs.edit()
                .putInt("tj.somon.somontj.feature_index", 0)
                .apply();
    }

    @Override
    public void openImeiScreen(int draftItemId, AdType adType, boolean isEditMode) {
        router.navigateTo(new Screens.AdImeiScreen(draftItemId, adType, isEditMode));
    }

    @Override
    public void openNextScreen(int draftItemId,
                               AdType adType,
                               boolean isEditMode,
                               boolean isFromAllCategories) {
        // The stored screen mode is reset only in edit mode, before the next screen is chosen.
        if (isEditMode) {
            clearScreenMode();
        }

        // The ad type's slug and the all-categories flag choose the next step. For example, THINGS
        // opens the photo step when reached from all categories and the pair step otherwise, while
        // REAL_ESTATE always opens the photo step. A slug with no matching case leaves this null,
        // and no navigation happens.
        Screens.BaseAdScreen adScreen = null;
        switch (adType.getSlug()) {
            case SERVICES:
                if (isFromAllCategories) {
                    adScreen = new Screens.AdPairStepScreen(draftItemId, adType, false, isFromAllCategories);
                } else {
                    adScreen = new Screens.AdFinalStepScreen(draftItemId, adType);
                }
                break;
            case REAL_ESTATE:
                adScreen = new Screens.AdAddPhotoScreen(draftItemId, adType);
                break;
            case THINGS:
                adScreen = (isFromAllCategories)
                        ? new Screens.AdAddPhotoScreen(draftItemId, adType, false, isFromAllCategories)
                        : new Screens.AdPairStepScreen(draftItemId, adType);
                break;
            case AUTO:
                if (isFromAllCategories) {
                    adScreen = new Screens.AdAddPhotoScreen(draftItemId, adType, false, isFromAllCategories);
                } else {
                    adScreen = new Screens.AdPriceScreen(draftItemId, adType);
                }
                break;
            // JOBS is the only branch that passes the real isEditMode to the next screen; the
            // other branches pass false or use the shorter constructor.
            case JOBS:
                if (isFromAllCategories) {
                    adScreen = new Screens.AdPairStepScreen(draftItemId, adType, isEditMode, isFromAllCategories);
                    break;
                }
                else adScreen = new Screens.AdPriceScreen(draftItemId, adType);
                break;
        }

        if (adScreen != null) {
            router.navigateTo(adScreen);
        }
    }

    @Override
    public void openSubCategoryScreen(int selectedCategoryId,
                                      int draftItemId,
                                      AdType adType,
                                      boolean isEditMode,
                                      boolean isFromAllCategories) {
        // Pushes a new sub-category screen for the chosen id and carries the draft id, ad type and
        // both flags forward unchanged.
        router.navigateTo(new Screens.AdSubCategoryScreen(
                selectedCategoryId,
                draftItemId,
                adType,
                isEditMode,
                isFromAllCategories));
    }

    @Override
    public void showErrorDialog(String descriptionText) {
        // Does nothing once the fragment is detached or its activity is finishing. The dialog
        // shows the given text with an "ok" button label.
        if (getLifecycleActivity() != null && !getLifecycleActivity().isFinishing()) {
            AlertDialogFactory.createDialog(
                    getLifecycleActivity(),
                    descriptionText,
                    "ok",
                    null);
        }
    }

    @Override
    public void showLoadingProgress(boolean show) {
        // GONE rather than INVISIBLE, so a hidden loader takes up no layout space.
        loader.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public static AdSubCategoryFragment newInstance(int selectedCategoryId,
                                                    int draftItemId,
                                                    AdType adType,
                                                    boolean isEditMode,
                                                    boolean isFromAllCategories) {
        Bundle args = new Bundle();
        args.putInt("tj.somon.somontj.category_id", selectedCategoryId);
        // A draft id of -1 and a null ad type are left out of the bundle, so onCreate reads them
        // back as 0 and null.
        if (draftItemId != -1) {
            args.putInt("tj.somon.somontj.draft_item_id", draftItemId);
        }
        if (adType != null) {
            args.putSerializable("tj.somon.somontj.ad_type", adType);
        }
        args.putBoolean("tj.somon.somontj.is_edit_mode", isEditMode);
        args.putBoolean("tj.somon.somontj.is_from_all_categories", isFromAllCategories);

        AdSubCategoryFragment fragment = new AdSubCategoryFragment();
        fragment.setArguments(args);
        return fragment;
    }
}

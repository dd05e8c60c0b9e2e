/*
 * Shows category suggestions for a draft advert and forwards taps to the presenter. onCreate
 * injects dependencies, passes the arguments to the presenter and hands it the suggestion list
 * from the bundle. onViewCreated builds the adapter and then asks the presenter to load, so
 * results arrive into an adapter that already exists. A tapped suggestion, the other-categories
 * link or a category returned through an activity result each lead the presenter to choose a
 * category or open a deeper screen, and the fragment maps the type's slug to the next screen.
 */
package tj.somon.somontj.presentation.createadvert.suggest;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

import ru.terrakok.cicerone.Router;

import tj.somon.somontj.R;
import tj.somon.somontj.Screens;
import tj.somon.somontj.model.Suggested;
import tj.somon.somontj.model.advert.AdType;
import tj.somon.somontj.model.advert.SuggestedItem;
import tj.somon.somontj.presentation.createadvert.base.BaseAdFragment;
import tj.somon.somontj.statistic.EventLogger;

public class AdSuggestFragment extends BaseAdFragment implements AdSuggestContract.View {
    @Inject
    AdSuggestContract.Presenter presenter;

    @Inject
    Router router;

    RecyclerView rvSuggests;

    private FastItemAdapter<SuggestedItem> adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAdComponent(this).inject(this);
        // This must run after injection, because it is handed the injected presenter.
        transitArgumentToPresenter(presenter);
        if (getArguments() != null) {
            // newInstance stores the list as an ArrayList copy, which is why this unchecked cast
            // holds for bundles built there.
            presenter.setSuggestedList((ArrayList<Suggested>) getArguments().getSerializable("tj.somon.somontj.suggested_list_ids"));
        }
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.ad_suggest_title);
    }

    @Override
    public void onViewCreated(@NonNull android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The list is looked up directly, because the binding class wires only the
        // other-categories click.
        rvSuggests = view.findViewById(R.id.rv_suggests);
        rvSuggests.setLayoutManager(new LinearLayoutManager(getLifecycleActivity()));
        rvSuggests.setAdapter(adapter = new FastItemAdapter<>());

        adapter.withOnClickListener((v, adapter1, item, position) -> {
            presenter.onSuggestClicked(item.getSuggested());
            return false;
        });

        // Loading starts after the adapter is set, because results are added to it in
        // retrievedSuggestedCategories.
        presenter.loadSuggests();
    }

    @Override
    public void showLoadingProgress(boolean show) {
        if (progressLoader != null) {
            progressLoader.setVisibility(show ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_ad_suggest;
    }

    @OnClick(R.id.tv_other_categories)
    void onClick(android.view.View view) {
        // Only the other-categories view triggers the presenter.
        if (view.getId() == R.id.tv_other_categories) {
            presenter.onOtherCategoryClicked();
        }
    }

    @Override
    public void openCategoryScreen(int rubricTypeId, int draftItemId, AdType type) {
        router.navigateTo(new Screens.AdCategoryScreen(rubricTypeId, draftItemId, type));
    }

    @Override
    public void openSubCategoryScreen(int rubricTypeId, int draftItemId, AdType type) {
        router.navigateTo(new Screens.AdSubCategoryScreen(rubricTypeId, draftItemId, type, false, false));
    }

    @Override
    public void retrievedSuggestedCategories(List<SuggestedItem> adSuggestItems) {
        // Items are appended, so each load adds to what is already listed.
        adapter.add(adSuggestItems);
    }

    @Override
    protected void onNextActionClick() {
        presenter.onNextActionClicked();
    }

    @Override
    public void openNextScreen(int draftItemId, @NonNull AdType type, boolean isAllowChat, boolean isEditMode) {
        // JOBS and AUTO go to the price step, THINGS goes to the paired step, and REAL_ESTATE or
        // any other slug goes to the final step, so a screen is always chosen.
        Screens.BaseAdScreen nextScreen = null;

        switch (type.getSlug()) {
            case JOBS:
            case AUTO:
                nextScreen = new Screens.AdPriceScreen(draftItemId, type);
                break;
            case THINGS:
                nextScreen = new Screens.AdPairStepScreen(draftItemId, type);
                break;
            case REAL_ESTATE:
            default:
                nextScreen = new Screens.AdFinalStepScreen(draftItemId, type);
                break;
        }
        router.navigateTo(nextScreen);
    }

    @Override
    public void checkErrors(JSONObject errorJson) {
        // The JSON is not inspected here, and this callback always logs and advances.
        EventLogger.logEvent("PostAdValidationSuccess");
        presenter.goToNextScreen();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 3 with RESULT_OK is handled. A result without data is ignored, and a
        // missing id extra yields -1.
        if (3 == requestCode && Activity.RESULT_OK == resultCode) {
            if (data != null) {
                presenter.setCategoryId(data.getIntExtra("id", -1));
            }
        }
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached before the base class tears the view down.
        presenter.onDetach();
        super.onDestroyView();
    }

    public static Fragment newInstance(int adModelId, @NonNull AdType type, @NonNull List<Suggested> suggested) {
        Bundle arguments = new Bundle();
        arguments.putInt("tj.somon.somontj.draft_item_id", adModelId);
        arguments.putSerializable("tj.somon.somontj.ad_type", type);
        // The list is copied into an ArrayList, so it is Serializable and matches the cast in
        // onCreate.
        arguments.putSerializable("tj.somon.somontj.suggested_list_ids", new ArrayList<>(suggested));
        BaseAdFragment fragment = new AdSuggestFragment();
        fragment.setArguments(arguments);
        return fragment;
    }
}

/*
 * Shows the advert types as the first step of posting an advert and passes each tap to the
 * injected presenter. The presenter calls back to bind the list, toggle the loader, report errors
 * or move on. Injection happens in onCreate, so the presenter exists before onViewCreated builds
 * the adapter and calls onAttach, and onDestroyView detaches it again. Forward navigation goes
 * through the injected router, which picks the next screen from the selected type's slug.
 */
package tj.somon.somontj.presentation.createadvert.rubric;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

import ru.terrakok.cicerone.Router;

import tj.somon.somontj.AlertDialogFactory;
import tj.somon.somontj.R;
import tj.somon.somontj.Screens;
import tj.somon.somontj.model.advert.AdRubricItem;
import tj.somon.somontj.model.advert.AdType;
import tj.somon.somontj.model.advert.ScreenMode;
import tj.somon.somontj.presentation.createadvert.base.BaseAdFragment;

public class AdRubricFragment extends BaseAdFragment implements AdRubricContract.View {

    @NonNull
    @Inject
    AdRubricContract.Presenter presenter;

    @Inject
    Router router;

    @BindView(R.id.rv_rubrics)
    RecyclerView rvRubrics;

    private FastItemAdapter<AbstractItem> adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment object, and with it the injected presenter and the draft that presenter
        // holds, survives activity recreation.
        setRetainInstance(true);
        getAdComponent(this).inject(this);
    }

    @Override
    public void onViewCreated(@NonNull android.view.View view, @Nullable  Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rvRubrics.setLayoutManager(new LinearLayoutManager(getLifecycleActivity()));
        // bindTypes adds to this adapter, so it is created before the presenter is attached and
        // starts loading.
        rvRubrics.setAdapter(adapter = new FastItemAdapter<>());

        presenter.onAttach();

        adapter.withOnClickListener((v, adapter1, item, position) -> {
            // Rubric rows carry an AdType. Any other row, such as the all-categories row that the
            // presenter appends last, opens the full category list instead.
            if (item.getType() == R.id.ad_rubric_item_id) {
                presenter.onTypeSelected(((AdRubricItem) item).getAdType());
            } else {
                presenter.allCategoriesClicked();
            }
            // Returning false leaves the click unconsumed by this listener.
            return false;
        });

        saveScreenMode(ScreenMode.FEATURE, 0);
    }

    @Override
    public void onDestroyView() {
        presenter.onDetach();
        super.onDestroyView();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_ad_rubric;
    }

    @Override
    protected void onNextActionClick() { }

    @Override
    public boolean isToolbarVisible() {
        return false;
    }

    @OnClick(R.id.iv_close)
    void onClick() {
        // The close icon finishes the whole hosting activity, not just this step.
        getLifecycleActivity().finish();
    }

    @Override
    public void openAllCategoryScreen(int itemId, boolean isEditMode) {
        router.navigateTo(new Screens.AdCategoryScreen(itemId, isEditMode, true));
    }

    @Override
    public void openNextScreen(int draftItemId, @NonNull AdType type, boolean isAllowChat, boolean isEditMode) {
        // The screen stays null for any slug not listed below, and then no navigation happens.
        // REAL_ESTATE opens the category screen for the type's id, AUTO and THINGS open the photo
        // step, and SERVICES and JOBS open the paired step.
        Screens.BaseAdScreen nextScreen = null;

        switch (type.getSlug()) {
            case REAL_ESTATE:
                nextScreen = new Screens.AdCategoryScreen(type.getId(), draftItemId, type);
                break;
            case AUTO:
            case THINGS:
                nextScreen = new Screens.AdAddPhotoScreen(draftItemId, type);
                break;
            case SERVICES:
            case JOBS:
                nextScreen = new Screens.AdPairStepScreen(draftItemId, type);
                break;
        }

        if (nextScreen != null) {
            router.navigateTo(nextScreen);
        }
    }

    @Override
    public void checkErrors(JSONObject errorJson) { }

    public static Fragment newInstance(boolean isEditMode) {
        BaseAdFragment fragment = new AdRubricFragment();
        Bundle arguments = new Bundle();
        // The edit flag travels in the arguments bundle, so it survives fragment recreation.
        arguments.putBoolean("tj.somon.somontj.is_edit_mode", isEditMode);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void bindTypes(List<AbstractItem> abstractItems) {
        // Rows are appended to whatever the adapter already holds.
        adapter.add(abstractItems);
    }

    @Override
    public void showLoadingProgress(boolean show) {
        // progressLoader is inherited and may be null, in which case the update is skipped.
        if (progressLoader != null) {
            progressLoader.setVisibility(show ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }

    @Override
    public void showErrorDialog(String message) {
        // No dialog is shown once the activity is gone or finishing. The final lambda finishes the
        // activity, so a load error ends the whole flow once the dialog is acted on.
        if (getLifecycleActivity() != null && !getLifecycleActivity().isFinishing()) {
            AlertDialogFactory.createDialog(
                    getLifecycleActivity(),
                    message,
                    "ok",
                    null,
                    null,
                    null, dialog -> getLifecycleActivity().finish());
        }
    }

}

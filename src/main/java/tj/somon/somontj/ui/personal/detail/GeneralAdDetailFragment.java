/*
 * Shows the header of one of the user's own adverts (title, photo, price) and hosts a child screen
 * area whose navigation runs through a Cicerone router kept per container name. onCreateView binds
 * the views, builds a component from the advert id and history flag, and injects the presenter. It
 * then registers the presenter as a lifecycle observer and hands it the slug, tariff and router.
 * The presenter calls back through the view interface to show the header, progress, error and
 * confirmation dialogs, or to start other activities. The navigator is attached in onResume and
 * removed in onPause, so router commands reach the child container only while the fragment is
 * resumed.
 */
package tj.somon.somontj.ui.personal.detail;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.syverix.pin.R;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Navigator;
import ru.terrakok.cicerone.Router;
import ru.terrakok.cicerone.android.support.SupportAppNavigator;
import ru.terrakok.cicerone.commands.Command;
import ru.terrakok.cicerone.commands.Forward;

import tj.somon.somontj.AlertDialogFactory;
import tj.somon.somontj.AppActivity;
import tj.somon.somontj.Application;
import tj.somon.somontj.EditAdActivity;
import tj.somon.somontj.FreeRiseAdActivity;
import tj.somon.somontj.PaidRiseAdvertActivity;
import tj.somon.somontj.di.LocalCiceroneHolder;
import tj.somon.somontj.domain.entity.MyAdvert;
import tj.somon.somontj.domain.entity.TariffEntity;
import tj.somon.somontj.model.helpers.AdItemHelper;
import tj.somon.somontj.presentation.createadvert.base.CommonAdDetailPresenter;
import tj.somon.somontj.presentation.my.advert.detail.AdDetailView;
import tj.somon.somontj.presentation.my.advert.detail.GeneralAdDetailView;
import tj.somon.somontj.presentation.my.advert.history.AdHistoryView;
import tj.somon.somontj.presentation.pay.PublishAdvertActivity;
import tj.somon.somontj.presentation.pay.PublishScreenOpenSource;
import tj.somon.somontj.ui.BaseActivity;
import tj.somon.somontj.ui.common.RouterProvider;
import tj.somon.somontj.ui.detail.AdActivity;

/**
 * Serves as the presenter's view and as a RouterProvider, so child screens and the presenter share
 * the one router from getRouter.
 */
public class GeneralAdDetailFragment extends Fragment implements GeneralAdDetailView, RouterProvider {

    private static final String ARG_ADVERT_ID = "com.syverix.pin.advert_id";
    private static final String ARG_HISTORY = "com.syverix.pin.history";

    @NonNull private static final String ARG_SLUG = "com.syverix.pin.slug";
    @NonNull private static final String ARG_TARIFF = "com.syverix.pin.tariff";
    /**
     * Key for this screen's Cicerone instance in the holder; getCicerone always uses it, so the
     * router given to the presenter and the navigator attached in onResume belong to the same
     * instance.
     */
    @NonNull private static final String CONTAINER_NAME = "PERSONAL_AD_DETAIL";
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(tj.somon.somontj.R.id.tvToolbarTitle)
    TextView mTvToolbarTitle;

    @BindView(R.id.tvTitle)
    TextView mTvTitle;

    @BindView(R.id.tvPrice)
    TextView mTvPrice;

    @BindView(tj.somon.somontj.R.id.pnlTop)
    LinearLayout mPnlTop;

    @BindView(tj.somon.somontj.R.id.ivPhoto)
    ImageView mIvPhoto;

    @BindView(R.id.progress)
    ProgressBar mProgressBar;

    /**
     * Loader toggled directly by showProgress(boolean), apart from mProgressBar, which the delayed
     * showProgress() path drives.
     */
    @BindView(R.id.loader)
    View loader;

    /**
     * Filled by the component built in onCreateView, so getCicerone and getRouter work only after
     * that call.
     */
    @Inject
    LocalCiceroneHolder ciceroneHolder;

    @Inject
    CommonAdDetailPresenter mPresenter;

    private Unbinder mUnbinder;
    /**
     * Pending delayed progress display; disposing it before its 200 ms delay ends keeps the
     * progress bar from appearing at all.
     */
    private Disposable mSubscribe;
    /**
     * Created once by getNavigator and reused on every onResume.
     */
    private Navigator navigator;

    /**
     * Tariff and slug are stored only when present, so onCreateView reads null for them otherwise;
     * for example slug "" is never put and getString later returns null.
     */
    public static GeneralAdDetailFragment newInstance(int aAdId, final boolean aShowHistory, @Nullable TariffEntity tariff, @Nullable String slug) {
        final Bundle bundle = new Bundle();
        final GeneralAdDetailFragment fragment = new GeneralAdDetailFragment();
        bundle.putInt(ARG_ADVERT_ID, aAdId);
        bundle.putBoolean(ARG_HISTORY, aShowHistory);
        if (tariff != null) {
            bundle.putSerializable(ARG_TARIFF, tariff);
        }
        if (!TextUtils.isEmpty(slug)) {
            bundle.putString(ARG_SLUG, slug);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so onOptionsItemSelected receives the toolbar home button.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(tj.somon.somontj.R.layout.content_personal_ad, container, false);

        // Views are bound before the presenter is registered, so callbacks it makes later find the
        // fields set.
        mUnbinder = ButterKnife.bind(this, view);

        final Bundle arguments = getArguments();
        // Arguments are assumed present, so the fragment must be created through newInstance.
        final int advertId = arguments.getInt(ARG_ADVERT_ID);
        final boolean showHistory = arguments.getBoolean(ARG_HISTORY, false);

        // Builds a component with this fragment as both view and owner plus the advert id and
        // history flag; inject then sets mPresenter and ciceroneHolder.
        Application.getInstance().getComponentHolder().getAppComponent()
                .commonAdComponentBuilder()
                .view(this)
                .owner(this)
                .advertId(advertId)
                .history(showHistory)
                .build()
                .inject(this);

        // Registered here and removed in onDestroyView, pairing each view creation with one
        // registration.
        getLifecycle().addObserver(mPresenter);
        final String slug = arguments.getString(ARG_SLUG);
        final TariffEntity entity = arguments.containsKey(ARG_TARIFF) ? (TariffEntity) arguments.getSerializable(ARG_TARIFF) : null;
        mPresenter.setSlug(slug);
        mPresenter.setTariff(entity);
        // getRouter reads ciceroneHolder, so this must come after inject.
        mPresenter.setRouter(getRouter());

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((BaseActivity) requireActivity()).enableToolbarWithHomeAsUp();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears a touch block that a progress display may have left on the window when the
        // fragment was paused.
        requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        // Router commands run against this fragment's child container only between this call and
        // removeNavigator in onPause.
        getCicerone().getNavigatorHolder().setNavigator(getNavigator());
    }

    @Override
    public void onPause() {
        getCicerone().getNavigatorHolder().removeNavigator();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels a pending delayed progress callback so it cannot touch views that are about to
        // be unbound.
        if (mSubscribe != null) {
            mSubscribe.dispose();
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        getLifecycle().removeObserver(mPresenter);
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The home button takes the same path as onBackPressed.
        if (item.getItemId() == android.R.id.home) {
            backAfterPush();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * If the host activity's intent carries a non-empty "extra_from_push_key" string, it opens the
     * main app activity and finishes this one; otherwise, or with no activity, the presenter
     * handles back. For example, value "x" starts AppActivity, while a missing or empty value
     * calls mPresenter.onBackPressed.
     */
    private void backAfterPush() {
        final FragmentActivity lifecycleActivity = getActivity();
        if (lifecycleActivity != null) {
            Intent intent = getActivity().getIntent();
            if (intent != null && intent.getExtras() != null && !intent.getExtras().getString("extra_from_push_key", "").isEmpty()) {
                startActivity(AppActivity.startIntent(lifecycleActivity));
                finish();
            } else {
                mPresenter.onBackPressed();
            }
        } else {
            mPresenter.onBackPressed();
        }
    }

    @Override
    public void showProgress() {
        // Emits on the main thread after 200 ms and only then blocks touches and shows the bar; if
        // hideProgress runs first, the dispose cancels it. A load finishing at 150 ms shows
        // nothing, while one finishing at 500 ms shows the bar for about 300 ms.
        mSubscribe = Single.just(true)
                .delay(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> showProgressView());
    }

    @Override
    public void hideProgress() {
        // Hides and unblocks whether or not the delayed display has already fired.
        if (mSubscribe != null) {
            mSubscribe.dispose();
        }
        hideProgressDialog();
    }

    @Override
    public void showProgress(boolean isShow) {
        loader.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showHeader(MyAdvert aMyAdvert) {
        mTvTitle.setText(aMyAdvert.getTitle());

        // An empty image URL hides the photo view instead of loading it.
        if (TextUtils.isEmpty(aMyAdvert.getAdImage())) {
            mIvPhoto.setVisibility(View.GONE);
        } else {
            mIvPhoto.setVisibility(View.VISIBLE);
            Glide.with(getActivity())
                    .load(aMyAdvert.getAdImage())
                    .into(mIvPhoto);
        }

        // AdItemHelper combines the price and its description into the displayed text.
        mTvPrice.setText(AdItemHelper.formatPrice(getContext(),
                aMyAdvert.getPrice(),
                aMyAdvert.getPriceDescription()));
    }

    @Override
    public void showAdNotFound(final int aAdId) {
        // The advert id fills the not-found message, which selects the upload-error variant of the
        // dialog.
        showLoadingErrorDialog(getString(tj.somon.somontj.R.string.ad_not_found, String.valueOf(aAdId)));
    }

    @Override
    public void showError(final String aMessage) {
        // An empty message selects the connection-error title and text in showLoadingErrorDialog.
        showLoadingErrorDialog("");
    }

    /**
     * An empty message shows the connection-error wording; any other shows the upload-error title
     * with that message. The dialog is not cancelable, so the user must pick cancel, which calls
     * finishOrLogout, or retry, which reloads through the presenter. Exceptions from dismiss are
     * swallowed so the follow-up action still runs.
     */
    private void showLoadingErrorDialog(String errorMessage) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        if (errorMessage.isEmpty()) {
            builder.setTitle(tj.somon.somontj.R.string.connection_error);
            builder.setMessage(tj.somon.somontj.R.string.unable_connect_error_try_again);
        } else {
            builder.setTitle(tj.somon.somontj.R.string.adUploadError);
            builder.setMessage(errorMessage);
        }
        builder.setNegativeButton(tj.somon.somontj.R.string.cancel, (di, i) -> {
            try {
                di.dismiss();
            } catch (Exception ignored) {
            }
            ((BaseActivity) requireActivity()).finishOrLogout();
        });
        builder.setPositiveButton(tj.somon.somontj.R.string.retry, (di, i) -> {
            try {
                di.dismiss();
            } catch (Exception ignored) {
            }
            mPresenter.loadAdvert();
        });
        builder.setCancelable(false);
        builder.show();
    }

    @Override
    public AdDetailView switchToDetail() {
        // Only sets the toolbar title for the detail mode.
        mTvToolbarTitle.setText(getString(tj.somon.somontj.R.string.personal_advert_activity_title));
        return null;
    }

    @Override
    public AdHistoryView switchToHistory(final boolean aAnimate) {
        // Only sets the toolbar title for the history mode.
        mTvToolbarTitle.setText(getString(tj.somon.somontj.R.string.activity_ad_history_title));
        return null;
    }

    @Override
    public void showAd(final int aAdId) {
        final FragmentActivity activity = requireActivity();
        activity.startActivity(AdActivity.getStartIntent(activity, aAdId, true));
    }

    @Override
    public void showTopView(final int advertId, boolean aExtendTop) {
        // Opens the publish screen for the advert with DETAIL_AD as the source.
        Intent intent =
                PublishAdvertActivity.Companion.createIntent(
                        getContext(),
                        advertId,
                        PublishScreenOpenSource.DETAIL_AD);
        requireActivity().startActivity(intent);
    }

    @Override
    public void editAd(final int aAdId, final boolean aActivateAd) {
        final FragmentActivity activity = requireActivity();
        // Started through the activity, so the result goes to the activity's onActivityResult
        // rather than this fragment's.
        activity.startActivityForResult(new Intent(activity, EditAdActivity.class)
                .putExtra("com.syverix.pin.EXTRA_AD_ITEM_ID", aAdId)
                .putExtra("com.syverix.pin.EXTRA_ACTIVATE_AD", aActivateAd), 1234);
    }

    @Override
    public void showPaid(final int advertId) {
        // Started through the fragment, so Android routes the result to this fragment's
        // onActivityResult, unlike the activity-based launches here.
        startActivityForResult(
                PublishAdvertActivity.Companion.createIntent(requireContext(), advertId, PublishScreenOpenSource.DETAIL_AD),
                1234
        );
    }

    @Override
    public void back() {
        // Finishes the activity directly, whereas finish() goes through finishOrLogout.
        requireActivity().finish();
    }

    @Override
    public void showFreeRiseActivity(final int aAdId) {
        final FragmentActivity activity = requireActivity();
        activity.startActivityForResult(new Intent(activity, FreeRiseAdActivity.class)
                .putExtra("com.syverix.pin.EXTRA_AD_ITEM_ID", aAdId), 1234);
    }

    @Override
    public void showRestoreError(final String aMessage) {
        AlertDialogFactory.createDialog(requireActivity(), aMessage, getString(tj.somon.somontj.R.string.alertOKButton), null);
    }

    @Override
    public void showMessageConfirmationDialog(final String aMessage, final GeneralAdDetailView.Callback aCallback) {
        String yesText = getString(android.R.string.yes);
        String cancelText = getString(android.R.string.cancel);

        // Yes runs the callback and cancel only dismisses; the dismiss listener does nothing.
        AlertDialogFactory.createDialog(requireActivity(), aMessage, yesText,
                (dialog, which) -> aCallback.invoke(),
                cancelText,
                (dialog, which) -> dialog.dismiss(),
                dialog -> {
                });
    }

    @Override
    public void showDeleteError(final String aMessage) {
        AlertDialogFactory.createDialog(requireActivity(), aMessage, getString(tj.somon.somontj.R.string.alertOKButton), null);
    }

    @Override
    public void startPaidRiseIntent(final int advertId) {
        final FragmentActivity activity = requireActivity();
        activity.startActivityForResult(PaidRiseAdvertActivity.getStartIntent(activity, advertId), 1234);
    }

    /**
     * Requires the host to be a BaseActivity because of the cast.
     */
    @Override
    public void finish() {
        ((BaseActivity) requireActivity()).finishOrLogout();
    }

    @Override
    public Router getRouter() {
        return getCicerone().getRouter();
    }

    /**
     * Entry point for the delayed subscription in showProgress.
     */
    public void showProgressView() {
        showProgressDialog();
    }

    /**
     * The ViewBinding class attaches this to the top panel with a debouncing click listener.
     */
    @OnClick(tj.somon.somontj.R.id.pnlTop)
    public void onAdvertPanelClicked() {
        mPresenter.onShowAdvert();
    }

    /**
     * Called by the host activity; shares the push-aware back logic with the home button.
     */
    public void onBackPressed() {
        backAfterPush();
    }

    private void hideProgressDialog() {
        mProgressBar.setVisibility(View.GONE);
        requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    private void showProgressDialog() {
        // Blocks touches on the whole window until hideProgressDialog or onResume clears the flag.
        requireActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        mProgressBar.setVisibility(View.VISIBLE);
    }

    private Cicerone<Router> getCicerone() {
        return ciceroneHolder.getCicerone(CONTAINER_NAME);
    }

    /**
     * Creates the navigator once, bound to the child fragment manager and the pnlAdDetail
     * container, using the activity present at first call.
     */
    private Navigator getNavigator() {
        if (navigator == null) {
            navigator = new SupportAppNavigator(getActivity(), getChildFragmentManager(), tj.somon.somontj.R.id.pnlAdDetail) {
                @Override
                protected void setupFragmentTransaction(Command command, Fragment currentFragment, Fragment nextFragment, FragmentTransaction fragmentTransaction) {
                    super.setupFragmentTransaction(command, currentFragment, nextFragment, fragmentTransaction);
                    // Only Forward commands get slide animations: entering from the right and
                    // exiting to the left, with the reverse pair used when popped; other commands
                    // keep default transitions.
                    if (command instanceof Forward) {
                        fragmentTransaction.setCustomAnimations(
                                tj.somon.somontj.R.anim.enter_from_right,
                                tj.somon.somontj.R.anim.exit_to_left,
                                tj.somon.somontj.R.anim.enter_from_left,
                                tj.somon.somontj.R.anim.exit_to_right);
                    }
                }
            };
        }
        return navigator;
    }
}

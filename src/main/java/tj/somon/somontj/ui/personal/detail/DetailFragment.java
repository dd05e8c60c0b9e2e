/*
 * Shows the owner's view of one advert: a status line and an extra status line, the publication
 * date, counters, contact data and a set of action buttons whose visibility, label and tag come
 * from the advert's controls. newInstance packs the arguments, and onCreateView unpacks them to
 * build an injection component that supplies the presenter. The presenter is then attached and
 * drives the screen through the AdDetailView callbacks such as showDetail, showButtons and
 * setActionsEnabled. Each button click hands the Control stored in that button's tag back to the
 * presenter. The presenter is attached when the view is created and detached before the bindings
 * are released in onDestroyView.
 */
package tj.somon.somontj.ui.personal.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleObserver;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.util.Date;

import javax.inject.Inject;

import tj.somon.somontj.AlertDialogFactory;
import tj.somon.somontj.Application;
import tj.somon.somontj.R;
import tj.somon.somontj.domain.entity.Control;
import tj.somon.somontj.domain.entity.MyAdvert;
import tj.somon.somontj.domain.entity.Profile;
import tj.somon.somontj.domain.entity.TariffEntity;
import tj.somon.somontj.model.helpers.AdItemHelper;
import tj.somon.somontj.model.helpers.FormatHelper;
import tj.somon.somontj.model.interactor.ExtensionsKt;
import tj.somon.somontj.presentation.categoies.Category;
import tj.somon.somontj.presentation.my.advert.detail.AdDetailView;
import tj.somon.somontj.presentation.my.advert.detail.DetailPresenter;

public class DetailFragment extends Fragment implements AdDetailView, LifecycleObserver {

    /**
     * Bundle keys for the arguments; the tariff and slug keys are present only when newInstance
     * received a tariff and a non-empty slug.
     */
    private static final String ARG_ADVERT = "com.syverix.pin.advert";
    private static final String ARG_CATEGORY = "com.syverix.pin.category";
    private static final String ARG_PROFILE = "com.syverix.pin.getProfile";
    private static final String ARG_TARIFF = "com.syverix.pin.tariff";
    private static final String ARG_SLUG = "com.syverix.pin.slug";

    @BindView(R.id.tvStatusDate) TextView mTvStatusDate;
    @BindView(R.id.tvStatusAdditional) TextView mTvStatusAdditional;
    @BindView(R.id.btnTop) Button mBtnTop;
    @BindView(R.id.btnRefresh) Button mBtnRefresh;
    @BindView(R.id.btnEdit) Button mBtnEdit;
    @BindView(R.id.btnView) Button mBtnView;
    @BindView(R.id.btnHide) Button mBtnHide;
    @BindView(R.id.tvDateTime) TextView mTvDateTime;
    @BindView(R.id.tvAdNumber) TextView mTvAdNumber;
    @BindView(R.id.tvCategory) TextView mTvCategory;
    @BindView(R.id.tvViews) TextView mTvViews;
    @BindView(R.id.tvViewsPhone) TextView mTvViewsPhone;
    @BindView(R.id.tvPhone) TextView mTvPhone;
    @BindView(R.id.tvEmail) TextView mTvEmail;
    @BindView(R.id.pnlInfo) LinearLayout mPnlInfo;
    @BindView(R.id.pnlContent) View pnlContent;
    @BindView(R.id.btnPay) Button mBtnPay;
    @BindView(R.id.btnPublish) Button mBtnPublish;
    @BindView(R.id.btnPostponedDelete) Button mBtnPostponedDelete;
    @BindView(R.id.btnRestore) Button mBtnRestore;

    private Unbinder mUnbinder;

    @Inject DetailPresenter mDetailPresenter;

    /**
     * A null tariff or empty slug leaves its key out of the bundle, and onCreateView relies on
     * that absence to decide whether to pass a tariff to the presenter.
     */
    public static DetailFragment newInstance(MyAdvert aMyAdvert, Category aCategory, Profile aProfile, TariffEntity tariff, String slug) {

        Bundle args = new Bundle();

        args.putSerializable(ARG_ADVERT, aMyAdvert);
        args.putParcelable(ARG_CATEGORY, aCategory);
        args.putParcelable(ARG_PROFILE, aProfile);
        if (tariff != null) {
            args.putSerializable(ARG_TARIFF, tariff);
        }
        // TextUtils.isEmpty treats null and "" alike, so either one leaves ARG_SLUG unset.
        if (!TextUtils.isEmpty(slug)) {
            args.putString(ARG_SLUG, slug);
        }

        DetailFragment fragment = new DetailFragment();

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.layout_my_ad_detail, container, false);

        // Views are bound before attachView runs further down, so they exist by the time control
        // passes to the presenter.
        mUnbinder = ButterKnife.bind(this, view);

        Bundle args = getArguments();

        if (args != null) {

            MyAdvert advert = (MyAdvert) args.getSerializable(ARG_ADVERT);
            Category category = args.getParcelable(ARG_CATEGORY);
            Profile profile = args.getParcelable(ARG_PROFILE);

            // The component is seeded with this fragment as view and lifecycle owner plus the
            // unpacked advert, category and profile, and injects mDetailPresenter; with null
            // arguments this block is skipped and no injection happens.
            Application.getInstance().getComponentHolder().getAppComponent()
                    .adDetailComponentBuilder()
                    .view(this)
                    .owner(this)
                    .advert(advert)
                    .category(category)
                    .profile(profile)
                    .build()
                    .inject(this);

            // The slug is read only alongside a tariff, and getString returns null if it was left
            // out. Both keys are then removed, so when the view is created again on the same
            // fragment the tariff is not passed to the presenter a second time.
            if (args.containsKey(ARG_TARIFF)) {
                TariffEntity tariffEntity = (TariffEntity) args.getSerializable(ARG_TARIFF);
                mDetailPresenter.setTariff(tariffEntity);
                mDetailPresenter.setSlug(args.getString(ARG_SLUG));
                args.remove(ARG_TARIFF);
                args.remove(ARG_SLUG);
            }
        }

        // Precondition: the parent fragment must be a GeneralAdDetailFragment, since its
        // mPresenter field is read through a cast.
        mDetailPresenter.setCommonAdDetailPresenter(((GeneralAdDetailFragment) getParentFragment()).mPresenter);

        // Registered here and removed in onDestroyView, so each view creation is paired with
        // exactly one removal.
        getLifecycle().addObserver(this);

        attachView();

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each listener casts the tag that initButton stored to a Control, which is null if
        // showButtons never assigned that button. The listener type expects a return value, so
        // each lambda returns null.
        ExtensionsKt.setSingleOnClickListener(mBtnTop, v -> {
            mDetailPresenter.onTop((Control)v.getTag());
            return null;
        });

        ExtensionsKt.setSingleOnClickListener(mBtnRefresh, v -> {
            mDetailPresenter.onRefresh((Control)v.getTag());
            return null;
        });

        ExtensionsKt.setSingleOnClickListener(mBtnEdit, v -> {
            mDetailPresenter.onEdit((Control)v.getTag());
            return null;
        });

        // No action in showButtons maps to this button, so it keeps the text and visibility from
        // the layout, and onView takes no Control.
        ExtensionsKt.setSingleOnClickListener(mBtnView, v -> {
            mDetailPresenter.onView();
            return null;
        });

        ExtensionsKt.setSingleOnClickListener(mBtnHide, v -> {
            mDetailPresenter.onHide((Control)v.getTag());
            return null;
        });

        ExtensionsKt.setSingleOnClickListener(mBtnRestore, v -> {
            mDetailPresenter.onRestore((Control)v.getTag());
            return null;
        });

        ExtensionsKt.setSingleOnClickListener(mBtnPostponedDelete, v -> {
            mDetailPresenter.onDelete((Control)v.getTag());
            return null;
        });

        ExtensionsKt.setSingleOnClickListener(mBtnPay, v -> {
            mDetailPresenter.onPay((Control)v.getTag());
            return null;
        });

        ExtensionsKt.setSingleOnClickListener(mBtnPublish, v -> {
            mDetailPresenter.onPublish((Control)v.getTag());
            return null;
        });

    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached before the views are unbound; mUnbinder is still null only if
        // onCreateView never ran.
        super.onDestroyView();

        detachView();

        if (mUnbinder != null) {
            mUnbinder.unbind();
        }

        getLifecycle().removeObserver(this);

    }

    @Override
    public void setActionsEnabled(final boolean aEnabled) {
        setAllButtonsEnabled(aEnabled);
    }

    @Override
    public void showPaymentSuccessDialog(TariffEntity tariffEntity, String slug) {
        // The slug is compared case-insensitively. "premium_top" and "top" fill their templates
        // with the tariff's days text, "update" uses a fixed text, and any other slug, including
        // null, uses the regular template. For example, slug "TOP" picks the top template.
        String message;

        if ("premium_top".equalsIgnoreCase(slug)) {
            message = getString(R.string.success_dialog_premium_title, tariffEntity.getDaysStr());

        } else if ("top".equalsIgnoreCase(slug)) {
            message = getString(R.string.success_dialog_top_title, tariffEntity.getDaysStr());

        } else if ("update".equalsIgnoreCase(slug)) {
            message = getString(R.string.success_dialog_update_title);

        } else {

            message = getString(R.string.success_dialog_regular_title, tariffEntity.getDaysStr());

        }

        // A non-empty error on the tariff replaces whichever message the slug chose.
        if (!tariffEntity.getError().isEmpty()) {
            message = tariffEntity.getError();
        }

        AlertDialogFactory.createDialog(requireActivity(), message, getString(R.string.alertOKButton), null).show();
    }

    @Override
    public void showCategory(final Category aCategory) {
        // A null category clears the field instead of leaving stale text.
        mTvCategory.setText(aCategory != null ? aCategory.getName() : "");
    }

    @Override
    public void showEmail(String aEmail) {
        mTvEmail.setText(aEmail);
    }

    @Override
    public void showButtons(final MyAdvert aMyAdvert) {
        // Each control's action string selects one button, and unknown actions are ignored. If two
        // controls share an action, the later one overwrites that button's visibility, label and
        // tag. A button with no matching control keeps its previous state.
        for (Control eachControl : aMyAdvert.getControls()) {
            switch (eachControl.getAction()) {
                case "update":
                    initButton(eachControl, mBtnRefresh);
                    break;
                case "top":
                    initButton(eachControl, mBtnTop);
                    break;
                case "deactivate":
                    initButton(eachControl, mBtnHide);
                    break;
                case "activate":
                    initButton(eachControl, mBtnPublish);
                    break;
                case "cancel_remove":
                    initButton(eachControl, mBtnRestore);
                    break;
                case "edit":
                    initButton(eachControl, mBtnEdit);
                    break;
                case "pay":
                    initButton(eachControl, mBtnPay);
                    break;
                case "deferred_remove":
                    initButton(eachControl, mBtnPostponedDelete);
                    break;

            }
        }
    }

    @Override
    public void showDetail(MyAdvert aMyAdvert) {
        initUI(aMyAdvert);
    }

    @Override
    public void hide() {
        pnlContent.setVisibility(View.INVISIBLE);
    }

    @Override
    public void show() {
        pnlContent.setVisibility(View.VISIBLE);
    }

    public void initButton(Control aControl, Button aBtnEdit) {

        // GONE rather than INVISIBLE, so hidden actions take no space; the tag stored below is
        // what the click listeners pass to the presenter.
        aBtnEdit.setVisibility(aControl.isShow() ? View.VISIBLE : View.GONE);
        aBtnEdit.setText(aControl.getName());
        aBtnEdit.setTag(aControl);
    }

    /**
     * The status panel is bound through the ViewBinding class with a debouncing listener rather
     * than setSingleOnClickListener.
     */
    @OnClick(R.id.pnlStatus)
    void showHistory() {
        mDetailPresenter.onShowHistory();
    }

    /**
     * mBtnView is not in this list, so it stays clickable while actions are disabled.
     */
    public void setAllButtonsEnabled(final boolean aEnable) {
        mBtnTop.setEnabled(aEnable);
        mBtnRefresh.setEnabled(aEnable);
        mBtnPay.setEnabled(aEnable);
        mBtnEdit.setEnabled(aEnable);
        mBtnHide.setEnabled(aEnable);
        mBtnPublish.setEnabled(aEnable);
        mBtnPostponedDelete.setEnabled(aEnable);
        mBtnRestore.setEnabled(aEnable);

    }

    void attachView() {
        mDetailPresenter.onAttach();
    }

    void detachView() {
        mDetailPresenter.onDetach();
    }

    private void initUI(final MyAdvert advert) {
        // The advert's status is used directly as an index into the advert_statuses array.
        String status = getResources().getStringArray(R.array.advert_statuses)[advert.getStatus()];

        // The extra status line is built from parts joined by ". ". An unpaid advert that is in
        // top with a date gives "<awaiting payment>. <in top until date>". If no part applies, the
        // line is hidden.
        String addStatus = "";
        if (advert.isNotPaid()) {
            addStatus += getString(R.string.status_wait_payment);
        }
        // The premium and top parts are added only when their end date is non-empty; the payment
        // rubric part has no such check.
        if (advert.isInPremium() && !TextUtils.isEmpty(advert.getPremiumPostingBefore())) {
            addStatus = addDot(addStatus);
            addStatus += getString(R.string.personal_advert_days_in_premium_until, advert.getPremiumPostingBefore());
        }
        if (advert.isInTop() && !TextUtils.isEmpty(advert.getTopPostingBefore())) {
            addStatus = addDot(addStatus);
            addStatus += getString(R.string.personal_advert_days_in_top_until, advert.getTopPostingBefore());
        }
        if (advert.isPayedInPaymentRubric()) {
            addStatus = addDot(addStatus);
            addStatus += getString(R.string.personal_advert_days_in_payment, advert.getPaidPostingBefore());
        }
        if (!TextUtils.isEmpty(advert.getDeferredRemoveInfo())) {
            addStatus = addDot(addStatus);
            addStatus += advert.getDeferredRemoveInfo();
        }

        if (TextUtils.isEmpty(addStatus)) {
            mTvStatusAdditional.setVisibility(View.GONE);
        } else {
            mTvStatusAdditional.setVisibility(View.VISIBLE);
            mTvStatusAdditional.setText(addStatus);
        }

        mTvStatusDate.setText(status);

        mTvStatusDate.setTextColor(AdItemHelper.getStatusColor(requireContext(), advert.isDeleted(), advert.getStatus()));

        Date publicationDate = advert.getPublicationDate();
        // A null publication date leaves the previous date text unchanged.
        if (publicationDate != null) {
            mTvDateTime.setText(FormatHelper.formatDateTime(requireContext(), publicationDate.getTime()));
        }

        mTvAdNumber.setText(String.valueOf(advert.getId()));
        mTvViews.setText(String.valueOf(advert.getHitCount()));
        mTvViewsPhone.setText(String.valueOf(advert.getPhoneHitCount()));
        mTvPhone.setText(FormatHelper.formatPhoneNumber(advert.getPhone()));
    }

    /**
     * The separator is appended only after existing text, so the first part never starts with one:
     * "" stays "", while "A" becomes "A. ".
     */
    private String addDot(String addStatus) {
        if (!TextUtils.isEmpty(addStatus)) {
            addStatus += ". ";
        }
        return addStatus;
    }

}

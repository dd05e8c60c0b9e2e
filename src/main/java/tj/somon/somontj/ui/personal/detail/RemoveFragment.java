/*
 * First step of the remove-or-hide flow: it explains the action and offers four reason rows, each
 * with a RadioButton. The advert, Control and RemoveType come from its arguments, and the
 * Control's popup message, when present, replaces the default hide or delete text. Picking a row
 * clears every check and selection and marks that row. It then either forwards to
 * RemoveSaleFragment with a reason code through the parent RemoveFlowFragment's navigator or, for
 * the changed-mind row, calls the parent's RemovePresenter. It must therefore live as a child of
 * RemoveFlowFragment inside a BaseActivity.
 */
package tj.somon.somontj.ui.personal.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Setter;
import butterknife.Unbinder;
import butterknife.ViewCollections;

import java.util.List;

import ru.terrakok.cicerone.Navigator;
import ru.terrakok.cicerone.android.support.SupportAppScreen;
import ru.terrakok.cicerone.commands.Command;
import ru.terrakok.cicerone.commands.Forward;

import tj.somon.somontj.R;
import tj.somon.somontj.domain.entity.Control;
import tj.somon.somontj.domain.entity.MyAdvert;
import tj.somon.somontj.presentation.my.advert.delete.RemoveView;
import tj.somon.somontj.ui.BaseActivity;
import tj.somon.somontj.ui.common.BaseFragment;

public class RemoveFragment extends BaseFragment implements RemoveView {

    private static final String ARG_ADVERT = "com.syverix.pin.advert";
    private static final String ARG_TAG = "com.syverix.pin.tag";
    private static final String ARG_TYPE = "com.syverix.pin.type";

    @BindView(R.id.btnSell) ViewGroup mBtnSell;
    @BindView(R.id.btnSellOther) ViewGroup mBtnSellOther;
    @BindView(R.id.btnChangedMindSell) ViewGroup mBtnChangeMindSell;
    @BindView(R.id.btnAnotherVariant) ViewGroup mBtnAnotherVariant;

    /**
     * The list order differs from the row order, which does not matter because applySetters writes
     * the same value to every button.
     */
    @BindViews({R.id.cbSell4, R.id.cbSell1, R.id.cbSell2, R.id.cbSell3})
    List<RadioButton> mCbList;

    /**
     * All four clickable rows, cleared together by applySetters.
     */
    @BindViews({R.id.btnSell, R.id.btnSellOther, R.id.btnChangedMindSell, R.id.btnAnotherVariant})
    List<View> mViews;

    /**
     * Separate handles so each click handler can check its own button after the reset.
     */
    @BindView(R.id.cbSell1) RadioButton cbRb1;
    @BindView(R.id.cbSell2) RadioButton cbRb2;
    @BindView(R.id.cbSell3) RadioButton cbRb3;
    @BindView(R.id.cbSell4) RadioButton cbRb4;

    @BindView(R.id.tvReasonInfo) TextView mTvReasonInfo;
    @BindView(R.id.tvAdditionalInfo) TextView tvAdditionalInfo;

    private Unbinder mUnbinder;

    /**
     * Read from the arguments in onCreateView and reused by the click handlers when building the
     * next screen.
     */
    private MyAdvert mAdvert;
    private Control mTag;
    private RemoveActivity.RemoveType mRemoveType;

    public static Fragment newInstance(MyAdvert advert, Control tag, RemoveActivity.RemoveType type) {
        Fragment fragment = new RemoveFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_ADVERT, advert);
        args.putSerializable(ARG_TAG, tag);
        args.putString(ARG_TYPE, type.name());
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_remove_ad, container, false);
        mUnbinder = ButterKnife.bind(this, view);

        Bundle bundle = getArguments();
        mAdvert = (MyAdvert) bundle.getSerializable(ARG_ADVERT);
        mTag = (Control) bundle.getSerializable(ARG_TAG);
        mRemoveType = RemoveActivity.RemoveType.valueOf(bundle.getString(ARG_TYPE));

        // A non-empty popup message from the Control wins; when it is null or empty, the text
        // follows the type, for example TYPE_HIDE gives the hide message.
        String popupMessage = mTag.getPopupMessage();
        if (TextUtils.isEmpty(popupMessage)) {
            if (mRemoveType == RemoveActivity.RemoveType.TYPE_HIDE) {
                tvAdditionalInfo.setText(R.string.personal_advert_hide_message);
            } else {
                tvAdditionalInfo.setText(R.string.personal_advert_delete_message);
            }
        } else {
            tvAdditionalInfo.setText(popupMessage);
        }

        // The reason description follows only the type, whatever the popup message says.
        if (mRemoveType == RemoveActivity.RemoveType.TYPE_HIDE) {
            mTvReasonInfo.setText(tj.somon.somontj.R.string.personal_advert_hide_description);
        } else {
            mTvReasonInfo.setText(tj.somon.somontj.R.string.personal_advert_delete_description);
        }

        return view;
    }

    /**
     * Shows the Up arrow once the activity exists; the cast requires a BaseActivity host, which
     * RemoveActivity is.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ((BaseActivity) requireActivity()).enableToolbarWithHomeAsUp();
    }

    @Override public void onDestroyView() {
        // mUnbinder is null if onCreateView never ran, and unbinding is skipped then.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        super.onDestroyView();
    }

    protected RemoveFlowFragment getFlowFragment() {
        // The parent must be a RemoveFlowFragment; both getNavigator and the presenter access go
        // through this cast.
        return (RemoveFlowFragment) getParentFragment();
    }

    @OnClick(R.id.btnSell)
    void onSellOurService() {
        // Resets first, so only the tapped row ends up selected and checked.
        applySetters();
        mBtnSell.setSelected(true);
        cbRb1.setChecked(true);

        // Forward pushes the next screen onto the flow's child stack, so back returns here; this
        // row sends reason code 1.
        getNavigator().applyCommands(new Command[]{
                new Forward(new SupportAppScreen() {
                    @Override
                    public Fragment getFragment() {
                        return RemoveSaleFragment.newInstance(mAdvert, mTag, mRemoveType, 1);
                    }
                })
        });
    }

    @OnClick(R.id.btnSellOther)
    void onSellOtherPlace() {
        applySetters();
        mBtnSellOther.setSelected(true);
        cbRb2.setChecked(true);

        getNavigator().applyCommands(new Command[]{
                new Forward(new SupportAppScreen() {
                    @Override
                    public Fragment getFragment() {
                        // Code 2 identifies this row to the next screen.
                        return RemoveSaleFragment.newInstance(mAdvert, mTag, mRemoveType, 2);
                    }
                })
        });
    }

    private void applySetters() {
        // Unchecks all four buttons and deselects all four rows, whichever was chosen before.
        ViewCollections.set(mCbList, CHECKED, false);
        ViewCollections.set(mViews, SELECTED, false);
    }

    @OnClick(R.id.btnChangedMindSell)
    void onChangeMidSell() {
        applySetters();
        mBtnChangeMindSell.setSelected(true);
        cbRb3.setChecked(true);
        // Unlike the other rows, this one opens no screen; the parent's presenter handles it, and
        // that presenter is null if the parent's view has not been created.
        getFlowFragment().mRemovePresenter.onChangedMindSell();
    }

    @OnClick(R.id.btnAnotherVariant)
    void onSellAnotherVariant() {
        applySetters();
        mBtnAnotherVariant.setSelected(true);
        cbRb4.setChecked(true);

        getNavigator().applyCommands(new Command[]{
                new Forward(new SupportAppScreen() {
                    @Override
                    public Fragment getFragment() {
                        // This row sends code 4; code 3 is never sent, because the changed-mind
                        // row calls the presenter instead.
                        return RemoveSaleFragment.newInstance(mAdvert, mTag, mRemoveType, 4);
                    }
                })
        });
    }

    private Navigator getNavigator() {
        // Uses the parent's navigator, so new screens land in the flow's child container.
        return getFlowFragment().mNavigator;
    }

    /**
     * ButterKnife setters applied to each view in a list; the index argument is ignored.
     */
    static final Setter<RadioButton, Boolean> CHECKED = (cb, checked, index) -> cb.setChecked(checked);
    static final Setter<View, Boolean> SELECTED = (view, selected, index) -> view.setSelected(selected);
}

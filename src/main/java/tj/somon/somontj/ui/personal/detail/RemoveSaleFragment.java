/*
 * Shows a sale confirmation screen for removing an advert, with a free-text field for the sale
 * story and a title and info text chosen by an integer sell type. newInstance packs the advert,
 * tag, remove-type name and sell type into arguments; this class reads back only the sell type.
 * onCreateView binds the views, picks the texts and opens the keyboard. Both confirm and back go
 * through the presenter of the parent RemoveFlowFragment, so this fragment must be hosted as that
 * fragment's child.
 */
package tj.somon.somontj.ui.personal.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import ru.terrakok.cicerone.Navigator;

import tj.somon.somontj.R;
import tj.somon.somontj.domain.entity.Control;
import tj.somon.somontj.domain.entity.MyAdvert;
import tj.somon.somontj.ui.BackButtonListener;
import tj.somon.somontj.ui.common.BaseFragment;
import tj.somon.somontj.utils.DeviceUtil;

public class RemoveSaleFragment extends BaseFragment implements BackButtonListener {
    /**
     * Argument bundle keys used by newInstance.
     */
    private static final String ARG_ADVERT = "com.syverix.pin.advert";
    private static final String ARG_TAG = "com.syverix.pin.tag";
    private static final String ARG_TYPE = "com.syverix.pin.type";
    private static final String ARG_SELL_TYPE = "com.syverix.pin.sell_type";
    @BindView(R.id.etSaleHistory)
    EditText mSaleHistory;
    @BindView(R.id.tvSaleTitle)
    TextView mSaleTitle;
    @BindView(R.id.tvSaleInfo)
    TextView mTvSaleInfo;
    /**
     * Read from arguments in onCreateView; selects both the shown texts and which presenter call
     * onSend makes.
     */
    private int mSellType;

    private Unbinder mUnbinder;

    public static Fragment newInstance(MyAdvert aMyAdvert, Control aTag, RemoveActivity.RemoveType aType,
                                       int aSellType) {
        RemoveSaleFragment fragment = new RemoveSaleFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_ADVERT, aMyAdvert);
        args.putSerializable(ARG_TAG, aTag);
        // The enum is stored by constant name, so reading it back needs valueOf on that name.
        args.putString(ARG_TYPE, aType.name());
        args.putInt(ARG_SELL_TYPE, aSellType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_remove_sale_ad, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        // Falls back to 1, the sold-here texts, when the argument is absent.
        mSellType = getArguments().getInt(ARG_SELL_TYPE, 1);
        // sell types: 1 - sold here, 2 - sold elsewhere, 3 - no texts, 4 - another variant
        if (mSellType == 1) {
            mSaleTitle.setText(R.string.personal_advert_success_sale_our_title);
            mTvSaleInfo.setText(R.string.personal_advert_success_sale_our_info);
        } else if (mSellType == 2) {
            mSaleTitle.setText(R.string.personal_advert_success_sale_other_title);
            mTvSaleInfo.setText(R.string.personal_advert_success_sale_other_info);
        } else if (mSellType == 4) {
            mSaleTitle.setText(R.string.personal_advert_success_another_variant_title);
            mTvSaleInfo.setText(R.string.personal_advert_success_another_variant_info);
        }
        // Opens the keyboard on the history field so the user can type at once.
        DeviceUtil.showKeyboard(requireContext(), mSaleHistory);
        return view;
    }

    @Override
    public void onDestroyView() {
        // The unbinder is null if onCreateView never ran.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        super.onDestroyView();
    }

    @Override
    public boolean onBackPressed() {
        // Focus is cleared before the keyboard is hidden; returning true tells the caller the back
        // press was handled, and the presenter does the navigation.
        mSaleHistory.clearFocus();
        DeviceUtil.hideKeyboard(requireContext(), mSaleHistory);
        getFlowFragment().mRemovePresenter.onBackPressed();
        return true;
    }

    @OnClick(R.id.btnConfirm)
    void onSend() {
        DeviceUtil.hideKeyboard(requireContext(), mSaleHistory);
        // Sends the typed history to the presenter call that matches the sell type; for 3 or any
        // other value nothing is sent, and the button only hides the keyboard.
        if (mSellType == 1) {
            getFlowFragment().mRemovePresenter.onSellOurService(mSaleHistory.getText().toString());
        } else if (mSellType == 2) {
            getFlowFragment().mRemovePresenter.onSellAnotherService(mSaleHistory.getText().toString());
        } else if (mSellType == 4) {
            getFlowFragment().mRemovePresenter.onAnotherVariant(mSaleHistory.getText().toString());
        }
    }

    private Navigator getNavigator() {
        return getFlowFragment().mNavigator;
    }

    protected RemoveFlowFragment getFlowFragment() {
        // The cast throws ClassCastException if the parent is another fragment type; a missing
        // parent gives null, which callers then dereference.
        return (RemoveFlowFragment) getParentFragment();
    }
}

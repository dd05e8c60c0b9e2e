/*
 * Shows the history log of one advert as a list inside a host activity. onCreateView inflates the
 * layout, binds the views and sets up the list adapter. It then reads the advert, category and
 * profile that newInstance put into the arguments, builds an injection component from them to get
 * a presenter, and attaches this fragment as its view. The presenter then calls showProgress,
 * hideProgress and showHistory. onDestroyView restores the host title, detaches the presenter and
 * releases the bound views.
 */
package tj.somon.somontj.ui.personal.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.syverix.pin.R;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;

import java.util.List;

import javax.inject.Inject;

import tj.somon.somontj.Application;
import tj.somon.somontj.domain.entity.MyAdvert;
import tj.somon.somontj.domain.entity.Profile;
import tj.somon.somontj.presentation.categoies.Category;
import tj.somon.somontj.presentation.my.advert.history.AdHistoryView;
import tj.somon.somontj.presentation.my.advert.history.HistoryPresenter;

public class AdHistoryFragment extends Fragment implements AdHistoryView {

    /**
     * Bundle keys written by newInstance and read back in onCreateView; both sides must use the
     * same key and value type.
     */
    private static final String ARG_ADVERT = "com.syverix.pin.advert";
    private static final String ARG_CATEGORY = "com.syverix.pin.category";
    private static final String ARG_PROFILE = "com.syverix.pin.getProfile";

    /**
     * Set by the inject call in onCreateView, which runs only when arguments are present.
     */
    @Inject HistoryPresenter mHistoryPresenter;

    @BindView(R.id.progress) View mProgress;
    @BindView(tj.somon.somontj.R.id.rvHistory) RecyclerView mRvHistory;

    private Unbinder mBind;
    private FastItemAdapter<HistoryItem> mFastItemAdapter;
    protected ItemAdapter<HistoryItem> mHistoryAdapter;

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        final View root = inflater.inflate(tj.somon.somontj.R.layout.fragment_ad_history, container, false);
        // Views must be bound before the RecyclerView is configured below, and mBind is kept so
        // onDestroyView can clear them.
        mBind = ButterKnife.bind(this, root);
        // The host's toolbar names the history while it is shown, and the advert again once it goes.
        requireActivity().setTitle(tj.somon.somontj.R.string.activity_ad_history_title);

        mRvHistory.setLayoutManager(new LinearLayoutManager(getContext()));
        // With item animations off, replacing the whole list in showHistory does not play change
        // animations.
        mRvHistory.setItemAnimator(null);
        // History rows live in mHistoryAdapter, added to the FastItemAdapter at order 0, so
        // showHistory only has to replace that sub-adapter's items.
        mHistoryAdapter = ItemAdapter.items();
        mFastItemAdapter = new FastItemAdapter<>();
        mFastItemAdapter.addAdapter(0, mHistoryAdapter);

        mRvHistory.setAdapter(mFastItemAdapter);

        final Bundle intent = getArguments();
        if (intent != null) {
            final MyAdvert advert = (MyAdvert) intent.getSerializable(ARG_ADVERT);
            final Category category = intent.getParcelable(ARG_CATEGORY);
            final Profile profile = intent.getParcelable(ARG_PROFILE);

            // A component is built for each fragment from this view and the three argument values,
            // and its inject call fills mHistoryPresenter.
            Application.getInstance().getComponentHolder()
                    .getAppComponent()
                    .historyAdComponentBuilder()
                    .view(this)
                    .advert(advert)
                    .category(category)
                    .profile(profile)
                    .build()
                    .inject(this);
        }
        // Attaching comes after binding and injection, because the presenter may at once call back
        // into methods that use the bound views.
        mHistoryPresenter.attachView(this);

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Puts back the advert screen title, undoing the history title set in onCreateView.
        requireActivity().setTitle(tj.somon.somontj.R.string.personal_advert_activity_title);
        // The presenter is detached before unbind clears the views, so later presenter callbacks
        // do not reach released views.
        mHistoryPresenter.onDetach();
        if (mBind != null) {
            mBind.unbind();
        }
    }

    public static AdHistoryFragment newInstance(final MyAdvert aMyAdvert,
                                                final Category aCategory,
                                                final Profile aProfile) {
        final Bundle extras = new Bundle();
        // The advert is stored as Serializable and the other two values as Parcelable, matching
        // how onCreateView reads them back.
        extras.putSerializable(ARG_ADVERT, aMyAdvert);
        extras.putParcelable(ARG_CATEGORY, aCategory);
        extras.putParcelable(ARG_PROFILE, aProfile);
        final AdHistoryFragment fragment = new AdHistoryFragment();
        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    public void showProgress() {
        mProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        mProgress.setVisibility(View.GONE);
    }

    @Override
    public void showHistory(final List<HistoryItem> aHistoryLog) {
        // set replaces all current rows with the new log rather than appending to them.
        mHistoryAdapter.set(aHistoryLog);
    }
}

/*
 * Parent screen of the remove-or-hide flow: it shows the toolbar title and the advert title, and
 * hosts a nested stack of child screens driven by the navigator it inherits. Its arguments carry
 * the advert, its Control and the RemoveType name, and are read separately in onCreate and
 * onCreateView. onCreate places RemoveFragment as the first child, and onCreateView injects the
 * RemovePresenter and gives it the router from getRouter(). Child screens reach that presenter and
 * navigator through their parent. Back presses go to the current child first, then end the whole
 * chain.
 */
package tj.somon.somontj.ui.personal.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import javax.inject.Inject;

import ru.terrakok.cicerone.android.support.SupportAppScreen;
import ru.terrakok.cicerone.commands.Command;
import ru.terrakok.cicerone.commands.Replace;

import tj.somon.somontj.Application;
import tj.somon.somontj.R;
import tj.somon.somontj.domain.entity.Control;
import tj.somon.somontj.domain.entity.MyAdvert;
import tj.somon.somontj.presentation.my.advert.delete.RemovePresenter;
import tj.somon.somontj.ui.BackButtonListener;
import tj.somon.somontj.ui.common.FlowFragment;

public class RemoveFlowFragment extends FlowFragment implements BackButtonListener {

    private static final String ARG_ADVERT = "com.syverix.pin.advert";
    private static final String ARG_TAG = "com.syverix.pin.tag";
    private static final String ARG_TYPE = "com.syverix.pin.type";


    @BindView(R.id.tvToolbarTitle) TextView mTvTitle;
    @BindView(R.id.tvToolbarSubTitle) TextView mTvSubTitle;

    /**
     * Package-visible so RemoveFragment can call it through getFlowFragment(); it is set in
     * onCreateView, so it is null before the view exists.
     */
    @Inject RemovePresenter mRemovePresenter;

    /**
     * Kept so injection can use the advert id and the subtitle can show its title.
     */
    private MyAdvert mAdvert;
    private Unbinder mUnbinder;

    public static RemoveFlowFragment newInstance(MyAdvert advert, Control tag, RemoveActivity.RemoveType type) {
        RemoveFlowFragment flowFragment = new RemoveFlowFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_ADVERT, advert);
        args.putSerializable(ARG_TAG, tag);
        args.putString(ARG_TYPE, type.name());
        flowFragment.setArguments(args);
        return flowFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        final MyAdvert advert = (MyAdvert) bundle.getSerializable(ARG_ADVERT);
        final Control tag = (Control) bundle.getSerializable(ARG_TAG);
        final RemoveActivity.RemoveType removeType = RemoveActivity.RemoveType.valueOf(bundle.getString(ARG_TYPE));

        // Only on first creation, because after recreation the child stack is restored; Replace
        // puts RemoveFragment in place of what the container holds instead of stacking on it.
        if (savedInstanceState == null) {
            mNavigator.applyCommands(new Command[]{
                    new Replace(new SupportAppScreen() {
                        @Override
                        public Fragment getFragment() {
                            return RemoveFragment.newInstance(advert, tag, removeType);
                        }
                    })
            });
        }
    }

    @Nullable
    @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_remove_flow, container, false);
        mUnbinder = ButterKnife.bind(this, view);

        Bundle bundle = getArguments();
        mAdvert = (MyAdvert) bundle.getSerializable(ARG_ADVERT);
        final Control tag = (Control) bundle.getSerializable(ARG_TAG);
        final RemoveActivity.RemoveType removeType = RemoveActivity.RemoveType.valueOf(bundle.getString(ARG_TYPE));

        // Builds the component for this ad id and type; mRemovePresenter stays null until inject
        // runs.
        Application.getInstance().getComponentHolder()
                .getAppComponent()
                .removeComponentBuilder()
                .adId(mAdvert.getId())
                .typeRemove(removeType)
                .build()
                .inject(this);

        // The presenter navigates with the router this flow fragment supplies.
        mRemovePresenter.setRouter(getRouter());

        // TYPE_HIDE picks the hide title; any other type picks the remove title.
        if (removeType == RemoveActivity.RemoveType.TYPE_HIDE) {
            mTvTitle.setText(tj.somon.somontj.R.string.personal_advert_hide_activity_title);
        } else {
            mTvTitle.setText(tj.somon.somontj.R.string.personal_advert_remove_activity_title);
        }

        mTvSubTitle.setText(mAdvert.getTitle());
        return view;
    }

    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public boolean onBackPressed() {
        // Looks up the visible child in this fragment's own child manager, not the activity's.
        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.container);
        // If no child consumes back, finishChain on the activity's router closes the flow.
        if (fragment == null || !(fragment instanceof BackButtonListener)
                || !((BackButtonListener) fragment).onBackPressed()) {
            ((RemoveActivity) getActivity()).mRouter.finishChain();
        }
        // Always reports handled, so RemoveActivity never falls through to its default back
        // handling while this fragment is on top.
        return true;
    }
}

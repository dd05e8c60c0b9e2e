/*
 * Hosts a category listing panel: it inflates its own layout, spreads category cells over two
 * columns, shows a saved-search switch with a label, and shows an expand/collapse footer, passing
 * taps to a listener. setSubscribed stores the saved search and filter, and showOnboarding reads
 * that filter later. setFragment must also be called first, or showOnboarding does nothing.
 * Onboarding builds one tap-target prompt on the switch, which can flip the switch every second
 * until the prompt reports state 6; hideOnboarding then stops the flipping and restores the label.
 */
package tj.somon.somontj.ui.listing;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Collections;
import java.util.List;

import timber.log.Timber;

import tj.somon.somontj.R;
import tj.somon.somontj.domain.favorites.searches.SavedSearchModel;
import tj.somon.somontj.ui.filter.AdFilter;
import tj.somon.somontj.utils.AppSettings;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

public class CategoryListingView extends FrameLayout {

    @BindView(R.id.pnlLeft)
    LinearLayout mLeftContainer;
    @BindView(R.id.pnlSavedSearch)
    ViewGroup mPnlSavedSearch;
    @BindView(R.id.pnlRight)
    LinearLayout mRightContainer;
    @BindView(R.id.footer_layout)
    View mFooter;
    @BindView(R.id.tvFavoriteSearch)
    TextView tvFavoriteSearch;
    @BindView(R.id.swFavoriteSearch)
    SwitchCompat mSwFavoriteSearch;
    @BindView(R.id.pnlContent)
    ViewGroup pnlContent;
    @BindView(R.id.tvExpand)
    TextView tvExpand;
    @BindView(R.id.ivExpand)
    ImageView ivExpand;
    /**
     * May be null; every click path checks it before calling.
     */
    private CategoryListingViewClickListener mListener;
    /**
     * Handed back unchanged to onSubscribe when the switch is tapped; may be null or
     * SavedSearchModel.EMPTY.
     */
    private SavedSearchModel mSubscribed;
    private boolean isExpanded;
    /**
     * Kept for showOnboarding, which returns early while this is null.
     */
    private AdFilter mFilter;
    /**
     * Each run flips the switch and re-posts itself 1000 ms later until the prompt reports state
     * 6, then leaves the switch unchecked. hideOnboarding removes any pending run. It is only
     * posted from the prompt's state listener, about a second later, by which time the prompt
     * field is assigned.
     */
    private Runnable switchAnimation = new Runnable() {
        @Override
        public void run() {
            if (mTapTargetPrompt.getState() != 6) {
                // repeat switch toggling after delay until the prompt is dismissed
                mSwFavoriteSearch.setChecked(!mSwFavoriteSearch.isChecked());
                mSwFavoriteSearch.postDelayed(this, 1000);
            } else {
                // turn switch off after onboarding is closed
                mSwFavoriteSearch.setChecked(false);
            }
        }
    };
    /**
     * Created at most once; once it is non-null, showOnboarding returns without doing anything.
     */
    private MaterialTapTargetPrompt mTapTargetPrompt;
    private Fragment mFragment;

    public CategoryListingView(Context context) {
        super(context);
        init(context);
    }

    public CategoryListingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CategoryListingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflates with this view as root, so the layout's children attach directly, then binds the
     * fields; all three constructors go through here.
     */
    private void init(@NonNull Context aContext) {
        LayoutInflater inflater = (LayoutInflater) aContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.category_listing_view, this);
        ButterKnife.bind(this);
    }

    public void setListener(@Nullable CategoryListingViewClickListener aListener) {
        mListener = aListener;
    }

    /**
     * The flag is later reported by onFooterClicked. When expanded the view shows the up arrow and
     * collapse text; otherwise it shows the down arrow and show-all text.
     */
    public void setExpanded(boolean isExpanded) {
        this.isExpanded = isExpanded;

        ivExpand.setColorFilter(ContextCompat.getColor(getContext(), R.color.adlist_category_text_color));
        ivExpand.setImageResource(isExpanded ? R.drawable.ic_arrow_upward_24dp : R.drawable.ic_arrow_downward_24dp);
        tvExpand.setText(isExpanded ? R.string.category_list_expand_collapse : R.string.category_list_expand_show_all);
    }

    public void setSubscribed(@Nullable final SavedSearchModel aSubscribed,
                              @Nullable final AdFilter aFilter,
                              boolean isMapViewType) {

        mSubscribed = aSubscribed;
        mFilter = aFilter;

        // A null model and the EMPTY instance both count as not saved.
        boolean isSaved = aSubscribed != null && aSubscribed != SavedSearchModel.EMPTY;

        // Re-enables the switch that onSubscribeFavorite and disableFavoriteSwitcher turn off.
        mSwFavoriteSearch.setEnabled(true);
        mSwFavoriteSearch.setChecked(isSaved);

        // A category-only filter gets the category wording; any other filter, or a null one, gets
        // the general wording.
        if (aFilter != null && aFilter.isOnlyCategory()) {
            tvFavoriteSearch.setText(isSaved ? getContext().getString(R.string.list_subscribed_category)
                    : getContext().getString(R.string.list_unsubscribed_category));
        } else {
            tvFavoriteSearch.setText(isSaved ? getContext().getString(R.string.list_subscribed)
                    : getContext().getString(R.string.list_unsubscribed));
        }

        // The panel shows only in list mode, with a non-null filter that canSubscribeOnSearch
        // accepts. A filter with category -1, no prices, text, region, params, exchange flag or
        // cities hides it.
        if (aFilter != null && canSubscribeOnSearch(aFilter) && !isMapViewType) {
            mPnlSavedSearch.setVisibility(VISIBLE);
        } else {
            mPnlSavedSearch.setVisibility(GONE);
        }
    }

    /**
     * Treats the screen as list mode, so only the filter decides panel visibility.
     */
    public void setSubscribed(@Nullable final SavedSearchModel aSubscribed,
                              @Nullable final AdFilter aFilter) {
        setSubscribed(aSubscribed, aFilter, false);
    }

    /**
     * Rebuilds both columns from scratch. Even indexes go left and odd ones go right, so 5
     * categories put 0, 2 and 4 on the left and 1 and 3 on the right. An empty list hides the
     * whole content panel.
     */
    public void setCategories(final List<CategoryCounterViewModel> aCategories) {
        Context context = getContext();
        if (context == null) {
            Timber.v("Context is null -> can't proceed setCategories");
            return;
        }
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Clearing first keeps repeated calls from stacking duplicate cells.
        cleanupContainer(mLeftContainer);
        cleanupContainer(mRightContainer);

        if (aCategories.size() == 0) {
            pnlContent.setVisibility(View.GONE);
        } else {
            pnlContent.setVisibility(View.VISIBLE);

            for (int index = 0; index < aCategories.size(); ++index) {

                CategoryCounterViewModel category = aCategories.get(index);
                LinearLayout targetLayout = index % 2 == 0 ? mLeftContainer : mRightContainer;

                View view = inflater.inflate(category.getLayoutRes(), targetLayout, false);
                targetLayout.addView(view, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

                // Reads the model from the view tag when clicked, not from the loop variable; the
                // tag is set just below, before any click can arrive.
                view.setOnClickListener((aView) -> {
                    if (mListener != null) {
                        CategoryCounterViewModel item = (CategoryCounterViewModel) aView.getTag(R.id.tvCategory);
                        mListener.onCategoryClicked(item.getCategoryId());
                    }
                });

                view.setTag(R.id.tvCategory, category);
                // Binds through the category's own holder with an empty payload list, as a full
                // bind.
                category.bindView(new CategoryCounterViewModel.CategoryCounterViewHolder(view), Collections.emptyList());
            }
        }
    }

    public void setFooterVisibility(boolean isVisible) {
        mFooter.setVisibility(isVisible ? VISIBLE : GONE);
    }

    public void setFragment(final Fragment aFragment) {
        this.mFragment = aFragment;
    }

    /**
     * Each guard returns silently: the filter must be set and subscribable, a fragment must be
     * set, and no prompt may exist yet.
     */
    public void showOnboarding() {
        if (mFilter == null) { // filter should not be null for the onboarding to work correctly
            return;
        }
        if (!canSubscribeOnSearch(mFilter)) {
            return;
        }
        if (mFragment == null) { // without the fragment there's no need of showing onboarding
            return;
        }
        if (mTapTargetPrompt != null) { // prompt has already been created
            return;
        }

        mTapTargetPrompt = new MaterialTapTargetPrompt.Builder(mFragment)
                .setTarget(mSwFavoriteSearch)
                .setBackgroundColour(ContextCompat.getColor(mFragment.requireContext(), R.color.primary))
                .setPrimaryText(mFragment.requireContext().getString(R.string.listing_onboardin_primary_text))
                .setSecondaryText(mFragment.requireContext().getString(R.string.listing_onboardin_secondary_text))
                .setCaptureTouchEventOutsidePrompt(true)
                .setPromptStateChangeListener((prompt, state) -> {
                    // Any state of 3 or more ends onboarding. Lower states hide the label and, if
                    // the stored onboarding flag is still unset, start the switch flipping after
                    // 1000 ms.
                    if (state >= 3) {
                        hideOnboarding();
                    } else {
                        tvFavoriteSearch.setVisibility(INVISIBLE);
                        // don't move switch if not first time
                        if (!AppSettings.isSavedSearchOnboard(mSwFavoriteSearch.getContext())) {
                            mSwFavoriteSearch.postDelayed(switchAnimation, 1000);
                        }
                    }
                })
                .create();
        mTapTargetPrompt.show();

        // Marks onboarding as seen, so a later state change or prompt skips the switch flipping.
        AppSettings.setSavedSearchOnboard(getContext(), true);
    }

    /**
     * Unchecks the switch, cancels the pending flip and shows the label again.
     */
    private void hideOnboarding() {
        mSwFavoriteSearch.setChecked(false);
        mSwFavoriteSearch.removeCallbacks(switchAnimation);
        tvFavoriteSearch.setVisibility(VISIBLE);
    }

    @OnClick(R.id.footer_layout)
    void onFooterClicked() {
        if (mListener != null) {
            mListener.onFooterClicked(isExpanded);
        }
    }

    @OnClick(R.id.swFavoriteSearch)
    void onSubscribeFavorite() {

        // The switch stays disabled until setSubscribed runs again. Without a listener the tap
        // changes nothing here.
        if (mListener != null) {
            mSwFavoriteSearch.setEnabled(false);
            mListener.onSubscribe(mSubscribed);
        }
    }

    /**
     * True if the filter sets at least one criterion. Any category other than -1 counts as one.
     */
    private static boolean canSubscribeOnSearch(@NonNull final AdFilter aAdFilter) {
        return aAdFilter.getMinPrice() != null
                || aAdFilter.getMaxPrice() != null
                || !TextUtils.isEmpty(aAdFilter.getSearchString())
                || aAdFilter.getMapRegion() != null
                || !aAdFilter.getQueryParams().isEmpty()
                || aAdFilter.isOnlyExchange()
                || !aAdFilter.getCities().isEmpty()
                || aAdFilter.getCategory() != -1;
    }

    /**
     * Drops each child's click listener before removing it, so the removed cells no longer hold a
     * lambda that refers back to this view.
     */
    private void cleanupContainer(@NonNull final LinearLayout aContainer) {
        int size = aContainer.getChildCount();

        for (int index = 0; index < size; ++index) {
            aContainer.getChildAt(index).setOnClickListener(null);
        }
        aContainer.removeAllViews();
    }

    /**
     * Stays disabled until the next setSubscribed call.
     */
    public void disableFavoriteSwitcher() {
        mSwFavoriteSearch.setEnabled(false);
    }

    /**
     * Receives category ids, the expanded state at the moment the footer is tapped, and the stored
     * saved-search model.
     */
    public interface CategoryListingViewClickListener {
        void onCategoryClicked(int aCategoryId);

        void onFooterClicked(boolean currentState);

        void onSubscribe(@Nullable final SavedSearchModel aSubscribed);
    }
}

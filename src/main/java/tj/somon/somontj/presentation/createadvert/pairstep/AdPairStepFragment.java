/*
 * Runs the ad step where the user enters a title, a description and a price, and forwards every
 * edit to the injected presenter. onCreate injects the presenter and router and passes the
 * arguments on, and onViewCreated configures the three inputs and then calls onAttach. Through the
 * contract's bind methods the presenter chooses which blocks and screen title appear and fills the
 * fields. bindContent installs the change listeners only after it has filled them. Error JSON
 * comes back through validateErrors, which either marks fields or lets the presenter advance, and
 * navigation goes through the Cicerone router.
 */
package tj.somon.somontj.presentation.createadvert.pairstep;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.syverix.pin.R;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

import ru.terrakok.cicerone.Router;

import tj.somon.somontj.Screens;
import tj.somon.somontj.model.Suggested;
import tj.somon.somontj.model.advert.AdType;
import tj.somon.somontj.model.advert.Price;
import tj.somon.somontj.model.advert.Slug;
import tj.somon.somontj.presentation.createadvert.base.BaseAdFragment;
import tj.somon.somontj.statistic.EventLogger;
import tj.somon.somontj.view.AdPriceSettingItemView;
import tj.somon.somontj.view.text.StatelyEditText;

public class AdPairStepFragment extends BaseAdFragment implements AdPairStepContract.View {
  @BindView(tj.somon.somontj.R.id.scrollView)
  NestedScrollView scrollView;

  @BindView(tj.somon.somontj.R.id.tv_title_label)
  View titleLabel;

  @BindView(tj.somon.somontj.R.id.ad_title)
  StatelyEditText etTitle;

  @BindView(tj.somon.somontj.R.id.tv_currency)
  View priceLabel;

  @BindView(tj.somon.somontj.R.id.ll_price_block)
  View llPriceBlock;

  @BindView(tj.somon.somontj.R.id.ad_desc)
  StatelyEditText etDesc;

  @BindView(tj.somon.somontj.R.id.tvDescription)
  View descLabel;

  @BindView(tj.somon.somontj.R.id.ad_price)
  StatelyEditText etPrice;

  @BindView(tj.somon.somontj.R.id.ps_negotiating)
  AdPriceSettingItemView swNegotiablePrice;

  @BindView(tj.somon.somontj.R.id.ps_swap)
  AdPriceSettingItemView swSwapPrice;

  @BindView(tj.somon.somontj.R.id.ps_free_stuff)
  AdPriceSettingItemView swFreePrice;

  @BindView(R.id.btnNextAction)
  Button btnNextAction;

  @Inject
  AdPairStepContract.Presenter presenter;

  @Inject
  Router router;


  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Injection must run first, because the presenter field is null until here and both of the
    // next steps use it.
    getAdComponent(this).inject(this);

    transitArgumentToPresenter(presenter);
    Bundle arguments = getArguments();
    // The flag is forwarded only when its key exists. Otherwise the presenter keeps its current
    // value, and the false default passed here never takes effect.
    if (arguments != null && arguments.containsKey("tj.somon.somontj.is_from_all_categories")) {
      boolean isFromAllCategories = arguments.getBoolean("tj.somon.somontj.is_from_all_categories", false);
      presenter.setIsFromAllCategories(isFromAllCategories);
    }
  }

  @Override
  public int getLayoutRes() {
    return tj.somon.somontj.R.layout.fragment_ad_pair_step;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Title and description take free text without keyboard suggestions and offer the Done action.
    // The title's length cap is set later in bindContent from maxTitleSize.
    etTitle.setInputType(
            InputType.TYPE_CLASS_TEXT
                    | InputType.TYPE_TEXT_FLAG_MULTI_LINE
                    | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    etTitle.setImeOptions(EditorInfo.IME_ACTION_DONE);
    etTitle.setRawInputType(InputType.TYPE_TEXT_VARIATION_SHORT_MESSAGE);

    etDesc.setInputType(
            InputType.TYPE_CLASS_TEXT
                    | InputType.TYPE_TEXT_FLAG_MULTI_LINE
                    | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    etDesc.setImeOptions(EditorInfo.IME_ACTION_DONE);
    // The description is capped at 10000 characters, and the price below at 16 digits on a single
    // line.
    etDesc.setMaxLength(10000);

    etPrice.setInputType(
            InputType.TYPE_CLASS_NUMBER | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    etPrice.setMaxLength(16);
    etPrice.setMaxLines(1);
    etPrice.setImeOptions(EditorInfo.IME_ACTION_DONE);
    // This is called last, so anything the presenter does to the views from onAttach finds the
    // inputs already configured.
    presenter.onAttach();
  }

  /**
   * Connects the inputs to the presenter. It runs from bindContent, so no change reaches the
   * presenter before the fields are first filled. Focus listeners act only while the keyboard is
   * open: price and description scroll clear of the next button, and the title scrolls back to the
   * scroll view's top.
   */
  private void initListeners() {
    etPrice.setAfterTextChangeListener(price -> presenter.onPriceChanged(price));
    etTitle.setAfterTextChangeListener(title -> presenter.onTitleChanged(title));
    etDesc.setAfterTextChangeListener(
        desc -> {
          presenter.onDescriptionChanged(desc);
          scrollToField(etDesc);
        });

    swNegotiablePrice.setItemCheckListener(
        (button, isChecked) -> presenter.onNegotiablePriceChecked(isChecked));
    swSwapPrice.setItemCheckListener((button, isChecked) -> presenter.onSwapPriceChecked(isChecked));
    swFreePrice.setItemCheckListener(
        (button, isChecked) -> {
          presenter.onFreePriceChecked(isChecked);
          // Checking free hides both the negotiable and swap rows, and unchecking shows them
          // again, the same as bindContent does for a free price.
          showExchangeBlock(!isChecked);
          showSwapBlock(!isChecked);
        });

    etPrice.setOnFocusChangeListener((view, hasFocus) -> {
      if (hasFocus && isKeyboardOpen()) {
        scrollToField(etPrice);
      }
    });

    etDesc.setOnFocusChangeListener((view, hasFocus) -> {
      if (hasFocus && isKeyboardOpen()) {
        scrollToField(etDesc);
      }
    });

    etTitle.setOnFocusChangeListener((view, hasFocus) -> {
      if (hasFocus && isKeyboardOpen()) {
        scrollView.smoothScrollTo(0, scrollView.getTop());
      }
    });
  }

  /**
   * Scrolls only when the bottom of the cursor line, cursor bottom plus the field's bottom text
   * padding, lies below the top of the next button. The target is an absolute offset: the scroll
   * view's top plus that overlap plus the default vertical margin. For example, cursor bottom 900,
   * padding 20 and button top 850 give an overlap of 70; with a 16 px margin and a top of 0 it
   * scrolls to 86. An overlap of zero or less leaves the position unchanged.
   */
  private void scrollToField(StatelyEditText scrollField) {
    int scrollFieldInputTextBottomPadding = scrollField.getInputTextBottomPadding();
    int scrollFieldCursorBottom = scrollField.getCursorBottom();
    int scrollFieldInputTextBottom = scrollFieldInputTextBottomPadding + scrollFieldCursorBottom;
    int btnNextActionTop = btnNextAction.getTop();
    int scrollDiff = scrollFieldInputTextBottom - btnNextActionTop;
    if (scrollDiff > 0) {
      int marginVertical =
              getResources().getDimensionPixelOffset(tj.somon.somontj.R.dimen.default_vertical_margin);
      int scrollDest = scrollView.getTop() + scrollDiff + marginVertical;
      scrollView.smoothScrollTo(0, scrollDest);
    }
  }

  /**
   * While the fragment is resumed, each layout pass that reports true scrolls whichever input
   * holds focus, the same way the focus listeners do. onPause removes the listener.
   */
  @Override
  public void onResume() {
    super.onResume();
    addOnLayoutListener(
        isLaidOut -> {
          if (isLaidOut) {
            if (etPrice.isEditTextFocused()) {
              scrollToField(etPrice);
            }
            if (etDesc.isEditTextFocused()) {
              scrollToField(etDesc);
            }
            if (etTitle.isEditTextFocused()) {
              scrollView.smoothScrollTo(0, scrollView.getTop());
            }
          }
        });
  }

  @Override
  public void onPause() {
    super.onPause();
    removeOnLayoutListener();
  }

  /**
   * super is not called, so nothing from this fragment or its base class is written to outState.
   */
  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    // State is intentionally not saved
  }

  private void showSwapBlock(boolean isShow) {
    swSwapPrice.setVisibility(isShow ? View.VISIBLE : View.GONE);
  }

  private void showExchangeBlock(boolean isShow) {
    swNegotiablePrice.setVisibility(isShow ? View.VISIBLE : View.GONE);
  }

  /**
   * Fills the screen from the presenter's values. The price widgets change only when price is
   * non-null: the three switches are restored, negotiable and swap are hidden for a free item, and
   * the amount is written only when it exists. initListeners runs last, after the title and
   * description are set.
   */
  @Override
  public void bindContent(String title, int maxTitleSize, String desc, Price price) {
    etTitle.setMaxLength(maxTitleSize);
    etTitle.setCounterEnabled(true);

    if (price != null) {
      swNegotiablePrice.setState(price.isNegotiable());
      swSwapPrice.setState(price.isExchange());
      swFreePrice.setState(price.isFreeStuffRubric());
      showExchangeBlock(!price.isFreeStuffRubric());
      showSwapBlock(!price.isFreeStuffRubric());
      if (price.getPrice() != null) {
        etPrice.setValue(price.getPrice().toString());
      }
      // After the value, so a free item's field is left empty.
      disablePrice(price.isFreeStuffRubric());
    }

    etTitle.setValue(title);
    etDesc.setValue(desc);
    initListeners();
  }

  @Override
  public void bindFreeCheckerVisibility(boolean isVisible) {
    swFreePrice.setVisibility(isVisible ? View.VISIBLE : View.GONE);
  }

  /**
   * Disabling also empties the field, while enabling leaves any text as it is.
   */
  @Override
  public void disablePrice(boolean disabled) {
    etPrice.setDisable(disabled);
    if (disabled) etPrice.clearValue();
  }

  @Override
  public void bindTitleVisibility(boolean needShow) {
    showTitleBlock(needShow);
  }

  /**
   * Real estate and things get a price title, and auto, jobs and services a description title,
   * each in a variant chosen by isHaveAutoTitle. Any other slug leaves the screen title unchanged.
   */
  @Override
  public void bindScreenTitle(AdType type, boolean isHaveAutoTitle) {
    switch (type.getSlug()) {
      case REAL_ESTATE:
      case THINGS:
        setScreenTitle(getString(isHaveAutoTitle ? tj.somon.somontj.R.string.ad_price_screen_title : tj.somon.somontj.R.string.ad_title_price_screen_title));
        break;
      case AUTO:
      case JOBS:
      case SERVICES:
        setScreenTitle(getString(isHaveAutoTitle ? tj.somon.somontj.R.string.ad_desc_screen_title : tj.somon.somontj.R.string.ad_title_desc_screen_title));
        break;
    }
  }

  /**
   * Real estate and things show price and hide description, and auto, jobs and services do the
   * reverse. Other slugs change nothing, and the title block is set separately by
   * bindTitleVisibility.
   */
  @Override
  public void bindScreenBlockByType(AdType type) {
    switch (type.getSlug()) {
      case REAL_ESTATE:
      case THINGS:
        showDescriptionBlock(false);
        showPriceBlock(true);
        break;
      case AUTO:
      case JOBS:
      case SERVICES:
        showDescriptionBlock(true);
        showPriceBlock(false);
        break;
    }
  }

  @Override
  public void showLoadingProgress(boolean isVisible) {
    // progressLoader comes from the base class and may be null, in which case nothing happens.
    if (progressLoader != null) {
      progressLoader.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }
  }

  private void showDescriptionBlock(boolean isVisible) {
    etDesc.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    descLabel.setVisibility(isVisible ? View.VISIBLE : View.GONE);
  }

  private void showTitleBlock(boolean isVisible) {
    etTitle.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    titleLabel.setVisibility(isVisible ? View.VISIBLE : View.GONE);
  }

  private void showPriceBlock(boolean isVisible) {
    etPrice.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    priceLabel.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    llPriceBlock.setVisibility(isVisible ? View.VISIBLE : View.GONE);
  }

  @Override
  protected void onNextActionClick() {
    presenter.onNextActionClicked();
  }

  @Override
  public void checkErrors(JSONObject error) {
    presenter.handleErrors(error);
  }

  /**
   * Checks a different set of error keys per slug: title and price for real estate and things,
   * only description for auto, and title and description for jobs and services. A slug outside
   * these counts as error-free and advances. For example, with THINGS and an error only under
   * price, the title check gives false and the price check gives true, so hasError is true, a
   * failure is logged and the screen stays.
   */
  @Override
  public void validateErrors(JSONObject error, AdType type) {
    boolean hasError = false;
    // Every field is checked so that all errors get shown
    switch (type.getSlug()) {
      case REAL_ESTATE:
      case THINGS:
        hasError = checkOnErrors(error, "title", etTitle);
        hasError |= checkOnErrors(error, "price", etPrice);
        break;
      case AUTO:
        hasError = checkOnErrors(error, "description", etDesc);
        break;
      case JOBS:
      case SERVICES:
        hasError = checkOnErrors(error, "title", etTitle);
        hasError |= checkOnErrors(error, "description", etDesc);
        break;
      default:
        break;
    }
    if (hasError) {
      EventLogger.logEvent("PostAdValidationError");
    } else {
      EventLogger.logEvent("PostAdValidationSuccess");
      presenter.goToNextScreen();
    }
  }

  /**
   * Services go straight to the final step and jobs to the price screen. Any other slug does
   * nothing.
   */
  @Override
  public void openNextScreenFromAllCategories(int draftItemId, AdType type) {
    if (type.getSlug() == Slug.SERVICES) {
      router.navigateTo(new Screens.AdFinalStepScreen(draftItemId, type));
    } else if (type.getSlug() == Slug.JOBS) {
      router.navigateTo(new Screens.AdPriceScreen(draftItemId, type));
    }
  }

  /**
   * In edit mode this returns to the finish screen through the base class. Otherwise real estate
   * continues to the description screen and every other slug goes to the final step.
   */
  @Override
  public void openNextScreen(int draftItemId, AdType type, boolean isBusinessAccount, boolean isEditMode) {
    if (isEditMode) {
      backToFinishScreen(router, draftItemId, type);
    } else {
      Screens.BaseAdScreen screen =
              type.getSlug() == Slug.REAL_ESTATE
                      ? new Screens.AdDescriptionScreen(draftItemId, type)
                      : new Screens.AdFinalStepScreen(draftItemId, type);
      router.navigateTo(screen);
    }
  }

  @Override
  public void openCategoryScreen(int parentId, int draftItemId, AdType type, boolean isEditMode) {
    router.navigateTo(new Screens.AdCategoryScreen(parentId, draftItemId, type, isEditMode));
  }

  @Override
  public void openSuggestedScreen(int draftItemId, AdType type, List<Suggested> suggestedCategories, boolean isEditMode) {
    router.navigateTo(new Screens.AdSuggestScreen(draftItemId, type, suggestedCategories));
  }

  /**
   * Text listeners are removed before each clear, so clearing cannot send empty values to the
   * presenter. onDetach runs before the base class's onDestroyView.
   */
  @Override
  public void onDestroyView() {
    etPrice.setAfterTextChangeListener(null);
    etPrice.clear();

    etDesc.setAfterTextChangeListener(null);
    etDesc.clear();

    etTitle.setAfterTextChangeListener(null);
    etTitle.clear();
    presenter.onDetach();
    super.onDestroyView();
  }

  /**
   * The all-categories key is always set here, so onCreate forwards it for every fragment built
   * this way. The type is stored as a Serializable.
   */
  public static Fragment newInstance(int draftItemId, AdType adType, boolean isEditMode, boolean isFromAllCategories) {
    Bundle args = new Bundle();
    args.putInt("tj.somon.somontj.draft_item_id", draftItemId);
    args.putSerializable("tj.somon.somontj.ad_type", adType);
    args.putBoolean("tj.somon.somontj.is_edit_mode", isEditMode);
    args.putBoolean("tj.somon.somontj.is_from_all_categories", isFromAllCategories);
    Fragment fragment = new AdPairStepFragment();
    fragment.setArguments(args);
    return fragment;
  }
}

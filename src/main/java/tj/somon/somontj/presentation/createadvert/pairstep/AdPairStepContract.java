/*
 * Defines the two sides of the ad step that edits title, description and price. The view reports
 * text and checkbox changes and error JSON to the presenter, and the presenter answers through the
 * view's bind and navigation methods. Which blocks and which screen title the view shows are
 * chosen from the AdType it is given.
 */
package tj.somon.somontj.presentation.createadvert.pairstep;

import java.util.List;

import org.json.JSONObject;

import tj.somon.somontj.model.Suggested;
import tj.somon.somontj.model.advert.AdType;
import tj.somon.somontj.model.advert.Price;
import tj.somon.somontj.presentation.createadvert.base.IAdBasePresenter;
import tj.somon.somontj.presentation.createadvert.base.IBaseAdView;

public interface AdPairStepContract {
  interface View extends IBaseAdView {
    void bindFreeCheckerVisibility(boolean isVisible);

    void bindTitleVisibility(boolean needShow);

    void disablePrice(boolean disabled);

    void bindScreenTitle(AdType type, boolean isHaveAutoTitle);

    void bindScreenBlockByType(AdType type);

    void bindContent(String title, int maxTitleSize, String desc, Price price);

    /**
     * The type is passed alongside the errors because the fragment checks a different set of error
     * keys for each slug.
     */
    void validateErrors(JSONObject error, AdType type);

    void openNextScreenFromAllCategories(int draftItemId, AdType type);

    void openCategoryScreen(int parentId, int draftItemId, AdType type,
        boolean isEditMode);

    void openSuggestedScreen(int draftItemId, AdType type,
        List<Suggested> suggestedCategories, boolean isEditMode);
  }

  interface Presenter extends IAdBasePresenter {

    void onNegotiablePriceChecked(boolean isExchange);

    void onSwapPriceChecked(boolean isExchange);

    void onPriceChanged(String price);

    void onDescriptionChanged(String desc);

    void onTitleChanged(String title);

    void onFreePriceChecked(boolean isChecked);

    void handleErrors(JSONObject error);

    /**
     * The fragment calls this from onCreate, before onAttach, and only when its arguments hold the
     * matching key.
     */
    void setIsFromAllCategories(boolean isFromAllCategories);
  }
}

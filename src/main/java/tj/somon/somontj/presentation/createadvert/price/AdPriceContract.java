/*
 * Defines the two sides of the price step of ad creation. The view shows the price, its flags,
 * hint and title, and the presenter receives price text and checkbox changes.
 */
package tj.somon.somontj.presentation.createadvert.price;

import tj.somon.somontj.model.advert.Price;
import tj.somon.somontj.presentation.createadvert.base.IAdBasePresenter;
import tj.somon.somontj.presentation.createadvert.base.IBaseAdView;

public interface AdPriceContract {

    interface View extends IBaseAdView {
        void bindPrice(Price price, boolean isJob);

        void bindScreenTitle(int stringId);

        void bindFreeCheckerVisibility(boolean isVisible);

        void bindExchangeCheckerVisibility(boolean isVisible);

        void disablePrice(boolean isDisable);

        void bindHint(int stringId);

        void bindNegotiable(boolean isJob);
    }

    interface Presenter extends IAdBasePresenter {
        void priceChanged(String price);

        /**
         * The current price text comes along so that a job salary can be stored again when the
         * negotiable flag is cleared.
         */
        void onNegotiablePriceCheckedChanged(boolean isChecked, String price);

        void onSwapPriceCheckedChanged(boolean isChecked);

        void onFreePriceCheckedChanged(boolean isChecked);
    }
}

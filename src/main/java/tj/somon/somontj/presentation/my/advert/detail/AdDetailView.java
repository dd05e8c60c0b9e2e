/*
 * Lists what the advert detail screen must be able to show: the ad with its buttons, category and
 * contact email, a payment success dialog, its own visibility, and whether actions are enabled.
 */
package tj.somon.somontj.presentation.my.advert.detail;

import tj.somon.somontj.domain.entity.MyAdvert;
import tj.somon.somontj.domain.entity.TariffEntity;
import tj.somon.somontj.presentation.categoies.Category;

public interface AdDetailView {

    void showPaymentSuccessDialog(TariffEntity aTariff, String aAdUrl);

    void showDetail(MyAdvert aAd);

    void showButtons(MyAdvert aAd);

    void show();

    void hide();

    /**
     * DetailPresenter passes false here when the profile is banned.
     */
    void setActionsEnabled(final boolean aEnabled);

    void showCategory(final Category aCategory);

    void showEmail(final String aEmail);

}

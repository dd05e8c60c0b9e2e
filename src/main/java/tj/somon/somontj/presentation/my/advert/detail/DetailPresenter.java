/*
 * Drives the detail view of one of the user's own adverts. The ad, category, profile and view are
 * fixed by injection, and updateView pushes them all to the view. Every user action is forwarded
 * unchanged to the CommonAdDetailPresenter, which must be set before any action method runs. An
 * optional tariff and slug, set before attach, trigger a one-time payment success dialog on the
 * next refresh.
 */
package tj.somon.somontj.presentation.my.advert.detail;

import javax.inject.Inject;

import tj.somon.somontj.domain.entity.Control;
import tj.somon.somontj.domain.entity.MyAdvert;
import tj.somon.somontj.domain.entity.Profile;
import tj.somon.somontj.domain.entity.TariffEntity;
import tj.somon.somontj.presentation.categoies.Category;
import tj.somon.somontj.presentation.common.BaseMVPRXPresenter;
import tj.somon.somontj.presentation.createadvert.base.CommonAdDetailPresenter;
import tj.somon.somontj.ui.base.BasePresenter;

public class DetailPresenter extends BaseMVPRXPresenter<AdDetailView> implements BasePresenter {

    private CommonAdDetailPresenter mCommonAdDetailPresenter;
    private final Category mCategory;
    private final Profile mProfile;

    /**
     * Cleared in onDetach, so updateView must only be called while the view is attached.
     */
    private AdDetailView mView;
    private final MyAdvert mAd;
    private TariffEntity tariff;
    private String slug;


    @Inject
    public DetailPresenter(AdDetailView aView, MyAdvert aAd, Category aCategory, Profile aProfile) {
        this.mView = aView;
        this.mAd = aAd;
        this.mCategory = aCategory;
        this.mProfile = aProfile;
    }

    public void setTariff(TariffEntity tariff) {
        this.tariff = tariff;
    }
    public void setSlug(String slug) {
        this.slug = slug;
    }

    @Override
    public void onAttach() {
        updateView();
    }

    @Override
    public void onDetach() {
       mView = null;
    }

    /**
     * Like every action method below, this throws a NullPointerException if
     * setCommonAdDetailPresenter has not been called.
     */
    public void onShowHistory()
    {
        mCommonAdDetailPresenter.switchToHistory();
    }

    public void onTop(Control aTag) {
        mCommonAdDetailPresenter.onTop(aTag);
    }
    public void onPublish(Control aTag) {
        mCommonAdDetailPresenter.onPublish(aTag);
    }
    public void onRefresh(Control aTag) {
        mCommonAdDetailPresenter.onRefresh(aTag);
    }
    public void onPay(Control aTag) {
        mCommonAdDetailPresenter.onPay(aTag);
    }
    public void onView() {
        mCommonAdDetailPresenter.onView();
    }
    public void onHide(Control aTag) {
        mCommonAdDetailPresenter.onHide(aTag);
    }
    public void onDelete(Control aTag) {
        mCommonAdDetailPresenter.onDelete(aTag);
    }
    public void onRestore(Control aTag){mCommonAdDetailPresenter.onRestore(aTag);}
    public void onEdit(Control aTag)
    {
        mCommonAdDetailPresenter.onEdit(aTag);
    }

    /**
     * The payment dialog is one-shot: after setTariff(t) and setSlug(s), the next call shows the
     * dialog with t and s and then clears both, so a later attach shows only the detail. If only
     * the slug is set, no dialog appears and the slug is kept.
     */
    public void updateView() {
        mView.showDetail(mAd);
        mView.showButtons(mAd);
        mView.showCategory(mCategory);
        mView.showEmail(mProfile.getEmail());
        // A banned profile gets its actions disabled, and any other profile gets them enabled.
        mView.setActionsEnabled(!mProfile.isBanned());
        if (tariff != null) {
            mView.showPaymentSuccessDialog(tariff, slug);
            tariff = null;
            slug = null;
        }
    }

    public void setCommonAdDetailPresenter(final CommonAdDetailPresenter aCommonAdDetailPresenter) {
        this.mCommonAdDetailPresenter = aCommonAdDetailPresenter;
    }
}

/*
 * Supplies the presenters for the remaining advert-creation steps, each wired to the single view
 * stored in the module and to the interactors it needs from the graph. Every provider casts the
 * shared view to its own contract's View, so one module instance only works for screens whose view
 * implements the contract being requested. A mismatch throws ClassCastException at injection time.
 * The content resolver is read only by the video presenter. No provider is scoped, so each
 * injection builds a fresh presenter.
 */
package tj.somon.somontj.di.advert.detail;

import android.content.ContentResolver;
import android.content.res.Resources;

import dagger.Module;
import dagger.Provides;

import tj.somon.somontj.domain.my.advert.interactor.AdvertInteractor;
import tj.somon.somontj.domain.profile.ProfileInteractor;
import tj.somon.somontj.domain.settings.interactor.SettingsInteractor;
import tj.somon.somontj.model.interactor.category.CategoryInteractor;
import tj.somon.somontj.model.system.SchedulersProvider;
import tj.somon.somontj.presentation.createadvert.base.IBaseAdView;
import tj.somon.somontj.presentation.createadvert.description.AdDescriptionContract;
import tj.somon.somontj.presentation.createadvert.description.AdDescriptionPresenter;
import tj.somon.somontj.presentation.createadvert.finalstep.AdFinalStepContract;
import tj.somon.somontj.presentation.createadvert.finalstep.AdFinalStepPresenter;
import tj.somon.somontj.presentation.createadvert.floorplan.AdFloorPlanContract;
import tj.somon.somontj.presentation.createadvert.floorplan.AdFloorPlanPresenter;
import tj.somon.somontj.presentation.createadvert.imei.AdImeiContract;
import tj.somon.somontj.presentation.createadvert.imei.AdImeiPresenter;
import tj.somon.somontj.presentation.createadvert.pairstep.AdPairStepContract;
import tj.somon.somontj.presentation.createadvert.pairstep.AdPairStepPresenter;
import tj.somon.somontj.presentation.createadvert.photo.AdAddPhotoContract;
import tj.somon.somontj.presentation.createadvert.photo.AdAddPhotoPresenter;
import tj.somon.somontj.presentation.createadvert.price.AdPriceContract;
import tj.somon.somontj.presentation.createadvert.price.AdPricePresenter;
import tj.somon.somontj.presentation.createadvert.rubric.AdRubricContract;
import tj.somon.somontj.presentation.createadvert.rubric.AdRubricPresenter;
import tj.somon.somontj.presentation.createadvert.suggest.AdSuggestContract;
import tj.somon.somontj.presentation.createadvert.suggest.AdSuggestPresenter;
import tj.somon.somontj.presentation.createadvert.video.AdVideoContract;
import tj.somon.somontj.presentation.createadvert.video.AdVideoPresenter;

@Module
public class AdModule {

    /**
     * Typed as the common base view, and narrowed by the per-step casts below. It is null when the
     * no-argument constructor is used, and the presenters then receive a null view.
     */
    private IBaseAdView view;
    /**
     * Passed on only to AdVideoPresenter. The other providers never read it, so it can be null for
     * those steps.
     */
    private ContentResolver contentResolver;

    public AdModule() {}

    public AdModule(IBaseAdView view, ContentResolver contentResolver) {
        this.view = view;
        this.contentResolver = contentResolver;
    }

    /**
     * Needs five graph dependencies. The ProfileInteractor parameter is named interactor and goes
     * to the presenter third, after the advert interactor.
     */
    @Provides
    AdAddPhotoContract.Presenter addPhotoPresenter(
            AdvertInteractor adInteractor,
            ProfileInteractor interactor,
            CategoryInteractor categoryInteractor,
            SettingsInteractor settingsInteractor,
            SchedulersProvider schedulers) {
        return new AdAddPhotoPresenter(
                (AdAddPhotoContract.View) view,
                adInteractor,
                interactor,
                categoryInteractor,
                settingsInteractor,
                schedulers);
    }

    @Provides
    AdFloorPlanContract.Presenter addFloorPlanPresenter(
            ProfileInteractor profileInteractor,
            CategoryInteractor categoryInteractor,
            SchedulersProvider schedulers) {
        return new AdFloorPlanPresenter(
                (AdFloorPlanContract.View) view,
                profileInteractor,
                categoryInteractor,
                schedulers);
    }

    /**
     * Needs nothing but the view, so its factory takes no providers.
     */
    @Provides
    AdImeiContract.Presenter imeiPresenter() {
        return new AdImeiPresenter((AdImeiContract.View) view);
    }

    /**
     * Same dependency list as the photo presenter, passed through in parameter order.
     */
    @Provides
    AdPairStepContract.Presenter pairStepPresenter(
            AdvertInteractor adInteractor,
            ProfileInteractor interactor,
            CategoryInteractor categoryInteractor,
            SettingsInteractor settingsInteractor,
            SchedulersProvider schedulers) {
        return new AdPairStepPresenter(
                (AdPairStepContract.View) view,
                adInteractor,interactor,
                categoryInteractor,
                settingsInteractor,
                schedulers);
    }

    @Provides
    AdSuggestContract.Presenter suggestPresenter(SchedulersProvider schedulers) {
        return new AdSuggestPresenter((AdSuggestContract.View) view, schedulers);
    }

    @Provides
    AdDescriptionContract.Presenter descriptionPresenter() {
        return new AdDescriptionPresenter((AdDescriptionContract.View) view);
    }

    /**
     * Builds the final-step presenter. The signature lists the profile interactor before
     * resources, but the constructor receives resources first, so the two swap places between
     * parameters and call.
     */
    @Provides
    AdFinalStepContract.Presenter featurePresenter(
            ProfileInteractor interactor,
            Resources resources,
            CategoryInteractor categoryInteractor,
            SettingsInteractor settingsInteractor,
            SchedulersProvider schedulers) {
        return new AdFinalStepPresenter(
                (AdFinalStepContract.View) view,
                resources,
                interactor,
                categoryInteractor,
                settingsInteractor,
                schedulers);
    }

    /**
     * Needs only the category interactor and schedulers besides the view.
     */
    @Provides
    AdPriceContract.Presenter pricePresenter(
            CategoryInteractor categoryInteractor,
            SchedulersProvider schedulers) {
        return new AdPricePresenter((AdPriceContract.View) view, categoryInteractor, schedulers);
    }

    /**
     * Passes resources, the advert interactor and the profile interactor in parameter order.
     */
    @Provides
    AdRubricContract.Presenter rubricPresenter(
            Resources resources,
            AdvertInteractor adInteractor,
            ProfileInteractor profileInteractor,
            SchedulersProvider schedulers) {
        return new AdRubricPresenter(
                (AdRubricContract.View) view,
                resources, adInteractor,
                profileInteractor,
                schedulers);
    }

    /**
     * Puts contentResolver second, right after the view, ahead of the six graph dependencies,
     * which keep their parameter order.
     */
    @Provides
    AdVideoContract.Presenter videoPresenter(
            Resources resources,
            AdvertInteractor adInteractor,
            CategoryInteractor categoryInteractor,
            SettingsInteractor settingsInteractor,
            ProfileInteractor profileInteractor,
            SchedulersProvider schedulers) {
        return new AdVideoPresenter(
                (AdVideoContract.View) view,
                contentResolver,
                resources,
                adInteractor,
                categoryInteractor,
                settingsInteractor,
                profileInteractor,
                schedulers);
    }
}

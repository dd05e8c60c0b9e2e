/*
 * Declares the advert-scoped Dagger subcomponent that injects the advert-creation fragments and
 * the two advert activities, taking presenters from AdModule and AdCategoryModule. Callers get the
 * Builder, set module instances that carry the current view, call build, and then call the inject
 * overload matching each screen.
 */
package tj.somon.somontj.di.advert.detail;

import dagger.Subcomponent;

import tj.somon.somontj.CreateNewAdActivity;
import tj.somon.somontj.presentation.createadvert.category.AdCategoryFragment;
import tj.somon.somontj.presentation.createadvert.category.subcategory.AdSubCategoryFragment;
import tj.somon.somontj.presentation.createadvert.description.AdDescriptionFragment;
import tj.somon.somontj.presentation.createadvert.finalstep.AdFinalStepFragment;
import tj.somon.somontj.presentation.createadvert.floorplan.AdFloorPlanFragment;
import tj.somon.somontj.presentation.createadvert.imei.AdImeiFragment;
import tj.somon.somontj.presentation.createadvert.pairstep.AdPairStepFragment;
import tj.somon.somontj.presentation.createadvert.photo.AdAddPhotoFragment;
import tj.somon.somontj.presentation.createadvert.price.AdPriceFragment;
import tj.somon.somontj.presentation.createadvert.rubric.AdRubricFragment;
import tj.somon.somontj.presentation.createadvert.suggest.AdSuggestFragment;
import tj.somon.somontj.presentation.createadvert.video.AdVideoFragment;
import tj.somon.somontj.ui.detail.AdActivity;

/**
 * Ties the component to AdScope. The presenter providers in both modules carry no scope
 * annotation, so each injection still receives a new presenter.
 */
@AdScope
@Subcomponent(modules = {
        AdModule.class,
        AdCategoryModule.class})
public interface AdComponent {

    // Each overload fills the injected members of its target. One built component can serve
    // several screens, but the single view stored in each module must implement the contract that
    // screen's presenter expects.
    void inject(AdPriceFragment fragment);
    void inject(AdCategoryFragment fragment);
    void inject(AdSubCategoryFragment fragment);
    void inject(AdAddPhotoFragment fragment);
    void inject(AdFinalStepFragment fragment);
    void inject(AdRubricFragment fragment);
    void inject(AdDescriptionFragment fragment);
    void inject(AdFloorPlanFragment floorPlanFragment);
    void inject(AdImeiFragment imeiFragment);
    void inject(AdPairStepFragment pairStepFragment);
    void inject(AdSuggestFragment adSuggestFragment);
    void inject(AdVideoFragment adVideoFragment);

    void inject(CreateNewAdActivity activity);
    void inject(AdActivity adActivity);

    // Under Dagger's rules, a module left unset here is created with its public no-argument
    // constructor, which leaves its view null. Pass the view-carrying instances before build.
    @Subcomponent.Builder
    interface Builder {
        AdComponent build();
        Builder module(AdModule module);
        Builder module(AdCategoryModule module);
    }

}

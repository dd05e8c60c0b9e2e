/*
 * Declares a Dagger subcomponent, scoped by CVScope, that is built from a CVModule and then
 * returns the CV model or injects a SendCVActivity.
 */
package tj.somon.somontj.di.advert.detail.cv;

import dagger.Subcomponent;

import tj.somon.somontj.ui.detail.cv.CvMVP;
import tj.somon.somontj.ui.detail.cv.SendCVActivity;

@CVScope
@Subcomponent(modules = {CVModule.class})
public interface CVComponent {
    @Subcomponent.Builder
    interface Builder {
        CVComponent build();
        /**
         * build() throws if this setter was never called, because CVModule has no no-argument
         * constructor that Dagger could use instead.
         */
        Builder cvModule(CVModule module);
    }

    CvMVP.Model getModel();

    void inject(SendCVActivity target);
}

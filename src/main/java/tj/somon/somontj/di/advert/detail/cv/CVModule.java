/*
 * Supplies the CV screen's bindings from three values fixed at construction: a view, a lifecycle
 * owner and an advert id. The model is made from a Context taken from the enclosing graph plus
 * that id. The presenter joins the stored view and owner with the model.
 */
package tj.somon.somontj.di.advert.detail.cv;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import dagger.Provides;

import tj.somon.somontj.ui.detail.cv.CvMVP;
import tj.somon.somontj.ui.detail.cv.CvModel;
import tj.somon.somontj.ui.detail.cv.CvPresenter;

@dagger.Module
public class CVModule {

    private final CvMVP.View mView;
    private final LifecycleOwner mLifecycleOwner;
    private final int mAdId;

    public CVModule (CvMVP.View aView, LifecycleOwner aLifecycleOwner, final int aAdId) {
        mView = aView;
        mLifecycleOwner = aLifecycleOwner;
        mAdId = aAdId;
    }

    @Provides
    public CvMVP.View getView() {
        return mView;
    }
    @Provides
    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /**
     * CVScope keeps one model per component, so getModel() and the presenter's argument are the
     * same object.
     */
    @Provides
    @CVScope
    public CvMVP.Model getModel(Context aContext) {
        return new CvModel(aContext, mAdId);
    }

    @Provides
    @CVScope
    public CvPresenter providePresenter(CvMVP.Model aModel){
        return new CvPresenter(mLifecycleOwner, mView, aModel);
    }

}

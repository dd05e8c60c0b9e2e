/*
 * Sets SendCVActivity's mCvPresenter field from a Provider. injectMembers asks the provider for a
 * presenter each time it is called, and the static methods build the injector or set the field
 * directly.
 */
package tj.somon.somontj.ui.detail.cv;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendCVActivity_MembersInjector implements MembersInjector<SendCVActivity> {
    private final Provider<CvPresenter> mCvPresenterProvider;

    public SendCVActivity_MembersInjector(Provider<CvPresenter> mCvPresenterProvider) {

        this.mCvPresenterProvider = mCvPresenterProvider;
    }

    public static MembersInjector<SendCVActivity> create(Provider<CvPresenter> mCvPresenterProvider) {

        return new SendCVActivity_MembersInjector(mCvPresenterProvider);
    }

    @Override
    public void injectMembers(SendCVActivity instance) {

        injectMCvPresenter(instance, mCvPresenterProvider.get());
    }

    public static void injectMCvPresenter(SendCVActivity instance, CvPresenter mCvPresenter) {

        // A plain field write, so mCvPresenter must be visible within this package. onCreate uses
        // it only after its inject call.
        instance.mCvPresenter = mCvPresenter;
    }
}

/*
 * Sets CvPresenter's profileInteractor field from a Provider. injectMembers asks the provider for
 * a value on every call, and the static create and injectProfileInteractor methods let callers
 * build the injector or set the field directly.
 */
package tj.somon.somontj.ui.detail.cv;

import dagger.MembersInjector;

import javax.inject.Provider;

import tj.somon.somontj.domain.profile.ProfileInteractor;

public final class CvPresenter_MembersInjector implements MembersInjector<CvPresenter> {
    private final Provider<ProfileInteractor> profileInteractorProvider;

    public CvPresenter_MembersInjector(Provider<ProfileInteractor> profileInteractorProvider) {

        this.profileInteractorProvider = profileInteractorProvider;
    }

    public static MembersInjector<CvPresenter> create(Provider<ProfileInteractor> profileInteractorProvider) {

        return new CvPresenter_MembersInjector(profileInteractorProvider);
    }

    @Override
    public void injectMembers(CvPresenter instance) {

        injectProfileInteractor(instance, profileInteractorProvider.get());
    }

    public static void injectProfileInteractor(CvPresenter instance, ProfileInteractor profileInteractor) {

        // A plain field write, so profileInteractor must be visible within this package.
        instance.profileInteractor = profileInteractor;
    }
}

/*
 * Fills HomeComposeFragment's three injected fields from Dagger providers. injectMembers resolves
 * the use case and the preference manager to single instances at injection time, but stores the
 * view-model provider itself, so a HomeViewModel is made only when the fragment's viewModels
 * initializer asks for one.
 */
package tj.somon.somontj.ui.home;

import com.syverix.advert.review.domain.usecase.GetDealDialogUseCase;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import tj.somon.somontj.model.system.PrefManager;

public final class HomeComposeFragment_MembersInjector implements MembersInjector<HomeComposeFragment> {
  private final Provider<GetDealDialogUseCase> dealDialogUseCaseProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<HomeViewModel> viewModelProvider;

  public HomeComposeFragment_MembersInjector(Provider<GetDealDialogUseCase> dealDialogUseCaseProvider,
      Provider<PrefManager> prefManagerProvider, Provider<HomeViewModel> viewModelProvider) {
    this.dealDialogUseCaseProvider = dealDialogUseCaseProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Same as the constructor; each call gives a new injector over the given providers.
   */
  public static MembersInjector<HomeComposeFragment> create(
      Provider<GetDealDialogUseCase> dealDialogUseCaseProvider,
      Provider<PrefManager> prefManagerProvider, Provider<HomeViewModel> viewModelProvider) {
    return new HomeComposeFragment_MembersInjector(dealDialogUseCaseProvider, prefManagerProvider,
        viewModelProvider);
  }

  @Override
  public void injectMembers(HomeComposeFragment instance) {
    // The order of the three calls does not matter, since none reads another's field.
    injectDealDialogUseCase(instance, dealDialogUseCaseProvider.get());
    injectPrefManager(instance, prefManagerProvider.get());
    // Passed without get, so the fragment keeps the provider and not a view model.
    injectViewModelProvider(instance, viewModelProvider);
  }

  /**
   * Each static setter writes its field directly and can be called without an injector instance.
   */
  @InjectedFieldSignature("tj.somon.somontj.ui.home.HomeComposeFragment.dealDialogUseCase")
  public static void injectDealDialogUseCase(HomeComposeFragment instance,
      GetDealDialogUseCase dealDialogUseCase) {
    instance.dealDialogUseCase = dealDialogUseCase;
  }

  @InjectedFieldSignature("tj.somon.somontj.ui.home.HomeComposeFragment.viewModelProvider")
  public static void injectViewModelProvider(HomeComposeFragment instance,
      javax.inject.Provider<HomeViewModel> viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }

  @InjectedFieldSignature("tj.somon.somontj.ui.home.HomeComposeFragment.prefManager")
  public static void injectPrefManager(HomeComposeFragment instance, PrefManager prefManager) {
    instance.prefManager = prefManager;
  }
}

package tj.somon.somontj.ui.advertdetailredesign;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.syverix.core.providers.SystemProviderImpl;
import tj.somon.somontj.model.repository.CommonRepository;
import tj.somon.somontj.model.system.PrefManager;

public final class AdvertDetailRedesignFragment_MembersInjector implements MembersInjector<AdvertDetailRedesignFragment> {
  private final Provider<AdvertDetailRedesignViewModel.Factory> factoryProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<SystemProviderImpl> systemProviderProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  public AdvertDetailRedesignFragment_MembersInjector(
      Provider<AdvertDetailRedesignViewModel.Factory> factoryProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<SystemProviderImpl> systemProviderProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.factoryProvider = factoryProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.systemProviderProvider = systemProviderProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  public static MembersInjector<AdvertDetailRedesignFragment> create(
      Provider<AdvertDetailRedesignViewModel.Factory> factoryProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<SystemProviderImpl> systemProviderProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    return new AdvertDetailRedesignFragment_MembersInjector(factoryProvider, prefManagerProvider, systemProviderProvider, commonRepositoryProvider);
  }

  @Override
  public void injectMembers(AdvertDetailRedesignFragment instance) {
    injectFactory(instance, factoryProvider.get());
    injectPrefManager(instance, prefManagerProvider.get());
    injectSystemProvider(instance, systemProviderProvider.get());
    injectCommonRepository(instance, commonRepositoryProvider.get());
  }

  public static void injectFactory(AdvertDetailRedesignFragment instance, AdvertDetailRedesignViewModel.Factory factory) {
    instance.factory = factory;
  }

  public static void injectPrefManager(AdvertDetailRedesignFragment instance, PrefManager prefManager) {
    instance.prefManager = prefManager;
  }

  public static void injectSystemProvider(AdvertDetailRedesignFragment instance, SystemProviderImpl systemProvider) {
    instance.systemProvider = systemProvider;
  }

  public static void injectCommonRepository(AdvertDetailRedesignFragment instance, CommonRepository commonRepository) {
    instance.commonRepository = commonRepository;
  }
}

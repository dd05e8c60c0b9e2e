package tj.somon.somontj.ui.advertdetailredesign;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.syverix.advertdetails.ui.di.AdvertDetailsComponent;

public final class AdvertDetailKmpActivity_MembersInjector implements MembersInjector<AdvertDetailKmpActivity> {
  private final Provider<AdvertDetailsComponent> advertDetailsComponentProvider;

  public AdvertDetailKmpActivity_MembersInjector(
      Provider<AdvertDetailsComponent> advertDetailsComponentProvider) {
    this.advertDetailsComponentProvider = advertDetailsComponentProvider;
  }

  public static MembersInjector<AdvertDetailKmpActivity> create(
      Provider<AdvertDetailsComponent> advertDetailsComponentProvider) {
    return new AdvertDetailKmpActivity_MembersInjector(advertDetailsComponentProvider);
  }

  @Override
  public void injectMembers(AdvertDetailKmpActivity instance) {
    injectAdvertDetailsComponent(instance, advertDetailsComponentProvider.get());
  }

  public static void injectAdvertDetailsComponent(AdvertDetailKmpActivity instance, AdvertDetailsComponent advertDetailsComponent) {
    instance.advertDetailsComponent = advertDetailsComponent;
  }
}

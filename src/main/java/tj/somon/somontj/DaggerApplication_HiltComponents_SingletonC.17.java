package tj.somon.somontj;

import android.app.Activity;
import androidx.lifecycle.LifecycleOwner;
import com.syverix.core.ActionManager;
import com.syverix.presentation.AppViewModel;
import com.syverix.presentation.map.MapBoxViewModel;
import com.syverix.presentation.newbuilding.map.util.MapboxArgs;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import tj.somon.somontj.presentation.vin.EditVinViewModel;
import tj.somon.somontj.ui.chat.common.ChatInfo;
import tj.somon.somontj.ui.chat.user.ChatViewModel;
import tj.somon.somontj.ui.detail.cv.CvMVP;
import tj.somon.somontj.ui.detail.cv.CvPresenter;
import tj.somon.somontj.ui.filter.AdFilter;
import tj.somon.somontj.ui.filter.viewmodel.FilterLocationViewModel;
import tj.somon.somontj.ui.filter.viewmodel.FiltersViewModelV1;
import tj.somon.somontj.ui.geopoint.util.GeoPointArgs;
import tj.somon.somontj.ui.geopoint.viewmodel.GeoPointViewModel;

/**
 * Provider.get returns a bare T, so every factory below goes through an unchecked cast, which this
 * suppression covers.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerApplication_HiltComponents_SingletonC {
  private static final class ActivityCImpl extends Application_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    /**
     * Kept as a field so the nested providers can reach activity-level bindings, as case 6 does.
     */
    private final ActivityCImpl activityCImpl = this;

    /**
     * One provider type serves every binding here. The id fixed at construction picks the branch
     * in get().
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityCImpl activityCImpl;

      private final int id;

      @Override
      public T get() {
        // Each call returns a new factory. Its create() looks up dependencies only when it is
        // invoked, not when the factory is built.
        switch (id) {
          case 0:
          return (T) new MapBoxViewModel.Factory() {
            @Override
          	public MapBoxViewModel create(MapboxArgs args) {
          		return new MapBoxViewModel(args);
          	}
          };

          case 1:
          return (T) new AppViewModel.Factory() {
            @Override
          	public AppViewModel create() {
          		// Each AppViewModel gets its own new ActionManager, never a shared one.
          		return new AppViewModel(singletonCImpl.settingsRepositoryImpl(), singletonCImpl.prefManagerProvider.get(), new ActionManager<>());
          	}
          };

          case 2:
          return (T) new EditVinViewModel.Factory() {
            @Override
          	public EditVinViewModel create(int advertId) {
          		return new EditVinViewModel(advertId, singletonCImpl.vinRepositoryImpl(), singletonCImpl.provideSchedulerProvider.get());
          	}
          };

          case 3:
          return (T) new ChatViewModel.Factory() {
            @Override
          	public ChatViewModel create(ChatInfo info) {
          		return new ChatViewModel(singletonCImpl.prefManagerProvider.get(), singletonCImpl.chatMessageFactoryProvider.get(), singletonCImpl.chatRepositoryImpl(), singletonCImpl.categoryRepository(), singletonCImpl.emongoliaRepositoryImpl(), singletonCImpl.settingsRepositoryImpl(), singletonCImpl.eventTracker(), singletonCImpl.provideSchedulerProvider.get(), info);
          	}
          };

          case 4:
          return (T) new tj.somon.somontj.ui.detail.viewmodel.AuthorViewModel.Factory() {
            @Override
          	public tj.somon.somontj.ui.detail.viewmodel.AuthorViewModel create(android.app.Application application) {
          		return new tj.somon.somontj.ui.detail.viewmodel.AuthorViewModel(application, singletonCImpl.prefManagerProvider.get());
          	}
          };

          case 5:
          return (T) new CvPresenter.Factory() {
            @Override
          	public CvPresenter create(LifecycleOwner lifecycleOwner, CvMVP.View view, CvMVP.Model model) {
          		return new CvPresenter(singletonCImpl.profileInteractorImpl(), singletonCImpl.eventTracker(), lifecycleOwner, view, model);
          	}
          };

          case 6:
          return (T) new FilterLocationViewModel.Factory() {
            @Override
          	public FilterLocationViewModel create() {
          		// This mixes singleton bindings with ones from this activity component
          		// (cityInteractor, UI state manager). Because of that, this factory can only come
          		// from an activity component.
          		return new FilterLocationViewModel(singletonCImpl.adsInteractorProvider.get(), activityCImpl.cityInteractor(), singletonCImpl.settingsRepositoryImpl(), singletonCImpl.resourceManager(), activityCImpl.uIStateManagerOfFilterLocationState(), singletonCImpl.prefManagerProvider.get());
          	}
          };

          case 7:
          return (T) new FiltersViewModelV1.Factory() {
            @Override
          	public FiltersViewModelV1 create(AdFilter adFilter) {
          		return new FiltersViewModelV1(singletonCImpl.categoryRepository(), adFilter);
          	}
          };

          case 8:
          return (T) new GeoPointViewModel.Factory() {
            @Override
          	public GeoPointViewModel create(GeoPointArgs args) {
          		return new GeoPointViewModel(args);
          	}
          };

          // Only ids 0 to 8 have a branch. Any other id means the provider was built with a value
          // that nothing here handles.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  private static final class ActivityCBuilder implements Application_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null activity fails here, at the call, rather than later in build().
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public Application_HiltComponents.ActivityC build() {
      // Fails if activity() was never called, so ActivityCImpl always receives an activity.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }
}

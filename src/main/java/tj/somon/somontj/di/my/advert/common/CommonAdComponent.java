/*
 * Declares a subcomponent under CommonAdScope that injects a GeneralAdDetailFragment. Its builder
 * binds an advert id, a detail view, a lifecycle owner and a history flag as instances, so the
 * fragment's dependencies can receive them without a provider method.
 */
package tj.somon.somontj.di.my.advert.common;

import androidx.lifecycle.LifecycleOwner;

import dagger.BindsInstance;
import dagger.Subcomponent;

import tj.somon.somontj.presentation.my.advert.detail.GeneralAdDetailView;
import tj.somon.somontj.ui.personal.detail.GeneralAdDetailFragment;

@CommonAdScope
@Subcomponent(modules = {CommonAdModule.class})
public interface CommonAdComponent {

    void inject(GeneralAdDetailFragment fragment);

    @Subcomponent.Builder
    interface Builder {

        @BindsInstance
        Builder advertId(int advertId);

        @BindsInstance
        Builder view(GeneralAdDetailView view);

        @BindsInstance
        Builder owner(LifecycleOwner owner);

        /**
         * The boolean carries no qualifier, so any unqualified boolean injected within this
         * subcomponent receives this flag.
         */
        @BindsInstance
        Builder history(boolean isHistory);

        CommonAdComponent build();
    }
}

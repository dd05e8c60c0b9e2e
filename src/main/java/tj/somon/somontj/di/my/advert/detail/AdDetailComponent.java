/*
 * Declares a subcomponent under AdDetailScope that injects a DetailFragment. Its builder binds the
 * advert, its category, the detail view, a lifecycle owner and the user profile as instances, so
 * they reach the fragment's dependencies.
 */
package tj.somon.somontj.di.my.advert.detail;

import androidx.lifecycle.LifecycleOwner;

import dagger.BindsInstance;
import dagger.Subcomponent;

import tj.somon.somontj.domain.entity.MyAdvert;
import tj.somon.somontj.domain.entity.Profile;
import tj.somon.somontj.presentation.categoies.Category;
import tj.somon.somontj.presentation.my.advert.detail.AdDetailView;
import tj.somon.somontj.ui.personal.detail.DetailFragment;

@AdDetailScope
@Subcomponent(modules = {AdDetailModule.class})
public interface AdDetailComponent {

    void inject(DetailFragment fragment);

    @Subcomponent.Builder
    interface Builder {

        /**
         * Instances bound this way are available to anything injected through this subcomponent.
         */
        @BindsInstance
        Builder advert(MyAdvert advert);

        @BindsInstance
        Builder category(Category category);

        @BindsInstance
        Builder view(AdDetailView view);

        @BindsInstance
        Builder owner(LifecycleOwner owner);

        /**
         * The Profile is bound as an instance here rather than provided by a module method.
         */
        @BindsInstance
        Builder profile(Profile profile);

        AdDetailComponent build();
    }
}

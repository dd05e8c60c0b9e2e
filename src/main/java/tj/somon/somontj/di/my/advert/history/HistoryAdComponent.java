/*
 * Dagger subcomponent in the ad-history scope that injects the history fragment, taking the
 * advert, category, profile and view from its builder as bound instances.
 */
package tj.somon.somontj.di.my.advert.history;

import dagger.BindsInstance;
import dagger.Subcomponent;

import tj.somon.somontj.domain.entity.MyAdvert;
import tj.somon.somontj.domain.entity.Profile;
import tj.somon.somontj.presentation.categoies.Category;
import tj.somon.somontj.presentation.my.advert.history.AdHistoryView;
import tj.somon.somontj.ui.personal.detail.AdHistoryFragment;

@AdHistoryScope
@Subcomponent(modules = {
        AdHistoryModule.class
})
public interface HistoryAdComponent {
    void inject(AdHistoryFragment fragment);

    // Each @BindsInstance setter must be called before build(), or build() fails; the four values
    // then become injectable into the fragment as they are.
    @Subcomponent.Builder
    interface Builder {
        @BindsInstance
        Builder advert(MyAdvert advert);

        @BindsInstance
        Builder category(Category category);

        @BindsInstance
        Builder profile(Profile profile);

        @BindsInstance
        Builder view(AdHistoryView view);

        HistoryAdComponent build();
    }
}

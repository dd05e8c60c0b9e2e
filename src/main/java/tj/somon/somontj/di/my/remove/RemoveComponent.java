/*
 * Remove-scoped Dagger subcomponent that injects the remove activity and its flow fragment; its
 * builder binds the advert id and removal type, both required before build().
 */
package tj.somon.somontj.di.my.remove;

import dagger.BindsInstance;
import dagger.Subcomponent;

import tj.somon.somontj.ui.personal.detail.RemoveActivity;
import tj.somon.somontj.ui.personal.detail.RemoveFlowFragment;

@RemoveScope
@Subcomponent(modules = {
        RemoveModule.class
})
public interface RemoveComponent {
    void inject(RemoveActivity activity);

    void inject(RemoveFlowFragment flowFragment);

    @Subcomponent.Builder
    interface Builder {
        @BindsInstance
        Builder adId(int advertId);

        @BindsInstance
        Builder typeRemove(RemoveActivity.RemoveType type);

        RemoveComponent build();
    }
}

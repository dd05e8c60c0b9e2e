/*
 * Dagger subcomponent in the remove scope that injects the remove activity and its flow fragment;
 * its builder binds the advert id and removal type, and both must be set before build().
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
public interface RemoveActivityComponent {
    void inject(RemoveActivity fragment);
    void inject(RemoveFlowFragment fragment);

    @Subcomponent.Builder
    interface Builder {
        @BindsInstance
        Builder adId(int adId);

        @BindsInstance
        Builder typeRemove(RemoveActivity.RemoveType type);

        RemoveActivityComponent build();
    }
}

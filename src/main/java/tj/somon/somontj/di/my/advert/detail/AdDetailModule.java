/*
 * Declares a module with no provider methods, so it contributes no bindings to AdDetailComponent.
 */
package tj.somon.somontj.di.my.advert.detail;

import dagger.Module;

@Module
@Deprecated
public class AdDetailModule {
}

/*
 * Declares a module with no provider methods, so it adds no bindings to CommonAdComponent.
 */
package tj.somon.somontj.di.my.advert.common;

import dagger.Module;

@Module
@Deprecated
public class CommonAdModule {
}

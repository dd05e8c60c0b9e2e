/*
 * Provides one LocalCiceroneHolder for each Singleton-scoped component, built with its no-argument
 * constructor.
 */
package tj.somon.somontj.di.module;

import dagger.Provides;

import javax.inject.Singleton;

import tj.somon.somontj.di.LocalCiceroneHolder;

@dagger.Module
public class LocalNavigationModule {
    @Provides
    @Singleton
    LocalCiceroneHolder provideLocalNavigationHolder() {
        return new LocalCiceroneHolder();
    }
}

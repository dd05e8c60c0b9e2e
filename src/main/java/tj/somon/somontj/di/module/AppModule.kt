/*
 * Hands the one Application object out under the types Application, Context and TokenProvider, so
 * Application must implement TokenProvider. It also supplies that object's Resources and a
 * schedulers provider. Only the first three bindings are singletons.
 */
package tj.somon.somontj.di.module

import android.content.Context
import android.content.res.Resources

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import tj.somon.somontj.Application
import tj.somon.somontj.di.TokenProvider
import tj.somon.somontj.model.system.AppSchedulers
import tj.somon.somontj.model.system.SchedulersProvider

@Module
class AppModule(var mApplication: Application) {

    @Provides
    @Singleton
    fun application(): Application {
        return mApplication
    }

    @Provides
    @Singleton
    fun context(): Context {
        return mApplication
    }

    @Provides
    @Singleton
    fun tokenProvider(): TokenProvider {
        return mApplication
    }

    @Provides
    fun resourceProvider(): Resources {
        return mApplication.resources
    }


    /**
     * This binding is unscoped, so each injection point gets a new AppSchedulers.
     */
    @Provides
    fun provideScheduler(): SchedulersProvider {
        return AppSchedulers()
    }

}

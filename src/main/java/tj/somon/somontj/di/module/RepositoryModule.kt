/*
 * Binds each repository interface to its implementation as a singleton. The remote implementations
 * are wired to the Retrofit services from NetworkModule. Because these repositories are
 * singletons, each one keeps the service instance it received on first creation, even though the
 * service providers themselves are unscoped.
 */
package tj.somon.somontj.di.module

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import tj.somon.somontj.domain.city.CityRepository
import tj.somon.somontj.domain.city.CityRepositoryImpl
import tj.somon.somontj.domain.favorites.searches.RemoteSearchRepository
import tj.somon.somontj.domain.favorites.searches.SearchRepository
import tj.somon.somontj.domain.my.advert.repository.AdvertRepository
import tj.somon.somontj.domain.my.advert.repository.AdvertRepositoryImpl
import tj.somon.somontj.domain.my.advert.repository.CloudinaryRepository
import tj.somon.somontj.domain.my.advert.repository.CloudinaryRepositoryImpl
import tj.somon.somontj.domain.my.advert.repository.RemoteAdvertRepository
import tj.somon.somontj.domain.my.advert.repository.RemoteAdvertRepositoryImpl
import tj.somon.somontj.domain.profile.ProfileRepository
import tj.somon.somontj.domain.profile.ProfileRepositoryImpl
import tj.somon.somontj.retrofit.ApiService
import tj.somon.somontj.retrofit.AuthApiService
import tj.somon.somontj.retrofit.CloudinaryApiService

@Module
class RepositoryModule {

    @Provides
    @Singleton
    fun provideAdvertRepository():AdvertRepository  {
        // AdvertRepositoryImpl and CityRepositoryImpl are built with no constructor dependencies.
        return AdvertRepositoryImpl()
    }

    @Provides
    @Singleton
    fun provideRemoteAdvertRepository(
        apiService: ApiService
    ): RemoteAdvertRepository {
        return RemoteAdvertRepositoryImpl(apiService)
    }

    @Provides
    @Singleton
    fun provideCloudinaryRepository(
        apiService: CloudinaryApiService
    ): CloudinaryRepository {
        return CloudinaryRepositoryImpl(apiService)
    }

    @Provides
    @Singleton
    fun provideCityRepository():CityRepository  {
        return CityRepositoryImpl()
    }

    @Provides
    @Singleton
    fun provideProfileRepository(
        apiService: ApiService,
        authApiService: AuthApiService
    ):ProfileRepository  {
        // The profile repository needs both services; its AuthApiService comes from a
        // RetrofitApiClient that NetworkModule creates separately.
        return ProfileRepositoryImpl(apiService, authApiService)
    }
    @Provides
    @Singleton
    fun provideSearchRepository(apiService: ApiService):SearchRepository  {
        // This binding also feeds SavedSearchInteractor in NetworkModule, so both share the same
        // RemoteSearchRepository.
        return RemoteSearchRepository(apiService)
    }
}

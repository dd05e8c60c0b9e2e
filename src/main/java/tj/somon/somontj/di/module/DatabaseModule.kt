/*
 * Builds the Room AppDatabase from the injected Context and exposes its category DAO. The database
 * binding is a singleton. The DAO provider is unscoped and calls AppDatabase.build itself on each
 * injection.
 */
package tj.somon.somontj.di.module

import android.content.Context

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import tj.somon.somontj.model.data.room.AppDatabase
import tj.somon.somontj.model.repository.categories.CategoryDao

@Module
class DatabaseModule {

    @Provides
    fun provideCategoryDao(
        context: Context
    ): CategoryDao {
        return AppDatabase.build(context).categoryDao()
    }

    @Provides
    @Singleton
    fun get(context: Context): AppDatabase = AppDatabase.build(context)
}

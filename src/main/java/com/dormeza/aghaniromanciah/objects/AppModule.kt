/*
 * Hilt module that provides a single MusicRepo built from the application context.
 */
package com.dormeza.aghaniromanciah.objects

import android.content.Context
import com.dormeza.aghaniromanciah.mvvm.repo.MusicRepo
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
object AppModule {

    @[Provides Singleton]
    fun musicRepo(
        @ApplicationContext context: Context
    ):MusicRepo{
        return MusicRepo(context)
    }
}

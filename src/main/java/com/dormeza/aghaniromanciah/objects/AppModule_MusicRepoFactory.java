/*
 * Supplies a MusicRepo by calling musicRepo on AppModule.INSTANCE with a Context that it fetches
 * from the provider on each get. Unlike MusicRepo_Factory, construction goes through that module
 * method, so what it returns decides the result.
 */
package com.dormeza.aghaniromanciah.objects;

import android.content.Context;

import com.dormeza.aghaniromanciah.mvvm.repo.MusicRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_MusicRepoFactory implements Factory<MusicRepo> {
  private final Provider<Context> contextProvider;

  public AppModule_MusicRepoFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MusicRepo get() {
    return musicRepo(contextProvider.get());
  }

  public static AppModule_MusicRepoFactory create(Provider<Context> contextProvider) {
    return new AppModule_MusicRepoFactory(contextProvider);
  }

  public static MusicRepo musicRepo(Context context) {
    // A null returned by AppModule.musicRepo is rejected here with an exception rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.musicRepo(context));
  }
}

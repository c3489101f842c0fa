/*
 * Builds a MusicRepo from a Context that it gets through a provider. get() asks the provider for a
 * Context on each call and passes it to newInstance, so every call constructs a new repository.
 */
package com.dormeza.aghaniromanciah.mvvm.repo;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MusicRepo_Factory implements Factory<MusicRepo> {
  private final Provider<Context> contextProvider;

  public MusicRepo_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MusicRepo get() {
    return newInstance(contextProvider.get());
  }

  public static MusicRepo_Factory create(Provider<Context> contextProvider) {
    return new MusicRepo_Factory(contextProvider);
  }

  /**
   * This is the static path for callers that already hold a Context and do not need the provider.
   */
  public static MusicRepo newInstance(Context context) {
    return new MusicRepo(context);
  }
}

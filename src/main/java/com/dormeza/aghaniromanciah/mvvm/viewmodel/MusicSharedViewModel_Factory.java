/*
 * Builds MusicSharedViewModel instances by pulling a MusicRepo from the held provider and handing
 * it to the constructor. create only wraps a provider, and newInstance takes a repository
 * directly.
 */
package com.dormeza.aghaniromanciah.mvvm.viewmodel;

import com.dormeza.aghaniromanciah.mvvm.repo.MusicRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MusicSharedViewModel_Factory implements Factory<MusicSharedViewModel> {
  private final Provider<MusicRepo> mRepoProvider;

  public MusicSharedViewModel_Factory(Provider<MusicRepo> mRepoProvider) {
    this.mRepoProvider = mRepoProvider;
  }

  @Override
  public MusicSharedViewModel get() {
    // The provider is asked again on every call, so whether view models share one repository
    // depends on how that provider is scoped.
    return newInstance(mRepoProvider.get());
  }

  public static MusicSharedViewModel_Factory create(Provider<MusicRepo> mRepoProvider) {
    return new MusicSharedViewModel_Factory(mRepoProvider);
  }

  public static MusicSharedViewModel newInstance(MusicRepo mRepo) {
    return new MusicSharedViewModel(mRepo);
  }
}

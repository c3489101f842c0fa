package com.dormeza.aghaniromanciah.mvvm.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Exposes the PlayerViewModel key string to Dagger as a stateless Factory. get and provide both
 * forward to KeyModule.provide, and create always returns the single holder instance.
 */
public final class PlayerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PlayerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module method causes an exception here instead of an entry in the key set.
    return Preconditions.checkNotNullFromProvides(PlayerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PlayerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlayerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

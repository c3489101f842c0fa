/*
 * Exposes the MusicSharedViewModel key string to Dagger as a Factory. get and provide both
 * delegate to KeyModule.provide, and create returns one shared, stateless instance.
 */
package com.dormeza.aghaniromanciah.mvvm.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MusicSharedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MusicSharedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Dagger's check throws if the module method returns null, so no null key reaches the set.
    return Preconditions.checkNotNullFromProvides(MusicSharedViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the JVM builds INSTANCE on the first access to this class, lazily and without
   * explicit locking.
   */
  private static final class InstanceHolder {
    private static final MusicSharedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MusicSharedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

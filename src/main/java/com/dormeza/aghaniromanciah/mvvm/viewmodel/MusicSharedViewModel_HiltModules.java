/*
 * Registers MusicSharedViewModel with Hilt's view-model lookup in two halves. BindsModule puts the
 * view model into a map keyed by its fully qualified class name, and KeyModule adds that same name
 * to a key set. The string here and the one KeyModule returns must match exactly, or the map entry
 * and its key would not line up.
 */
package com.dormeza.aghaniromanciah.mvvm.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MusicSharedViewModel_HiltModules {
  private MusicSharedViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.dormeza.aghaniromanciah.mvvm.viewmodel.MusicSharedViewModel")
    public abstract ViewModel binds(MusicSharedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dormeza.aghaniromanciah.mvvm.viewmodel.MusicSharedViewModel";
    }
  }
}

/*
 * Builds PlayerViewModel instances, which take no dependencies. The factory holds no state, so
 * create returns one lazily built shared factory, while get and newInstance each construct a new
 * view model.
 */
package com.dormeza.aghaniromanciah.mvvm.viewmodel;

import dagger.internal.Factory;

public final class PlayerViewModel_Factory implements Factory<PlayerViewModel> {
  @Override
  public PlayerViewModel get() {
    return newInstance();
  }

  public static PlayerViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlayerViewModel newInstance() {
    return new PlayerViewModel();
  }

  private static final class InstanceHolder {
    private static final PlayerViewModel_Factory INSTANCE = new PlayerViewModel_Factory();
  }
}

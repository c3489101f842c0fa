/*
 * Builds the app-wide Hilt component and injects AppClass from it during onCreate, through a
 * component manager that the whole app shares.
 */
package com.dormeza.aghaniromanciah.appclass;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Written by hand in the form Hilt's Gradle plugin generates: builds the singleton component and
 * injects AppClass before its onCreate runs.
 */
public abstract class Hilt_AppClass extends Application implements GeneratedComponentManagerHolder {
  /**
   * The builder lambda runs only when the component is first asked for. It hands the application
   * itself to the context module, so bindings that ask for the application context receive it.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
      () -> DaggerAppClass_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_AppClass.this))
          .build());

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  /**
   * Fields are set before super.onCreate returns, so any code AppClass runs after its super call
   * can use them.
   */
  @Override
  public void onCreate() {
    ((AppClass_GeneratedInjector) generatedComponent()).injectAppClass(UnsafeCasts.<AppClass>unsafeCast(this));
    super.onCreate();
  }
}

/*
 * Supplies PlayerActivity's dependencies from Hilt's activity component and sends its default view
 * model lookups through Hilt. View models that need injected arguments can then be built, and
 * plain ones still come from the activity's own factory.
 */
package com.dormeza.aghaniromanciah.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Written by hand in the form Hilt's Gradle plugin generates: injects PlayerActivity before its
 * onCreate runs and hands its view models Hilt's factory.
 */
public abstract class Hilt_PlayerActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private ActivityComponentManager componentManager;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    ((PlayerActivity_GeneratedInjector) generatedComponent()).injectPlayerActivity(UnsafeCasts.<PlayerActivity>unsafeCast(this));
    super.onCreate(savedInstanceState);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Created on first use: the manager needs the activity attached to its application.
    if (componentManager == null) {
      componentManager = new ActivityComponentManager(this);
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps rather than replaces the default factory: Hilt builds the view models it knows, and
    // any other class falls back to the factory super returns.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

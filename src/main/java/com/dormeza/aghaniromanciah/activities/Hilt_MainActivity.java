/*
 * Supplies MainActivity's dependencies from Hilt's activity component. The component manager is
 * made on first request and kept for the activity's life, and MainActivity inherits the injection
 * step by extending this class.
 */
package com.dormeza.aghaniromanciah.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Written by hand in the form Hilt's Gradle plugin generates: injects MainActivity from the
 * activity component before its onCreate runs.
 */
public abstract class Hilt_MainActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private ActivityComponentManager componentManager;

  /**
   * Injection comes before super.onCreate so fields are already set when AppCompatActivity
   * restores fragments during its own setup. The cast holds only because MainActivity is this
   * class's subclass.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    ((MainActivity_GeneratedInjector) generatedComponent()).injectMainActivity(UnsafeCasts.<MainActivity>unsafeCast(this));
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
}

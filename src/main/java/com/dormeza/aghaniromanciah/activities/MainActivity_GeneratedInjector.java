package com.dormeza.aghaniromanciah.activities;

/**
 * Generated entry point to inject dependencies into Hilt Android entry points.
 */
public interface MainActivity_GeneratedInjector {
  /** Injects dependencies into the injectable fields of the Hilt Android entry point. */
  void injectMainActivity(MainActivity mainActivity);
}

package com.dormeza.aghaniromanciah.appclass;

/**
 * Generated entry point to inject dependencies into Hilt Android entry points.
 */
public interface AppClass_GeneratedInjector {
  /** Injects dependencies into the injectable fields of the Hilt Android entry point. */
  void injectAppClass(AppClass appClass);
}

/*
 * Declares the one method a component implements to inject dependencies into a MusicsFragment.
 */
package com.dormeza.aghaniromanciah.fragments;

// Injector for com.dormeza.aghaniromanciah.fragments.MusicsFragment
public interface MusicsFragment_GeneratedInjector {
  void injectMusicsFragment(MusicsFragment musicsFragment);
}

/*
 * Supplies MusicsFragment's dependencies from Hilt's fragment component and sends its default view
 * model lookups through Hilt. The manager is made with the fragment but builds the component only
 * when first asked, which happens in onAttach.
 */
package com.dormeza.aghaniromanciah.fragments;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Written by hand in the form Hilt's Gradle plugin generates: injects MusicsFragment when it is
 * attached and hands its view models Hilt's factory.
 */
public abstract class Hilt_MusicsFragment extends Fragment implements GeneratedComponentManagerHolder {
  private final FragmentComponentManager componentManager = new FragmentComponentManager(this);

  @Override
  public void onAttach(Context context) {
    // Injection follows super.onAttach because the fragment component comes from the host
    // activity's component, and the host is known only after attaching; fields are set before
    // onCreate.
    super.onAttach(context);
    ((MusicsFragment_GeneratedInjector) generatedComponent()).injectMusicsFragment(UnsafeCasts.<MusicsFragment>unsafeCast(this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

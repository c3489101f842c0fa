/*
 * Wraps the player screen's layout and exposes only the root FrameLayout, since no child of this
 * layout is looked up by id.
 */
package com.dormeza.aghaniromanciah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.dormeza.aghaniromanciah.R;

/**
 * Written by hand in the form Android's view binding generates for R.layout.activity_player.
 */
public final class ActivityPlayerBinding implements ViewBinding {
  private final FrameLayout rootView;

  private ActivityPlayerBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityPlayerBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes wait until the caller attaches it.
    return bind(inflater.inflate(R.layout.activity_player, null, false));
  }

  public static ActivityPlayerBinding bind(View rootView) {
    return new ActivityPlayerBinding((FrameLayout) rootView);
  }
}

/*
 * Binds the small ad slot layout, whose root FrameLayout is the only view it exposes; AdViewHolder
 * carries this binding in a list.
 */
package com.dormeza.aghaniromanciah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.dormeza.aghaniromanciah.R;

/**
 * Written by hand in the form Android's view binding generates for R.layout.smallad.
 */
public final class SmalladBinding implements ViewBinding {
  private final FrameLayout rootView;

  private SmalladBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static SmalladBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for correct layout parameters but not attached, since a
    // RecyclerView attaches item views itself. With attachToParent true, the parent must not be
    // null.
    View root = inflater.inflate(R.layout.smallad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SmalladBinding bind(View rootView) {
    return new SmalladBinding((FrameLayout) rootView);
  }
}

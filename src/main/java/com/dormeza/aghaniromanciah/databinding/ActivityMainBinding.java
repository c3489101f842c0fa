/*
 * Gives the main screen typed access to its header label, rate button and bottom navigation.
 * inflate builds the layout, and bind looks each view up once by id and keeps it in a final field.
 */
package com.dormeza.aghaniromanciah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.dormeza.aghaniromanciah.R;

/**
 * Written by hand in the form Android's view binding generates for R.layout.activity_main.
 */
public final class ActivityMainBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final BottomNavigationView bottomNavigationView;

  public final Button btnRate;

  public final TextView tvHeaderLabel;

  private ActivityMainBinding(LinearLayout rootView, BottomNavigationView bottomNavigationView, Button btnRate, TextView tvHeaderLabel) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.btnRate = btnRate;
    this.tvHeaderLabel = tvHeaderLabel;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent, so the root's own layout attributes are not applied until whoever
    // shows it attaches it.
    return bind(inflater.inflate(R.layout.activity_main, null, false));
  }

  public static ActivityMainBinding bind(View rootView) {
    // The cast throws if the layout's root is not a LinearLayout, and an id missing from the
    // layout leaves its field null.
    return new ActivityMainBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.bottomNavigationView),
        rootView.findViewById(R.id.btnRate),
        rootView.findViewById(R.id.tvHeaderLabel));
  }
}

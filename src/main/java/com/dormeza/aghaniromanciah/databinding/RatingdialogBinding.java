/*
 * Binds the rating prompt's layout, exposing its rate and cancel buttons so a dialog can show the
 * root and react to either.
 */
package com.dormeza.aghaniromanciah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.dormeza.aghaniromanciah.R;

/**
 * Written by hand in the form Android's view binding generates for R.layout.ratingdialog.
 */
public final class RatingdialogBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btnCancel;

  public final Button btnRate;

  private RatingdialogBinding(LinearLayout rootView, Button btnCancel, Button btnRate) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnRate = btnRate;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RatingdialogBinding inflate(LayoutInflater inflater) {
    // Inflated without a parent, so the root's layout attributes are not applied until it is
    // placed in a window or view.
    return bind(inflater.inflate(R.layout.ratingdialog, null, false));
  }

  public static RatingdialogBinding bind(View rootView) {
    // Both buttons are found under the root, and a missing id leaves its field null.
    return new RatingdialogBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.btnCancel),
        rootView.findViewById(R.id.btnRate));
  }
}

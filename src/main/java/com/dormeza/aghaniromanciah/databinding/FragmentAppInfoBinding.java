/*
 * Binds the app info panel's four buttons inside a view that already exists. There is no inflate
 * method, because FragmentMusicsBinding binds this panel as part of its own layout.
 */
package com.dormeza.aghaniromanciah.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.dormeza.aghaniromanciah.R;

/**
 * Written by hand in the form Android's view binding generates for R.layout.fragment_app_info.
 */
public final class FragmentAppInfoBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btnMore;

  public final Button btnPrivacy;

  public final Button btnRate;

  public final Button btnShare;

  public final LinearLayout main;

  private FragmentAppInfoBinding(LinearLayout rootView, Button btnMore, Button btnPrivacy, Button btnRate, Button btnShare, LinearLayout main) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.btnPrivacy = btnPrivacy;
    this.btnRate = btnRate;
    this.btnShare = btnShare;
    this.main = main;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentAppInfoBinding bind(View rootView) {
    // The root is passed twice, so main and getRoot() are the same LinearLayout and hiding either
    // hides the whole panel. Buttons are searched only inside this panel.
    return new FragmentAppInfoBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.btnMore),
        rootView.findViewById(R.id.btnPrivacy),
        rootView.findViewById(R.id.btnRate),
        rootView.findViewById(R.id.btnShare),
        (LinearLayout) rootView);
  }
}

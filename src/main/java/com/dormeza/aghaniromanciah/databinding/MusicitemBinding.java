/*
 * Binds one row of the song list: a row container holding the song name label. inflate builds a
 * row for a list's parent, and bind picks the label out of it.
 */
package com.dormeza.aghaniromanciah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dormeza.aghaniromanciah.R;

/**
 * Written by hand in the form Android's view binding generates for R.layout.musicitem.
 */
public final class MusicitemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout btnItem;

  public final TextView tvSongName;

  private MusicitemBinding(LinearLayout rootView, LinearLayout btnItem, TextView tvSongName) {
    this.rootView = rootView;
    this.btnItem = btnItem;
    this.tvSongName = tvSongName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MusicitemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.musicitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MusicitemBinding bind(View rootView) {
    // btnItem is the row's root itself, so a click listener set on it covers the whole row.
    return new MusicitemBinding((LinearLayout) rootView,
        (LinearLayout) rootView,
        rootView.findViewById(R.id.tvSongName));
  }
}

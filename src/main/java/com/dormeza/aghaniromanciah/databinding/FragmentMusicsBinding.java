/*
 * Binds the songs screen, from its list and playback controls to the banner frame and the included
 * app info panel. inflate builds the layout against a parent and bind looks each view up once. The
 * panel gets its own nested binding, so its buttons are reached as mInfoLayout.btnRate and the
 * like.
 */
package com.dormeza.aghaniromanciah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

import com.dormeza.aghaniromanciah.R;

/**
 * Written by hand in the form Android's view binding generates for R.layout.fragment_musics.
 */
public final class FragmentMusicsBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout bannerAdLayout;

  public final MaterialButton btnBack;

  public final MaterialButton btnNext;

  public final MaterialButton btnPlay;

  public final FragmentAppInfoBinding mInfoLayout;

  public final SeekBar mSeekBar;

  public final LinearLayout musicMain;

  public final RecyclerView musicRecycler;

  public final TextView tvEndTime;

  public final TextView tvSongName;

  public final TextView tvStartTime;

  private FragmentMusicsBinding(FrameLayout rootView, FrameLayout bannerAdLayout, MaterialButton btnBack, MaterialButton btnNext, MaterialButton btnPlay, FragmentAppInfoBinding mInfoLayout, SeekBar mSeekBar, LinearLayout musicMain, RecyclerView musicRecycler, TextView tvEndTime, TextView tvSongName, TextView tvStartTime) {
    this.rootView = rootView;
    this.bannerAdLayout = bannerAdLayout;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.btnPlay = btnPlay;
    this.mInfoLayout = mInfoLayout;
    this.mSeekBar = mSeekBar;
    this.musicMain = musicMain;
    this.musicRecycler = musicRecycler;
    this.tvEndTime = tvEndTime;
    this.tvSongName = tvSongName;
    this.tvStartTime = tvStartTime;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentMusicsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root's layout attributes resolve against it without
    // attaching. A fragment's onCreateView needs exactly that, since the fragment manager adds the
    // view itself. With attachToParent true, parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.fragment_musics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMusicsBinding bind(View rootView) {
    // The view with id mInfoLayout must be a LinearLayout, since FragmentAppInfoBinding.bind casts
    // it. Its buttons are found inside that panel only, so ids it shares with the main screen's
    // header don't clash.
    return new FragmentMusicsBinding((FrameLayout) rootView,
        rootView.findViewById(R.id.bannerAdLayout),
        rootView.findViewById(R.id.btnBack),
        rootView.findViewById(R.id.btnNext),
        rootView.findViewById(R.id.btnPlay),
        FragmentAppInfoBinding.bind(rootView.findViewById(R.id.mInfoLayout)),
        rootView.findViewById(R.id.mSeekBar),
        rootView.findViewById(R.id.musicMain),
        rootView.findViewById(R.id.musicRecycler),
        rootView.findViewById(R.id.tvEndTime),
        rootView.findViewById(R.id.tvSongName),
        rootView.findViewById(R.id.tvStartTime));
  }
}

/*
 * Wraps the fragment_tv_main layout, binding a ConstraintLayout root that holds a
 * FloatingActionButton, an ExoPlayer PlayerView, a TextView and a ViewPager2. Both inflate methods
 * end in bind, which checks the required views in a fixed order and throws with the first missing
 * id. The root is cast partway through that order, so which error appears depends on where the
 * lookups stop.
 */
package com.lorrelio.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lorrelio.pro.R;

public final class FragmentTvMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnPlayPause2;

  /**
   * Same object as rootView, because bind assigns the cast root to both fields.
   */
  @NonNull
  public final ConstraintLayout constraintTvMainFrag;

  @NonNull
  public final CoordinatorLayout coordinatorPlayerTv;

  @NonNull
  public final PlayerView playerviewTvMain;

  @NonNull
  public final TextView textVistas;

  @NonNull
  public final ViewPager2 viewPager2Chat;

  /**
   * Private; only bind calls it, after every argument has been checked for null.
   */
  private FragmentTvMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnPlayPause2,
      @NonNull ConstraintLayout constraintTvMainFrag,
      @NonNull CoordinatorLayout coordinatorPlayerTv, @NonNull PlayerView playerviewTvMain,
      @NonNull TextView textVistas, @NonNull ViewPager2 viewPager2Chat) {
    this.rootView = rootView;
    this.btnPlayPause2 = btnPlayPause2;
    this.constraintTvMainFrag = constraintTvMainFrag;
    this.coordinatorPlayerTv = coordinatorPlayerTv;
    this.playerviewTvMain = playerviewTvMain;
    this.textVistas = textVistas;
    this.viewPager2Chat = viewPager2Chat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTvMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root, with parent used only for layout
    // params; addView below does the attaching if requested.
    View root = inflater.inflate(R.layout.fragment_tv_main, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTvMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btn_play_pause2 is checked before the root cast, so a layout missing it reports the
      // missing id even if its root is not a ConstraintLayout.
      id = R.id.btn_play_pause2;
      FloatingActionButton btnPlayPause2 = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayPause2 == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here, after the first lookup has passed
      // and before the remaining lookups run.
      ConstraintLayout constraintTvMainFrag = (ConstraintLayout) rootView;

      id = R.id.coordinatorPlayerTv;
      CoordinatorLayout coordinatorPlayerTv = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorPlayerTv == null) {
        break missingId;
      }

      id = R.id.playerviewTvMain;
      PlayerView playerviewTvMain = ViewBindings.findChildViewById(rootView, id);
      if (playerviewTvMain == null) {
        break missingId;
      }

      id = R.id.textVistas;
      TextView textVistas = ViewBindings.findChildViewById(rootView, id);
      if (textVistas == null) {
        break missingId;
      }

      id = R.id.viewPager2Chat;
      ViewPager2 viewPager2Chat = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2Chat == null) {
        break missingId;
      }

      return new FragmentTvMainBinding((ConstraintLayout) rootView, btnPlayPause2,
          constraintTvMainFrag, coordinatorPlayerTv, playerviewTvMain, textVistas, viewPager2Chat);
    }
    // id still holds the last id searched, so the message names the first required view found
    // missing, for example viewPager2Chat when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the TV player layout: inflate builds R.layout.activity_tv and passes the root to bind,
 * which finds the control frame, play image and ExoPlayer PlayerView by ID and throws when one is
 * missing. The root FrameLayout is held both as rootView and as the public frameTv field.
 */
package com.lorrelio.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.lorrelio.pro.R;

public final class ActivityTvBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameControlTv;

  @NonNull
  public final FrameLayout frameTv;

  @NonNull
  public final ImageView imagePlayTv;

  @NonNull
  public final PlayerView playerTv;

  private ActivityTvBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameControlTv,
      @NonNull FrameLayout frameTv, @NonNull ImageView imagePlayTv, @NonNull PlayerView playerTv) {
    this.rootView = rootView;
    this.frameControlTv = frameControlTv;
    this.frameTv = frameTv;
    this.imagePlayTv = imagePlayTv;
    this.playerTv = playerTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frame_control_tv;
      FrameLayout frameControlTv = ViewBindings.findChildViewById(rootView, id);
      if (frameControlTv == null) {
        break missingId;
      }

      // frameTv needs no lookup because it is the root view itself; a root that is not a
      // FrameLayout fails here with ClassCastException.
      FrameLayout frameTv = (FrameLayout) rootView;

      id = R.id.image_play_tv;
      ImageView imagePlayTv = ViewBindings.findChildViewById(rootView, id);
      if (imagePlayTv == null) {
        break missingId;
      }

      id = R.id.player_tv;
      PlayerView playerTv = ViewBindings.findChildViewById(rootView, id);
      if (playerTv == null) {
        break missingId;
      }

      return new ActivityTvBinding((FrameLayout) rootView, frameControlTv, frameTv, imagePlayTv,
          playerTv);
    }
    // id still holds the last ID tried, which is the one whose lookup returned null, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

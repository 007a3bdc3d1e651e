/*
 * Inflates the item_videos layout and holds typed references to its ConstraintLayout root and the
 * eight views under it. The inflate overloads create the tree and delegate to bind. bind looks up
 * every id in declaration order and either constructs the binding or throws for the first id it
 * cannot find. Fields are final, so each binding stays with the tree passed to bind.
 */
package com.lorrelio.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelio.pro.R;

public final class ItemVideosBinding implements ViewBinding {
  /**
   * Exposed only via getRoot and filled by casting the view handed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardItemVideo;

  /**
   * constraintVideos is a ConstraintLayout found under the root and is distinct from rootView even
   * though the two share a type.
   */
  @NonNull
  public final ConstraintLayout constraintVideos;

  @NonNull
  public final ImageView imageItemVideo;

  @NonNull
  public final ImageView imagePlayVideo;

  @NonNull
  public final TextView textAutorVideos;

  @NonNull
  public final TextView textTitleVideos;

  @NonNull
  public final View viewAuxVideos;

  @NonNull
  public final View viewItemVideo;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private ItemVideosBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardItemVideo,
      @NonNull ConstraintLayout constraintVideos, @NonNull ImageView imageItemVideo,
      @NonNull ImageView imagePlayVideo, @NonNull TextView textAutorVideos,
      @NonNull TextView textTitleVideos, @NonNull View viewAuxVideos, @NonNull View viewItemVideo) {
    this.rootView = rootView;
    this.cardItemVideo = cardItemVideo;
    this.constraintVideos = constraintVideos;
    this.imageItemVideo = imageItemVideo;
    this.imagePlayVideo = imagePlayVideo;
    this.textAutorVideos = textAutorVideos;
    this.textTitleVideos = textTitleVideos;
    this.viewAuxVideos = viewAuxVideos;
    this.viewItemVideo = viewItemVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideosBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params to the inflater; attaching happens in the step below,
    // and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, or the cast in the final return throws
   * ClassCastException.
   */
  @NonNull
  public static ItemVideosBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Every lookup stores its id first, so breaking out of this block leaves id naming the missing
    // view for the throw below; a full pass returns inside the block.
    missingId: {
      id = R.id.cardItemVideo;
      // findChildViewById searches under rootView and returns null when no view has the id; a view
      // of another class under the id fails the cast here instead.
      CardView cardItemVideo = ViewBindings.findChildViewById(rootView, id);
      if (cardItemVideo == null) {
        break missingId;
      }

      id = R.id.constraintVideos;
      ConstraintLayout constraintVideos = ViewBindings.findChildViewById(rootView, id);
      if (constraintVideos == null) {
        break missingId;
      }

      id = R.id.imageItemVideo;
      ImageView imageItemVideo = ViewBindings.findChildViewById(rootView, id);
      if (imageItemVideo == null) {
        break missingId;
      }

      id = R.id.imagePlayVideo;
      ImageView imagePlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (imagePlayVideo == null) {
        break missingId;
      }

      id = R.id.textAutorVideos;
      TextView textAutorVideos = ViewBindings.findChildViewById(rootView, id);
      if (textAutorVideos == null) {
        break missingId;
      }

      id = R.id.textTitleVideos;
      TextView textTitleVideos = ViewBindings.findChildViewById(rootView, id);
      if (textTitleVideos == null) {
        break missingId;
      }

      id = R.id.viewAuxVideos;
      View viewAuxVideos = ViewBindings.findChildViewById(rootView, id);
      if (viewAuxVideos == null) {
        break missingId;
      }

      id = R.id.viewItemVideo;
      View viewItemVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewItemVideo == null) {
        break missingId;
      }

      // The arguments come in same-typed pairs, imageItemVideo and imagePlayVideo, textAutorVideos
      // and textTitleVideos, viewAuxVideos and viewItemVideo, so a swap compiles silently; the
      // order must match the constructor.
      return new ItemVideosBinding((ConstraintLayout) rootView, cardItemVideo, constraintVideos,
          imageItemVideo, imagePlayVideo, textAutorVideos, textTitleVideos, viewAuxVideos,
          viewItemVideo);
    }
    // For a missing textAutorVideos, getResourceName produces a package:type/entry name ending in
    // id/textAutorVideos, and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

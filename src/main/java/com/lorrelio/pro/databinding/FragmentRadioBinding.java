/*
 * Wraps the fragment_radio layout. It turns an inflated view tree into one object whose public
 * fields hold typed references to the player controls, the social buttons, the artwork images, the
 * metadata text and an optional toolbar. Callers either use one of the two inflate methods, which
 * both end in bind, or pass an existing root view straight to bind. bind looks up each child by id
 * in a fixed order and builds the instance only when every required view is found; otherwise it
 * throws, naming the first missing id. Once built, the fields are final, so the object mirrors one
 * view tree for its whole lifetime.
 */
package com.lorrelio.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lorrelio.pro.R;

import eu.gsottbauer.equalizerview.EqualizerView;

public final class FragmentRadioBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the passed root to RelativeLayout, so a
   * layout with another root type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View rather than a subclass, so callers get only the View API without a cast.
   */
  @NonNull
  public final View albumArt;

  /**
   * Null when the layout in use has no albumArt_bg view, so callers must check before using it.
   */
  @Nullable
  public final RoundedImageView albumArtBg;

  @NonNull
  public final TextView alreadyPlayingTooltip;

  @NonNull
  public final ImageView btnFacebook;

  @NonNull
  public final ImageView btnInstagram;

  @NonNull
  public final FloatingActionButton btnPlayPause;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ImageView btnWebsite;

  @NonNull
  public final ImageView btnWhatsapp;

  @NonNull
  public final CoordinatorLayout coordinatorContainerMenu;

  @NonNull
  public final EqualizerView equalizer;

  @NonNull
  public final RoundedImageView imageArrowtopRadio;

  @NonNull
  public final RoundedImageView imageBottomRadio;

  @NonNull
  public final ImageView imageFondoBottomRadio;

  @NonNull
  public final ImageView imageFondoRadio;

  @NonNull
  public final ImageView imagePlayRadio;

  @NonNull
  public final ImageButton imgTimer;

  @NonNull
  public final ImageButton imgVolume;

  @NonNull
  public final LinearLayout layoutAction;

  @NonNull
  public final MaterialRippleLayout layoutFacebook;

  @NonNull
  public final MaterialRippleLayout layoutInstagram;

  @NonNull
  public final MaterialRippleLayout layoutShare;

  @NonNull
  public final MaterialRippleLayout layoutWebsite;

  @NonNull
  public final MaterialRippleLayout layoutWhatsapp;

  @NonNull
  public final LinearLayout linearBottomRadio;

  @NonNull
  public final LinearLayout lytMetadata;

  @NonNull
  public final LinearLayout lytPlaybar;

  @NonNull
  public final TextView nowPlaying;

  @NonNull
  public final TextView nowPlayingTitle;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Found by id among the children of the root, so this is a separate RelativeLayout inside the
   * tree, not the root itself.
   */
  @NonNull
  public final RelativeLayout relativeRadio;

  @NonNull
  public final TextView textArtistaRadio;

  @NonNull
  public final TextView textCancionRadio;

  /**
   * Like albumArtBg, null whenever the inflated layout has no toolbar id, which bind tolerates
   * instead of throwing.
   */
  @Nullable
  public final Toolbar toolbar;

  private FragmentRadioBinding(@NonNull RelativeLayout rootView, @NonNull View albumArt,
      @Nullable RoundedImageView albumArtBg, @NonNull TextView alreadyPlayingTooltip,
      @NonNull ImageView btnFacebook, @NonNull ImageView btnInstagram,
      @NonNull FloatingActionButton btnPlayPause, @NonNull ImageView btnShare,
      @NonNull ImageView btnWebsite, @NonNull ImageView btnWhatsapp,
      @NonNull CoordinatorLayout coordinatorContainerMenu, @NonNull EqualizerView equalizer,
      @NonNull RoundedImageView imageArrowtopRadio, @NonNull RoundedImageView imageBottomRadio,
      @NonNull ImageView imageFondoBottomRadio, @NonNull ImageView imageFondoRadio,
      @NonNull ImageView imagePlayRadio, @NonNull ImageButton imgTimer,
      @NonNull ImageButton imgVolume, @NonNull LinearLayout layoutAction,
      @NonNull MaterialRippleLayout layoutFacebook, @NonNull MaterialRippleLayout layoutInstagram,
      @NonNull MaterialRippleLayout layoutShare, @NonNull MaterialRippleLayout layoutWebsite,
      @NonNull MaterialRippleLayout layoutWhatsapp, @NonNull LinearLayout linearBottomRadio,
      @NonNull LinearLayout lytMetadata, @NonNull LinearLayout lytPlaybar,
      @NonNull TextView nowPlaying, @NonNull TextView nowPlayingTitle,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout relativeRadio,
      @NonNull TextView textArtistaRadio, @NonNull TextView textCancionRadio,
      @Nullable Toolbar toolbar) {
    this.rootView = rootView;
    this.albumArt = albumArt;
    this.albumArtBg = albumArtBg;
    this.alreadyPlayingTooltip = alreadyPlayingTooltip;
    this.btnFacebook = btnFacebook;
    this.btnInstagram = btnInstagram;
    this.btnPlayPause = btnPlayPause;
    this.btnShare = btnShare;
    this.btnWebsite = btnWebsite;
    this.btnWhatsapp = btnWhatsapp;
    this.coordinatorContainerMenu = coordinatorContainerMenu;
    this.equalizer = equalizer;
    this.imageArrowtopRadio = imageArrowtopRadio;
    this.imageBottomRadio = imageBottomRadio;
    this.imageFondoBottomRadio = imageFondoBottomRadio;
    this.imageFondoRadio = imageFondoRadio;
    this.imagePlayRadio = imagePlayRadio;
    this.imgTimer = imgTimer;
    this.imgVolume = imgVolume;
    this.layoutAction = layoutAction;
    this.layoutFacebook = layoutFacebook;
    this.layoutInstagram = layoutInstagram;
    this.layoutShare = layoutShare;
    this.layoutWebsite = layoutWebsite;
    this.layoutWhatsapp = layoutWhatsapp;
    this.linearBottomRadio = linearBottomRadio;
    this.lytMetadata = lytMetadata;
    this.lytPlaybar = lytPlaybar;
    this.nowPlaying = nowPlaying;
    this.nowPlayingTitle = nowPlayingTitle;
    this.progressBar = progressBar;
    this.relativeRadio = relativeRadio;
    this.textArtistaRadio = textArtistaRadio;
    this.textCancionRadio = textCancionRadio;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so layout_* attributes on the layout's root
   * have no parent to resolve against and the returned tree is detached.
   */
  @NonNull
  public static FragmentRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because addView is then
   * called on it.
   */
  @NonNull
  public static FragmentRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the inflated root itself rather
    // than parent; parent still supplies layout params, and attaching is done by hand below so
    // bind always receives the layout root.
    View root = inflater.inflate(R.layout.fragment_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child in declaration order. The running id variable always holds the id searched
   * last, so breaking out of the labeled block lands on the throw with the first required view
   * that was missing. Example: if only btn_share is absent, id equals R.id.btn_share when the
   * break happens, and the exception message ends with that resource's full name, in the form
   * "<package>:id/btn_share".
   */
  @NonNull
  public static FragmentRadioBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its value survives the break and reaches the error
    // path.
    int id;
    // The labeled block is a single exit for every missing view: each break skips the return and
    // falls through to the throw below.
    missingId: {
      id = R.id.albumArt;
      View albumArt = ViewBindings.findChildViewById(rootView, id);
      // Every required lookup follows this pattern, where null means no child has that id; a view
      // that has the right id but another class fails with ClassCastException at the assignment
      // instead of reaching this check.
      if (albumArt == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants
      id = R.id.albumArt_bg;
      // There is no null check here, unlike the required lookups, so a missing albumArt_bg leaves
      // null and construction continues.
      RoundedImageView albumArtBg = ViewBindings.findChildViewById(rootView, id);

      id = R.id.already_playing_tooltip;
      TextView alreadyPlayingTooltip = ViewBindings.findChildViewById(rootView, id);
      if (alreadyPlayingTooltip == null) {
        break missingId;
      }

      id = R.id.btn_facebook;
      ImageView btnFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebook == null) {
        break missingId;
      }

      id = R.id.btn_instagram;
      ImageView btnInstagram = ViewBindings.findChildViewById(rootView, id);
      if (btnInstagram == null) {
        break missingId;
      }

      id = R.id.btn_play_pause;
      FloatingActionButton btnPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayPause == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_website;
      ImageView btnWebsite = ViewBindings.findChildViewById(rootView, id);
      if (btnWebsite == null) {
        break missingId;
      }

      id = R.id.btn_whatsapp;
      ImageView btnWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatsapp == null) {
        break missingId;
      }

      id = R.id.coordinator_container_menu;
      CoordinatorLayout coordinatorContainerMenu = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorContainerMenu == null) {
        break missingId;
      }

      id = R.id.equalizer;
      EqualizerView equalizer = ViewBindings.findChildViewById(rootView, id);
      if (equalizer == null) {
        break missingId;
      }

      id = R.id.image_arrowtop_radio;
      RoundedImageView imageArrowtopRadio = ViewBindings.findChildViewById(rootView, id);
      if (imageArrowtopRadio == null) {
        break missingId;
      }

      id = R.id.image_bottom_radio;
      RoundedImageView imageBottomRadio = ViewBindings.findChildViewById(rootView, id);
      if (imageBottomRadio == null) {
        break missingId;
      }

      id = R.id.image_fondo_bottom_radio;
      ImageView imageFondoBottomRadio = ViewBindings.findChildViewById(rootView, id);
      if (imageFondoBottomRadio == null) {
        break missingId;
      }

      id = R.id.image_fondo_radio;
      ImageView imageFondoRadio = ViewBindings.findChildViewById(rootView, id);
      if (imageFondoRadio == null) {
        break missingId;
      }

      id = R.id.image_play_radio;
      ImageView imagePlayRadio = ViewBindings.findChildViewById(rootView, id);
      if (imagePlayRadio == null) {
        break missingId;
      }

      id = R.id.img_timer;
      ImageButton imgTimer = ViewBindings.findChildViewById(rootView, id);
      if (imgTimer == null) {
        break missingId;
      }

      id = R.id.img_volume;
      ImageButton imgVolume = ViewBindings.findChildViewById(rootView, id);
      if (imgVolume == null) {
        break missingId;
      }

      id = R.id.layout_action;
      LinearLayout layoutAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutAction == null) {
        break missingId;
      }

      id = R.id.layout_facebook;
      MaterialRippleLayout layoutFacebook = ViewBindings.findChildViewById(rootView, id);
      if (layoutFacebook == null) {
        break missingId;
      }

      id = R.id.layout_instagram;
      MaterialRippleLayout layoutInstagram = ViewBindings.findChildViewById(rootView, id);
      if (layoutInstagram == null) {
        break missingId;
      }

      id = R.id.layout_share;
      MaterialRippleLayout layoutShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.layout_website;
      MaterialRippleLayout layoutWebsite = ViewBindings.findChildViewById(rootView, id);
      if (layoutWebsite == null) {
        break missingId;
      }

      id = R.id.layout_whatsapp;
      MaterialRippleLayout layoutWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (layoutWhatsapp == null) {
        break missingId;
      }

      id = R.id.linear_bottom_radio;
      LinearLayout linearBottomRadio = ViewBindings.findChildViewById(rootView, id);
      if (linearBottomRadio == null) {
        break missingId;
      }

      id = R.id.lyt_metadata;
      LinearLayout lytMetadata = ViewBindings.findChildViewById(rootView, id);
      if (lytMetadata == null) {
        break missingId;
      }

      id = R.id.lyt_playbar;
      LinearLayout lytPlaybar = ViewBindings.findChildViewById(rootView, id);
      if (lytPlaybar == null) {
        break missingId;
      }

      id = R.id.now_playing;
      TextView nowPlaying = ViewBindings.findChildViewById(rootView, id);
      if (nowPlaying == null) {
        break missingId;
      }

      id = R.id.now_playing_title;
      TextView nowPlayingTitle = ViewBindings.findChildViewById(rootView, id);
      if (nowPlayingTitle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.relative_radio;
      RelativeLayout relativeRadio = ViewBindings.findChildViewById(rootView, id);
      if (relativeRadio == null) {
        break missingId;
      }

      id = R.id.text_artista_radio;
      TextView textArtistaRadio = ViewBindings.findChildViewById(rootView, id);
      if (textArtistaRadio == null) {
        break missingId;
      }

      id = R.id.text_cancion_radio;
      TextView textCancionRadio = ViewBindings.findChildViewById(rootView, id);
      if (textCancionRadio == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants
      id = R.id.toolbar;
      // The last lookup, and one that can never trigger the throw; lookup order only decides which
      // missing id gets reported.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);

      // The root is cast only here, after all lookups, so a layout missing a required view reports
      // that id before any root type mismatch surfaces.
      return new FragmentRadioBinding((RelativeLayout) rootView, albumArt, albumArtBg,
          alreadyPlayingTooltip, btnFacebook, btnInstagram, btnPlayPause, btnShare, btnWebsite,
          btnWhatsapp, coordinatorContainerMenu, equalizer, imageArrowtopRadio, imageBottomRadio,
          imageFondoBottomRadio, imageFondoRadio, imagePlayRadio, imgTimer, imgVolume, layoutAction,
          layoutFacebook, layoutInstagram, layoutShare, layoutWebsite, layoutWhatsapp,
          linearBottomRadio, lytMetadata, lytPlaybar, nowPlaying, nowPlayingTitle, progressBar,
          relativeRadio, textArtistaRadio, textCancionRadio, toolbar);
    }
    // getResourceName turns the numeric id into its full resource name for the message; it throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown text is the fixed prefix followed by the full resource name of the first missing
    // required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

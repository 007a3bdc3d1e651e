/*
 * Binds the splash screen layout to typed fields. inflate builds the view tree from
 * R.layout.activity_splash and hands its root to bind, which looks up the background image, logo,
 * progress bar and loading text by ID and throws on the first one it cannot find. The root
 * RelativeLayout is exposed twice, as rootView through getRoot and as the public RelativeLayout1
 * field. Instances come only from the static inflate and bind methods, because the constructor is
 * private.
 */
package com.lorrelio.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelio.pro.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself rather than searching for a child.
   */
  @NonNull
  public final RelativeLayout RelativeLayout1;

  @NonNull
  public final ImageView imageFondoSplash;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final TextView tvLoading;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RelativeLayout1, @NonNull ImageView imageFondoSplash,
      @NonNull ImageView imgLogo, @NonNull ProgressBar progressBar1, @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.RelativeLayout1 = RelativeLayout1;
    this.imageFondoSplash = imageFondoSplash;
    this.imgLogo = imgLogo;
    this.progressBar1 = progressBar1;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the parent only supplies layout
    // params and the explicit addView below does the attach; a true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each lookup writes its resource ID here first, so after a break it names the view that was
    // not found; if img_logo is missing, id holds R.id.img_logo and the message carries its
    // resource name.
    int id;
    missingId: {
      RelativeLayout RelativeLayout1 = (RelativeLayout) rootView;

      id = R.id.imageFondoSplash;
      ImageView imageFondoSplash = ViewBindings.findChildViewById(rootView, id);
      if (imageFondoSplash == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      return new ActivitySplashBinding((RelativeLayout) rootView, RelativeLayout1, imageFondoSplash,
          imgLogo, progressBar1, tvLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

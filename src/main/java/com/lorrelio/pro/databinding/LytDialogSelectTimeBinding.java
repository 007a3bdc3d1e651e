/*
 * Inflates the lyt_dialog_select_time layout and holds its LinearLayout root plus a FrameLayout
 * and a TextView found under it. The inflate overloads create the tree and call bind. bind
 * constructs the binding only after both ids resolve; otherwise it throws and names the missing
 * id.
 */
package com.lorrelio.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelio.pro.R;

public final class LytDialogSelectTimeBinding implements ViewBinding {
  /**
   * Reachable through getRoot and set by casting the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView txtMinutes;

  private LytDialogSelectTimeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull TextView txtMinutes) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.txtMinutes = txtMinutes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LytDialogSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root has no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LytDialogSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attachToParent true requires it to be non-null.
    View root = inflater.inflate(R.layout.lyt_dialog_select_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, or the cast in the final return throws ClassCastException.
   */
  @NonNull
  public static LytDialogSelectTimeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // A break leaves id at the lookup that failed, so the throw below can name it.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.txt_minutes;
      TextView txtMinutes = ViewBindings.findChildViewById(rootView, id);
      if (txtMinutes == null) {
        break missingId;
      }

      // Reached only when both frameLayout and txtMinutes were found.
      return new LytDialogSelectTimeBinding((LinearLayout) rootView, frameLayout, txtMinutes);
    }
    // A missing txt_minutes yields a message ending in id/txt_minutes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

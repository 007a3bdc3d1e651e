/*
 * Binds the chat card layout, R.layout.bottom_chat, to typed fields: a close image, two status
 * texts and a CoordinatorLayout container. inflate builds the tree and passes its root to bind,
 * which finds each child by ID in a fixed order and stops at the first missing one. The CardView
 * root is both rootView and the public cardChat field.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelio.pro.R;

public final class BottomChatBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, because bind casts the root instead of searching, so cardChat needs
   * no ID lookup.
   */
  @NonNull
  public final CardView cardChat;

  @NonNull
  public final CoordinatorLayout containerWebInit;

  @NonNull
  public final ImageView imageCloseInit;

  @NonNull
  public final TextView textConectadoChat;

  @NonNull
  public final TextView textVivoChat;

  private BottomChatBinding(@NonNull CardView rootView, @NonNull CardView cardChat,
      @NonNull CoordinatorLayout containerWebInit, @NonNull ImageView imageCloseInit,
      @NonNull TextView textConectadoChat, @NonNull TextView textVivoChat) {
    this.rootView = rootView;
    this.cardChat = cardChat;
    this.containerWebInit = containerWebInit;
    this.imageCloseInit = imageCloseInit;
    this.textConectadoChat = textConectadoChat;
    this.textVivoChat = textVivoChat;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent used only for layout params; when attachToParent is true,
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.bottom_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomChatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a CardView throws ClassCastException before
      // any ID is checked.
      CardView cardChat = (CardView) rootView;

      // Each step stores its ID before searching, so a break leaves id naming the failed view,
      // such as R.id.textConectadoChat when only that text is missing.
      id = R.id.containerWebInit;
      CoordinatorLayout containerWebInit = ViewBindings.findChildViewById(rootView, id);
      if (containerWebInit == null) {
        break missingId;
      }

      id = R.id.imageCloseInit;
      ImageView imageCloseInit = ViewBindings.findChildViewById(rootView, id);
      if (imageCloseInit == null) {
        break missingId;
      }

      id = R.id.textConectadoChat;
      TextView textConectadoChat = ViewBindings.findChildViewById(rootView, id);
      if (textConectadoChat == null) {
        break missingId;
      }

      id = R.id.textVivoChat;
      TextView textVivoChat = ViewBindings.findChildViewById(rootView, id);
      if (textVivoChat == null) {
        break missingId;
      }

      return new BottomChatBinding((CardView) rootView, cardChat, containerWebInit, imageCloseInit,
          textConectadoChat, textVivoChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

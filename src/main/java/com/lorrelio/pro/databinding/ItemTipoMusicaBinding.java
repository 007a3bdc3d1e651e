/*
 * Inflates the item_tipo_musica layout, whose root is a CardView, and holds typed references to
 * that root and the six views found under it. Each inflate overload creates the tree and hands it
 * to bind. bind resolves the ids one by one and calls the private constructor only after all six
 * are found; otherwise it throws and names the missing id. The references are final and belong to
 * the single tree they were bound from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelio.pro.R;

public final class ItemTipoMusicaBinding implements ViewBinding {
  /**
   * The root is itself a CardView, separate from the cardImageItemTipoMusica field, which is a
   * CardView found under it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardImageItemTipoMusica;

  @NonNull
  public final ImageView imageItemTipoMusica;

  @NonNull
  public final ImageView imagePlayItemTipoMusica;

  @NonNull
  public final TextView textDesItemTipoMusica;

  @NonNull
  public final TextView textTitItemTipoMusica;

  @NonNull
  public final View viewLineItemTipoMusica;

  /**
   * Private, so every instance comes from bind after all of its lookups have returned non-null.
   */
  private ItemTipoMusicaBinding(@NonNull CardView rootView,
      @NonNull CardView cardImageItemTipoMusica, @NonNull ImageView imageItemTipoMusica,
      @NonNull ImageView imagePlayItemTipoMusica, @NonNull TextView textDesItemTipoMusica,
      @NonNull TextView textTitItemTipoMusica, @NonNull View viewLineItemTipoMusica) {
    this.rootView = rootView;
    this.cardImageItemTipoMusica = cardImageItemTipoMusica;
    this.imageItemTipoMusica = imageItemTipoMusica;
    this.imagePlayItemTipoMusica = imagePlayItemTipoMusica;
    this.textDesItemTipoMusica = textDesItemTipoMusica;
    this.textTitItemTipoMusica = textTitItemTipoMusica;
    this.viewLineItemTipoMusica = viewLineItemTipoMusica;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTipoMusicaBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root carries no layout params from a container until one is
    // added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTipoMusicaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attachToParent decides separately
    // whether addView runs, and a true value requires a non-null parent.
    View root = inflater.inflate(R.layout.item_tipo_musica, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must be a CardView, or the cast in the final return throws
   * ClassCastException.
   */
  @NonNull
  public static ItemTipoMusicaBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // A break leaves id set to the lookup that returned null; the return inside the block skips
    // the throw when all six views are present.
    missingId: {
      id = R.id.cardImageItemTipoMusica;
      CardView cardImageItemTipoMusica = ViewBindings.findChildViewById(rootView, id);
      if (cardImageItemTipoMusica == null) {
        break missingId;
      }

      id = R.id.imageItemTipoMusica;
      ImageView imageItemTipoMusica = ViewBindings.findChildViewById(rootView, id);
      if (imageItemTipoMusica == null) {
        break missingId;
      }

      id = R.id.imagePlayItemTipoMusica;
      ImageView imagePlayItemTipoMusica = ViewBindings.findChildViewById(rootView, id);
      if (imagePlayItemTipoMusica == null) {
        break missingId;
      }

      id = R.id.textDesItemTipoMusica;
      TextView textDesItemTipoMusica = ViewBindings.findChildViewById(rootView, id);
      if (textDesItemTipoMusica == null) {
        break missingId;
      }

      id = R.id.textTitItemTipoMusica;
      TextView textTitItemTipoMusica = ViewBindings.findChildViewById(rootView, id);
      if (textTitItemTipoMusica == null) {
        break missingId;
      }

      id = R.id.viewLineItemTipoMusica;
      View viewLineItemTipoMusica = ViewBindings.findChildViewById(rootView, id);
      if (viewLineItemTipoMusica == null) {
        break missingId;
      }

      // imageItemTipoMusica and imagePlayItemTipoMusica are both ImageView, and
      // textDesItemTipoMusica and textTitItemTipoMusica are both TextView, so swapped arguments
      // would compile; keep this order aligned with the constructor.
      return new ItemTipoMusicaBinding((CardView) rootView, cardImageItemTipoMusica,
          imageItemTipoMusica, imagePlayItemTipoMusica, textDesItemTipoMusica, textTitItemTipoMusica,
          viewLineItemTipoMusica);
    }
    // For an absent viewLineItemTipoMusica, the message ends in id/viewLineItemTipoMusica, because
    // getResourceName returns the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

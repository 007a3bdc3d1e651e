/*
 * Inflates the item_programa layout and holds typed references to its ConstraintLayout root and
 * the thirteen views found under it by id. Both inflate overloads build the view tree and pass it
 * to bind. bind looks up each id in a fixed order and either calls the private constructor or
 * throws an exception naming the first id it could not find. Every field is final and set once in
 * that constructor, so a binding stays tied to the tree it was built from; to bind another tree,
 * call bind again.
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

/**
 * Implementing ViewBinding lets callers handle it through getRoot alone, while this class narrows
 * the return type to ConstraintLayout.
 */
public final class ItemProgramaBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; bind fills it by casting the view it was given,
   * not by a lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardItemTimeProg;

  @NonNull
  public final ConstraintLayout constraintItemTimeProg;

  @NonNull
  public final ConstraintLayout constraintOnliveItemProg;

  @NonNull
  public final ConstraintLayout constraintTitItemProg;

  @NonNull
  public final ImageView imageItemTimeProg;

  @NonNull
  public final ImageView imageOnliveItemProg;

  @NonNull
  public final TextView textDescItemProg;

  @NonNull
  public final TextView textHoraItemProg;

  @NonNull
  public final TextView textItemTimeProg;

  @NonNull
  public final TextView textOnLiveItemProg;

  @NonNull
  public final TextView textTitItemProg;

  @NonNull
  public final View view1ItemTimeProg;

  @NonNull
  public final View view2ItemTimeProg;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemProgramaBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardItemTimeProg, @NonNull ConstraintLayout constraintItemTimeProg,
      @NonNull ConstraintLayout constraintOnliveItemProg,
      @NonNull ConstraintLayout constraintTitItemProg, @NonNull ImageView imageItemTimeProg,
      @NonNull ImageView imageOnliveItemProg, @NonNull TextView textDescItemProg,
      @NonNull TextView textHoraItemProg, @NonNull TextView textItemTimeProg,
      @NonNull TextView textOnLiveItemProg, @NonNull TextView textTitItemProg,
      @NonNull View view1ItemTimeProg, @NonNull View view2ItemTimeProg) {
    this.rootView = rootView;
    this.cardItemTimeProg = cardItemTimeProg;
    this.constraintItemTimeProg = constraintItemTimeProg;
    this.constraintOnliveItemProg = constraintOnliveItemProg;
    this.constraintTitItemProg = constraintTitItemProg;
    this.imageItemTimeProg = imageItemTimeProg;
    this.imageOnliveItemProg = imageOnliveItemProg;
    this.textDescItemProg = textDescItemProg;
    this.textHoraItemProg = textHoraItemProg;
    this.textItemTimeProg = textItemTimeProg;
    this.textOnLiveItemProg = textOnLiveItemProg;
    this.textTitItemProg = textTitItemProg;
    this.view1ItemTimeProg = view1ItemTimeProg;
    this.view2ItemTimeProg = view2ItemTimeProg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgramaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from the
    // parent, while the attach step below stays separate; the call returns the layout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.item_programa, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree matches item_programa, such as one being reused, but the root must
   * be a ConstraintLayout or the cast in the final return throws ClassCastException.
   */
  @NonNull
  public static ItemProgramaBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Each lookup writes its id into id before searching, so a break out of this labeled block
    // leaves id naming the absent view and falls through to the throw below. A full pass returns
    // from inside the block and never reaches the throw. Lookups stop at the first absent id, so
    // any ids after it are not checked.
    missingId: {
      id = R.id.cardItemTimeProg;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // returns null when no view matches; a view of another class under this id fails the
      // assignment's cast instead of yielding null.
      CardView cardItemTimeProg = ViewBindings.findChildViewById(rootView, id);
      if (cardItemTimeProg == null) {
        break missingId;
      }

      id = R.id.constraintItemTimeProg;
      ConstraintLayout constraintItemTimeProg = ViewBindings.findChildViewById(rootView, id);
      if (constraintItemTimeProg == null) {
        break missingId;
      }

      id = R.id.constraintOnliveItemProg;
      ConstraintLayout constraintOnliveItemProg = ViewBindings.findChildViewById(rootView, id);
      if (constraintOnliveItemProg == null) {
        break missingId;
      }

      id = R.id.constraintTitItemProg;
      ConstraintLayout constraintTitItemProg = ViewBindings.findChildViewById(rootView, id);
      if (constraintTitItemProg == null) {
        break missingId;
      }

      id = R.id.imageItemTimeProg;
      ImageView imageItemTimeProg = ViewBindings.findChildViewById(rootView, id);
      if (imageItemTimeProg == null) {
        break missingId;
      }

      id = R.id.imageOnliveItemProg;
      ImageView imageOnliveItemProg = ViewBindings.findChildViewById(rootView, id);
      if (imageOnliveItemProg == null) {
        break missingId;
      }

      id = R.id.textDescItemProg;
      TextView textDescItemProg = ViewBindings.findChildViewById(rootView, id);
      if (textDescItemProg == null) {
        break missingId;
      }

      id = R.id.textHoraItemProg;
      TextView textHoraItemProg = ViewBindings.findChildViewById(rootView, id);
      if (textHoraItemProg == null) {
        break missingId;
      }

      id = R.id.textItemTimeProg;
      TextView textItemTimeProg = ViewBindings.findChildViewById(rootView, id);
      if (textItemTimeProg == null) {
        break missingId;
      }

      id = R.id.textOnLiveItemProg;
      TextView textOnLiveItemProg = ViewBindings.findChildViewById(rootView, id);
      if (textOnLiveItemProg == null) {
        break missingId;
      }

      id = R.id.textTitItemProg;
      TextView textTitItemProg = ViewBindings.findChildViewById(rootView, id);
      if (textTitItemProg == null) {
        break missingId;
      }

      id = R.id.view1ItemTimeProg;
      View view1ItemTimeProg = ViewBindings.findChildViewById(rootView, id);
      if (view1ItemTimeProg == null) {
        break missingId;
      }

      id = R.id.view2ItemTimeProg;
      View view2ItemTimeProg = ViewBindings.findChildViewById(rootView, id);
      if (view2ItemTimeProg == null) {
        break missingId;
      }

      // Several parameters share a type, for example three ConstraintLayouts and five TextViews,
      // so swapping two arguments would still compile; the order must match the constructor's
      // parameter order.
      return new ItemProgramaBinding((ConstraintLayout) rootView, cardItemTimeProg,
          constraintItemTimeProg, constraintOnliveItemProg, constraintTitItemProg,
          imageItemTimeProg, imageOnliveItemProg, textDescItemProg, textHoraItemProg,
          textItemTimeProg, textOnLiveItemProg, textTitItemProg, view1ItemTimeProg,
          view2ItemTimeProg);
    }
    // getResourceName returns the full package:type/entry name, so a missing textHoraItemProg is
    // reported with a message ending in id/textHoraItemProg.
    String missingId = rootView.getResources().getResourceName(id);
    // Both inflate overloads return bind's result directly, so this exception reaches their
    // callers as well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds direct references to the CoordinatorLayout root of R.layout.dialog_menu and to twenty-two
 * views below it, so callers use fields instead of repeated lookups. Both inflate overloads
 * inflate that layout and pass the resulting root to bind. bind looks up every child by id, stops
 * at the first one that is absent and throws a NullPointerException that names it. Only bind calls
 * the private constructor, so every instance has all of its fields set.
 */
package com.lorrelio.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelio.pro.R;

public final class DialogMenuBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns this exact object, typed as
   * CoordinatorLayout rather than plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field below is final and set once from bind's lookups. None is ever null, because
   * bind throws before construction if any lookup fails.
   */
  @NonNull
  public final ConstraintLayout constraintFootter;

  @NonNull
  public final ConstraintLayout constraintMenu;

  @NonNull
  public final ConstraintLayout constraintRedesMenu;

  @NonNull
  public final ImageView imageDownMenu;

  @NonNull
  public final ImageView imageFacebookMenu;

  @NonNull
  public final ImageView imageInstagramMenu;

  @NonNull
  public final ImageView imageLogoMenu;

  @NonNull
  public final ImageView imageMenuMenu;

  @NonNull
  public final ImageView imageWebMenu;

  @NonNull
  public final ImageView imageWhatsappMenu;

  @NonNull
  public final NestedScrollView nestedMenu;

  @NonNull
  public final TextView textChatMenu;

  @NonNull
  public final TextView textCopyRMenu;

  @NonNull
  public final TextView textInicioMenu;

  @NonNull
  public final TextView textMensajesMenu;

  @NonNull
  public final TextView textNotMenu;

  @NonNull
  public final TextView textProg2Menu;

  @NonNull
  public final TextView textProgMenu;

  @NonNull
  public final TextView textTvMenu;

  @NonNull
  public final TextView textVideoMenu;

  @NonNull
  public final TextView textWebMenu;

  @NonNull
  public final View viewLineMenu;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * It only stores the references and performs no lookups of its own.
   */
  private DialogMenuBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout constraintFootter, @NonNull ConstraintLayout constraintMenu,
      @NonNull ConstraintLayout constraintRedesMenu, @NonNull ImageView imageDownMenu,
      @NonNull ImageView imageFacebookMenu, @NonNull ImageView imageInstagramMenu,
      @NonNull ImageView imageLogoMenu, @NonNull ImageView imageMenuMenu,
      @NonNull ImageView imageWebMenu, @NonNull ImageView imageWhatsappMenu,
      @NonNull NestedScrollView nestedMenu, @NonNull TextView textChatMenu,
      @NonNull TextView textCopyRMenu, @NonNull TextView textInicioMenu,
      @NonNull TextView textMensajesMenu, @NonNull TextView textNotMenu,
      @NonNull TextView textProg2Menu, @NonNull TextView textProgMenu, @NonNull TextView textTvMenu,
      @NonNull TextView textVideoMenu, @NonNull TextView textWebMenu, @NonNull View viewLineMenu) {
    this.rootView = rootView;
    this.constraintFootter = constraintFootter;
    this.constraintMenu = constraintMenu;
    this.constraintRedesMenu = constraintRedesMenu;
    this.imageDownMenu = imageDownMenu;
    this.imageFacebookMenu = imageFacebookMenu;
    this.imageInstagramMenu = imageInstagramMenu;
    this.imageLogoMenu = imageLogoMenu;
    this.imageMenuMenu = imageMenuMenu;
    this.imageWebMenu = imageWebMenu;
    this.imageWhatsappMenu = imageWhatsappMenu;
    this.nestedMenu = nestedMenu;
    this.textChatMenu = textChatMenu;
    this.textCopyRMenu = textCopyRMenu;
    this.textInicioMenu = textInicioMenu;
    this.textMensajesMenu = textMensajesMenu;
    this.textNotMenu = textNotMenu;
    this.textProg2Menu = textProg2Menu;
    this.textProgMenu = textProgMenu;
    this.textTvMenu = textTvMenu;
    this.textVideoMenu = textVideoMenu;
    this.textWebMenu = textWebMenu;
    this.viewLineMenu = viewLineMenu;
  }

  /**
   * Returns the same root object that bind received, with no lookup or copy.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the root's layout params from a parent are not applied,
   * and the caller must add the view somewhere itself.
   */
  @NonNull
  public static DialogMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With a null parent and attachToParent
   * true, the addView call throws NullPointerException.
   */
  @NonNull
  public static DialogMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so that LayoutInflater returns the inflated root itself rather than
    // parent. A given parent still supplies layout params for the root, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.dialog_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is added to parent before bind runs, so if a child is missing, the exception is
    // thrown with the view already attached.
    return bind(root);
  }

  /**
   * Resolves each child in declaration order with ViewBindings.findChildViewById, which searches
   * below rootView. The first null result breaks out of the labelled block with id still holding
   * that child's id. For example, if imageLogoMenu is absent, the four earlier lookups succeed, id
   * equals R.id.imageLogoMenu, and the thrown message ends with that id's resource name.
   */
  @NonNull
  public static DialogMenuBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // id is set before each lookup rather than after it. Swapping the two lines would make a
      // failure report the previous child's id instead of the missing one.
      id = R.id.constraintFootter;
      ConstraintLayout constraintFootter = ViewBindings.findChildViewById(rootView, id);
      if (constraintFootter == null) {
        break missingId;
      }

      id = R.id.constraintMenu;
      ConstraintLayout constraintMenu = ViewBindings.findChildViewById(rootView, id);
      if (constraintMenu == null) {
        break missingId;
      }

      id = R.id.constraintRedesMenu;
      ConstraintLayout constraintRedesMenu = ViewBindings.findChildViewById(rootView, id);
      if (constraintRedesMenu == null) {
        break missingId;
      }

      id = R.id.imageDownMenu;
      ImageView imageDownMenu = ViewBindings.findChildViewById(rootView, id);
      if (imageDownMenu == null) {
        break missingId;
      }

      id = R.id.imageFacebookMenu;
      ImageView imageFacebookMenu = ViewBindings.findChildViewById(rootView, id);
      if (imageFacebookMenu == null) {
        break missingId;
      }

      id = R.id.imageInstagramMenu;
      ImageView imageInstagramMenu = ViewBindings.findChildViewById(rootView, id);
      if (imageInstagramMenu == null) {
        break missingId;
      }

      id = R.id.imageLogoMenu;
      ImageView imageLogoMenu = ViewBindings.findChildViewById(rootView, id);
      if (imageLogoMenu == null) {
        break missingId;
      }

      id = R.id.imageMenuMenu;
      ImageView imageMenuMenu = ViewBindings.findChildViewById(rootView, id);
      if (imageMenuMenu == null) {
        break missingId;
      }

      id = R.id.imageWebMenu;
      ImageView imageWebMenu = ViewBindings.findChildViewById(rootView, id);
      if (imageWebMenu == null) {
        break missingId;
      }

      id = R.id.imageWhatsappMenu;
      ImageView imageWhatsappMenu = ViewBindings.findChildViewById(rootView, id);
      if (imageWhatsappMenu == null) {
        break missingId;
      }

      id = R.id.nestedMenu;
      NestedScrollView nestedMenu = ViewBindings.findChildViewById(rootView, id);
      if (nestedMenu == null) {
        break missingId;
      }

      id = R.id.textChatMenu;
      TextView textChatMenu = ViewBindings.findChildViewById(rootView, id);
      if (textChatMenu == null) {
        break missingId;
      }

      id = R.id.textCopyRMenu;
      TextView textCopyRMenu = ViewBindings.findChildViewById(rootView, id);
      if (textCopyRMenu == null) {
        break missingId;
      }

      id = R.id.textInicioMenu;
      TextView textInicioMenu = ViewBindings.findChildViewById(rootView, id);
      if (textInicioMenu == null) {
        break missingId;
      }

      id = R.id.textMensajesMenu;
      TextView textMensajesMenu = ViewBindings.findChildViewById(rootView, id);
      if (textMensajesMenu == null) {
        break missingId;
      }

      id = R.id.textNotMenu;
      TextView textNotMenu = ViewBindings.findChildViewById(rootView, id);
      if (textNotMenu == null) {
        break missingId;
      }

      id = R.id.textProg2Menu;
      TextView textProg2Menu = ViewBindings.findChildViewById(rootView, id);
      if (textProg2Menu == null) {
        break missingId;
      }

      id = R.id.textProgMenu;
      TextView textProgMenu = ViewBindings.findChildViewById(rootView, id);
      if (textProgMenu == null) {
        break missingId;
      }

      id = R.id.textTvMenu;
      TextView textTvMenu = ViewBindings.findChildViewById(rootView, id);
      if (textTvMenu == null) {
        break missingId;
      }

      id = R.id.textVideoMenu;
      TextView textVideoMenu = ViewBindings.findChildViewById(rootView, id);
      if (textVideoMenu == null) {
        break missingId;
      }

      id = R.id.textWebMenu;
      TextView textWebMenu = ViewBindings.findChildViewById(rootView, id);
      if (textWebMenu == null) {
        break missingId;
      }

      id = R.id.viewLineMenu;
      View viewLineMenu = ViewBindings.findChildViewById(rootView, id);
      if (viewLineMenu == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast throws ClassCastException if rootView is
      // not a CoordinatorLayout, since bind never checks the root's type beforehand.
      return new DialogMenuBinding((CoordinatorLayout) rootView, constraintFootter, constraintMenu,
          constraintRedesMenu, imageDownMenu, imageFacebookMenu, imageInstagramMenu, imageLogoMenu,
          imageMenuMenu, imageWebMenu, imageWhatsappMenu, nestedMenu, textChatMenu, textCopyRMenu,
          textInicioMenu, textMensajesMenu, textNotMenu, textProg2Menu, textProgMenu, textTvMenu,
          textVideoMenu, textWebMenu, viewLineMenu);
    }
    // Reached only through a break, so id always holds the id of the lookup that failed.
    // getResourceName turns that number into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

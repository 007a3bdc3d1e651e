/*
 * Binds the TV main screen layout to typed fields: the inflate overloads build
 * R.layout.activity_tv_main and route through bind, which resolves the inner container and the
 * toolbar by ID. The root CoordinatorLayout appears as both rootView and coordinatorTvMain, so
 * those two fields always refer to the same view.
 */
package com.lorrelio.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelio.pro.R;

public final class ActivityTvMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout containerTvMain;

  @NonNull
  public final CoordinatorLayout coordinatorTvMain;

  @NonNull
  public final Toolbar toolbarTvMain;

  private ActivityTvMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout containerTvMain, @NonNull CoordinatorLayout coordinatorTvMain,
      @NonNull Toolbar toolbarTvMain) {
    this.rootView = rootView;
    this.containerTvMain = containerTvMain;
    this.coordinatorTvMain = coordinatorTvMain;
    this.toolbarTvMain = toolbarTvMain;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTvMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTvMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps a single attach path; with attachToParent
    // true, a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_tv_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTvMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // containerTvMain is a CoordinatorLayout searched for among the root's descendants, so it is
      // a different view from the root.
      id = R.id.containerTvMain;
      CoordinatorLayout containerTvMain = ViewBindings.findChildViewById(rootView, id);
      if (containerTvMain == null) {
        break missingId;
      }

      CoordinatorLayout coordinatorTvMain = (CoordinatorLayout) rootView;

      id = R.id.toolbarTvMain;
      Toolbar toolbarTvMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTvMain == null) {
        break missingId;
      }

      return new ActivityTvMainBinding((CoordinatorLayout) rootView, containerTvMain,
          coordinatorTvMain, toolbarTvMain);
    }
    // Reached only through a break; id names the first view not found, and the
    // NullPointerException carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

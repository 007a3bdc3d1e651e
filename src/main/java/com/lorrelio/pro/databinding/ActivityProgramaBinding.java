/*
 * Binds the view tree from R.layout.activity_programa to final fields: a CoordinatorLayout root
 * with a TabLayout, an appcompat Toolbar and a ViewPager2. inflate creates the tree and passes it
 * to bind. bind looks up each id in that order and either builds the object or throws
 * NullPointerException naming the first missing id. The binding only stores references; nothing
 * here links the tabs to the pager.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lorrelio.pro.R;

public final class ActivityProgramaBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TabLayout tabPrograma;

  /**
   * This is androidx.appcompat.widget.Toolbar, imported explicitly, not android.widget.Toolbar.
   * Code that assigns it to the framework type will not compile.
   */
  @NonNull
  public final Toolbar toolbarPrograma;

  @NonNull
  public final ViewPager2 viewpagerPrograma;

  private ActivityProgramaBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TabLayout tabPrograma, @NonNull Toolbar toolbarPrograma,
      @NonNull ViewPager2 viewpagerPrograma) {
    this.rootView = rootView;
    this.tabPrograma = tabPrograma;
    this.toolbarPrograma = toolbarPrograma;
    this.viewpagerPrograma = viewpagerPrograma;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProgramaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProgramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the layout root, not parent. If
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_programa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProgramaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If viewpagerPrograma is missing, tabPrograma and toolbarPrograma are found first. id then
    // holds R.id.viewpagerPrograma, and that name goes into the exception message.
    missingId: {
      id = R.id.tabPrograma;
      TabLayout tabPrograma = ViewBindings.findChildViewById(rootView, id);
      if (tabPrograma == null) {
        break missingId;
      }

      id = R.id.toolbarPrograma;
      Toolbar toolbarPrograma = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPrograma == null) {
        break missingId;
      }

      id = R.id.viewpagerPrograma;
      ViewPager2 viewpagerPrograma = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerPrograma == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException, not the missing-id error, when bind gets a
      // view that is not a CoordinatorLayout.
      return new ActivityProgramaBinding((CoordinatorLayout) rootView, tabPrograma,
          toolbarPrograma, viewpagerPrograma);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

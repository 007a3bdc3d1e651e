/*
 * Binds the activity_main layout, rooted at a DrawerLayout, to typed fields. These cover the app
 * bar, the bottom navigation, coordinator and constraint containers, the fragment container, the
 * toolbar, an auxiliary view and two included layouts that get bindings of their own. inflate
 * creates the tree from the layout and then calls bind. bind checks the views in a fixed order and
 * throws on the first one it doesn't find, naming its resource. getRoot returns the DrawerLayout
 * itself.
 */
package com.lorrelio.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lorrelio.pro.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarLayout appBarMain;

  @NonNull
  public final BottomNavigationView bottomNavMain;

  @NonNull
  public final ConstraintLayout constraintChatMain;

  @NonNull
  public final CoordinatorLayout containerRadioMain;

  @NonNull
  public final CoordinatorLayout coordinatorChatMain;

  @NonNull
  public final CoordinatorLayout coordinatorMain;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Nested binding built from the included view with id layoutBottom, through which that layout's
   * children are reached.
   */
  @NonNull
  public final BottomfragmentRadioBinding layoutBottom;

  /**
   * Nested binding built from the included view with id layoutChat, used the same way as
   * layoutBottom.
   */
  @NonNull
  public final BottomChatBinding layoutChat;

  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewAuxMain;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull AppBarLayout appBarMain,
      @NonNull BottomNavigationView bottomNavMain, @NonNull ConstraintLayout constraintChatMain,
      @NonNull CoordinatorLayout containerRadioMain,
      @NonNull CoordinatorLayout coordinatorChatMain, @NonNull CoordinatorLayout coordinatorMain,
      @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout fragmentContainer,
      @NonNull BottomfragmentRadioBinding layoutBottom, @NonNull BottomChatBinding layoutChat,
      @NonNull RelativeLayout mainContent, @NonNull Toolbar toolbar, @NonNull View viewAuxMain) {
    this.rootView = rootView;
    this.appBarMain = appBarMain;
    this.bottomNavMain = bottomNavMain;
    this.constraintChatMain = constraintChatMain;
    this.containerRadioMain = containerRadioMain;
    this.coordinatorChatMain = coordinatorChatMain;
    this.coordinatorMain = coordinatorMain;
    this.drawerLayout = drawerLayout;
    this.fragmentContainer = fragmentContainer;
    this.layoutBottom = layoutBottom;
    this.layoutChat = layoutChat;
    this.mainContent = mainContent;
    this.toolbar = toolbar;
    this.viewAuxMain = viewAuxMain;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the inflated root as the return value; it is added to
    // parent afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in a fixed order, and each one writes its id before searching. When several
    // views are missing, the exception therefore names the first one in this order, starting with
    // appBarMain.
    missingId: {
      id = R.id.appBarMain;
      AppBarLayout appBarMain = ViewBindings.findChildViewById(rootView, id);
      if (appBarMain == null) {
        break missingId;
      }

      id = R.id.bottomNavMain;
      BottomNavigationView bottomNavMain = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavMain == null) {
        break missingId;
      }

      id = R.id.constraintChatMain;
      ConstraintLayout constraintChatMain = ViewBindings.findChildViewById(rootView, id);
      if (constraintChatMain == null) {
        break missingId;
      }

      id = R.id.containerRadioMain;
      CoordinatorLayout containerRadioMain = ViewBindings.findChildViewById(rootView, id);
      if (containerRadioMain == null) {
        break missingId;
      }

      id = R.id.coordinatorChatMain;
      CoordinatorLayout coordinatorChatMain = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorChatMain == null) {
        break missingId;
      }

      // The resource id here uses the underscore name coordinator_main while the field is
      // coordinatorMain, so a layout that only has an id named coordinatorMain would fail this
      // lookup.
      id = R.id.coordinator_main;
      CoordinatorLayout coordinatorMain = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorMain == null) {
        break missingId;
      }

      // The root itself fills this field instead of a child search, so drawerLayout is never the
      // view reported as missing.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      View layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding before the next lookup, so its children
      // are reached through layoutBottom rather than as fields here.
      BottomfragmentRadioBinding binding_layoutBottom = BottomfragmentRadioBinding.bind(layoutBottom);

      id = R.id.layoutChat;
      View layoutChat = ViewBindings.findChildViewById(rootView, id);
      if (layoutChat == null) {
        break missingId;
      }
      BottomChatBinding binding_layoutChat = BottomChatBinding.bind(layoutChat);

      id = R.id.main_content;
      RelativeLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewAuxMain;
      View viewAuxMain = ViewBindings.findChildViewById(rootView, id);
      if (viewAuxMain == null) {
        break missingId;
      }

      // Every lookup succeeded at this point; the root is passed both as rootView and as
      // drawerLayout.
      return new ActivityMainBinding((DrawerLayout) rootView, appBarMain, bottomNavMain,
          constraintChatMain, containerRadioMain, coordinatorChatMain, coordinatorMain, drawerLayout,
          fragmentContainer, binding_layoutBottom, binding_layoutChat, mainContent, toolbar,
          viewAuxMain);
    }
    // getResourceName gives the full resource name for the id left by the failed lookup, and that
    // name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

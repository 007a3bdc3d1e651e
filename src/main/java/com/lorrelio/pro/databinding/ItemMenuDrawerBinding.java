/*
 * Wraps the root of the item_menu_drawer layout as a LinearLayout and exposes no child views, so
 * no lookups are made. inflate builds the tree and passes it to bind, which only checks for null
 * and casts.
 */
package com.lorrelio.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrelio.pro.R;

public final class ItemMenuDrawerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ItemMenuDrawerBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMenuDrawerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMenuDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_menu_drawer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMenuDrawerBinding bind(@NonNull View rootView) {
        // The explicit check gives a NullPointerException naming the argument, since the @NonNull
        // annotation does not stop a null at run time.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of another type fails here with ClassCastException.
        return new ItemMenuDrawerBinding((LinearLayout) rootView);
    }
}

/*
 * Wraps the root view of the header_nav layout as a ConstraintLayout and holds no child views, so
 * binding needs no lookups. Either inflate overload builds the view tree and hands it to bind,
 * which only null-checks and casts the root.
 */
package com.lorrelio.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrelio.pro.R;

public final class HeaderNavBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private HeaderNavBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderNavBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater gets attachToParent false so the returned root stays the inflated view and
        // not the parent; attaching is done below, and a true flag with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.header_nav, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderNavBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type throws ClassCastException at this cast.
        return new HeaderNavBinding((ConstraintLayout) rootView);
    }
}

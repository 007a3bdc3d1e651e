/*
 * Binds the item_multiradio layout, whose one required child is a RoundedImageView under a
 * CoordinatorLayout root. inflate creates the tree and passes it to bind. bind looks up that child
 * and either returns a binding holding it or throws an exception naming the missing id.
 */
package com.lorrelio.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorrelio.pro.R;

public final class ItemMultiradioBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final RoundedImageView albumArt;

    private ItemMultiradioBinding(@NonNull CoordinatorLayout rootView, @NonNull RoundedImageView albumArt) {
        this.rootView = rootView;
        this.albumArt = albumArt;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMultiradioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMultiradioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_multiradio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMultiradioBinding bind(@NonNull View rootView) {
        int id;
        // Even with a single lookup, id is set first so the failure path after the block can turn
        // it into a resource name.
        missingId: {
            id = R.id.albumArt;
            RoundedImageView albumArt = ViewBindings.findChildViewById(rootView, id);
            if (albumArt == null) {
                break missingId;
            }

            // The CoordinatorLayout cast runs only after the child was found, so a missing child
            // is reported before a wrong root type.
            return new ItemMultiradioBinding((CoordinatorLayout) rootView, albumArt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

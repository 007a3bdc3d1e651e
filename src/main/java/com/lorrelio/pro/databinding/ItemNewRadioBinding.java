/*
 * Binds the item_new_radio layout, whose one required child is a PanoramaImageView from the app's
 * utilities package, under a CoordinatorLayout root. inflate creates the tree and hands it to
 * bind. bind either wraps the root and that child or throws an exception naming the missing id.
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

import com.lorrelio.pro.R;
import com.lorrelio.pro.utilities.panoramaimageview.PanoramaImageView;

public final class ItemNewRadioBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Because the field type is PanoramaImageView, a view with this id of another class fails with
     * ClassCastException when the lookup result is assigned, rather than yielding null.
     */
    @NonNull
    public final PanoramaImageView panoramaImageNewRadio;

    private ItemNewRadioBinding(@NonNull CoordinatorLayout rootView,
            @NonNull PanoramaImageView panoramaImageNewRadio) {
        this.rootView = rootView;
        this.panoramaImageNewRadio = panoramaImageNewRadio;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNewRadioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the returned view as the layout root; when attachToParent is true it
        // is added to the parent afterwards.
        View root = inflater.inflate(R.layout.item_new_radio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewRadioBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before the lookup so the failure path after the block reports this
            // resource name.
            id = R.id.panoramaImageNewRadio;
            PanoramaImageView panoramaImageNewRadio = ViewBindings.findChildViewById(rootView, id);
            if (panoramaImageNewRadio == null) {
                break missingId;
            }

            // The root cast happens only once the child is found, so a missing child is reported
            // before a wrong root type.
            return new ItemNewRadioBinding((CoordinatorLayout) rootView, panoramaImageNewRadio);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

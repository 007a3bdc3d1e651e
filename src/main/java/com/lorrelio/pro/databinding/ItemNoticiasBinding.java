/*
 * Binds the item_noticias card layout: a CardView root with a nested CardView, an ImageView and
 * three TextViews, all required. inflate creates the tree and defers to bind. bind finds the five
 * children in declaration order and throws with the resource name of the first one missing.
 * Otherwise it casts the root and stores all references in public final fields.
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

public final class ItemNoticiasBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * A CardView child distinct from the root card that getRoot returns.
     */
    @NonNull
    public final CardView cardItemNot;

    @NonNull
    public final ImageView imageItemNot;

    @NonNull
    public final TextView text2ItemNot;

    @NonNull
    public final TextView text3ItemNot;

    @NonNull
    public final TextView textTitItemNot;

    private ItemNoticiasBinding(@NonNull CardView rootView, @NonNull CardView cardItemNot,
            @NonNull ImageView imageItemNot, @NonNull TextView text2ItemNot, @NonNull TextView text3ItemNot,
            @NonNull TextView textTitItemNot) {
        this.rootView = rootView;
        this.cardItemNot = cardItemNot;
        this.imageItemNot = imageItemNot;
        this.text2ItemNot = text2ItemNot;
        this.text3ItemNot = text3ItemNot;
        this.textTitItemNot = textTitItemNot;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNoticiasBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNoticiasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the returned root as the inflated view; when attachToParent is true
        // it is added afterwards, and a null parent then throws NullPointerException.
        View root = inflater.inflate(R.layout.item_noticias, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNoticiasBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the view being sought. For example, if cardItemNot, imageItemNot and
        // text2ItemNot are found but text3ItemNot is not, the block exits with id equal to
        // R.id.text3ItemNot and textTitItemNot is never looked up.
        missingId: {
            id = R.id.cardItemNot;
            CardView cardItemNot = ViewBindings.findChildViewById(rootView, id);
            if (cardItemNot == null) {
                break missingId;
            }

            id = R.id.imageItemNot;
            ImageView imageItemNot = ViewBindings.findChildViewById(rootView, id);
            if (imageItemNot == null) {
                break missingId;
            }

            id = R.id.text2ItemNot;
            TextView text2ItemNot = ViewBindings.findChildViewById(rootView, id);
            if (text2ItemNot == null) {
                break missingId;
            }

            id = R.id.text3ItemNot;
            TextView text3ItemNot = ViewBindings.findChildViewById(rootView, id);
            if (text3ItemNot == null) {
                break missingId;
            }

            id = R.id.textTitItemNot;
            TextView textTitItemNot = ViewBindings.findChildViewById(rootView, id);
            if (textTitItemNot == null) {
                break missingId;
            }

            // Runs only once all five children are found; a root that is not a CardView throws
            // ClassCastException here.
            return new ItemNoticiasBinding((CardView) rootView, cardItemNot, imageItemNot, text2ItemNot, text3ItemNot,
                    textTitItemNot);
        }
        // The numeric id is converted to its package-qualified resource name so the exception
        // states which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

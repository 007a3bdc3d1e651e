/*
 * Binds the item_podcast card layout: a CardView root holding a nested CardView, two ImageViews,
 * two TextViews and a plain View, all six required. inflate builds the tree and passes it to bind.
 * bind looks up the children one by one and throws with the resource name of the first one absent.
 * Otherwise it casts the root and stores each reference in a public final field.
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

public final class ItemPodcastBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * A CardView nested under the root card; it is a separate object from the root returned by
     * getRoot.
     */
    @NonNull
    public final CardView cardImageItemPodcast;

    @NonNull
    public final ImageView imageItemPodcast;

    @NonNull
    public final ImageView imagePlayItemPodcast;

    @NonNull
    public final TextView textDesItemPodcast;

    @NonNull
    public final TextView textTitItemPodcast;

    /**
     * Held as a plain View, so any view class with this id satisfies the lookup.
     */
    @NonNull
    public final View viewLineItemPodcast;

    private ItemPodcastBinding(@NonNull CardView rootView, @NonNull CardView cardImageItemPodcast,
            @NonNull ImageView imageItemPodcast, @NonNull ImageView imagePlayItemPodcast,
            @NonNull TextView textDesItemPodcast, @NonNull TextView textTitItemPodcast,
            @NonNull View viewLineItemPodcast) {
        this.rootView = rootView;
        this.cardImageItemPodcast = cardImageItemPodcast;
        this.imageItemPodcast = imageItemPodcast;
        this.imagePlayItemPodcast = imagePlayItemPodcast;
        this.textDesItemPodcast = textDesItemPodcast;
        this.textTitItemPodcast = textTitItemPodcast;
        this.viewLineItemPodcast = viewLineItemPodcast;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPodcastBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout parameters from the XML are not applied
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPodcastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the return value as the layout root; attaching happens only through the
        // addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_podcast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPodcastBinding bind(@NonNull View rootView) {
        int id;
        // Six lookups run in field order, each setting id first. For example, if the first five
        // succeed and viewLineItemPodcast is absent, the break leaves id at
        // R.id.viewLineItemPodcast for the message below.
        missingId: {
            id = R.id.cardImageItemPodcast;
            CardView cardImageItemPodcast = ViewBindings.findChildViewById(rootView, id);
            if (cardImageItemPodcast == null) {
                break missingId;
            }

            id = R.id.imageItemPodcast;
            ImageView imageItemPodcast = ViewBindings.findChildViewById(rootView, id);
            if (imageItemPodcast == null) {
                break missingId;
            }

            id = R.id.imagePlayItemPodcast;
            ImageView imagePlayItemPodcast = ViewBindings.findChildViewById(rootView, id);
            if (imagePlayItemPodcast == null) {
                break missingId;
            }

            id = R.id.textDesItemPodcast;
            TextView textDesItemPodcast = ViewBindings.findChildViewById(rootView, id);
            if (textDesItemPodcast == null) {
                break missingId;
            }

            id = R.id.textTitItemPodcast;
            TextView textTitItemPodcast = ViewBindings.findChildViewById(rootView, id);
            if (textTitItemPodcast == null) {
                break missingId;
            }

            id = R.id.viewLineItemPodcast;
            View viewLineItemPodcast = ViewBindings.findChildViewById(rootView, id);
            if (viewLineItemPodcast == null) {
                break missingId;
            }

            // Reached only with all six children found; the CardView cast fails with
            // ClassCastException for any other root type.
            return new ItemPodcastBinding((CardView) rootView, cardImageItemPodcast, imageItemPodcast,
                    imagePlayItemPodcast, textDesItemPodcast, textTitItemPodcast, viewLineItemPodcast);
        }
        // getResourceName turns the numeric id into its package-qualified name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

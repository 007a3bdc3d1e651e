/*
 * Binds the item_musica card layout: a CardView root holding a nested CardView, three ImageViews,
 * two TextViews and a plain View, all required. inflate creates the tree and passes it to bind.
 * bind looks up the seven children in field order and stops at the first one absent, throwing with
 * its resource name. Otherwise it casts the root and stores every reference in a public final
 * field.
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

public final class ItemMusicaBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * A CardView nested inside the root card and separate from rootView, which stays private and
     * is reached through getRoot.
     */
    @NonNull
    public final CardView cardImageItemMusica;

    @NonNull
    public final ImageView imageItemMusica;

    @NonNull
    public final ImageView imagePlay2ItemMusica;

    @NonNull
    public final ImageView imagePlayItemMusica;

    @NonNull
    public final TextView textDesItemMusica;

    @NonNull
    public final TextView textTitItemMusica;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast, and any view
     * class with this id passes the lookup.
     */
    @NonNull
    public final View viewLineItemMusica;

    private ItemMusicaBinding(@NonNull CardView rootView, @NonNull CardView cardImageItemMusica,
            @NonNull ImageView imageItemMusica, @NonNull ImageView imagePlay2ItemMusica,
            @NonNull ImageView imagePlayItemMusica, @NonNull TextView textDesItemMusica,
            @NonNull TextView textTitItemMusica, @NonNull View viewLineItemMusica) {
        this.rootView = rootView;
        this.cardImageItemMusica = cardImageItemMusica;
        this.imageItemMusica = imageItemMusica;
        this.imagePlay2ItemMusica = imagePlay2ItemMusica;
        this.imagePlayItemMusica = imagePlayItemMusica;
        this.textDesItemMusica = textDesItemMusica;
        this.textTitItemMusica = textTitItemMusica;
        this.viewLineItemMusica = viewLineItemMusica;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMusicaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMusicaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater gets attachToParent false even when the caller asks to attach, because
        // inflating with true would return the parent rather than the layout root. The addView
        // below attaches instead, and it throws NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.item_musica, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMusicaBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order and each one sets id first. For example, if the first four
        // are found but textDesItemMusica is not, id holds R.id.textDesItemMusica when the block
        // is left, and the last two lookups never run.
        missingId: {
            id = R.id.cardImageItemMusica;
            CardView cardImageItemMusica = ViewBindings.findChildViewById(rootView, id);
            if (cardImageItemMusica == null) {
                break missingId;
            }

            id = R.id.imageItemMusica;
            ImageView imageItemMusica = ViewBindings.findChildViewById(rootView, id);
            if (imageItemMusica == null) {
                break missingId;
            }

            id = R.id.imagePlay2ItemMusica;
            ImageView imagePlay2ItemMusica = ViewBindings.findChildViewById(rootView, id);
            if (imagePlay2ItemMusica == null) {
                break missingId;
            }

            id = R.id.imagePlayItemMusica;
            ImageView imagePlayItemMusica = ViewBindings.findChildViewById(rootView, id);
            if (imagePlayItemMusica == null) {
                break missingId;
            }

            id = R.id.textDesItemMusica;
            TextView textDesItemMusica = ViewBindings.findChildViewById(rootView, id);
            if (textDesItemMusica == null) {
                break missingId;
            }

            id = R.id.textTitItemMusica;
            TextView textTitItemMusica = ViewBindings.findChildViewById(rootView, id);
            if (textTitItemMusica == null) {
                break missingId;
            }

            id = R.id.viewLineItemMusica;
            View viewLineItemMusica = ViewBindings.findChildViewById(rootView, id);
            if (viewLineItemMusica == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed; the cast throws ClassCastException if
            // the layout root is not a CardView.
            return new ItemMusicaBinding((CardView) rootView, cardImageItemMusica, imageItemMusica,
                    imagePlay2ItemMusica, imagePlayItemMusica, textDesItemMusica, textTitItemMusica,
                    viewLineItemMusica);
        }
        // getResourceName gives the package-qualified name of the id instead of its number, which
        // makes the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

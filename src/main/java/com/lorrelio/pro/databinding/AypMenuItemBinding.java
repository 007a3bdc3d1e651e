/*
 * Binds a single menu row layout, R.layout.ayp_menu_item, made of a LinearLayout root holding one
 * required TextView called text. inflate builds the row and bind looks up the TextView, throwing
 * if it is absent.
 */
package com.lorrelio.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelio.pro.R;

public final class AypMenuItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView text;

    private AypMenuItemBinding(@NonNull LinearLayout rootView, @NonNull TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AypMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AypMenuItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; the parent only supplies layout params, and addView needs it non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.ayp_menu_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AypMenuItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.text;
            // Searches below the root only, so a root that was itself the text view would not
            // match.
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            return new AypMenuItemBinding((LinearLayout) rootView, text);
        }
        // With a single lookup, id here is always R.id.text; getResourceName turns it into the
        // readable name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

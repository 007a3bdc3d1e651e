/*
 * Binds the item_chat layout, checking that an image view and two text views sit beneath a
 * CoordinatorLayout root and keeping them in public final fields. The inflate overloads create the
 * tree and defer to bind. bind does every lookup before construction, so a binding it returns
 * never holds a null view.
 */
package com.lorrelio.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelio.pro.R;

public final class ItemChatBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final ImageView imageChat;

    @NonNull
    public final TextView textChat;

    @NonNull
    public final TextView textNombreChat;

    private ItemChatBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView imageChat,
            @NonNull TextView textChat, @NonNull TextView textNombreChat) {
        this.rootView = rootView;
        this.imageChat = imageChat;
        this.textChat = textChat;
        this.textNombreChat = textNombreChat;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatBinding bind(@NonNull View rootView) {
        int id;
        // Each id is written to the shared local before its lookup, so a break leaves the id of
        // the first view not found. For example, if imageChat is found but textChat is not, id
        // holds R.id.textChat and textNombreChat is never looked up.
        missingId: {
            id = R.id.imageChat;
            ImageView imageChat = ViewBindings.findChildViewById(rootView, id);
            if (imageChat == null) {
                break missingId;
            }

            id = R.id.textChat;
            TextView textChat = ViewBindings.findChildViewById(rootView, id);
            if (textChat == null) {
                break missingId;
            }

            id = R.id.textNombreChat;
            TextView textNombreChat = ViewBindings.findChildViewById(rootView, id);
            if (textNombreChat == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed; a root that is not a CoordinatorLayout
            // throws ClassCastException here.
            return new ItemChatBinding((CoordinatorLayout) rootView, imageChat, textChat, textNombreChat);
        }
        // Reached only through a break, so the root cast is never tried; the id is turned into its
        // full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

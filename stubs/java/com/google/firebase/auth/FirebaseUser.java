// Stand-in for Firebase's sign-in: the signed-in user.
package com.google.firebase.auth;

import android.net.Uri;

public class FirebaseUser {

    private final String displayName;

    FirebaseUser(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }

    /** The local user has no picture: an empty address. */
    public Uri getPhotoUrl() {
        return Uri.EMPTY;
    }
}

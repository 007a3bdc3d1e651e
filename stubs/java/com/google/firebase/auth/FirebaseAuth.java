// Stand-in for Firebase's sign-in (a sign-in service, not rebuilt): no server is reached; a
// credential with a token signs in a local user at once.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {

    private static FirebaseAuth instance;
    private FirebaseUser currentUser;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) instance = new FirebaseAuth();
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (credential.token == null || credential.token.isEmpty()) {
            return Tasks.forException(new Exception("The supplied auth credential is malformed"));
        }
        currentUser = new FirebaseUser("Usuario");
        return Tasks.forResult(new AuthResult());
    }
}

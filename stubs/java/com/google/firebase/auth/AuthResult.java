// Stand-in for Firebase's sign-in: the result of a sign-in.
package com.google.firebase.auth;

public class AuthResult {
}

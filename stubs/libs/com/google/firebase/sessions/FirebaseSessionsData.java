/*
 * Stand-in for the session data class of com.google.firebase:firebase-sessions (not served by any
 * registry here), which the app's R8-merged EventCollector casts to in its default branch. The app
 * never emits one; it only needs the type.
 */
package com.google.firebase.sessions;

public final class FirebaseSessionsData {
}

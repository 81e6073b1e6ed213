/*
 * Stand-in for the firebase-sessions datastore (not served by any registry here) whose most recent
 * session data the app's R8-merged EventCollector stores in its default branch: only the field it writes.
 */
package com.google.firebase.sessions;

import java.util.concurrent.atomic.AtomicReference;

public final class SessionDatastoreImpl {
    public final AtomicReference<FirebaseSessionsData> currentSessionFromDatastore = new AtomicReference<>();
}

/*
 * Stand-in for the firebase-sessions collector (not served by any registry here) whose current session
 * details the app's R8-merged EventCollector stores in its default branch: only the field it writes.
 */
package com.google.firebase.sessions;

import java.util.concurrent.atomic.AtomicReference;

public final class t_2 {
    public final AtomicReference<m_2> c = new AtomicReference<>();
}

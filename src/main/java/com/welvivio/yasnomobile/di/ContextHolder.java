/*
 * Wraps an Android Context in one immutable field so it can be passed around as a single value.
 */
package com.welvivio.yasnomobile.di;

import android.content.Context;

/*
 * Holds the application context.
 * */
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}

/*
 * ListItem holding a single title string, which may be null.
 */
package com.welvivio.yasnomobile.utils;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ComposeHashHelpers;

/**
 * Equality and hash depend on title alone; a null title hashes as 0.
 */
public final class HeaderItem extends ListItem {

    public final String title;

    @Override
    public String toString() {
        return ComposeHashHelpers.appendAndBuild(new StringBuilder("Header(title="), this.title, ")");
    }

    /**
     * No null check here: a null title is accepted and handled by equals and hashCode.
     */
    public HeaderItem(String str) {
        this.title = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeaderItem)) {
            return false;
        }
        // Intrinsics.areEqual is null-safe, so two headers with null titles compare equal,
        // matching the 0 hash for null.
        if (!Intrinsics.areEqual(this.title, ((HeaderItem) obj).title)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.title == null ? 0 : this.title.hashCode();
    }
}

/*
 * Holds a list of items, a separator character, a weight, a label and a key. hashCode combines the
 * separator, key and label but leaves out items and weight. equals is not overridden, so equality
 * is by identity.
 */
package app.text;

import java.util.ArrayList;
import java.util.List;

import unnamed.ComposeHashHelpers;

public final class Segment {
    public final List items;
    public final char separator;
    public final double weight;

    public Segment(ArrayList items, char separator, double weight, String label, String key) {
        this.items = items;
        this.separator = separator;
        this.weight = weight;
        this.label = label;
        this.key = key;
    }

    public final int hashCode() {
        // The char is widened to its int code before being multiplied by 31.
        int hash = this.separator * 31;
        int combined = ComposeHashHelpers.combineHash(this.key, hash, 31);
        // A null label throws NullPointerException here.
        return this.label.hashCode() + combined;
    }

    public final String label;
    public final String key;

}

/*
 * Holds two constant arrays of integer ids as shared static data: two entries in primaryIds and
 * seven in secondaryIds.
 */
package app.attrs;

public abstract class ResourceIds {

    public static final int[] primaryIds = {2130969334, 2130969858};

    public static final int[] secondaryIds =
            new int[] {
                16842931,
                2130969351,
                2130969352,
                2130969353,
                2130969402,
                2130969412,
                2130969413
            };
}

package com.welvivio.data.local.database;

/**
 * The hash and toString steps that the entities of this database share. The members carry the
 * names of their twins in unnamed.ComposeHashHelpers, which is not compiled with the database.
 */
public final class EntityHashing {

    private EntityHashing() {
    }

    public static int combineIntHash(int value, int offset, int multiplier) {
        return (Integer.hashCode(value) + offset) * multiplier;
    }

    public static int combineDoubleHash(double value, int offset, int multiplier) {
        return (Double.hashCode(value) + offset) * multiplier;
    }

    public static int combineStringHash(String value, int offset, int multiplier) {
        return (value.hashCode() + offset) * multiplier;
    }

    public static int combineBooleanHash(boolean value, int offset, int multiplier) {
        return (Boolean.hashCode(value) + offset) * multiplier;
    }

    public static String appendIntCharToString(StringBuilder sb, int value, char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendStringCharToString(StringBuilder sb, String value, char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}

/*
 * Stateless static helpers: two of them fold one value into an int hash, and the rest build
 * strings.
 */
package app.tasks;

/**
 * Outlined steps shared by the generated equals, hashCode and toString bodies.
 */
public abstract class HashCombiner {
    /**
     * (value.hashCode() + offset) * multiplier; a null value throws NullPointerException.
     */
    public static int hashStep(Object value, int offset, int multiplier) {
        // With hashCode 7, offset 3 and multiplier 31 this gives 310, and int overflow wraps
        // silently.
        return (value.hashCode() + offset) * multiplier;
    }

    /**
     * The same fold as hashStep.
     */
    public static int combine(Object value, int offset, int multiplier) {
        return (value.hashCode() + offset) * multiplier;
    }

    public static String concat(String first, String second) {
        // A null argument is joined as the text null.
        return first + second;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * Appends the value and then the suffix to the caller's builder, which keeps the text, and
     * returns everything the builder holds so far.
     */
    public static String appendToString(StringBuilder sb, boolean value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendWithSuffix(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendObjectAndClose(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}

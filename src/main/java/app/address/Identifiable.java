/*
 * Lets a type expose an identifier through getId, typed only as Object.
 */
package app.address;

public interface Identifiable {
    Object getId();
}

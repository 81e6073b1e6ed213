/*
 * Declares an interface with no members; Download requires one as a non-null dependency.
 */
package com.welvivio.domain.manager;

public interface FileManager {
}

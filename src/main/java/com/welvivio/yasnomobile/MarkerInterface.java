/*
 * Declares no members, so implementing it adds no methods.
 */
package com.welvivio.yasnomobile;

public interface MarkerInterface {
}

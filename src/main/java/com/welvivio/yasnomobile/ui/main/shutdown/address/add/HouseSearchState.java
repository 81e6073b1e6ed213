/*
 * Abstract base with no members for the house-search states.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.address.add;

public abstract class HouseSearchState {
}

/*
 * Abstract member-less base type for city-search states such as CitySearchLoading.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.address.add;

public abstract class CitySearchState {
}

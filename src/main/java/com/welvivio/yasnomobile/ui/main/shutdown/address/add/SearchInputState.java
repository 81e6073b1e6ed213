/*
 * Abstract member-less base; TabIndicatorHelper has a constructor that takes one and ignores it.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.address.add;

public abstract class SearchInputState {
}

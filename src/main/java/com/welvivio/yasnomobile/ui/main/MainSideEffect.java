/*
 * Empty marker interface; implementers gain no methods from it.
 */
package com.welvivio.yasnomobile.ui.main;

public interface MainSideEffect {
}

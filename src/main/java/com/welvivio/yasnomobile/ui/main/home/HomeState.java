/*
 * Empty abstract base giving the singleton state classes one type.
 */
package com.welvivio.yasnomobile.ui.main.home;

public abstract class HomeState {
}

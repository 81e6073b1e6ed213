/*
 * Empty interface; inject casts the generated component to it before using it as a
 * ScreenComponent.
 */
package com.welvivio.yasnomobile.ui.main.home;

public interface HomeFragmentComponent {
}

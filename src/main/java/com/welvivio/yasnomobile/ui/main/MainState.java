/*
 * Empty base type for main-screen states such as Initial and Loading.
 */
package com.welvivio.yasnomobile.ui.main;

public abstract class MainState {
}

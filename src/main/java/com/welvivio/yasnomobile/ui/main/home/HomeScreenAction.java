/*
 * Empty abstract base type with no members; OpenPaymentsScreen extends it.
 */
package com.welvivio.yasnomobile.ui.main.home;

public abstract class HomeScreenAction {}

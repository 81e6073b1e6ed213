/*
 * Empty base type for items on the home list; it declares no members.
 */
package com.welvivio.yasnomobile.ui.main.home;

public abstract class HomeListItem {
}

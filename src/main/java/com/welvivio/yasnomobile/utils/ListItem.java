/*
 * Abstract base that HeaderItem and ValueItem extend, with no members of its own.
 */
package com.welvivio.yasnomobile.utils;

public abstract class ListItem {
}

/*
 * Abstract empty base type that the CSI choice and dismiss results extend.
 */
package com.welvivio.yasnomobile.ui.csi;

public abstract class CsiResult {
}

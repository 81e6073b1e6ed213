/*
 * Single shared state with no data, held in the static instance.
 */
package com.welvivio.yasnomobile.ui.account;

public final class Idle extends AccountState {
    public static final Idle instance = new Idle();
}

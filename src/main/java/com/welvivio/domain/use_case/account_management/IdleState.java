/*
 * Single idle AccountManagementState; the private constructor keeps instance unique.
 */
package com.welvivio.domain.use_case.account_management;

public final class IdleState extends AccountManagementState {
    public static final IdleState instance = new IdleState();

    private IdleState() {
    }
}

/*
 * Shared AccountManagementResult value; equality is by identity because equals is not overridden.
 */
package com.welvivio.domain.use_case.account_management;

public final class EmptyState extends AccountManagementResult {
    public static final EmptyState instance = new EmptyState();
}

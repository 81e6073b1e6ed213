/*
 * Common supertype that Failure, NotEnoughBonuses and Success extend.
 */
package com.welvivio.domain.use_case.loyalty;

public abstract class LoyaltyResult {
}

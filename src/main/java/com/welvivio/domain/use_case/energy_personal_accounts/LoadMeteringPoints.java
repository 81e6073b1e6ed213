/*
 * Use case that forwards an account id to the AccountRepository and returns its metering points
 * flow.
 */
package com.welvivio.domain.use_case.energy_personal_accounts;

import com.welvivio.domain.models.energy_order.metering_point.ElectricityMeteringPoint;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import repositories.AccountRepository;

import kotlin.jvm.internal.Intrinsics;

public final class LoadMeteringPoints {
  public final AccountRepository accountRepository;
  
  public LoadMeteringPoints(AccountRepository accountRepository) {
    Intrinsics.checkNotNullParameter(accountRepository, "accountRepository");
    this.accountRepository = accountRepository;
  }

  /**
   * The metering points of one account (the connected metering points screen).
   */
  public final Flow<List<ElectricityMeteringPoint>> getPersonalEnergyAccountMeteringPoints(int accountId) {
    // No mapping, caching or error handling happens here; whatever the repository's flow emits or
    // throws reaches the caller.
    return this.accountRepository.loadEnergyPersonalAccountMeteringPoints(accountId);
  }
}

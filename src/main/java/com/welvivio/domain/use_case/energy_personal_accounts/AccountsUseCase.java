package com.welvivio.domain.use_case.energy_personal_accounts;

import repositories.AccountRepository;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the account repository; the constructor rejects null.
 */
public final class AccountsUseCase {
  public final AccountRepository accountRepository;
  
  public AccountsUseCase(AccountRepository accountRepository) {
    Intrinsics.checkNotNullParameter(accountRepository, "accountRepository");
    this.accountRepository = accountRepository;
  }
}

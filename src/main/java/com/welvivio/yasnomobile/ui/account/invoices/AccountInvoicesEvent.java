package com.welvivio.yasnomobile.ui.account.invoices;

/**
 * UI events for [AccountInvoicesFragment].
 */
public abstract class AccountInvoicesEvent {}

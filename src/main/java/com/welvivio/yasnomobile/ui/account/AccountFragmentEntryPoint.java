package com.welvivio.yasnomobile.ui.account;

// Entry point through which AccountFragment is injected
public interface AccountFragmentEntryPoint {
}

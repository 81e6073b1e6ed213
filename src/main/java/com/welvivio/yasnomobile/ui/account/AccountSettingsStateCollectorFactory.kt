package com.welvivio.yasnomobile.ui.account

import com.welvivio.yasnomobile.databinding.FragmentAccountSettingsBinding

private typealias SettingsStateCollector = AccountSettingsStateCollector

/** The account settings state collector by the names its screen passes. */
fun AccountSettingsStateCollector(
    fragment: AccountSettingsFragment,
    binding: FragmentAccountSettingsBinding,
): AccountSettingsStateCollector = SettingsStateCollector(fragment, binding)

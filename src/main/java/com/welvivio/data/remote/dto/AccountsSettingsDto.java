package com.welvivio.data.remote.dto;

import java.util.List;

/**
 * The reply of the loyalty accounts list: the user's own accounts and the other accounts. Either
 * list may be absent and then stays null. It has no generated adapter, so Moshi reads its fields
 * by reflection.
 */
public final class AccountsSettingsDto {
    public final List<UserAccountSettingsDto> userAccounts;
    public final List<OtherAccountSettingsDto> otherAccounts;

    public AccountsSettingsDto(List<UserAccountSettingsDto> userAccounts, List<OtherAccountSettingsDto> otherAccounts) {
        this.userAccounts = userAccounts;
        this.otherAccounts = otherAccounts;
    }
}

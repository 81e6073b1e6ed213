package com.welvivio.yasnomobile.ui.base

import android.content.Context
import android.content.Intent
import com.welvivio.yasnomobile.ui.connect_energy_contracts.PersonalAccountType

/**
 * The shared base of the screens' companion objects; [id] tells the screen and [variant] its
 * kind, as the shrinker numbered them.
 */
open class CompanionArgs(val id: Int = 0, val variant: Int = 0) {

    /**
     * The start intent of a screen opened to connect accounts, with these extras. The companion of
     * such a screen (ConnectEnergyContractsActivity) overrides it; the others have none.
     */
    open fun newIntent(
        context: Context,
        isAddHomePersonalAccount: Boolean,
        isShowLoginWithCredentials: Boolean,
        isShowAccounts: Boolean,
        personalAccountType: PersonalAccountType?,
        contractId: Int?,
        username: String?,
    ): Intent = throw UnsupportedOperationException("${javaClass.name} opens no account-connection screen")

    companion object Intents {
        /**
         * The call form the decompiled callers use: [mask] marks the arguments left at their
         * defaults, which those callers already pass as the default values.
         */
        @JvmStatic
        fun newIntent(
            args: CompanionArgs,
            context: Context,
            isAddHomePersonalAccount: Boolean,
            isShowLoginWithCredentials: Boolean,
            isShowAccounts: Boolean,
            personalAccountType: PersonalAccountType?,
            contractId: Int?,
            username: String?,
            mask: Int,
        ): Intent = args.newIntent(
            context, isAddHomePersonalAccount, isShowLoginWithCredentials, isShowAccounts,
            personalAccountType, contractId, username,
        )
    }
}

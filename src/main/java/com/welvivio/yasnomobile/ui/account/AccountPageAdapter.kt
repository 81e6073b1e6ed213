package com.welvivio.yasnomobile.ui.account

/** The account pages adapter under the name its page holders (B2bViewHolder, B2cViewHolder) take it by. */
typealias AccountPageAdapter = PersonalAccountAdapter

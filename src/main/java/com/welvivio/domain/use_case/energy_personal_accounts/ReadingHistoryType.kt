/*
 * Two constants, in order: WithoutRejected ordinal 0, All ordinal 1.
 */
package com.welvivio.domain.use_case.energy_personal_accounts

enum class ReadingHistoryType {
    WithoutRejected, All
}

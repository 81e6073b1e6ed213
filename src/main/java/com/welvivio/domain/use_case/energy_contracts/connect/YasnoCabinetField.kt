/*
 * Enum of three keys, ordinals Region 0, Login 1, Password 2.
 */
package com.welvivio.domain.use_case.energy_contracts.connect

enum class YasnoCabinetField {
    Region, Login, Password
}

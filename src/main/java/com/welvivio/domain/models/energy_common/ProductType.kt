/*
 * The product an order is for: onboarding or a tariff change.
 */
package com.welvivio.domain.models.energy_common

enum class ProductType {
    Onboarding, ChangeTariff, Unknown
}

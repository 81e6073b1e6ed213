/*
 * The utility served: electricity or gas, otherwise Unknown.
 */
package com.welvivio.domain.models.energy_common

enum class ServiceType {
    Electricity, Gas, Unknown
}

/*
 * The customer kind; the statistics loads mark consumer and business accounts with it.
 */
package com.welvivio.domain.models.energy_common

enum class CustomerType {
    Consumer, Business
}

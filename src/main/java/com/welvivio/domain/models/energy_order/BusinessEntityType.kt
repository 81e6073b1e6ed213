/*
 * The legal form of a business order: entrepreneur or legal entity.
 */
package com.welvivio.domain.models.energy_order

enum class BusinessEntityType {
    Entrepreneur, LegalEntity, NotSelected
}

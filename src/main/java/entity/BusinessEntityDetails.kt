package entity

import app.address.Address
import com.welvivio.domain.models.energy_order.business_details.LegalData

/**
 * The business details of an order with the taxation types to choose from and the states of the
 * email and tax number fields. Kotlin copy of BusinessEntityDetails.java, so that the screens can
 * copy it with changed fields.
 */
data class BusinessEntityDetails(
    @JvmField val legalData: LegalData,
    @JvmField val mailingAddress: Address?,
    @JvmField val taxTypes: List<IdValue>,
    @JvmField val emailState: FieldState,
    @JvmField val taxNumberState: FieldState,
)

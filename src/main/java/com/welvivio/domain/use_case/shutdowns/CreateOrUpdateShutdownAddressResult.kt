/*
 * Result of the address save use case: either the list of missing fields, a success flagged as
 * edit or create, or a wrapped failure; every variant is Serializable.
 */
package com.welvivio.domain.use_case.shutdowns

import java.io.Serializable

sealed class CreateOrUpdateShutdownAddressResult : Serializable {

    data class MissingFieldsError(
        val fields: List<CreateOrUpdateShutdownAddress.AddressField>
    ) : CreateOrUpdateShutdownAddressResult()

    data class Success(
        val isEdited: Boolean
    ) : CreateOrUpdateShutdownAddressResult()

    data class Error(
        val throwable: Throwable
    ) : CreateOrUpdateShutdownAddressResult()
}

/*
 * Validates a shutdown address form and then saves it through one of two repositories. The invoke
 * operator first collects every missing required field, so the caller gets all of them at once
 * rather than only the first. Only when none are missing does it choose the repository by
 * isBlackout and the operation by whether id is null. Repository failures become an Error result
 * instead of propagating, so callers handle one sealed result type.
 */
package com.welvivio.domain.use_case.shutdowns

import com.welvivio.domain.models.shutdown.ShutdownSaveAddress
import repository.BlackoutRepository
import repositories.ShutdownRepository

class CreateOrUpdateShutdownAddress(
    private val shutdownRepository: ShutdownRepository,
    private val blackoutRepository: BlackoutRepository
) {

    suspend operator fun invoke(
        address: ShutdownSaveAddress,
        id: Int?,
        isBlackout: Boolean
    ): CreateOrUpdateShutdownAddressResult {
        val missingFields = mutableListOf<AddressField>()

        if (address.regionId == null) {
            missingFields.add(AddressField.Region)
        }

        // City is required only when the region reports that it has cities; otherwise a null
        // cityId passes validation and is saved as null.
        if (address.regionHasCities && address.cityId == null) {
            missingFields.add(AddressField.City)
        }

        if (address.streetId == null) {
            missingFields.add(AddressField.Street)
        }

        if (address.houseId == null) {
            missingFields.add(AddressField.House)
        }

        if (missingFields.isNotEmpty()) {
            return CreateOrUpdateShutdownAddressResult.MissingFieldsError(missingFields)
        }

        return try {
            val regionId = address.regionId!! // absolutely safe
            val cityId = address.cityId
            val streetId = address.streetId!!
            val houseId = address.houseId!!

            // Branch order matters: both null-id cases come first, so id is smart-cast to a
            // non-null Int in the last two branches. For example, id = 5 with isBlackout = true
            // reaches blackoutRepository.updateAddress.
            when {
                id == null && isBlackout -> blackoutRepository.addAddress(
                    regionId = regionId,
                    cityId = cityId,
                    streetId = streetId,
                    houseId = houseId
                )

                id == null -> shutdownRepository.addAddress(
                    regionId = regionId,
                    cityId = cityId,
                    streetId = streetId,
                    houseId = houseId
                )

                isBlackout -> blackoutRepository.updateAddress(
                    id = id,
                    regionId = regionId,
                    cityId = cityId,
                    streetId = streetId,
                    houseId = houseId
                )

                else -> shutdownRepository.updateAddress(
                    id = id,
                    regionId = regionId,
                    cityId = cityId,
                    streetId = streetId,
                    houseId = houseId
                )
            }

            // isEdited is true for an update (an id was given) and false for a newly added
            // address.
            CreateOrUpdateShutdownAddressResult.Success(id != null)
        } catch (t: Throwable) {
            // Any throwable raised by the repository call is wrapped here and returned rather than
            // rethrown.
            CreateOrUpdateShutdownAddressResult.Error(t)
        }
    }

    enum class AddressField {
        Region,
        City,
        Street,
        House
    }
}

/*
 * Builds a stream of mailing-address form details for an energy order by combining the
 * repository's region, locality-type and street-type flows. Each time any of these emits, it loads
 * the district list for the shown region. It then takes the saved mailing address, or else builds
 * one from the order's legal data. In that built address, empty strings and the first list entries
 * fill any gaps.
 */
package com.welvivio.domain.use_case.energy_orders.mailing_address

import app.address.Address
import ui.address.MailingAddressDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import energy.onboarding.EnergyOrder

class GetMailingAddressDetailsTransform(
    private val getMailingAddressDetails: GetMailingAddressDetails
) {
    operator fun invoke(
        energyOrder: EnergyOrder
    ): Flow<MailingAddressDetails> {
        // This may be null, and then every field of the built address falls back to its default.
        val legalDataAddress = energyOrder.legalData?.address
        // combine emits only after all three flows have emitted once, then again on each later
        // emission of any of them.
        return combine(
            getMailingAddressDetails.onboardingRepository.getRegions(),
            getMailingAddressDetails.onboardingRepository.getLocalityTypes(),
            getMailingAddressDetails.onboardingRepository.getStreetTypes()
        ) { regions, localityTypes, streetTypes ->
            val districts = energyOrder.mailingAddress.let { saved ->
                if (saved != null) saved.region?.id else legalDataAddress?.region?.id
            }?.let {
                // Only the first district list is taken. Districts follow the region of the shown
                // address: the saved mailing address if any, else the legal data. With no region
                // the list is empty.
                getMailingAddressDetails.onboardingRepository.getDistrictsByRegion(it).first()
            } ?: emptyList()
            // A saved mailing address is used whole. Without one, missing locality and street
            // types take the first list entry, and first() throws if that list is empty.
            val address = energyOrder.mailingAddress ?: Address(
                region = legalDataAddress?.region,
                district = legalDataAddress?.district,
                localityType = legalDataAddress?.localityType ?: localityTypes.first(),
                streetType = legalDataAddress?.streetType ?: streetTypes.first(),
                localityName = legalDataAddress?.localityName ?: "",
                streetName = legalDataAddress?.streetName ?: "",
                house = legalDataAddress?.house ?: "",
                building = legalDataAddress?.building ?: "",
                apartment = legalDataAddress?.apartment ?: "",
                postalCode = legalDataAddress?.postalCode ?: "",
                formattedAddress = legalDataAddress?.formattedAddress ?: ""
            )
            // The lists are passed along so the form can offer choices next to the prefilled
            // address.
            MailingAddressDetails(
                address = address,
                regions = regions,
                districts = districts,
                localityTypes = localityTypes,
                streetTypes = streetTypes,
            )
        }
    }
}

/*
 * Builds a MailingAddressUpdateFlow for an order.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.energy_order.EnergyOrderDto

/**
 * The flow receives this repository, the original DTO, and the DAO stream keyed by the same
 * orderId.
 */
internal fun OnboardingRepositoryImpl.mailingAddressUpdateFlow(
    orderId: Int, originalDto: EnergyOrderDto
): MailingAddressUpdateFlow = MailingAddressUpdateFlow(
    service = energyOrderDao.observeEnergyOrder(orderId), originalDto = originalDto, repository = this
)

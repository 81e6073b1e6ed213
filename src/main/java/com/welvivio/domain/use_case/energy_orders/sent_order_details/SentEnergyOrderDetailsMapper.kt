/*
 * Turns a sent energy order, its documents and its item events into SentEnergyOrderDetails. The
 * order's tariff, legal data, mailing address and metering points pass through unchanged.
 */
package com.welvivio.domain.use_case.energy_orders.sent_order_details

import app.documents.state.DocumentInfo
import com.welvivio.domain.models.energy_common.OrderStatus
import energy.onboarding.EnergyOrder
import energy.order_items.EnergyOrderItem

class SentEnergyOrderDetailsMapper() {
    suspend operator fun invoke(
        order: EnergyOrder,
        documents: List<DocumentInfo>,
        orderItems: List<EnergyOrderItem>,
    ): SentEnergyOrderDetails {
        val hasCanceledStatus = orderItems.any { item -> item.status == OrderStatus.CanceledByUser }
        // A cancellation of the whole order is shown as an extra entry when no item carries it
        val orderEvents = if (!hasCanceledStatus && order.orderStatus == OrderStatus.CanceledByUser) {
            // The extra event goes last, stamped with the order's modifiedOn.
            orderItems + EnergyOrderItem(order.modifiedOn, null, order.orderStatus)
        } else {
            orderItems
        }
            .filter {
                // The filter runs on the result of both branches, so New events never reach the
                // details.
                it.status != OrderStatus.New
            }
        return SentEnergyOrderDetails(
            order,
            orderEvents,
            order.tariff,
            order.legalData,
            order.mailingAddress,
            order.meteringPoints,
            documents
        )
    }
}

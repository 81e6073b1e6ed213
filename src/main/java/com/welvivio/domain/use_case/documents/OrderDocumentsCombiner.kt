/*
 * Builds the OrderDocuments value from an order's documents and shipping date, together with a
 * flag that is true only when the order's business entity type is Entrepreneur.
 */
package com.welvivio.domain.use_case.documents

import app.documents.state.DocumentInfo
import app.documents.state.OrderDocuments
import com.welvivio.domain.models.energy_order.BusinessEntityType
import energy.onboarding.EnergyOrder
import java.time.ZonedDateTime

/**
 * Arguments go in this order: documents, entrepreneur flag, shipping date, and a null shipping
 * date passes through unchanged.
 */
private fun combineOrderDocuments(
    order: EnergyOrder,
    documents: List<DocumentInfo>,
    shippingDate: ZonedDateTime?
): OrderDocuments = OrderDocuments(
    documents,
    order.businessEntityType == BusinessEntityType.Entrepreneur,
    shippingDate
)

/** The combine step of GetOrderDocuments for [order]: its sorted documents and shipping date. */
@Suppress("UNCHECKED_CAST")
internal fun orderDocumentsTransform(order: EnergyOrder): suspend (Any?, Any?) -> OrderDocuments = { documents, shippingDate ->
    combineOrderDocuments(order, documents as List<DocumentInfo>, shippingDate as ZonedDateTime?)
}

package app.documents.state

import java.time.ZonedDateTime

/**
 * The documents of an order, together with an entrepreneur flag and an optional shipping date.
 * Kotlin copy of OrderDocuments.java, so that the screens can copy it with another list.
 */
data class OrderDocuments(
    @JvmField val documentsInfo: List<DocumentInfo>,
    @JvmField val isEnterpreneur: Boolean = false,
    @JvmField val shippingDate: ZonedDateTime? = null,
)

package models

import com.welvivio.domain.models.CsiEnterSource

/**
 * One customer-satisfaction answer: the rating (none for a comment alone), the comment and the
 * screen it was given on.
 */
data class CsiData(
    val rating: Int?,
    val message: String?,
    val source: CsiEnterSource,
)

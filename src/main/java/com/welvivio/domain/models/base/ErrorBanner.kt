/*
 * Serializable error banner data with an optional message, button and tag list.
 */
package com.welvivio.domain.models.base

import java.io.Serializable

data class ErrorBanner(
    val message: String?,
    val button: ErrorBannerButton?,
    val tags: List<String>?,
) : Serializable

/*
 * Serializable banner button data with optional label text and an optional link.
 */
package com.welvivio.domain.models.base

import java.io.Serializable

data class ErrorBannerButton(
    val text: String?,
    val link: String?,
) : Serializable

/*
 * Decodes tokenization data; token has no default, so kotlinx.serialization fails when the input
 * lacks it.
 */
package com.velvetec.ecomsdk.data.response

import kotlinx.serialization.Serializable

@Serializable
internal class TokenizationData(
        val token: String
)

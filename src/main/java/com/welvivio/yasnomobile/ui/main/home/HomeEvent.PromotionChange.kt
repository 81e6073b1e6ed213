package com.welvivio.yasnomobile.ui.main.home

import com.welvivio.domain.models.home.HomePromotion

import java.io.Serializable

/**
 * Java serialization of this state fails unless HomePromotion is serializable.
 */
data class PromotionChange(
    val promotion: HomePromotion
) : HomeState(), Serializable

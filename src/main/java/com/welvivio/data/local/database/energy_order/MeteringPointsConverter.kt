package com.welvivio.data.local.database.energy_order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Turns an order's metering points into the text of its meteringPoints column and back, as JSON
 * written by the entities' generated adapters.
 */
class MeteringPointsConverter {

    private val adapter: JsonAdapter<List<ElectricityMeteringPointEntity>> = Moshi.Builder().build()
        .adapter(Types.newParameterizedType(List::class.java, ElectricityMeteringPointEntity::class.java))

    /** A NULL column gives an empty list. */
    fun parseList(json: String?): List<ElectricityMeteringPointEntity> =
        if (json == null) emptyList() else adapter.fromJson(json) ?: emptyList()

    fun toJson(meteringPoints: List<ElectricityMeteringPointEntity>): String = adapter.toJson(meteringPoints)
}

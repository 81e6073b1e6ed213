package com.welvivio.data.remote.dto.energy_order

import androidx.compose.ui.graphics.vector.c0_2
import app.common.data.StateHolder
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import adapterutil.AvailableYearsFlowCollector
import typeutil.ServiceTypeMapper
import java.lang.reflect.Constructor

/**
 * Uses the same scheme as the metering point adapter: only consumptionForecastItemRequests is
 * tracked in the mask, id is required, and the three strings may be null or absent.
 */
class ElectricityMeteringPointUpdateRequestDtoJsonAdapter(
	moshi: Moshi
) : JsonAdapter<ElectricityMeteringPointUpdateRequestDto>() {
	
	/**
	 * Indexes 0–4 in fromJson follow this order, so the names and the branches must change
	 * together.
	 */
	private val options: StateHolder =
		
		StateHolder.ofStrings(
			"id", "consumptionForecastItemRequests",
			"localityId", "eic", "name")
	
	
	private val idAdapter: JsonAdapter<Int> =
		
		moshi.adapter(
			Int::class.java, emptySet(), "id"
		)
	
	
	private val consumptionForecastItemRequestsAdapter: JsonAdapter<List<ConsumptionForecastUpdateRequestDto>> =
		
		moshi.adapter(
			ServiceTypeMapper.parameterizedType(
				List::class.java,
				ConsumptionForecastUpdateRequestDto::class.java
			), emptySet(), "consumptionForecastItemRequests"
		)
	
	
	/**
	 * One nullable String adapter serves localityId, eic and name.
	 */
	private val stringAdapter: JsonAdapter<String?> =
		
		moshi.adapter(
			String::class.java, emptySet(), "localityId"
		)
	
	
	@Volatile
	private var cachedConstructor:
		
		Constructor<ElectricityMeteringPointUpdateRequestDto>? =
		null
	
	
	override fun fromJson(reader: JsonReader
	): ElectricityMeteringPointUpdateRequestDto {
		
		var id: Int? = null
		
		var consumptionForecastItemRequests: List<ConsumptionForecastUpdateRequestDto>? = null
		
		var localityId: String? = null
		
		var eic: String? = null
		
		var name: String? = null
		
		// All bits start set. Bit 1 stays set when the list is missing, which makes the
		// constructor substitute emptyList().
		var mask0 = -1
		
		
		reader.d()
		
		while (reader.x()) {
			
			
			when (reader.s0(options)) {
				
				
				-1 -> {
					reader.t0()
					reader.u0()
				}
				
				
				// A null id fails here. A missing id fails after the loop.
				0 -> {
					id = idAdapter.fromJson(reader)
						?: throw AvailableYearsFlowCollector.unexpectedNull(
							"id", "id", reader
						)
				}
				
				
				1 -> {
					
					consumptionForecastItemRequests = consumptionForecastItemRequestsAdapter.fromJson(reader)
					
					if (consumptionForecastItemRequests == null) {
						throw AvailableYearsFlowCollector.unexpectedNull(
							"consumptionForecastItemRequests", "consumptionForecastItemRequests", reader
						)
					}
					
					// -1 with bit 1 cleared is -3, the value tested after the loop.
					mask0 = mask0 and 2.inv()
					
				}
				
				
				2 -> {
					localityId = stringAdapter.fromJson(reader)
				}
				
				
				3 -> {
					eic = stringAdapter.fromJson(reader)
				}
				
				
				4 -> {
					name = stringAdapter.fromJson(reader)
				}
			}
		}
		
		
		reader.o()
		
		
		// -3 means the list was read and was non-null, so the !! below holds and no default is
		// needed.
		return if (mask0 == -3) {
			
			
			ElectricityMeteringPointUpdateRequestDto(
				id = id ?: throw AvailableYearsFlowCollector.missingProperty("id", "id", reader),
				consumptionForecastItemRequests = consumptionForecastItemRequests!!,
				localityId = localityId,
				eic = eic,
				name = name
			)
			
		}
		
		else {
			
			
			val localConstructor: Constructor<ElectricityMeteringPointUpdateRequestDto> =
				
				this.cachedConstructor
					
					?: ElectricityMeteringPointUpdateRequestDto::class.java.getDeclaredConstructor(
						
						Int::class.javaPrimitiveType, List::class.java, String::class.java,  // localityId
						String::class.java,     // eic
						String::class.java,  // name
						Int::class.javaPrimitiveType,  // mask0
						AvailableYearsFlowCollector.defaultConstructorMarker         // DefaultConstructorMarker
						
					).also { this.cachedConstructor = it }
			
			
			// The arguments must follow the parameter types above, with mask0 and a null marker
			// last.
			localConstructor.newInstance(
				
				id ?: throw AvailableYearsFlowCollector.missingProperty("id", "id", reader),
				
				consumptionForecastItemRequests,
				
				localityId,
				
				eic,
				
				name,
				
				mask0,
				
				null
			)
		}
	}
	
	
	override fun toJson(
		writer: JsonWriter, value: ElectricityMeteringPointUpdateRequestDto?
	) {
		
		if (value == null) {
			throw NullPointerException(
				"value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		
		writer.d()
		writer.t("id")
		idAdapter.toJson(writer, value.id)
		writer.t("consumptionForecastItemRequests")
		consumptionForecastItemRequestsAdapter.toJson(writer, value.consumptionForecastItemRequests)
		writer.t("localityId")
		stringAdapter.toJson(writer, value.localityId)
		writer.t("eic")
		stringAdapter.toJson(writer, value.eic)
		writer.t("name")
		stringAdapter.toJson(writer, value.name)
		writer.g()
	}
	
	
	override fun toString(): String =
		c0_2.h(62, "GeneratedJsonAdapter(ElectricityMeteringPointUpdateRequestDto)", "toString(...)")
}

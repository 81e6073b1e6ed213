/*
 * Reads and writes ElectricityMeteringPointUpdateRequestDto as JSON through Moshi. fromJson
 * gathers the five fields in any order and records in mask0 whether
 * consumptionForecastItemRequests appeared. It then builds the object directly, or through the
 * class's synthetic defaults constructor, which yields an empty list when the key is absent.
 * toJson emits the fields in declaration order.
 */
package com.welvivio.data.remote.dto.energy_order

import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import unnamed.ComposeHashHelpers
import java.lang.reflect.Constructor

class ElectricityMeteringPointUpdateRequestDtoJsonAdapter(
	moshi: Moshi
) : JsonAdapter<ElectricityMeteringPointUpdateRequestDto>() {
	
	/**
	 * The position of each name here is what selectName returns and what the when branches match.
	 */
	private val options: JsonReader.Options =
		
		JsonReader.Options.of(
			"id", "consumptionForecastItemRequests",
			"localityId", "eic", "name")
	
	
	private val idAdapter: JsonAdapter<Int> =
		
		moshi.adapter(
			Int::class.java, emptySet(), "id"
		)
	
	
	private val consumptionForecastItemRequestsAdapter: JsonAdapter<List<ConsumptionForecastUpdateRequestDto>> =
		
		moshi.adapter(
			Types.newParameterizedType(
				List::class.java,
				ConsumptionForecastUpdateRequestDto::class.java
			), emptySet(), "consumptionForecastItemRequests"
		)
	
	
	/**
	 * Shared by localityId, eic and name, all nullable strings.
	 */
	private val stringAdapter: JsonAdapter<String?> =
		
		moshi.adapter(
			String::class.java, emptySet(), "localityId"
		)
	
	
	/**
	 * Cached after the first reflective lookup, so later reads without the forecast list skip
	 * getDeclaredConstructor.
	 */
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
		
		// All bits set means each defaultable parameter uses its default; bit 1 (value 2) tracks
		// consumptionForecastItemRequests.
		var mask0 = -1
		
		
		reader.beginObject()
		
		while (reader.hasNext()) {
			
			
			when (reader.selectName(options)) {
				
				
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
				
				
				0 -> {
					// A JSON null for id throws at once; an absent id throws after endObject.
					id = idAdapter.fromJson(reader)
						?: throw Util.unexpectedNull(
							"id", "id", reader
						)
				}
				
				
				1 -> {
					
					consumptionForecastItemRequests = consumptionForecastItemRequestsAdapter.fromJson(reader)
					
					// An explicit null list is an error, not a request for the empty default.
					if (consumptionForecastItemRequests == null) {
						throw Util.unexpectedNull(
							"consumptionForecastItemRequests", "consumptionForecastItemRequests", reader
						)
					}
					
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
		
		
		reader.endObject()
		
		
		// Example: when the list was read, -1 and -3 gives -3, so the primary constructor runs and
		// the !! is safe; when it was absent, mask0 stays -1 and the defaults constructor supplies
		// emptyList().
		return if (mask0 == -3) {
			
			
			ElectricityMeteringPointUpdateRequestDto(
				id = id ?: throw Util.missingProperty("id", "id", reader),
				consumptionForecastItemRequests = consumptionForecastItemRequests!!,
				localityId = localityId,
				eic = eic,
				name = name
			)
			
		}
		
		else {
			
			
			// The parameter types must match the data class's declared order, followed by the mask
			// and the marker, or the lookup throws NoSuchMethodException.
			val localConstructor: Constructor<ElectricityMeteringPointUpdateRequestDto> =
				
				this.cachedConstructor
					
					?: ElectricityMeteringPointUpdateRequestDto::class.java.getDeclaredConstructor(
						
						Int::class.javaPrimitiveType, List::class.java, String::class.java,  // localityId
						String::class.java,     // eic
						String::class.java,  // name
						Int::class.javaPrimitiveType,  // mask0
						Util.DEFAULT_CONSTRUCTOR_MARKER         // DefaultConstructorMarker
						
					).also { this.cachedConstructor = it }
			
			
			// The trailing null goes into the DefaultConstructorMarker slot.
			localConstructor.newInstance(
				
				id ?: throw Util.missingProperty("id", "id", reader),
				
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
		
		// Nullable values need a nullSafe wrapper around this adapter.
		if (value == null) {
			throw NullPointerException(
				"value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		
		writer.beginObject()
		writer.name("id")
		idAdapter.toJson(writer, value.id)
		writer.name("consumptionForecastItemRequests")
		consumptionForecastItemRequestsAdapter.toJson(writer, value.consumptionForecastItemRequests)
		writer.name("localityId")
		stringAdapter.toJson(writer, value.localityId)
		writer.name("eic")
		stringAdapter.toJson(writer, value.eic)
		writer.name("name")
		stringAdapter.toJson(writer, value.name)
		writer.endObject()
	}
	
	
	override fun toString(): String =
		ComposeHashHelpers.buildString(62, "GeneratedJsonAdapter(ElectricityMeteringPointUpdateRequestDto)", "toString(...)")
}

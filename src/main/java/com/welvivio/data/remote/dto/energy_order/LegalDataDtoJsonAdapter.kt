/*
 * Converts LegalDataDto to and from JSON with Moshi. fromJson reads the seven keys in any order
 * and clears one bit of mask0 for each of the five string fields it finds. When all five were
 * present it calls the constructor directly; otherwise it invokes the synthetic defaults
 * constructor so that the missing strings become empty. toJson writes every field in declaration
 * order, and the cached constructor is the only state kept between calls.
 */
package com.welvivio.data.remote.dto.energy_order

import com.squareup.moshi.internal.Util
import unnamed.ComposeHashHelpers
import com.welvivio.data.remote.dto.energy_order.address.AddressDto
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.lang.reflect.Constructor

class LegalDataDtoJsonAdapter(
	moshi: Moshi
) : JsonAdapter<LegalDataDto>() {
	
	private val options: JsonReader.Options =
		
		JsonReader.Options.of(
			"legalNumber", "email", "businessName",
			"legalEntityType", "vatNumber", "companyTaxationType", "address")
	
	
	/**
	 * One non-null adapter shared by all five string fields.
	 */
	private val stringAdapter: JsonAdapter<String> =
		
		moshi.adapter(
			String::class.java, emptySet(), "legalNumber"
		)
	
	
	private val companyTaxationTypeAdapter: JsonAdapter<CompanyTaxationTypeDto?> =
		
		moshi.adapter(
			CompanyTaxationTypeDto::class.java, emptySet(), "companyTaxationType"
		)
	
	
	private val addressAdapter: JsonAdapter<AddressDto?> =
		
		moshi.adapter(
			AddressDto::class.java, emptySet(), "address"
		)
	
	
	/**
	 * Looked up on the first read that misses a string field and reused afterwards.
	 */
	@Volatile
	private var cachedConstructor: Constructor<LegalDataDto>? = null
	
	
	override fun fromJson(reader: JsonReader): LegalDataDto {
		
		
		var legalNumber: String? = null
		
		var email: String? = null
		
		var businessName: String? = null
		
		var legalEntityType: String? = null
		
		var vatNumber: String? = null
			
		var companyTaxationType: CompanyTaxationTypeDto? = null
		
		var address: AddressDto? = null
		
		// Bits 0 to 4 (values 1, 2, 4, 8, 16) stand for legalNumber through vatNumber; a set bit
		// means the empty-string default is used.
		var mask0 = -1
		
		
		reader.beginObject()
		
		while (reader.hasNext()) {
			
			
			when (reader.selectName(options)) {
				
				
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
				
				
				0 -> {
					
					// A JSON null throws instead of falling back to the empty-string default; only
					// an absent key uses the default.
					legalNumber = stringAdapter.fromJson(reader)
						?: throw Util.unexpectedNull(
							"legalNumber", "legalNumber", reader
						)
					
					mask0 = mask0 and 1.inv()
				}
				
				
				1 -> {
					
					email = stringAdapter.fromJson(reader)
						?: throw Util.unexpectedNull(
							"email", "email", reader
						)
					
					mask0 = mask0 and 2.inv()
				}
				
				
				2 -> {
					
					businessName = stringAdapter.fromJson(reader)
						?: throw Util.unexpectedNull(
							"businessName", "businessName", reader
						)
					
					mask0 = mask0 and 4.inv()
				}
				
				
				3 -> {
					
					legalEntityType = stringAdapter.fromJson(reader)
						?: throw Util.unexpectedNull(
							"legalEntityType", "legalEntityType", reader
						)
					
					mask0 = mask0 and 8.inv()
				}
				
				
				4 -> {
					
					vatNumber = stringAdapter.fromJson(reader)
						?: throw Util.unexpectedNull(
							"vatNumber", "vatNumber", reader
						)
					
					mask0 = mask0 and 16.inv()
				}
				
				
				5 -> {
					
					// No mask bit here: this parameter and address have no defaults, so an absent
					// key leaves null.
					companyTaxationType = companyTaxationTypeAdapter.fromJson(reader)
					
					
				}
				
				
				6 -> {
					
					address = addressAdapter.fromJson(reader)
					
					
				}
				
			}
		}
		
		
		reader.endObject()
		
		
		// Example: with all five strings present, -1 with bits 0 to 4 cleared is -32, so the
		// direct call runs and each !! is safe; with only legalNumber and email present mask0 is
		// -4, and the defaults constructor sets businessName, legalEntityType and vatNumber to "".
		return if (mask0 == -32) {
			
			
			LegalDataDto(
				legalNumber = legalNumber!!,
				email = email!!,
				businessName = businessName!!,
				legalEntityType = legalEntityType!!,
				vatNumber = vatNumber!!,
				companyTaxationType = companyTaxationType,
				address = address
			)
			
		}
		
		else {
			
			
			// Seven parameter types in declaration order, then the Int mask and the marker class.
			val localConstructor: Constructor<LegalDataDto> =
				
				this.cachedConstructor
					
					?: LegalDataDto::class.java.getDeclaredConstructor(
						
						String::class.java, String::class.java, String::class.java, String::class.java,
						String::class.java,
						CompanyTaxationTypeDto::class.java,
						AddressDto::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
						
					).also { this.cachedConstructor = it }
			
			// Missing strings are passed as null and replaced by the constructor according to
			// mask0; the final null fills the marker slot.
			localConstructor.newInstance(
				
				legalNumber,
				
				email,
				
				businessName,
				
				legalEntityType,
				
				vatNumber,
				
				companyTaxationType,
				
				address,
				
				mask0,
				
				null
			)
		}
	}
	
	
	override fun toJson(writer: JsonWriter, value: LegalDataDto?) {
		
		// Nullable values need a nullSafe wrapper around this adapter.
		if (value == null) {
			throw NullPointerException(
				"value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		
		writer.beginObject()
		writer.name("legalNumber")
		stringAdapter.toJson(writer, value.legalNumber)
		writer.name("email")
		stringAdapter.toJson(writer, value.email)
		writer.name("businessName")
		stringAdapter.toJson(writer, value.businessName)
		writer.name("legalEntityType")
		stringAdapter.toJson(writer, value.legalEntityType)
		writer.name("vatNumber")
		stringAdapter.toJson(writer, value.vatNumber)
		writer.name("companyTaxationType")
		companyTaxationTypeAdapter.toJson(writer, value.companyTaxationType)
		writer.name("address")
		addressAdapter.toJson(writer, value.address)
		writer.endObject()
	}
	
	
	override fun toString(): String =
		ComposeHashHelpers.buildString(34, "GeneratedJsonAdapter(LegalDataDto)", "toString(...)")
	
}

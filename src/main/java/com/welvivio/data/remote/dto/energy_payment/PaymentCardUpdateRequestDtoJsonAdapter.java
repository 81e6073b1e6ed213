/*
 * Reads and writes PaymentCardUpdateRequestDto as a one-key JSON object under "cardName". Reading
 * skips every other key and never fails on a missing or null name; either case yields a DTO with a
 * null cardName. Writing hands the name, null or not, to the String adapter under the cardName
 * key.
 */
package com.welvivio.data.remote.dto.energy_payment;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import unnamed.ComposeHashHelpers;

import kotlin.collections.EmptySet;


public final class PaymentCardUpdateRequestDtoJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options;
   public final JsonAdapter stringAdapter;

   public PaymentCardUpdateRequestDtoJsonAdapter(Moshi moshi) {
      super();
      JsonReader.Options names = JsonReader.Options.of(new String[]{"cardName"});
      this.options = names;
      this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "cardName");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // Remains null when the key is absent, which is accepted because cardName has no required
      // check.
      String cardName = null;

      while(reader.hasNext()) {
         int index = reader.selectName(this.options);
         if(index == -1) {
            reader.skipName();
            reader.skipValue();
         } else if(index == 0) {
            // A repeated cardName key overwrites the earlier value, so the last one wins.
            cardName = (String)this.stringAdapter.fromJson(reader);
         }
      }

      reader.endObject();
      return new PaymentCardUpdateRequestDto(cardName);
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      PaymentCardUpdateRequestDto dto = (PaymentCardUpdateRequestDto)value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      if(dto == null) {
         // Only a null DTO is rejected here; wrapping this adapter with nullSafe() makes it write
         // a JSON null instead.
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("cardName");
         this.stringAdapter.toJson(writer, dto.cardName);
         writer.endObject();
      }
   }

   @Override
   public final String toString() {
      String text = ComposeHashHelpers.buildString(49, "GeneratedJsonAdapter(PaymentCardUpdateRequestDto)", "toString(...)");
      return text;
   }
}

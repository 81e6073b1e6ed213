/*
 * Converts between a JSON object and a PayeeIdDto that holds one optional string, payeeId. The
 * constructor asks Moshi for a String adapter once, and both directions reuse it. Reading matches
 * keys against a prebuilt options table and skips unknown ones. Writing hands payeeId to the
 * String adapter under its key.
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


public final class PayeeIdDtoJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options;
   public final JsonAdapter stringAdapter;

   public PayeeIdDtoJsonAdapter(Moshi moshi) {
      super();
      // selectName returns index 0 for the "payeeId" key and -1 for any other key.
      JsonReader.Options names = JsonReader.Options.of(new String[]{"payeeId"});
      this.options = names;
      this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "payeeId");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // Stays null when the key is absent, so an empty object {} yields a PayeeIdDto with a null
      // payeeId rather than an error.
      String payeeId = null;

      while(reader.hasNext()) {
         int index = reader.selectName(this.options);
         if(index == -1) {
            reader.skipName();
            reader.skipValue();
         } else if(index == 0) {
            // If the key is repeated, each read overwrites the last, so the final occurrence wins.
            payeeId = (String)this.stringAdapter.fromJson(reader);
         }
      }

      reader.endObject();
      return new PayeeIdDto(payeeId);
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      PayeeIdDto dto = (PayeeIdDto)value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      if(dto == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("payeeId");
         this.stringAdapter.toJson(writer, dto.payeeId);
         writer.endObject();
      }
   }

   @Override
   public final String toString() {
      String text = ComposeHashHelpers.buildString(32, "GeneratedJsonAdapter(PayeeIdDto)", "toString(...)");
      return text;
   }
}

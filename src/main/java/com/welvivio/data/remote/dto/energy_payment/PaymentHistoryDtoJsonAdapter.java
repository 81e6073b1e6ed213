/*
 * Converts JSON objects to and from PaymentHistoryDto. id, state, amount and createdOn are
 * required and must not be null, while isAutoPayment may be absent or null. Explicit nulls are
 * rejected as each value arrives, and absent keys after the object closes; only then is the
 * constructor called. Writing passes all five values to their adapters in a fixed order.
 */
package com.welvivio.data.remote.dto.energy_payment;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ComposeHashHelpers;

import kotlin.collections.EmptySet;


public final class PaymentHistoryDtoJsonAdapter extends JsonAdapter {
   public final JsonAdapter doubleAdapter;
   public final JsonAdapter nullableBooleanAdapter;
   public final JsonReader.Options options;
   public final JsonAdapter stringAdapter;

   public PaymentHistoryDtoJsonAdapter(Moshi moshi) {
      super();
      JsonReader.Options names = JsonReader.Options.of(new String[]{"id", "state", "amount", "createdOn", "isAutoPayment"});
      this.options = names;
      EmptySet annotations = EmptySet.INSTANCE;
      // One String adapter serves id, state and createdOn, since all three share the same type and
      // the same null checks.
      this.stringAdapter = moshi.adapter(String.class, annotations, "id");
      this.doubleAdapter = moshi.adapter(Double.TYPE, annotations, "amount");
      this.nullableBooleanAdapter = moshi.adapter(Boolean.class, annotations, "isAutoPayment");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      Double amount = null;
      String id = null;
      String state = null;
      String createdOn = null;
      Boolean isAutoPayment = null;

      // The nested if/else chain dispatches on the options index just as a switch would. -1 skips
      // an unknown key and its value, and 0 to 4 map to id, state, amount, createdOn and
      // isAutoPayment in the table's order.
      while(reader.hasNext()) {
         int index = reader.selectName(this.options);
         if(index == -1) {
            reader.skipName();
            reader.skipValue();
         } else if(index != 0) {
            if(index != 1) {
               if(index != 2) {
                  if(index != 3) {
                     if(index == 4) {
                        isAutoPayment = (Boolean)this.nullableBooleanAdapter.fromJson(reader);
                     }
                  } else {
                     createdOn = (String)this.stringAdapter.fromJson(reader);
                     if(createdOn == null) {
                        // For example, a createdOn key with a null value fails here as an
                        // unexpected null, while an object without the createdOn key gets through
                        // the loop and fails below as a missing property.
                        throw Util.unexpectedNull("createdOn", "createdOn", reader);
                     }
                  }
               } else {
                  amount = (Double)this.doubleAdapter.fromJson(reader);
                  if(amount == null) {
                     throw Util.unexpectedNull("amount", "amount", reader);
                  }
               }
            } else {
               state = (String)this.stringAdapter.fromJson(reader);
               if(state == null) {
                  throw Util.unexpectedNull("state", "state", reader);
               }
            }
         } else {
            id = (String)this.stringAdapter.fromJson(reader);
            if(id == null) {
               throw Util.unexpectedNull("id", "id", reader);
            }
         }
      }

      reader.endObject();
      // The checks run in this order, so when several required keys are missing, only the first of
      // them is reported.
      if(id == null) {
         throw Util.missingProperty("id", "id", reader);
      }

      if(state == null) {
         throw Util.missingProperty("state", "state", reader);
      }

      if(amount == null) {
         throw Util.missingProperty("amount", "amount", reader);
      }

      // Unboxing here cannot throw, because the check just above has already rejected a null
      // amount.
      double amountValue = amount.doubleValue();
      if(createdOn == null) {
         throw Util.missingProperty("createdOn", "createdOn", reader);
      }

      PaymentHistoryDto dto = new PaymentHistoryDto(id, state, amountValue, createdOn, isAutoPayment);
      return dto;
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      PaymentHistoryDto dto = (PaymentHistoryDto)value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      if(dto == null) {
         // Only a null DTO is rejected; to write one, the adapter must be wrapped with nullSafe().
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("id");
         this.stringAdapter.toJson(writer, dto.id);
         writer.name("state");
         this.stringAdapter.toJson(writer, dto.state);
         writer.name("amount");
         Double amount = Double.valueOf(dto.amount);
         this.doubleAdapter.toJson(writer, amount);
         writer.name("createdOn");
         this.stringAdapter.toJson(writer, dto.createdOn);
         writer.name("isAutoPayment");
         Boolean isAutoPayment = dto.isAutoPayment;
         this.nullableBooleanAdapter.toJson(writer, isAutoPayment);
         writer.endObject();
      }
   }

   @Override
   public final String toString() {
      String text = ComposeHashHelpers.buildString(39, "GeneratedJsonAdapter(PaymentHistoryDto)", "toString(...)");
      return text;
   }
}

/*
 * Converts JSON objects to and from PaymentDto. Reading loops over the keys and stores each known
 * value in a local; type and amount must be present and non-null, and the other five fields may be
 * absent or null. Once the object closes, the checks for absent required keys run and the
 * constructor is called. Writing passes the seven values to their adapters in constructor order.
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


public final class PaymentDtoJsonAdapter extends JsonAdapter {
   /**
    * The nullable and non-null String adapters come from the same request; they differ only in the
    * null checks that follow the reads of type and amount.
    */
   public final JsonAdapter doubleAdapter;
   public final JsonAdapter nullableBooleanAdapter;
   public final JsonAdapter nullableIntAdapter;
   public final JsonAdapter nullableStringAdapter;
   public final JsonReader.Options options;
   public final JsonAdapter stringAdapter;

   public PaymentDtoJsonAdapter(Moshi moshi) {
      super();
      JsonReader.Options names = JsonReader.Options.of(new String[]{"invoiceId", "feeId", "type", "amount", "date", "dueDate", "isOverdue"});
      this.options = names;
      EmptySet annotations = EmptySet.INSTANCE;
      this.nullableIntAdapter = moshi.adapter(Integer.class, annotations, "invoiceId");
      this.nullableStringAdapter = moshi.adapter(String.class, annotations, "feeId");
      this.stringAdapter = moshi.adapter(String.class, annotations, "type");
      // Requested for the primitive double type. The value still arrives boxed as a Double and is
      // unboxed only after both required checks have passed.
      this.doubleAdapter = moshi.adapter(Double.TYPE, annotations, "amount");
      this.nullableBooleanAdapter = moshi.adapter(Boolean.class, annotations, "isOverdue");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // Each local starts null to mark its key as not yet seen, and a key that appears twice keeps
      // its last value.
      Double amount = null;
      Integer invoiceId = null;
      String feeId = null;
      String type = null;
      String date = null;
      String dueDate = null;
      Boolean isOverdue = null;

      while(reader.hasNext()) {
         int index = reader.selectName(this.options);
         switch(index) {
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            invoiceId = (Integer)this.nullableIntAdapter.fromJson(reader);
            break;
         case 1:
            feeId = (String)this.nullableStringAdapter.fromJson(reader);
            break;
         case 2:
            type = (String)this.stringAdapter.fromJson(reader);
            // A type that is present but null fails here as an unexpected null. An absent type is
            // caught only after endObject, as a missing property, so the two cases give different
            // messages.
            if(type == null) {
               throw Util.unexpectedNull("type", "type", reader);
            }
            break;
         case 3:
            amount = (Double)this.doubleAdapter.fromJson(reader);
            if(amount == null) {
               throw Util.unexpectedNull("amount", "amount", reader);
            }
            break;
         case 4:
            date = (String)this.nullableStringAdapter.fromJson(reader);
            break;
         case 5:
            dueDate = (String)this.nullableStringAdapter.fromJson(reader);
            break;
         case 6:
            // As the last case this needs no break, and no index beyond 6 can come back, because
            // the options table has seven names.
            isOverdue = (Boolean)this.nullableBooleanAdapter.fromJson(reader);
         }
      }

      reader.endObject();
      if(type == null) {
         throw Util.missingProperty("type", "type", reader);
      }

      if(amount == null) {
         throw Util.missingProperty("amount", "amount", reader);
      }

      double amountValue = amount.doubleValue();
      PaymentDto dto = new PaymentDto(invoiceId, feeId, type, amountValue, date, dueDate, isOverdue);
      return dto;
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      PaymentDto dto = (PaymentDto)value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      if(dto == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("invoiceId");
         this.nullableIntAdapter.toJson(writer, dto.invoiceId);
         writer.name("feeId");
         this.nullableStringAdapter.toJson(writer, dto.feeId);
         writer.name("type");
         this.stringAdapter.toJson(writer, dto.type);
         writer.name("amount");
         // The primitive amount is boxed so that the generic adapter can write it.
         Double amount = Double.valueOf(dto.amount);
         this.doubleAdapter.toJson(writer, amount);
         writer.name("date");
         this.nullableStringAdapter.toJson(writer, dto.date);
         writer.name("dueDate");
         this.nullableStringAdapter.toJson(writer, dto.dueDate);
         writer.name("isOverdue");
         Boolean isOverdue = dto.isOverdue;
         this.nullableBooleanAdapter.toJson(writer, isOverdue);
         writer.endObject();
      }
   }

   @Override
   public final String toString() {
      String text = ComposeHashHelpers.buildString(32, "GeneratedJsonAdapter(PaymentDto)", "toString(...)");
      return text;
   }
}

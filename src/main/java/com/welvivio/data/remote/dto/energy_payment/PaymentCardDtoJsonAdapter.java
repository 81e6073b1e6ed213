/*
 * Converts JSON objects to and from PaymentCardDto. Reading stores each known key in a local and
 * fails at once on an explicit null for id, paymentSystem or isActiveAutoPayment; cardMask, name
 * and imageUrl stay optional. If imageUrl was read, the DTO comes from its plain six-argument
 * constructor. Otherwise a synthetic constructor that also takes a bitmask and a marker is found
 * by reflection, cached in constructorRef and called, so the DTO can supply its own value for the
 * missing parameter. Writing passes all six values to their adapters in a fixed order.
 */
package com.welvivio.data.remote.dto.energy_payment;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ComposeHashHelpers;

import kotlin.collections.EmptySet;


public final class PaymentCardDtoJsonAdapter extends JsonAdapter {
   /**
    * Starts null and is set by the first read that lacks imageUrl. Being volatile, a lookup done
    * on one thread is visible to the others; two threads that race only repeat the lookup.
    */
   public volatile Constructor constructorRef;
   public final JsonReader.Options options;
   public final JsonAdapter paymentSystemAdapter;
   public final JsonAdapter intAdapter;
   public final JsonAdapter stringAdapter;
   public final JsonAdapter booleanAdapter;

   public PaymentCardDtoJsonAdapter(Moshi moshi) {
      super();
      JsonReader.Options names = JsonReader.Options.of(new String[]{"id", "cardMask", "name", "paymentSystem", "imageUrl", "isActiveAutoPayment"});
      this.options = names;
      Class intType = Integer.TYPE;
      EmptySet annotations = EmptySet.INSTANCE;
      this.intAdapter = moshi.adapter(intType, annotations, "id");
      // cardMask, name and imageUrl share this one String adapter, while paymentSystem gets its
      // own field even though it is fetched for the same type.
      this.stringAdapter = moshi.adapter(String.class, annotations, "cardMask");
      this.paymentSystemAdapter = moshi.adapter(String.class, annotations, "paymentSystem");
      this.booleanAdapter = moshi.adapter(Boolean.TYPE, annotations, "isActiveAutoPayment");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      try {
         Intrinsics.checkNotNullParameter(reader, "reader");
         reader.beginObject();
         // Bitmask of constructor parameters that still need their default. All bits start set,
         // and bit 4 (value 16, the fifth parameter, imageUrl) is the only one ever cleared, so
         // after the loop the mask is either -1 or -17.
         int mask = -1;
         Integer id = null;
         Boolean isActiveAutoPayment = null;
         String cardMask = null;
         String name = null;
         String paymentSystem = null;
         String imageUrl = null;

         while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               id = (Integer)this.intAdapter.fromJson(reader);
               if(id == null) {
                  // An explicit JSON null for a required field fails here with a JsonDataException
                  // naming the field and the reader path, rather than being treated as absent.
                  throw Util.unexpectedNull("id", "id", reader);
               }
               break;
            case 1:
               cardMask = (String)this.stringAdapter.fromJson(reader);
               break;
            case 2:
               name = (String)this.stringAdapter.fromJson(reader);
               break;
            case 3:
               paymentSystem = (String)this.paymentSystemAdapter.fromJson(reader);
               if(paymentSystem == null) {
                  throw Util.unexpectedNull("paymentSystem", "paymentSystem", reader);
               }
               break;
            case 4:
               imageUrl = (String)this.stringAdapter.fromJson(reader);
               var_mask:
               mask &= -17;
               break;
            case 5:
               isActiveAutoPayment = (Boolean)this.booleanAdapter.fromJson(reader);
               if(isActiveAutoPayment == null) {
                  throw Util.unexpectedNull("isActiveAutoPayment", "isActiveAutoPayment", reader);
               }
               break;
            default:
               break;
            }
         }

         reader.endObject();
         PaymentCardDto dto;
         // -17: imageUrl was read, so no parameter needs its default value
         if(mask == -17) {
            // Absent required keys are only detected here, after the whole object has been read,
            // and are reported as missing properties.
            if(id == null) {
               throw Util.missingProperty("id", "id", reader);
            }

            int idValue = id.intValue();
            if(paymentSystem == null) {
               throw Util.missingProperty("paymentSystem", "paymentSystem", reader);
            }

            if(isActiveAutoPayment == null) {
               throw Util.missingProperty("isActiveAutoPayment", "isActiveAutoPayment", reader);
            }

            boolean activeValue = isActiveAutoPayment.booleanValue();
            dto = new PaymentCardDto(idValue, cardMask, name, paymentSystem, imageUrl, activeValue);
         } else {
            Constructor constructor = this.constructorRef;
            if(constructor == null) {
               Class dtoClass = PaymentCardDto.class;
               // These types must match the synthetic constructor exactly: the six declared
               // parameter types, then an int for the mask, then the marker type last. Any
               // mismatch makes getDeclaredConstructor throw NoSuchMethodException.
               Class[] parameterTypes = new Class[]{Integer.TYPE, String.class, String.class, String.class, String.class, Boolean.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER};
               constructor = dtoClass.getDeclaredConstructor(parameterTypes);
               this.constructorRef = constructor;
               Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
            }

            Object[] arguments = new Object[8];
            if(id == null) {
               throw Util.missingProperty("id", "id", reader);
            }

            arguments[0] = Integer.valueOf(id.intValue());
            arguments[1] = cardMask;
            arguments[2] = name;
            if(paymentSystem == null) {
               throw Util.missingProperty("paymentSystem", "paymentSystem", reader);
            }

            arguments[3] = paymentSystem;
            arguments[4] = imageUrl;
            if(isActiveAutoPayment == null) {
               throw Util.missingProperty("isActiveAutoPayment", "isActiveAutoPayment", reader);
            }

            arguments[5] = Boolean.valueOf(isActiveAutoPayment.booleanValue());
            // With no imageUrl key, slot 6 holds -1 and slot 4 holds null, and the marker slot
            // gets null. The synthetic constructor reads the mask to decide which parameters take
            // their declared defaults.
            arguments[6] = Integer.valueOf(mask);
            arguments[7] = null;
            Object instance = constructor.newInstance(arguments);
            Intrinsics.checkNotNullExpressionValue(instance, "newInstance(...)");
            dto = (PaymentCardDto)instance;
         }

         return dto;
      } catch (Throwable thrown) {
         // Every throwable, checked reflection exceptions included, is rethrown unchanged, so they
         // escape even though the method declares only IOException.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      PaymentCardDto dto = (PaymentCardDto)value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      if(dto == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("id");
         Integer id = dto.id;
         // Each value goes to its adapter in this order whether or not it is null; whether a null
         // pair appears in the output depends on the writer's serializeNulls setting.
         this.intAdapter.toJson(writer, id);
         writer.name("cardMask");
         this.stringAdapter.toJson(writer, dto.cardMask);
         writer.name("name");
         this.stringAdapter.toJson(writer, dto.name);
         writer.name("paymentSystem");
         this.paymentSystemAdapter.toJson(writer, dto.paymentSystem);
         writer.name("imageUrl");
         this.stringAdapter.toJson(writer, dto.imageUrl);
         writer.name("isActiveAutoPayment");
         Boolean isActiveAutoPayment = dto.isActiveAutoPayment;
         this.booleanAdapter.toJson(writer, isActiveAutoPayment);
         writer.endObject();
      }
   }

   @Override
   public final String toString() {
      String text = ComposeHashHelpers.buildString(36, "GeneratedJsonAdapter(PaymentCardDto)", "toString(...)");
      return text;
   }

   // Rethrows any throwable, checked ones included, without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}

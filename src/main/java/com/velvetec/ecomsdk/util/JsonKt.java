/*
 * Holds one shared kotlinx.serialization Json instance that skips unknown keys, writes defaults
 * and explicit nulls, and coerces invalid input values to defaults. The static initializer runs
 * configureJson on a builder seeded from Json.Default and checks its array-polymorphism and
 * pretty-print settings. A conflict throws IllegalArgumentException, which fails class
 * initialization. getJson then hands the same instance to every caller.
 */
package com.velvetec.ecomsdk.util;

import kotlin.Unit;

import kotlinx.serialization.json.ClassDiscriminatorMode;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonConfiguration;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class JsonKt {
   /**
    * Assigned once in the static initializer, so all encoding and decoding through getJson shares
    * the same flags.
    */
   private static final Json json;

   public JsonKt() {
   }

   public static final Json getJson() {
      return json;
   }

   /**
    * Sets four builder flags to true. It runs only from the static initializer, before the
    * checks below read the builder.
    */
   public static final Unit configureJson(JsonBuilder $this$Json) {
      // With coercion on, a JSON null for a non-nullable property that has a default, or an
      // unknown enum value, decodes to that default instead of failing.
      $this$Json.setCoerceInputValues(true);
      $this$Json.setExplicitNulls(true);
      $this$Json.setEncodeDefaults(true);
      $this$Json.setIgnoreUnknownKeys(true);
      return Unit.INSTANCE;
   }

   static {
      // Builds the shared Json instance and validates its configuration the same way the Json { } builder does.
      boolean onlyWhitespace = true;
      Function1<JsonBuilder, Unit> configure = JsonKt::configureJson;
      Json.Default from = Json.Default;
      JsonBuilder builder = new JsonBuilder(from);
      configure.invoke(builder);
      // configureJson leaves array polymorphism, the discriminator and its mode alone, so these
      // checks run on the values inherited from Json.Default.
      if (builder.getUseArrayPolymorphism()) {
         if (!Intrinsics.areEqual(builder.getClassDiscriminator(), "type")) {
            throw new IllegalArgumentException("Class discriminator should not be specified when array polymorphism is specified");
         }
         if (builder.getClassDiscriminatorMode() != ClassDiscriminatorMode.POLYMORPHIC) {
            throw new IllegalArgumentException("useArrayPolymorphism option can only be used if classDiscriminatorMode in a default POLYMORPHIC state.");
         }
      }
      boolean prettyPrint = builder.getPrettyPrint();
      String indent = builder.getPrettyPrintIndent();
      if (!prettyPrint) {
         if (!Intrinsics.areEqual(indent, "    ")) {
            throw new IllegalArgumentException("Indent should not be specified when default printing mode is used");
         }
      } else if (!Intrinsics.areEqual(indent, "    ")) {
         // Stops at the first character other than space, tab, CR or LF; for example an indent of
         // two tabs passes, while " x" stops at index 1 and throws with " x" appended to the
         // message.
         for (int index = 0; index < indent.length(); index++) {
            char symbol = indent.charAt(index);
            if (symbol != ' ' && symbol != '\t' && symbol != '\r' && symbol != '\n') {
               onlyWhitespace = false;
               break;
            }
         }
         if (!onlyWhitespace) {
            throw new IllegalArgumentException("Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had "
                    .concat(indent));
         }
      }
      JsonConfiguration configuration = new JsonConfiguration(builder.getEncodeDefaults(), builder.getIgnoreUnknownKeys(), builder.isLenient(), builder.getAllowStructuredMapKeys(), builder.getPrettyPrint(),
              builder.getExplicitNulls(), builder.getPrettyPrintIndent(), builder.getCoerceInputValues(), builder.getUseArrayPolymorphism(), builder.getClassDiscriminator(), builder.getAllowSpecialFloatingPointValues(),
              builder.getUseAlternativeNames(), builder.getNamingStrategy(), builder.getDecodeEnumsCaseInsensitive(), builder.getAllowTrailingComma(), builder.getClassDiscriminatorMode());
      // Json(from, configure) runs configureJson again on its own builder from Json.Default, so
      // the stored instance carries the same four flags checked above.
      json = kotlinx.serialization.json.JsonKt.Json(from, configure);
   }
}

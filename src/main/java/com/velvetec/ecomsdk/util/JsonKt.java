package com.velvetec.ecomsdk.util;

import kotlin.Unit;

import kotlinx.serialization.json.ClassDiscriminatorMode;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonConfiguration;
import kotlinx.serialization.json.JsonImpl;

import oa.y0_2;

public final class JsonKt {
   private static final Json json;

   public JsonKt() {
   }

   public static final Json getJson() {
      return json;
   }

   /**
    * Sets four builder flags to true. It runs only from the static initializer through
    * SwitchFunction(1), before the checks below read the builder.
    */
   public static final Unit configureJson(JsonBuilder $this$Json) {
      $this$Json.g = true;
      $this$Json.b = true;
      $this$Json.a = true;
      $this$Json.c = true;
      return Unit.INSTANCE;
   }

   static {
      // Builds the shared Json instance and validates its configuration the same way the Json { } builder does.
      boolean onlyWhitespace = true;
      // Index 1 makes SwitchFunction call configureJson on the builder.
      SwitchFunction configure = new SwitchFunction(1);
      Json.Default from = Json.Default;
      JsonBuilder builder = new JsonBuilder(from);
      configure.invoke(builder);
      // Any IllegalArgumentException thrown here fails class initialization: the first access gets
      // ExceptionInInitializerError and later ones NoClassDefFoundError.
      if (builder.useArrayPolymorphism) {
         if (!y0_2.c(builder.classDiscriminator, "type")) {
            throw new IllegalArgumentException("Class discriminator should not be specified when array polymorphism is specified");
         }
         if (builder.classDiscriminatorMode != ClassDiscriminatorMode.POLYMORPHIC) {
            throw new IllegalArgumentException("useArrayPolymorphism option can only be used if classDiscriminatorMode in a default POLYMORPHIC state.");
         }
      }
      boolean prettyPrint = builder.prettyPrint;
      String indent = builder.prettyPrintIndent;
      if (!prettyPrint) {
         if (!y0_2.c(indent, "    ")) {
            throw new IllegalArgumentException("Indent should not be specified when default printing mode is used");
         }
      } else if (!y0_2.c(indent, "    ")) {
         // An empty indent passes because the loop never runs. For example, "\t\n" passes and "--"
         // fails at its first character.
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
      // The order of the arguments must match the JsonConfiguration constructor, because swapped
      // booleans would still compile.
      JsonConfiguration configuration = new JsonConfiguration(builder.a, builder.c, builder.d, builder.o, builder.prettyPrint,
              builder.b, builder.prettyPrintIndent, builder.g, builder.useArrayPolymorphism, builder.classDiscriminator, builder.n,
              builder.j, builder.k, builder.l, builder.m, builder.classDiscriminatorMode);
      json = new JsonImpl(configuration, builder.q);
   }
}

/*
 * One Function1 class stands in for several unrelated lambdas, picked by the index fixed at
 * construction: ExtentionsKt.configureNavigation, JsonKt.configureJson, a no-op, a descriptor body
 * for the five JSON element names, and a map-entry formatter. The argument is cast to the type
 * each body expects, so passing the wrong object for an index throws ClassCastException.
 */
package com.velvetec.ecomsdk.util;

import androidx.navigation.v0_2;

import com.velvetec.ecomsdk.ui.components.SingletonProvider;

import java.util.Map;

import je.k_2;
import je.l_2;
import je.m_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.json.JsonBuilder;

// Shared function object; the index chooses which body runs.
public final class SwitchFunction implements Function1 {
   /**
    * Set once; values 0 to 3 pick their own body and any other value falls through to the
    * map-entry formatter.
    */
   public final int switchingField;

   public SwitchFunction(int switchingField) {
      this.switchingField = switchingField;
   }

   @Override
   public final Object invoke(Object obj) {
      switch (switchingField) {
         case 0:
            return ExtentionsKt.configureNavigation((v0_2) obj);
         case 1:
            return JsonKt.configureJson((JsonBuilder) obj);
         case 2:
            // Ignores its argument and only returns Unit.
            return Unit.INSTANCE;
         case 3:
            ClassSerialDescriptorBuilder descriptorBuilder = (ClassSerialDescriptorBuilder) obj;
            l_2 instance = l_2.a;
            SingletonProvider primitiveProvider = new SingletonProvider(1);
            // Each of the five names is paired with its own SingletonProvider, numbered 1 to 5 in
            // the same order the names are passed.
            ClassSerialDescriptorBuilder.a(descriptorBuilder, "JsonPrimitive", new m_2(primitiveProvider));
            SingletonProvider nullProvider = new SingletonProvider(2);
            ClassSerialDescriptorBuilder.a(descriptorBuilder, "JsonNull", new m_2(nullProvider));
            SingletonProvider literalProvider = new SingletonProvider(3);
            ClassSerialDescriptorBuilder.a(descriptorBuilder, "JsonLiteral", new m_2(literalProvider));
            SingletonProvider objectProvider = new SingletonProvider(4);
            ClassSerialDescriptorBuilder.a(descriptorBuilder, "JsonObject", new m_2(objectProvider));
            SingletonProvider arrayProvider = new SingletonProvider(5);
            ClassSerialDescriptorBuilder.a(descriptorBuilder, "JsonArray", new m_2(arrayProvider));
            return Unit.INSTANCE;
         default:
            Map.Entry entry = (Map.Entry) obj;
            String key = (String) entry.getKey();
            k_2 value = (k_2) entry.getValue();
            StringBuilder builder = new StringBuilder();
            // Example: an entry with key id writes what l_2.a produces for id, then a colon, then
            // the value's toString.
            kotlinx.serialization.json.internal.l_2.a(builder, key);
            builder.append(':');
            builder.append(value);
            return builder.toString();
      }
   }
}

/*
 * Property delegate that reads and writes a value in a SavedStateHandle under the property's name,
 * falling back to defValue.
 */
package com.velvetec.ecomsdk.util;

import androidx.lifecycle.SavedStateHandle;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class SavedStateHandler<T> implements ReadWriteProperty<Object, T> {
   public static final int $stable = 8;
   private final SavedStateHandle savedStateHandle;
   private final T defValue;

   public SavedStateHandler(SavedStateHandle savedStateHandle, T defValue) {
      this.savedStateHandle = savedStateHandle;
      this.defValue = defValue;
   }

   @Override
   public T getValue(Object thisRef, KProperty<?> property) {
      Object stored = this.savedStateHandle.get(property.getName());
      // A missing key and a stored null both read as defValue; the cast is unchecked, so a wrongly
      // typed stored value fails only where the caller uses it.
      return stored == null ? this.defValue : (T) stored;
   }

   public void setValue(Object thisRef, KProperty<?> property, T value) {
      this.savedStateHandle.set(property.getName(), value);
   }
}

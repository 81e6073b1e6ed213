/*
 * Writes a bean as one JSON object on the context's generator, one key per property in array
 * order, reading each value through its getter or else its field and handing non-null values to
 * the context with their type id.
 */
package app.serial;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.io.SerializedString;
import com.fasterxml.jackson.jr.ob.JSONObjectException;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class BeanSerializer {

    public final BeanProperty[] properties;

    public BeanSerializer(BeanProperty[] properties) {
        this.properties = properties;
    }

    public final void writeBeanFields(SerializationContext context, Object bean) {
        try {
            JsonGenerator generator = context.generator;
            generator.writeStartObject();
            BeanProperty[] propertiesToWrite = properties;
            int propertiesCount = propertiesToWrite.length;

            for (int idx = 0; idx < propertiesCount; idx++) {
                SerializedString key = propertiesToWrite[idx].name;
                Method getter = propertiesToWrite[idx].getter;
                Field field = propertiesToWrite[idx].field;
                Object value;
                try {
                    // The getter wins when both exist; the field is read only when there is no
                    // getter, and BeanProperty guarantees the field is then non-null.
                    if (getter == null) {
                        value = field.get(bean);
                    } else {
                        value = getter.invoke(bean, new Object[0]);
                    }
                } catch (Exception e) {
                    Class<?> propertyType = getter == null ? field.getDeclaringClass() : getter.getDeclaringClass();
                    String baseId = propertyType.getName();
                    String id = getter != null ? String.format("method %s.%s()", baseId, getter.getName())
                            : String.format("field %s.%s", baseId, field.getName());
                    String message = String.format("Failed to access property '%s' (using %s); exception (%s): %s",
                            propertiesToWrite[idx].name,
                            e.getClass().getName(),
                            id,
                            e.getMessage()
                    );
                    throw new JSONObjectException(message, e);
                }
                if (value == null) {
                    // Nulls are written as JSON null, but with skipNulls set the property is left
                    // out entirely, key included.
                    if (!context.skipNulls) {
                        generator.writeFieldName(key);
                        generator.writeNull();
                    }
                    continue;
                }

                int valueTypeId = propertiesToWrite[idx].typeId;
                // A type id of 0 is resolved from each value's runtime class, so one property can
                // be written under different ids, e.g. for a String in one bean and an Integer in
                // another.
                if (valueTypeId == 0) {
                    Class<?> propertyType = value.getClass();
                    valueTypeId = context.registry.typeIdFor(propertyType);
                }
                generator.writeFieldName(key);
                context.writeValue(valueTypeId, value);
            }
            generator.writeEndObject();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. IOException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so the original throwable escapes unchanged.
        throw (T) thrown;
    }
}

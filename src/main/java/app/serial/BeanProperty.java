/*
 * Holds one property to serialize: a type id, its name wrapped once in a Jackson SerializedString,
 * and the field and getter used to read it; the constructor rejects having neither.
 */
package app.serial;

import com.fasterxml.jackson.core.io.SerializedString;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class BeanProperty {

    public final int typeId;
    public final SerializedString name;
    public final Field field;
    public final Method getter;

    public BeanProperty(int typeId, String unquotedName, Field field, Method getter) {
        this.typeId = typeId;
        this.name = new SerializedString(unquotedName);
        if (getter == null && field == null) {
            throw new IllegalArgumentException("Missing getter and field");
        }
        this.field = field;
        this.getter = getter;
    }
}

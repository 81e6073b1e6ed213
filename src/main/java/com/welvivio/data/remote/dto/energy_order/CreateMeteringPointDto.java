/*
 * An immutable wrapper for a single required name, whose equality and hash come straight from that
 * string.
 */
package com.welvivio.data.remote.dto.energy_order;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class CreateMeteringPointDto {
    public final String name;

    public CreateMeteringPointDto(String name) {
        // Throws at construction for a null name, which lets hashCode dereference the name without
        // a check.
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("CreateMeteringPointDto(name=").append(this.name).append(')');
        return builder.toString();
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CreateMeteringPointDto) {
                CreateMeteringPointDto dto = (CreateMeteringPointDto)other;
                if (Intrinsics.areEqual(this.name, dto.name)) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        return this.name.hashCode();
    }
}

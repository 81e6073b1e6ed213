/*
 * Immutable value holder for one document record: an integer id, four strings and two flags.
 * Equality, hashing and the text form all cover the same seven fields in declaration order. Two
 * instances with matching values are therefore interchangeable as map keys or set members.
 */
package com.welvivio.data.remote.dto.energy_order.documents;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

/**
 * Moshi's annotation processor pairs this class with DocumentInfoDtoJsonAdapter, which rejects a
 * null or absent value for each of the seven fields before calling the constructor.
 */
@JsonClass(generateAdapter = true)
public final class DocumentInfoDto {

    public final int id;

    public final String name;

    public final String type;

    public final String userSignatureFileName;

    public final String url;

    public final boolean isSigned;

    public final boolean isSignatureRequired;

    public DocumentInfoDto(
        int id,
        String name,
        String type,
        String userSignatureFileName,
        String url,
        boolean isSigned,
        boolean isSignatureRequired
    ) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.userSignatureFileName = userSignatureFileName;
        this.url = url;
        this.isSigned = isSigned;
        this.isSignatureRequired = isSignatureRequired;
    }

    /**
     * Primitives are compared with != and strings with Intrinsics.areEqual, which treats two nulls
     * as equal; the first mismatch returns false.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DocumentInfoDto)) {
            return false;
        }
        DocumentInfoDto other = (DocumentInfoDto)object;
        if (this.id != other.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, other.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userSignatureFileName, other.userSignatureFileName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, other.url)) {
            return false;
        }
        if (this.isSigned != other.isSigned) {
            return false;
        }
        if (this.isSignatureRequired != other.isSignatureRequired) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field's hash, so id is
        // scaled by the highest power; Boolean.hashCode gives 1231 for true and 1237 for false,
        // and the strings are dereferenced directly because decoded instances always carry them.
        int result = Integer.hashCode(id);
        result = name.hashCode() + (result * 31);
        result = type.hashCode() + (result * 31);
        result = userSignatureFileName.hashCode() + (result * 31);
        result = url.hashCode() + (result * 31);
        result = Boolean.hashCode(isSigned) + (result * 31);
        result = Boolean.hashCode(isSignatureRequired) + (result * 31);
        return result;
    }

    @Override
    public final String toString() {
        return "DocumentInfoDto(id=" + id + ", name=" + name + ", type=" + type + ", userSignatureFileName=" + userSignatureFileName + ", url=" + url + ", isSigned=" + isSigned + ", isSignatureRequired=" + isSignatureRequired + ')';
    }
}

/*
 * Event marking a finished upload of the named file; the name must be non-null and alone drives
 * equality, hash and text.
 */
package app.documents.state;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ComposeHashHelpers;

public final class SuccessState extends DocumentsEvent {
    public final String uploadedFileName;

    public SuccessState(String uploadedFileName) {
        super();
        // The null check runs after super(), so the DocumentsEvent part is built before a null
        // name throws.
        Intrinsics.checkNotNullParameter(uploadedFileName, "uploadedFileName");
        this.uploadedFileName = uploadedFileName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessState)) {
            return false;
        }
        SuccessState successState = (SuccessState) obj;
        if (!Intrinsics.areEqual(this.uploadedFileName, successState.uploadedFileName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Needs no null guard because the constructor rejects a null name.
        return this.uploadedFileName.hashCode();
    }

    @Override
    public final String toString() {
        // The text starts with Success(uploadedFileName=, not with the class name.
        return ComposeHashHelpers.appendTwoStringsToString(new StringBuilder("Success(uploadedFileName="), this.uploadedFileName, ")");
    }
}

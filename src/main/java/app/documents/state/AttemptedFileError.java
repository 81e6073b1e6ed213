/*
 * File error for an attempted file name; a null name throws, but only after the base constructor
 * has stored it.
 */
package app.documents.state;

import kotlin.jvm.internal.Intrinsics;

public final class AttemptedFileError extends FileErrorState {
    public AttemptedFileError(String attemptedFileName) {
        super(attemptedFileName);
        Intrinsics.checkNotNullParameter(attemptedFileName, "attemptedFileName");
    }
}

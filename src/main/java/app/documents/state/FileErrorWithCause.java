/*
 * File error that also keeps the Throwable behind it; the name is null-checked after super() has
 * run, while the cause may be null.
 */
package app.documents.state;

import kotlin.jvm.internal.Intrinsics;

public final class FileErrorWithCause extends FileErrorState {
    public final Throwable throwable;

    public FileErrorWithCause(String attemptedFileName, Throwable th) {
        super(attemptedFileName);
        Intrinsics.checkNotNullParameter(attemptedFileName, "attemptedFileName");
        this.throwable = th;
    }
}

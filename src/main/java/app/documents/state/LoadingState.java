/*
 * Progress event whose only state is an int progress, with no range check; equality and hash
 * depend on progress alone, so two LoadingState values with the same progress are equal.
 */
package app.documents.state;

import unnamed.ComposeHashHelpers;

public final class LoadingState extends DocumentsEvent {
    public final int progress;

    public LoadingState(int progress) {
        this.progress = progress;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadingState)) {
            return false;
        }
        LoadingState loadingState = (LoadingState) obj;
        if (this.progress != loadingState.progress) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.progress);
    }

    @Override
    public final String toString() {
        // The text starts with Loading(progress=, not with the class name.
        return ComposeHashHelpers.appendIntStringToString(new StringBuilder("Loading(progress="), this.progress, ")");
    }
}

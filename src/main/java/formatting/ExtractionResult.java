/*
 * Immutable value that holds one extraction outcome: formatted text, the extracted string, an int
 * affinity, a completeness flag and a tail placeholder. The constructor rejects a null
 * extractedValue or tailPlaceholder, while formattedText may be null. equals compares all five
 * fields, and hashCode folds in the same five fields in the same order with multiplier 31, so
 * equal results hash alike.
 */
package formatting;

import text.FormattedText;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ComposeHashHelpers;

public final class ExtractionResult {
    public final FormattedText formattedText;
    public final String extractedValue;
    public final int affinity;
    public final boolean complete;
    public final String tailPlaceholder;

    public ExtractionResult(FormattedText formattedText, String extractedValue, int affinity, boolean complete, String tailPlaceholder) {
        // Kotlin's checkNotNullParameter throws a NullPointerException naming the parameter when
        // it is null.
        Intrinsics.checkNotNullParameter(extractedValue, "extractedValue");
        Intrinsics.checkNotNullParameter(tailPlaceholder, "tailPlaceholder");
        this.formattedText = formattedText;
        this.extractedValue = extractedValue;
        this.affinity = affinity;
        this.complete = complete;
        this.tailPlaceholder = tailPlaceholder;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ExtractionResult)) return false;

        ExtractionResult other = (ExtractionResult) o;

        if (!Intrinsics.areEqual(formattedText, other.formattedText)) return false;
        if (!Intrinsics.areEqual(extractedValue, other.extractedValue)) return false;
        // Affinity and complete are primitives, so they are compared directly instead of through
        // areEqual.
        if (affinity != other.affinity) return false;
        if (complete != other.complete) return false;
        if (!Intrinsics.areEqual(tailPlaceholder, other.tailPlaceholder)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A null formattedText hashes as 0, matching equals, which accepts null.
        int result = (formattedText == null ? 0 : formattedText.hashCode()) * 31;
        result = ComposeHashHelpers.combineStringHash(extractedValue, result, 31);
        result = ComposeHashHelpers.combineIntHash(affinity, result, 31);
        // The flag adds 1 or 0 before multiplying; for example, a running value of 62 with
        // complete true gives (62 + 1) * 31 = 1953.
        result = (result + (complete ? 1 : 0)) * 31;
        // tailPlaceholder comes last and is added without a further multiply.
        return tailPlaceholder.hashCode() + result;
    }

    @Override
    public final java.lang.String toString() {
        // The text is labelled "Result(" rather than with the class name, and it ends with the
        // tail placeholder followed by ')'.
        return ComposeHashHelpers.appendStringCharToString(new StringBuilder("Result(formattedText=").append(formattedText).append(", extractedValue=").append(extractedValue).append(", affinity=").append(affinity).append(", complete=").append(complete).append(", tailPlaceholder="), tailPlaceholder, ')');
    }
}

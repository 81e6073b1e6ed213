package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.internal.Intrinsics;

public abstract class ComposeHashHelpers {
    /**
     * Only null passes. Any other argument, whatever its type, raises ClassCastException.
     */
    public static void ensureNull(Object obj) {
        if (obj != null) {
            throw new ClassCastException();
        }
    }

    public static void appendFourParts(StringBuilder sb, String first, String second, int number, String last) {
        sb.append(first);
        sb.append(second);
        sb.append(number);
        sb.append(last);
    }

    public static void ensureNullGroup(CoroutineContext obj) {
        if (obj != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Each combine helper computes (hash + offset) * multiplier in int arithmetic, and overflow
     * wraps silently. For example, combineIntHash(5, 3, 31) gives (5 + 3) * 31 = 248.
     */
    public static int combineColorHash(long color, int offset, int multiplier) {
        return (ColorValues.hash(color) + offset) * multiplier;
    }

    public static float scaleAndOffset(float value, float origin, float scale, float offset) {
        return (value - origin) * scale + offset;
    }

    public static int combineDoubleHash(double value, int offset, int multiplier) {
        return (Double.hashCode(value) + offset) * multiplier;
    }

    public static int combineFloatHash(float value, int offset, int multiplier) {
        return (Float.hashCode(value) + offset) * multiplier;
    }

    public static int combineIntHash(int value, int offset, int multiplier) {
        return (Integer.hashCode(value) + offset) * multiplier;
    }

    /**
     * Long.hashCode XORs the high and low 32-bit halves, so they can cancel. For example,
     * combineLongHash(4294967297L, 0, 31) returns 0 because both halves are 1.
     */
    public static int combineLongHash(long value, int offset, int multiplier) {
        return (Long.hashCode(value) + offset) * multiplier;
    }

    /**
     * A null value throws NullPointerException before any arithmetic.
     */
    public static int combineStringHash(String value, int offset, int multiplier) {
        return (value.hashCode() + offset) * multiplier;
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false, so combineBooleanHash(true, 0, 31)
     * returns 38161.
     */
    public static int combineBooleanHash(boolean value, int offset, int multiplier) {
        return (Boolean.hashCode(value) + offset) * multiplier;
    }

    /**
     * Intrinsics.checkNotNullParameter runs on recyclerView before its context is read. The view is inflated with
     * recyclerView's context but attached to parent, which may be another view. With attachToRoot
     * true, LayoutInflater returns parent rather than the new view.
     */
    public static View inflateView(RecyclerView recyclerView, String paramName, int layoutId, RecyclerView parent, boolean attachToRoot) {
        Intrinsics.checkNotNullParameter(recyclerView, paramName);
        return LayoutInflater.from(recyclerView.getContext()).inflate(layoutId, parent, attachToRoot);
    }

    /**
     * The same for a parent that adapters receive as a ViewGroup.
     */
    public static View inflateView(ViewGroup viewGroup, String paramName, int layoutId, ViewGroup parent, boolean attachToRoot) {
        Intrinsics.checkNotNullParameter(viewGroup, paramName);
        return LayoutInflater.from(viewGroup.getContext()).inflate(layoutId, parent, attachToRoot);
    }

    /**
     * The composer calls keep this order: changed(flag), then changed(value), then rememberedValue, whose result is returned as is.
     */
    public static Object rememberWithFlags(Composer composer, boolean flag, int value) {
        composer.changed(flag);
        composer.changed(value);
        return composer.rememberedValue();
    }

    public static String concatStringIntString(String prefix, int number, String suffix) {
        return new StringBuilder(prefix).append(number).append(suffix).toString();
    }

    /**
     * A null prefix makes the StringBuilder constructor throw, while null strings passed to append
     * show as "null". For example, ("a", 1, ":", 2) gives "a1:2".
     */
    public static String concatStringIntStringInt(String prefix, int first, String separator, int second) {
        return new StringBuilder(prefix).append(first).append(separator).append(second).toString();
    }

    public static String concatMixedFive(String prefix, int first, String separator, int second, String suffix) {
        return new StringBuilder(prefix).append(first).append(separator).append(second).append(suffix).toString();
    }

    public static String concatThreeStrings(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third).toString();
    }

    /**
     * These append helpers mutate sb, so the caller's builder keeps the appended text after the
     * string is returned. A float such as 2f appends as "2.0".
     */
    public static String appendFloatCharToString(StringBuilder sb, float value, char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendIntCharToString(StringBuilder sb, int value, char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendIntStringToString(StringBuilder sb, int value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendStringCharToString(StringBuilder sb, String value, char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendTwoStringsToString(StringBuilder sb, String value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendBooleanCharToString(StringBuilder sb, boolean value, char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static StringBuilder newBuilderWithParts(String prefix, int number, String suffix) {
        return new StringBuilder(prefix).append(number).append(suffix);
    }

    public static StringBuilder newBuilderWithFiveParts(String prefix, int first, String separator, int second, String suffix) {
        return new StringBuilder(prefix).append(first).append(separator).append(second).append(suffix);
    }

    /**
     * value and name reach only Intrinsics.checkNotNullExpressionValue. The returned builder is always empty.
     */
    public static StringBuilder newCheckedBuilder(String value, String name) {
        Intrinsics.checkNotNullExpressionValue(value, name);
        return new StringBuilder();
    }

    public static void emitGroupedContent(int groupKey, Composer composer, int key, Function2 content) {
        composer.startReplaceableGroup(groupKey);
        composer.startMovableGroup(key, content);
    }

    /**
     * index is boxed and passed as the lambda's third argument. changed receives value only after the
     * lambda returns.
     */
    public static void invokeWithIndex(int index, androidx.compose.runtime.internal.ComposableLambda lambda, ColumnScope scope, Composer composer, int value) {
        lambda.invoke(scope, composer, Integer.valueOf(index));
        composer.changed(value);
    }

    public static void appendLongDisplay(long color, StringBuilder sb, String suffix) {
        // The cast selects append(Object), so whatever ColorValues.text returns is appended through
        // String.valueOf, and a null shows as "null".
        sb.append((Object) ColorValues.text(color));
        sb.append(suffix);
    }

    /**
     * The four changed calls run in argument order.
     */
    public static void recordFlags(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        composer.changed(first);
        composer.changed(second);
        composer.changed(third);
        composer.changed(fourth);
    }

    /**
     * Appends value and suffix to sb and returns the whole text. Every toString outline below
     * (appendAndBuild, appendAndClose, appendAndFinish, appendAll, appendStringAndClose,
     * appendBooleanAndClose, closeWithString, p, r) takes this form: ("Header(title=", "a", ")")
     * gives "Header(title=a)". A boxed value appends as its primitive would.
     */
    public static String appendAndBuild(StringBuilder sb, Object value, Object suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendAndClose(StringBuilder sb, Object value, Object suffix) {
        return appendAndBuild(sb, value, suffix);
    }

    public static String appendAndFinish(StringBuilder sb, Object value, Object suffix) {
        return appendAndBuild(sb, value, suffix);
    }

    public static String appendAll(StringBuilder sb, Object value, Object suffix) {
        return appendAndBuild(sb, value, suffix);
    }

    public static String appendStringAndClose(StringBuilder sb, Object value, Object suffix) {
        return appendAndBuild(sb, value, suffix);
    }

    public static String appendBooleanAndClose(StringBuilder sb, Object value, Object suffix) {
        return appendAndBuild(sb, value, suffix);
    }

    public static String closeWithString(StringBuilder sb, Object value, Object suffix) {
        return appendAndBuild(sb, value, suffix);
    }

    public static String p(StringBuilder sb, Object value, Object suffix) {
        return appendAndBuild(sb, value, suffix);
    }

    public static String r(StringBuilder sb, Object value, Object suffix) {
        return appendAndBuild(sb, value, suffix);
    }

    /**
     * One data-class hash step, (value.hashCode() + result) * multiplier, as combineStringHash.
     * A primitive is boxed, and its box hashes as Integer.hashCode, Boolean.hashCode and so on
     * would. A null value throws NullPointerException.
     */
    public static int hashStep(Object value, int result, int multiplier) {
        return (value.hashCode() + result) * multiplier;
    }

    public static int hashString(Object value, int result, int multiplier) {
        return hashStep(value, result, multiplier);
    }

    public static int combineHash(Object value, int result, int multiplier) {
        return hashStep(value, result, multiplier);
    }

    public static int mixStringHash(Object value, int result, int multiplier) {
        return hashStep(value, result, multiplier);
    }

    public static int hashInt(Object value, int result, int multiplier) {
        return hashStep(value, result, multiplier);
    }

    public static int hashBoolean(Object value, int result, int multiplier) {
        return hashStep(value, result, multiplier);
    }

    public static int hashWithBoolean(Object value, int result, int multiplier) {
        return hashStep(value, result, multiplier);
    }

    public static int mixDoubleHash(Object value, int result, int multiplier) {
        return hashStep(value, result, multiplier);
    }

    public static int hashDoubleStep(Object value, int result, int multiplier) {
        return hashStep(value, result, multiplier);
    }

    /**
     * As inflateView, for an adapter's parent ViewGroup.
     */
    public static View inflate(ViewGroup parent, String paramName, int layoutId, ViewGroup root, boolean attachToRoot) {
        Intrinsics.checkNotNullParameter(parent, paramName);
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }

    /**
     * The text of a generated adapter's toString; capacity only sizes the builder, and text must
     * not be null.
     */
    public static String buildString(int capacity, String text, String expression) {
        String result = new StringBuilder(capacity).append(text).toString();
        Intrinsics.checkNotNullExpressionValue(result, expression);
        return result;
    }

    public static void checkNotNullParameters(Object first, String firstName, Object second, String secondName, Object third, String thirdName) {
        Intrinsics.checkNotNullParameter(first, firstName);
        Intrinsics.checkNotNullParameter(second, secondName);
        Intrinsics.checkNotNullParameter(third, thirdName);
    }
}

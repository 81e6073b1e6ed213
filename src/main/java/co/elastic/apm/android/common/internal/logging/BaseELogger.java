/*
 * Adapts the SLF4J legacy logger base to one abstract sink: each normalized logging call is
 * formatted into a single message string and handed, with its throwable, to handleLoggingCall.
 * Subclasses supply that sink and the five level checks, and the fluent event-builder API is
 * turned off by returning a no-op builder.
 */
package co.elastic.apm.android.common.internal.logging;

import org.slf4j.Marker;
import org.slf4j.event.Level;
import org.slf4j.helpers.LegacyAbstractLogger;
import org.slf4j.helpers.MessageFormatter;
import org.slf4j.spi.LoggingEventBuilder;
import org.slf4j.spi.NOPLoggingEventBuilder;

public abstract class BaseELogger extends LegacyAbstractLogger {

    @Override
    public LoggingEventBuilder makeLoggingEventBuilder(Level level) {
            return NOPLoggingEventBuilder.singleton();
        }

    public abstract void handleLoggingCall(Level level, String message, Throwable throwable);

    public BaseELogger(String str) {
        this.name = str;
    }

    @Override
    public String getFullyQualifiedCallerName() {
        return null;
    }

    @Override
    public void handleNormalizedLoggingCall(Level level, Marker marker, String s, Object[] objArr, Throwable e) {
        // MessageFormatter.arrayFormat fills the {} placeholders in s from objArr, so the sink
        // receives finished text, and the marker is not passed on.
        handleLoggingCall(level, MessageFormatter.arrayFormat(s, objArr, e).getMessage(), e);
    }

    @Override
    public abstract boolean isDebugEnabled();

    @Override
    public abstract boolean isErrorEnabled();

    @Override
    public abstract boolean isInfoEnabled();

    @Override
    public abstract boolean isTraceEnabled();

    @Override
    public abstract boolean isWarnEnabled();
}

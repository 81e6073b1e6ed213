package co.elastic.apm.android.common.internal.logging;

import af.a_2;

import oa.y0_2;

import org.slf4j.Marker;
import org.slf4j.event.Level;
import org.slf4j.helpers.LegacyAbstractLogger;

/**
 * Routes every SLF4J call to one abstract handleLoggingCall with the message already formatted;
 * subclasses supply only output and the level checks.
 */
public abstract class BaseELogger extends LegacyAbstractLogger {

    @Override
    public a_2 makeLoggingEventBuilder(Level level) {
            return new retrofit2.a_2();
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
        // The marker is not forwarded; only the level, formatted message and throwable reach the
        // handler.
        handleLoggingCall(level, y0_2.d(e, s, objArr).message, e);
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

/*
 * Stand-in for androidx.hilt:hilt-work's annotation, which no registry here serves. The annotation only
 * marks a worker for Hilt's annotation processor; this build runs none, so it carries no behaviour.
 */
package androidx.hilt.work;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface HiltWorker {
}

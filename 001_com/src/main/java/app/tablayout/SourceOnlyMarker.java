/*
 * Empty annotation kept at source level in Java and Kotlin alike, invisible to reflection at
 * runtime.
 */
package app.tablayout;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.annotation.AnnotationRetention;

@Retention(RetentionPolicy.SOURCE)
@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
public @interface SourceOnlyMarker { }

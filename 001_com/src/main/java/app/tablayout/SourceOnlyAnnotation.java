/*
 * Marker annotation with source retention in both Java and Kotlin, so it never reaches runtime
 * reflection.
 */
package app.tablayout;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.annotation.AnnotationRetention;

@Retention(RetentionPolicy.SOURCE)
@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
public @interface SourceOnlyAnnotation { }

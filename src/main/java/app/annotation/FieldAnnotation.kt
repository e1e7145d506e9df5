/*
 * Marker annotation for fields; without @Retention it is kept at runtime.
 */
package app.annotation

import kotlin.annotation.AnnotationTarget

@Target(AnnotationTarget.FIELD)
annotation class FieldAnnotation

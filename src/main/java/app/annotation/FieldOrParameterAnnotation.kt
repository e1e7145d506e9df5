/*
 * Marker for fields and value parameters, kept at runtime by @Retention's default.
 */
package app.annotation

import kotlin.annotation.AnnotationTarget

@Retention
@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
annotation class FieldOrParameterAnnotation

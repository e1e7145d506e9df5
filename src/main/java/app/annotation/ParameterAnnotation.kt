/*
 * Marker for value parameters, kept at runtime by @Retention's default.
 */
package app.annotation

import kotlin.annotation.AnnotationTarget

@Retention
@Target(AnnotationTarget.VALUE_PARAMETER)
annotation class ParameterAnnotation

/*
 * Marker for classes, kept at runtime by @Retention's default.
 */
package app.annotation

import kotlin.annotation.AnnotationTarget

@Retention
@Target(AnnotationTarget.CLASS)
annotation class TypeAnnotation

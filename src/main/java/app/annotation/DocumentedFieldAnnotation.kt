package app.annotation

import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented

/**
 * 这是一个用于文档化字段的注解。
 */
@MustBeDocumented
@Retention
@Target(AnnotationTarget.FIELD)
annotation class DocumentedFieldAnnotation

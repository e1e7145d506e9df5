/*
 * Tags a class with a string key; with CLASS retention it is invisible to run-time reflection and
 * read by ActionProcessor.
 */
package com.vallavan.action.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 用于 Action 映射的注解
 *
 */
@Documented
@Retention(RetentionPolicy.CLASS) @Target(ElementType.TYPE)
public @interface BindEvent {
    String value() default "";
}

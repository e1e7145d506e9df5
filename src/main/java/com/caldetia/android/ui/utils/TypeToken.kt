package com.caldetia.android.ui.utils

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Keeps a full generic type at run time: a subclass, such as `object : TypeToken<List<X>>() {}`,
 * names the type as its superclass's argument.
 */
abstract class TypeToken<T> protected constructor() {
    val type: Type = (javaClass.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.get(0)
        ?: throw IllegalStateException("TypeToken needs a type argument")
}

/*
 * Turns Retrofit request parameters into strings, choosing a converter from the declared type and
 * annotations. Enums become bare names, annotated dates become epoch seconds, annotated maps go
 * through MapJsonHelper, and anything else is JSON-encoded.
 */
package app.network2

import app.annotation.FieldOrParameterAnnotation
import app.annotation.ParameterAnnotation
import json.JsonSerializer
import json.MapJsonHelper
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.Date

/*
 * Retrofit请求参数为全部转为string类型
 */
class StringConverterFactory : Converter.Factory() {

    override fun stringConverter(
            type: Type,
            annotations: Array<out Annotation>?,
            retrofit: Retrofit
    ): Converter<*, String>? {
        return when {
            // Returning null makes Retrofit fall back to its built-in toString conversion.
            type == String::class.java -> null
            type is Class<*> && type.isEnum -> EnumConverter
            // A Date without a ParameterAnnotation falls through to DefaultConverter and is
            // JSON-encoded instead.
            type == Date::class.java && annotations?.filterIsInstance<ParameterAnnotation>()
                    ?.firstOrNull() != null -> DateConverter
            // This matches only when the raw type is exactly Map, so a parameter declared as
            // HashMap is handled by DefaultConverter.
            type is ParameterizedType && type.rawType == Map::class.java && annotations?.filterIsInstance<FieldOrParameterAnnotation>()
                    ?.firstOrNull() != null -> MapConverter
            else -> DefaultConverter
        }
    }

    object DateConverter : Converter<Date, String> {
        override fun convert(value: Date): String {
            // Integer division drops the milliseconds; for example, 1234567 ms becomes "1234".
            return (value.time / 1000).toString()
        }
    }

    object EnumConverter : Converter<Enum<*>, String> {
        override fun convert(value: Enum<*>): String {
            val jsonOfEnum = JsonSerializer.base.toJson(value)
            // drop the quotes around the serialized enum name
            return jsonOfEnum.substring(1, jsonOfEnum.length - 1)
        }
    }

    object MapConverter : Converter<Map<*, *>, String> {
        override fun convert(value: Map<*, *>): String {
            return MapJsonHelper.toJson(value)
        }
    }

    object DefaultConverter : Converter<Any, String> {
        override fun convert(value: Any): String {
            return JsonSerializer.base.toJson(value)
        }
    }

}

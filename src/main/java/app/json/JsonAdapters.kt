package app.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.lang.reflect.Type

/**
 * The adapter factory that MessageMoshi adds after its polymorphic fast-message factory. It reads
 * and writes the app's Kotlin model classes reflectively, through their primary constructors. It
 * honours @Json(name = ...) keys, default parameter values and nullability.
 *
 * It returns null for Java classes, platform types and anything else it cannot handle, so Moshi's
 * built-in adapters take those. That is why it has to come after any more specific factory.
 */
class JsonAdapters : JsonAdapter.Factory {
    private val kotlinFactory = KotlinJsonAdapterFactory()

    override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*>? =
        kotlinFactory.create(type, annotations, moshi)
}

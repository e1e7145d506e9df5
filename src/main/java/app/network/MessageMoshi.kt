/*
 * Holds one Moshi instance, built once when the object is first used, that decodes FastMessageBase
 * JSON into the text, image or voice subclass named by the "contentType" label. Other types go
 * through JsonAdapters. A label with no registered subtype makes decoding fail, because no default
 * subtype is set.
 */
package app.network

import app.json.JsonAdapters
import com.caldetia.android.data.body.FastMessageBase
import com.caldetia.android.data.body.FastMessageImage
import com.caldetia.android.data.body.FastMessageText
import com.caldetia.android.data.body.FastMessageVoice
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

object MessageMoshi {
    val moshi: Moshi

    init {
        val builder = Moshi.Builder()
        val factory = PolymorphicJsonAdapterFactory
            .of(FastMessageBase::class.java, "contentType")
            .withSubtype(FastMessageText::class.java, "text")
            .withSubtype(FastMessageImage::class.java, "image")
            .withSubtype(FastMessageVoice::class.java, "voice")
        // Moshi checks adapters in the order they were added, so the polymorphic factory is asked
        // for FastMessageBase before JsonAdapters.
        builder.add(factory)
        builder.add(JsonAdapters())
        moshi = builder.build()
    }
}

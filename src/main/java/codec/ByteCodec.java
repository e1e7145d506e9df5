package codec;

import android.util.Base64;

/** Base64 text to the bytes it encodes. */
public final class ByteCodec {

    private ByteCodec() {
    }

    public static byte[] decode(String text) {
        return Base64.decode(text == null ? "" : text, Base64.DEFAULT);
    }
}

/*
 * Formats X.500 names as text and compares attribute values, and also serves as the host floating
 * view's click listener through an empty onClicked. appendRdns writes an RDN as type=value pairs.
 * appendAttributeTypeAndValue chooses the type text and escapes the value with escapeValue.
 * attributeEquals runs both values through escapeValue and then canonicalize, so two values match
 * whenever their text differs only in case, repeated inner spaces or escaped spaces at the ends.
 */
package com.caldetia.android.ui.chat.voicechat

import org.spongycastle.asn1.ASN1Encodable
import org.spongycastle.asn1.ASN1Primitive
import org.spongycastle.asn1.ASN1String
import org.spongycastle.asn1.DERUniversalString
import org.spongycastle.util.encoders.Hex
import org.spongycastle.util.Strings
import java.io.IOException
import java.util.Hashtable
import org.spongycastle.asn1.x500.RDN
import org.spongycastle.asn1.x500.AttributeTypeAndValue

class X509NameFormatter : HostFloatingVideoRoomView.ClickListener {

    override fun onClicked() {

    }

    companion object {

        @JvmStatic
        fun appendRdns(buf: StringBuffer, rdn: RDN, oidSymbols: Hashtable<Any?, Any?>) {
            // Multi-valued RDNs join their pairs with '+', giving for example CN=a+OU=b; the flag
            // keeps a '+' from appearing before the first pair.
            if (rdn.isMultiValued()) {
                var firstAtv = true
                for (atv in rdn.typesAndValues) {
                    if (firstAtv) {
                        firstAtv = false
                    } else {
                        buf.append('+')
                    }
                    appendAttributeTypeAndValue(buf, atv, oidSymbols)
                }
            } else {
                // A single-valued RDN writes only its first pair and appends nothing when that is
                // null.
                if (rdn.first != null) {
                    appendAttributeTypeAndValue(buf, rdn.first, oidSymbols)
                }
            }
        }

        @JvmStatic
        fun appendAttributeTypeAndValue(
            buf: StringBuffer,
            atv: AttributeTypeAndValue,
            oidSymbols: Hashtable<Any?, Any?>
        ) {
            // The symbol table is keyed by the attribute's type. A mapped name such as CN is
            // written when present; otherwise the type's dotted numeric id is written.
            val sym = oidSymbols[atv.type] as String?
            if (sym != null) {
                buf.append(sym)
            } else {
                buf.append(atv.type.id)
            }

            buf.append('=')

            buf.append(escapeValue(atv.value))
        }

        @JvmStatic
        fun attributeEquals(a1: AttributeTypeAndValue?, a2: AttributeTypeAndValue?): Boolean {
            // Reference equality covers the same object and two nulls before any field is read.
            if (a1 === a2) // handles both nulls
            {
                return true
            }
            return if (a1 == null) {
                false
            } else if (a2 == null) {
                false
            } else if (a1.type != a2.type) {
                false
            } else {
                // Both values are escaped and then canonicalized before comparing, so "John
                // Smith" and "john smith" are equal.
                canonicalize(escapeValue(a1.value)) == canonicalize(escapeValue(a2.value))
            }
        }

        @JvmStatic
        fun canonicalize(v: String): String {
            var v = v
            // Lowercasing comes first, so every later step and the final comparison ignore case.
            v = Strings.toLowerCase(v)

            // A value starting with '#' is hex of a DER encoding. If it decodes to a string type,
            // the readable text replaces it, so a hex-encoded string and its plain form can match.
            // Other types keep the lowercased hex, and a decode IOException becomes an
            // IllegalStateException.
            if (v.length > 0 && v[0] == '#') {
                try {
                    val obj = ASN1Primitive.fromByteArray(Hex.decode(v.substring(1)))

                    if (obj is ASN1String) {
                        v = Strings.toLowerCase(obj.string)
                    }
                } catch (e: IOException) {
                    throw IllegalStateException("unknown encoding in name: " + e)
                }

            }

            // strip escaped spaces at both ends
            if (v.length > 1) {
                // start skips each leading pair of backslash and space; "\ \ ab" ends with start
                // at 4.
                var start = 0
                while (start + 1 < v.length) {
                    if (v[start] == '\\' && v[start + 1] == ' ') {
                        start += 2
                    } else {
                        break
                    }
                }

                // end backs over trailing "\ " pairs, but the end - 1 > 0 test never removes a
                // pair that begins at index 0. Example: "ab\ " moves end from 3 to 1, giving "ab".
                var end = v.length - 1
                do {
                    if (end - 1 > 0 && v[end - 1] == '\\' && v[end] == ' ') {
                        end -= 2
                    } else {
                        break
                    }
                } while (true)

                // substring is taken only when something was trimmed at either end.
                if (start > 0 || end < v.length - 1) {
                    v = v.substring(start, end + 1)
                }
            }

            val stringBuffer = StringBuffer()

            // collapse runs of spaces
            if (v.length != 0) {
                var current = v[0]
                stringBuffer.append(current)

                for (i in 1 until v.length) {
                    val next = v[i]
                    if (!(current == ' ' && next == ' ')) {
                        stringBuffer.append(next)
                    }
                    current = next
                }
            }

            return stringBuffer.toString()
        }

        @JvmStatic
        fun escapeValue(value: ASN1Encodable): String {
            val buffer = StringBuffer()

            // Non-text values and DERUniversalString values are written as '#' plus the hex of their
            // DER encoding.
            if (value !is ASN1String || value is DERUniversalString) {
                try {
                    val encoded = value.toASN1Primitive().getEncoded("DER")
                    val hex = Hex.encode(encoded, 0, encoded.size)
                    val chars = CharArray(hex.size)
                    for (index in chars.indices) {
                        chars[index] = (hex[index].toInt() and 0xff).toChar()
                    }
                    buffer.append("#" + String(chars))
                } catch (e: IOException) {
                    // A value that cannot be DER-encoded causes an IllegalArgumentException rather
                    // than an empty result.
                    throw IllegalArgumentException("Other value has no encoded form")
                }

            } else {
                val string = value.string

                // A text value that begins with '#' gets a leading backslash, so it is not later
                // read as the hex form.
                if (string.length > 0 && string[0] == '#') {
                    buffer.append("\\" + string)
                } else {
                    buffer.append(string)
                }
            }

            // Scanning starts at 2 when the buffer begins with "\#", so the backslash added just
            // above is not escaped a second time.
            var i = if (buffer.length < 2 || buffer[0] != '\\' || buffer[1] != '#') 0 else 2

            while (i != buffer.length) {
                // Each special character gets a backslash in front; the extra i++ steps past the
                // inserted backslash, so "a,b" becomes "a\,b".
                if (buffer[i] == ',' || buffer[i] == '"' || buffer[i] == '\\' || buffer[i] == '+' || buffer[i] == '=' || buffer[i] == '<' || buffer[i] == '>' || buffer[i] == ';') {
                    buffer.insert(i, "\\")
                    i++
                }
                i++
            }

            if (buffer.length > 0) {
                var index = 0
                // Each leading space is escaped; index advances twice per insert to skip the new
                // backslash, so "  x" becomes "\ \ x".
                while (buffer.length > index && buffer[index] == ' ') {
                    buffer.insert(index++, "\\")
                    index++
                }
            }

            // Trailing spaces are escaped from the end backward. Inserting at index pushes the
            // space one place right, so index - 1 is the next character to check: "x  " becomes
            // "x\ \ ".
            var index = buffer.length - 1

            while (index >= 0 && buffer[index] == ' ') {
                buffer.insert(index, '\\')
                index--
            }

            return buffer.toString()
        }
    }
}

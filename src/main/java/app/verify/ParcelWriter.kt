/*
 * Collects stateless helpers in one singleton: a field-tagged Parcel writer, a TLV reader for EMV
 * card data, argument checks, and small Android UI and formatting utilities. Each sized Parcel
 * writer emits a header int, reserves a size slot, writes the payload and then patches the slot.
 * writeHeaderPlaceholder and finishSizeHeader must therefore bracket each payload, and nothing may
 * move the parcel position between them except the payload write. TLV parsing starts at
 * findAllTlvNodes or findTlvValue and goes through readTlvNode, which calls readTlvTagBytes,
 * readTlvLength and lookupEmvTag and recurses into constructed tags. The only helper that touches
 * shared state is runInScopedContext, which swaps and then restores ScopedContexts.current.
 */
package app.verify

import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.webkit.WebView
import androidx.compose.ui.graphics.AndroidPath
import androidx.lifecycle.runtime.R
import app.analytics.FlagSource
import app.dispatch.CheckMobileNumberCoroutine
import app.payment.PaymentMethodType
import app.types.DataCategory
import bits.BitUtils
import collections.ListDefaults
import com.lorrerex.card_reader_lib.xutils.EmvTags
import com.google.android.gms.internal.measurement.zznm
import geometry.FloatRect
import graphics.Path
import lifecycle.LifecycleOwner
import state.ConnectionHolder
import state.DefaultPolicy
import state.ScopedContexts
import state.StateHolder
import state.StateHolderImpl
import tlv.ByteArrayKey
import tlv.MissingFieldException
import tlv.SimpleTag
import tlv.Tag
import tlv.Tlv
import tuples.Pair2
import units.Density
import units.DensityImpl

object ParcelWriter : FlagSource {
    /**
     * Refers to the same singleton object, so both names reach the same instance.
     */
    val ALT_INSTANCE = this

    @Synchronized
    fun enableWebDebugging(message: String) {
        if (Log.isLoggable("PAYU", Log.VERBOSE)) {
            WebView.setWebContentsDebuggingEnabled(true)
        }
    }

    /**
     * Starts a top-level block under the given field number; the caller must later pass the
     * returned position to finishSizeHeader.
     */
    fun writeMainHeader(parcel: Parcel) = writeHeaderPlaceholder(parcel, 20293)

    /**
     * Every nullable writer below has the same contract: a null value with writeNulls set emits
     * only the field int, whose upper 16 bits are zero, so a reader sees an empty payload; with
     * writeNulls unset it emits nothing at all.
     */
    fun writeBundle(parcel: Parcel, field: Int, value: Bundle?, writeNulls: Boolean) {
        if (value == null) {
            if (writeNulls) parcel.writeInt(field)
            return
        }
        val savedPos = writeHeaderPlaceholder(parcel, field)
        parcel.writeBundle(value)
        finishSizeHeader(parcel, savedPos)
    }

    fun writeByteArray(parcel: Parcel, field: Int, value: ByteArray?, writeNulls: Boolean) {
        if (value == null) {
            if (writeNulls) parcel.writeInt(field)
            return
        }
        val savedPos = writeHeaderPlaceholder(parcel, field)
        parcel.writeByteArray(value)
        finishSizeHeader(parcel, savedPos)
    }

    fun writeBinder(parcel: Parcel, field: Int, value: IBinder?, writeNulls: Boolean) {
        if (value == null) {
            if (writeNulls) parcel.writeInt(field)
            return
        }
        val savedPos = writeHeaderPlaceholder(parcel, field)
        parcel.writeStrongBinder(value)
        finishSizeHeader(parcel, savedPos)
    }

    fun writeIntArray(parcel: Parcel, field: Int, value: IntArray?, writeNulls: Boolean) {
        if (value == null) {
             if (writeNulls) parcel.writeInt(field)
            return
        }
        val savedPos = writeHeaderPlaceholder(parcel, field)
        parcel.writeIntArray(value)
        finishSizeHeader(parcel, savedPos)
    }

    /**
     * Unlike the other writers, this one reserves no size slot, because a long always takes 8
     * bytes.
     */
    fun writeLongObject(parcel: Parcel, field: Int, value: Long?, writeNulls: Boolean) {
        if (value == null) {
            if (writeNulls) parcel.writeInt(field)
            return
        }
        // Fixed-size header: 8 bytes of payload
        parcel.writeInt(field or 0x80000)
        parcel.writeLong(value)
    }
    
    /**
     * Returns the position just after the size slot, which is where the payload begins.
     */
    fun writeHeaderPlaceholder(parcel: Parcel, field: Int): Int {
        // OR-ing with -65536 sets all upper 16 bits, which in these headers means the real size
        // comes in the next int instead of in the header itself.
        parcel.writeInt(field or -65536)
        // Zero is a placeholder that finishSizeHeader overwrites once the payload length is known.
        parcel.writeInt(0)
        return parcel.dataPosition()
    }

    /**
     * Example: the header starts at 100, so savedPos is 108; a 12-byte payload leaves endPos at
     * 120; 12 is written at 104, and the position returns to 120 so later writes append.
     */
    fun finishSizeHeader(parcel: Parcel, savedPos: Int) {
        val endPos = parcel.dataPosition()
        parcel.setDataPosition(savedPos - 4)
        parcel.writeInt(endPos - savedPos)
        parcel.setDataPosition(endPos)
    }

    fun writeParcelable(parcel: Parcel, field: Int, value: Parcelable?, flags: Int, writeNulls: Boolean) {
        if (value == null) {
            if (writeNulls) parcel.writeInt(field)
            return
        }
        val savedPos = writeHeaderPlaceholder(parcel, field)
        value.writeToParcel(parcel, flags)
        finishSizeHeader(parcel, savedPos)
    }

    fun writeString(parcel: Parcel, field: Int, value: String?, writeNulls: Boolean) {
        if (value == null) {
            if (writeNulls) parcel.writeInt(field)
            return
        }
        val savedPos = writeHeaderPlaceholder(parcel, field)
        parcel.writeString(value)
        finishSizeHeader(parcel, savedPos)
    }

    fun writeStringArray(parcel: Parcel, field: Int, value: Array<String?>?, writeNulls: Boolean) {
        if (value == null) {
             if (writeNulls) parcel.writeInt(field)
            return
        }
        val savedPos = writeHeaderPlaceholder(parcel, field)
        parcel.writeStringArray(value)
        finishSizeHeader(parcel, savedPos)
    }

    fun writeStringList(parcel: Parcel, field: Int, value: List<String?>?, writeNulls: Boolean) {
        if (value == null) {
             if (writeNulls) parcel.writeInt(field)
            return
        }
        val savedPos = writeHeaderPlaceholder(parcel, field)
        parcel.writeStringList(value)
        finishSizeHeader(parcel, savedPos)
    }

    /**
     * The block holds the element count, then one entry per element, each made of a size int
     * followed by the element's own bytes.
     */
    fun writeParcelableArray(parcel: Parcel, field: Int, value: Array<Parcelable?>?, flags: Int, writeNulls: Boolean) {
        if (value == null) {
             if (writeNulls) parcel.writeInt(field)
            return
        }
        val savedPos = writeHeaderPlaceholder(parcel, field)
        val arrayLength = value.size
        parcel.writeInt(arrayLength)
        for (i in 0 until arrayLength) {
            val parcelable = value[i]
            // A null element is written as a bare zero size with no payload.
            if (parcelable == null) {
                parcel.writeInt(0)
            } else {
                writeParcelableElement(parcel, parcelable, flags)
            }
        }
        finishSizeHeader(parcel, savedPos)
    }

    /**
     * Elements are always written with flags 0, unlike writeParcelableArray, which passes its
     * caller's flags through.
     */
    fun writeParcelableList(parcel: Parcel, field: Int, value: List<Parcelable?>?, writeNulls: Boolean) {
        if (value == null) {
             if (writeNulls) parcel.writeInt(field)
            return
        }
        val savedPos = writeHeaderPlaceholder(parcel, field)
        val size = value.size
        parcel.writeInt(size)
        for (i in 0 until size) {
            val parcelable = value[i]
            if (parcelable == null) {
                parcel.writeInt(0)
            } else {
                writeParcelableElement(parcel, parcelable, 0)
            }
        }
        finishSizeHeader(parcel, savedPos)
    }

    /**
     * Writes 1 as a placeholder, records where the payload starts, then rewinds to overwrite the
     * placeholder with the payload byte count. Example: payload from 204 to 236 stores 32.
     */
    fun writeParcelableElement(parcel: Parcel, value: Parcelable, flags: Int) {
        val posHeader = parcel.dataPosition()
        parcel.writeInt(1)
        val posData = parcel.dataPosition()
        value.writeToParcel(parcel, flags)
        val posEnd = parcel.dataPosition()
        parcel.setDataPosition(posHeader)
        val dataSize = posEnd - posData
        parcel.writeInt(dataSize)
        parcel.setDataPosition(posEnd)
    }
    
    /**
     * Rounds half up by scaling, truncating and adding one when the dropped fraction is at least
     * 0.5. Example: 2.346 with 2 decimals gives 234.6, then 235, then "2.35". With 0 decimals, 2.5
     * gives 3, printed as "3" with no decimal point; negative decimals count as 0.
     */
    fun roundToDecimals(value: Float, decimals: Int): String {
        val maxDecimals = if (decimals > 0) decimals else 0
        
        val multiplier = Math.pow(10.0, maxDecimals.toDouble()).toFloat()
        val val1 = value * multiplier
        
        val actualRounded = (if ((val1 - val1.toInt()) >= 0.5f) val1.toInt() + 1 else val1.toInt()) / multiplier
        
        return if (decimals > 0) actualRounded.toString() else actualRounded.toInt().toString()
    }

    /**
     * On API 26 and later the amplitude is honoured through VibrationEffect; older versions only
     * accept a duration, so the amplitude is ignored there.
     */
    fun vibrate2(context: Context, duration: Long, amplitude: Int) {
         if (Build.VERSION.SDK_INT >= 26) {
            (context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(VibrationEffect.createOneShot(duration, amplitude))
        } else {
            (context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(duration)
        }
    }

    /**
     * Anonymous classes use the full class name because they have no usable simple name. The
     * identity hash is zero-padded to at least 7 hex digits.
     */
    fun describeIdentity(obj: Any, tag: String): String {
        val name = if (obj.javaClass.isAnonymousClass) obj.javaClass.name else obj.javaClass.simpleName
        return "$name@${String.format("%07x", System.identityHashCode(obj))}"
    }
    
    /**
     * toInt truncates toward zero on every edge, so 1.9 becomes 1 and -1.9 becomes -1; the rect
     * may shrink slightly rather than round.
     */
    fun toRect(rect: FloatRect): Rect {
        return Rect(rect.left.toInt(), rect.top.toInt(), rect.right.toInt(), rect.bottom.toInt())
    }

    /**
     * Pairs the screen's pixel density with the user's font scale so that unit conversions follow
     * both settings.
     */
    fun createDensity(context: Context): Density {
        val displayDensity = context.resources.displayMetrics.density
        val fontScale = context.resources.configuration.fontScale
        return DensityImpl(displayDensity, fontScale)
    }

    fun createPath(): Path {
        return AndroidPath()
    }

     /**
      * This and isActiveOnly are exclusive; both return false when active and pending are equal.
      */
     fun isPendingOnly(method: PaymentMethodType): Boolean {
        return !method.active && method.pending
    }

    fun isActiveOnly(method: PaymentMethodType): Boolean {
         return method.active && !method.pending
    }

    /**
     * A null message produces the text "null", because Kotlin's toString on a nullable Any does
     * not throw.
     */
    fun requireTrue(condition: Boolean, message: Any?) {
        if (!condition) {
            throw IllegalArgumentException(message.toString())
        }
    }

    fun requireNonNegative(index: Int): Int {
        if (index < 0) {
            throw IllegalArgumentException()
        }
        return index
    }

    fun checkNonNegative(value: Int, message: String?): Int {
        if (value < 0) {
            throw IllegalArgumentException(message)
        }
        return value
    }

    /**
     * Returns the same reference typed as non-null, so callers can chain on the result.
     */
    fun requireNonNull(ref: Any?, lazyMessage: Any?): Any {
        if (ref == null) {
            throw NullPointerException(lazyMessage.toString())
        }
        return ref
    }
    
    fun checkState(condition: Boolean, message: String?) {
        if (!condition) {
            throw IllegalStateException(message)
        }
    }

     /**
      * A null array contains nothing. A null element matches only a null slot. A non-null element
      * is compared with equals, and only if the array's component type could hold it, so an
      * element of an unrelated type returns false at once.
      */
     fun <T> containsValue(values: Array<out T>?, element: T): Boolean {
        if (values == null) return false
        if (element == null) {
            for (item in values) {
                if (item == null) return true
            }
            return false
        } else {
            if (values.javaClass.componentType.isInstance(element)) {
                 for (item in values) {
                     if (element == item) return true
                 }
                 return false
            }
            return false
        }
    }
    
    // Joins the list's elements into one string, cutting off after `limit` elements
    fun List<*>.joinToString(
        separator: CharSequence = ", ",
        prefix: CharSequence = "",
        postfix: CharSequence = "",
        limit: Int = -1,
        truncated: CharSequence = "...",
        transform: ((Any?) -> CharSequence)? = null
    ): String {
        // The separator is appended before the limit check. Example: [a, b, c] with limit 2 gives
        // "a, b, ...", because the third pass adds ", " and then breaks.
        val buffer = StringBuilder()
        buffer.append(prefix)
        var count = 0
        for (element in this) {
            count++
            if (count > 1) buffer.append(separator)
            if (limit >= 0 && count > limit) break
            when {
                transform != null -> buffer.append(transform(element))
                element is CharSequence -> buffer.append(element)
                element is Char -> buffer.append(element)
                else -> buffer.append(element.toString())
            }
        }
        // count exceeds limit only if the loop broke early, so a list of exactly limit elements
        // gets no truncation marker.
        if (limit >= 0 && count > limit) buffer.append(truncated)
        buffer.append(postfix)
        return buffer.toString()
    }
    
    /**
     * Checks the view itself first, then walks up its parents. The walk stops at the first tagged
     * ancestor, or when a parent is not a View, and returns null if none is found.
     */
    fun findLifecycleOwner(view: View): LifecycleOwner? {
        var owner = view.getTag(R.id.view_tree_lifecycle_owner) as LifecycleOwner?
        if (owner != null) {
            return owner
        }
        var parent = view.parent
        while (owner == null && parent is View) {
            val v = parent as View
            owner = v.getTag(R.id.view_tree_lifecycle_owner) as LifecycleOwner?
            parent = v.parent
        }
        return owner
    }

    @Synchronized
    fun noOpLog(message: String) {
        // No op
    }
    
    
    // TLV parsing
    fun readTlvNode(inputStream: java.io.ByteArrayInputStream): Tlv {
        // At least two bytes are needed, one for the tag and one for the length.
        if (inputStream.available() < 2) {
            throw MissingFieldException("Error parsing data. Available bytes < 2 . Length=${inputStream.available()}")
        }

        // Skips leading 0x00 and 0xFF padding bytes. The mark is reset before each read, so
        // reset() lands on the first real byte. For ByteArrayInputStream the mark limit argument
        // is ignored.
        inputStream.mark(0)
        var byte = inputStream.read()
        while (byte == 0xFF.toInt() || byte == 0x00) {
            inputStream.mark(0)
            byte = inputStream.read()
        }
        inputStream.reset()

        // Checked again because the skipped padding may have used up the stream.
        if (inputStream.available() < 2) {
            throw MissingFieldException("Error parsing data. Available bytes < 2 . Length=${inputStream.available()}")
        }

        // The length is read once to learn how many bytes encode it, then the stream is rewound so
        // those raw bytes can be copied into lengthBytes for the returned Tlv.
        val tagBytes = readTlvTagBytes(inputStream)
        inputStream.mark(0)
        val availableBefore = inputStream.available()
        var length = readTlvLength(inputStream)
        val availableAfter = inputStream.available()
        inputStream.reset()
        
        val lengthSize = availableBefore - availableAfter
        val lengthBytes = ByteArray(lengthSize)
        if (lengthSize < 1 || lengthSize > 4) {
            throw MissingFieldException("Number of length bytes must be from 1 to 4. Found $lengthSize")
        }
        inputStream.read(lengthBytes, 0, lengthSize)
        
        var numBytes = lengthSize
        var rawValue = 0
        if (numBytes <= 0 || numBytes > 4) {
            throw IllegalArgumentException("Length must be between 1 and 4. Length = $numBytes")
        }
        if (lengthBytes.size < 0 + numBytes) {
             throw IllegalArgumentException("Length or startPos not valid")
        }
        
        // Rebuilds the big-endian value of every length byte, including the long-form prefix.
        // Example: 5A 02 12 34 gives tag 5A, rawValue 2 and value 12 34. A single 0x80 byte gives
        // rawValue 0x80, the indefinite-length marker.
        for (i in 0 until numBytes) {
             val b = lengthBytes[0 + i].toInt() and 0xFF
             val shift = (numBytes - i - 1) * 8
             rawValue += b shl shift
        }

        val tag = lookupEmvTag(tagBytes)

        var valueBytes: ByteArray
        if (rawValue == 0x80) {
             // Indefinite length: the value ends at the first 0x00 0x00 pair
             inputStream.mark(0)
             // prev starts non-zero so that one leading zero cannot finish the scan. temp counts
             // each byte read, including the two terminator zeros.
             var prev = 1
             var temp = 0
             while (true) {
                 temp++
                 val curr = inputStream.read()
                 if (curr < 0) {
                     throw MissingFieldException("Error parsing data. TLV length byte indicated indefinite length, but EOS was reached before 0x0000 was found" + inputStream.available())
                 }
                 if (prev == 0 && curr == 0) {
                     // Example: AA BB 00 00 reaches temp 4 on the second zero, so the length is 2.
                     // The terminator stays in the stream and is consumed by the padding skip
                     // below.
                     length = temp - 2
                     valueBytes = ByteArray(length)
                     inputStream.reset()
                     inputStream.read(valueBytes, 0, length)
                     break
                 }
                 prev = curr
             }
        } else {
             // Definite form: the value must be fully present, or parsing fails instead of
             // returning a short array.
             if (inputStream.available() < length) {
                 throw MissingFieldException("Length byte(s) indicated $length value bytes, but only ${inputStream.available()} ${if (inputStream.available() > 1) "are" else "is"} available")
             }
             valueBytes = ByteArray(length)
             inputStream.read(valueBytes, 0, length)
        }

        // Consumes trailing padding so that the caller's available() check sees 0 when only filler
        // remains.
        inputStream.mark(0)
        byte = inputStream.read()
        while (byte == 0xFF.toInt() || byte == 0x00) {
            inputStream.mark(0)
            byte = inputStream.read()
        }
        inputStream.reset()

        // For indefinite values, length is the measured size, not the 0x80 marker.
        return Tlv(tag, length, lengthBytes, valueBytes)
    }
    
    /**
     * Collects every node whose tag is in tags, searching depth-first. A matching node is not
     * searched further, so matches nested inside a match are not returned.
     */
    fun findAllTlvNodes(data: ByteArray, vararg tags: Tag): List<Tlv> {
        val nodes = ArrayList<Tlv>()
        val stream = java.io.ByteArrayInputStream(data)
        while (stream.available() > 0) {
            val node = readTlvNode(stream)
            // With tags given as vararg Tag, the array's component type is Tag, so every parsed
            // tag passes the type check in containsValue.
            if (containsValue(tags, node.tag)) {
                nodes.add(node)
                continue
            }
            if (node.tag.isConstructed()) {
                nodes.addAll(findAllTlvNodes(node.value, *tags))
            }
        }
        return nodes
    }

    /**
     * Returns the value of the first match in depth-first order, or null if there is none. A
     * nested match is returned before any later sibling is examined.
     */
    fun findTlvValue(data: ByteArray?, vararg tags: Tag): ByteArray? {
        if (data == null) return null
        val stream = java.io.ByteArrayInputStream(data)
        while (stream.available() > 0) {
            val node = readTlvNode(stream)
            if (containsValue(tags, node.tag)) {
                return node.value
            }
            if (node.tag.isConstructed()) {
                val nested = findTlvValue(node.value, *tags)
                if (nested != null) {
                    return nested
                }
            }
        }
        return null
    }
    
    /**
     * The first byte is always kept. If its low five bits are all set, more tag bytes follow.
     */
    fun readTlvTagBytes(stream: java.io.ByteArrayInputStream): ByteArray {
        val out = java.io.ByteArrayOutputStream()
        var byte = stream.read().toByte()
        out.write(byte.toInt())
        
        // Multi-byte tag: the low five bits of the first byte are all set
        if ((byte.toInt() and 0x1F) == 0x1F) {
            // Reading continues while BitUtils reports bit 7 set on the byte just read and its low
            // seven bits are not all zero, or until the stream ends.
            do {
                val next = stream.read()
                if (next < 0) break
                byte = next.toByte()
                out.write(byte.toInt())
            } while (BitUtils.isBitSet(byte, 7) && (!BitUtils.isBitSet(byte, 7) || (byte.toInt() and 0x7F) != 0))
        }
        return out.toByteArray()
    }

    /**
     * Short form returns the byte itself. A first byte above 127, other than 0x80, gives a count
     * of following bytes in its low 7 bits. Example: 82 01 00 gives 256.
     */
    fun readTlvLength(stream: java.io.ByteArrayInputStream): Int {
        val firstByte = stream.read()
        if (firstByte < 0) throw MissingFieldException("Negative length: $firstByte")
        if (firstByte > 127 && firstByte != 0x80) {
            val numBytes = firstByte and 0x7F
            var length = 0
            for (i in 0 until numBytes) {
                val next = stream.read()
                if (next < 0) throw MissingFieldException("EOS when reading length bytes")
                length = (length shl 8) or next
            }
            return length
        }
        // 0x80 is returned unchanged so that readTlvNode can treat it as indefinite length.
        return firstByte
    }

    /**
     * Unknown tags get a placeholder SimpleTag in the BINARY category instead of failing.
     */
    fun lookupEmvTag(bytes: ByteArray): Tag {
        val map = EmvTags.tags
        return map[ByteArrayKey(bytes)] ?: SimpleTag(bytes, DataCategory.BINARY, "[UNKNOWN TAG]", "")
    }
    
    /**
     * The mask stops sign extension. Example: -1.0f has int bits BF800000, which widen to
     * FFFFFFFFBF800000; masking keeps 00000000BF800000, so the upper 32 bits of bits stay as they
     * were.
     */
    fun combineFloatBits(bits: Long, float: Float): Long {
         return bits or (java.lang.Float.floatToIntBits(float).toLong() and 0xFFFFFFFFL)
    }

    /**
     * Callers that omit the policy get DefaultPolicy.instance.
     */
    fun <T> createStateWithPolicy(initialValue: T, policy: ConnectionHolder? = DefaultPolicy.instance): StateHolder<T> {
         return StateHolderImpl(initialValue, policy)
    }

    /**
     * Adds the key and value pair on top of the current context, or on top of an empty list if
     * there is none, for the duration of block only.
     */
    fun runInScopedContext(key: (Any?) -> Any?, value: (Any?) -> Any?, block: () -> Any?) {
        val prev = ScopedContexts.current.get()
        try {
            val newContext = (ScopedContexts.current.get() ?: ListDefaults.EMPTY).add(Pair2(key, value))
            ScopedContexts.current.set(newContext)
            block.invoke()
        } finally {
            // Runs even if block throws, so the previous context is always restored, including a
            // null one.
            ScopedContexts.current.set(prev)
        }
    }

    /**
     * Leaves the connection untouched and only fills in a missing hint. The hint comes from the
     * nearest CheckMobileNumberCoroutine ancestor, and the walk stops at the first non-View
     * parent.
     */
    fun wrapInputConnection(connection: InputConnection?, searchView: EditorInfo, view: View): InputConnection? {
        if (connection == null || searchView.hintText != null) {
            return connection
        }
        var parent = view.parent
        while (parent is View) {
            if (parent is CheckMobileNumberCoroutine) {
                searchView.hintText = parent.hintText()
                break
            }
            parent = parent.parent
        }
        return connection
    }

    /**
     * The result is converted to Int and returned boxed as Any, as the FlagSource override
     * requires.
     */
    override fun getIntValue(): Any {
        return zznm.b.zza().m().toInt()
    }
}

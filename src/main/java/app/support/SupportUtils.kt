/*
 * Collects stateless helpers in a companion object that Java callers reach as statics, plus one
 * shared formatter cache. The precondition checks build their failure messages through format,
 * which fills "%s" slots and appends any leftover arguments, and only on the failure path.
 * findBestEncodingMode walks a message and adds fractional per-mode costs, and findMinimumCost
 * rounds them to pick a winner. Other helpers scan byte grids, test characters, join byte arrays,
 * bridge flows and channels, encrypt strings with RSA, and map touch positions to ratings. The
 * only shared state is decimalFormat, which getRatingFromPosition creates on first use and then
 * reuses.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.support

import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.util.Base64
import android.view.View
import com.google.android.gms.internal.measurement.zznd
import com.willy.ratingbar.PartialView
import java.net.URLEncoder
import java.nio.ByteBuffer
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Arrays
import java.util.Locale
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import javax.crypto.Cipher
import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.NULL

/**
 * Implements ViewStateHandler and qf.k0_2; the useful behaviour lives in the companion, and
 * INSTANCE supplies an object for callers that need one.
 */
class SupportUtils : ViewStateHandler, qf.k0_2 {

    constructor(view: View) {
        val state = ViewState.Hidden
    }

    constructor()

    override fun zza(): Any? {
        val flag: qf.l0_2<Long> = qf.m0_2.c
        return zznd.b.a.zza().zza()
    }

    companion object {
        /**
         * Stays null until the first getRatingFromPosition call creates it; every later call
         * reuses the same instance.
         */
        @JvmField
        var decimalFormat: DecimalFormat? = null

        /**
         * A single instance created with the no-argument constructor.
         */
        @JvmField
        val INSTANCE = SupportUtils()

        @JvmStatic
        fun throwDuplicateSubscription(consumerClass: Class<*>) {
            // Puts the binary class name from Class.getName into the message twice; setOnce calls
            // this when a slot that is already filled is not the disposed marker.
            val name: String = consumerClass.name
            sn.a_2.b(
                fn.c_2(
                    "It is not allowed to subscribe with a(n) $name multiple times. Please create a fresh instance of $name and subscribe that to the target source instead."
                )
            )
        }

        /**
         * Saturates instead of truncating, so 3_000_000_000L gives 2147483647, -3_000_000_000L
         * gives -2147483648, and values in range pass through unchanged.
         */
        @JvmStatic
        fun clampToInt(j: Long): Int = when {
            j > 2147483647L -> Int.MAX_VALUE
            j < -2147483648L -> Int.MIN_VALUE
            else -> j.toInt()
        }

        @JvmStatic
        fun getGoogleAppId(context: Context, str: String?, str2: String?): String? {
            // A null context fails right away with "null reference"; TextUtils.isEmpty treats a
            // null str2 as empty, so only a non-empty str2 replaces the value from
            // qf.w1_2.a(context).
            Objects.requireNonNull(context, "null reference")
            return qf.w1_2.b(
                "google_app_id",
                context.resources,
                if (TextUtils.isEmpty(str2)) qf.w1_2.a(context) else str2
            )
        }

        /**
         * Returns the entry of [values] at the first position where [keys] holds [key].
         */
        @JvmStatic
        fun mapValue(key: String?, keys: Array<String?>, values: Array<String?>): String? {
            // Scans only the shorter length, so unpaired trailing keys are ignored; == compares
            // with equals, so a null key matches a null entry and the first duplicate wins. A miss
            // returns null, the same result as a matched null value.
            val count = Math.min(keys.size, values.size)
            for (i in 0 until count) {
                if (key == keys[i]) {
                    return values[i]
                }
            }
            return null
        }

        /**
         * Replaces each "%s" in [str] with the next argument; leftover arguments are appended in brackets.
         */
        @JvmStatic
        fun format(str: String?, vararg args: Any?): String {
            // A null template becomes "null" through Kotlin's toString on a nullable receiver.
            val template = str.toString()
            val builder = StringBuilder(args.size * 16 + template.length)
            var argIndex = 0
            var templateStart = 0
            // Fills slots left to right, e.g. format("%s (%s) must not be negative", "index", -1)
            // gives "index (-1) must not be negative"; with too few arguments, as in format("%s
            // %s", 1), the unused "%s" stays literally as "1 %s".
            while (argIndex < args.size) {
                val placeholderStart = template.indexOf("%s", templateStart)
                if (placeholderStart == -1) {
                    break
                }
                builder.append(template, templateStart, placeholderStart)
                builder.append(args[argIndex])
                // Skips the two placeholder characters so the next search starts after them.
                templateStart = placeholderStart + 2
                argIndex++
            }
            builder.append(template, templateStart, template.length)
            // Extra arguments are not dropped: format("a %s", 1, 2) gives "a 1 [2]".
            if (argIndex < args.size) {
                builder.append(" [")
                builder.append(args[argIndex])
                for (i in argIndex + 1 until args.size) {
                    builder.append(", ")
                    builder.append(args[i])
                }
                builder.append(']')
            }
            return builder.toString()
        }

        @JvmStatic
        fun formatSizeError(i: Int, i2: Int, str: String?): String {
            // Only builds text and leaves throwing to the caller; a negative value is reported
            // before the size is checked, e.g. (5, 3, "index") gives "index (5) must not be
            // greater than size (3)".
            if (i < 0) {
                return format("%s (%s) must not be negative", str, i)
            }
            if (i2 < 0) {
                throw IllegalArgumentException("negative size: $i2")
            }
            return format("%s (%s) must not be greater than size (%s)", str, i, i2)
        }

        @JvmStatic
        fun checkPositionIndex(i: Int, i2: Int): Int {
            // A position may equal the size, so (3, 3) passes and (4, 3) throws, unlike
            // checkElementIndex.
            if (i < 0 || i > i2) {
                throw IndexOutOfBoundsException(formatSizeError(i, i2, "index"))
            }
            return i
        }

        @JvmStatic
        fun checkState(z: Boolean) {
            // Throws without a message.
            if (!z) {
                throw IllegalStateException()
            }
        }

        @JvmStatic
        fun checkArgument(z: Boolean) {
            // Behaves the same as checkArgumentNoMessage; both throw without a message.
            if (!z) {
                throw IllegalArgumentException()
            }
        }

        @JvmStatic
        fun checkArgumentNoMessage(z: Boolean) {
            if (!z) {
                throw IllegalArgumentException()
            }
        }

        @JvmStatic
        fun checkArgumentValue(z: Boolean, message: Any?) {
            if (!z) {
                // The message is converted with toString only when the check fails; a null message
                // gives "null".
                throw IllegalArgumentException(message.toString())
            }
        }

        @JvmStatic
        fun checkArgument(z: Boolean, str: String?, i: Int) {
            if (!z) {
                // Formatting runs only when the check fails, so a passing check builds no string.
                throw IllegalArgumentException(format(str, i))
            }
        }

        @JvmStatic
        fun checkArgumentFormat(z: Boolean, str: String?, value: Any?) {
            if (!z) {
                throw IllegalArgumentException(format(str, value))
            }
        }

        @JvmStatic
        fun checkStateValue(z: Boolean, message: Any?) {
            if (!z) {
                throw IllegalStateException(message.toString())
            }
        }

        @JvmStatic
        fun checkStateFormat(z: Boolean, str: String?, value: Any?) {
            if (!z) {
                throw IllegalStateException(format(str, value))
            }
        }

        /**
         * Returns the reference as non-null T, so callers can check and assign in one expression.
         */
        @JvmStatic
        fun <T> checkNotNull(reference: T?, message: Any?): T {
            if (reference == null) {
                throw NullPointerException(message.toString())
            }
            return reference
        }

        @JvmStatic
        fun checkElementIndex(i: Int, i2: Int): Int {
            // Valid indexes are 0 until i2 with the end excluded, so (3, 3) fails with "index (3)
            // must be less than size (3)".
            if (i >= 0 && i < i2) {
                return i
            }
            val message: String
            // A negative index is reported first; a negative size only throws
            // IllegalArgumentException when the index itself is non-negative.
            if (i >= 0) {
                if (i2 < 0) {
                    throw IllegalArgumentException("negative size: $i2")
                }
                message = format("%s (%s) must be less than size (%s)", "index", i, i2)
            } else {
                message = format("%s (%s) must not be negative", "index", i)
            }
            throw IndexOutOfBoundsException(message)
        }

        @JvmStatic
        fun checkPositionIndexes(i: Int, i2: Int, i3: Int) {
            // Accepts 0 <= start <= end <= size. The message checks the start range first, then
            // the end range, and otherwise reports order, e.g. (2, 1, 5) gives "end index (1) must
            // not be less than start index (2)".
            if (i < 0 || i2 < i || i2 > i3) {
                throw IndexOutOfBoundsException(
                    if (i >= 0 && i <= i3) {
                        if (i2 >= 0 && i2 <= i3) {
                            format("end index (%s) must not be less than start index (%s)", i2, i)
                        } else {
                            formatSizeError(i2, i3, "end index")
                        }
                    } else {
                        formatSizeError(i, i3, "start index")
                    }
                )
            }
        }

        @JvmStatic
        fun clearRange(objArr: Array<Any?>, i: Int, i2: Int) {
            // Nulls the half-open range [i, i2); when i2 <= i nothing changes, and bounds outside
            // the array throw ArrayIndexOutOfBoundsException.
            for (index in i until i2) {
                objArr[index] = null
            }
        }

        /**
         * Adds [element] to [holder], which is empty (null), a single element or an [ArrayList].
         */
        @JvmStatic
        fun plusElement(holder: Any?, element: Any?): Any? {
            // Callers must store the returned holder, because the first and second additions
            // replace it rather than change it; adding null to an empty holder leaves it null.
            var result = holder
            if (result == null) {
                result = element
            } else if (result is ArrayList<*>) {
                @Suppress("UNCHECKED_CAST")
                (result as ArrayList<Any?>).add(element)
            } else {
                // Keeps insertion order, with the existing single element first.
                val list = ArrayList<Any?>(4)
                list.add(result)
                list.add(element)
                result = list
            }
            return result
        }

        @JvmStatic
        fun throwIllegalCharacter(c: Char) {
            val hex = Integer.toHexString(c.code)
            // Pads the hex code to four digits, e.g. 'é' (0xe9) prints as "0x00e9"; a Char never
            // has more than four hex digits, so the substring length stays non-negative.
            val padded = "0000".substring(0, 4 - hex.length) + hex
            throw IllegalArgumentException("Illegal character: $c (0x$padded)")
        }

        @JvmStatic
        suspend fun <T> firstMatchingSuspend(flow: Flow<T>, predicate: suspend (T) -> Boolean): T {
            // Starts with the NULL sentinel so a matching element that is itself null can be told
            // apart from no match.
            val result = Ref.ObjectRef<Any?>()
            result.element = NULL
            // The collector gets the predicate and the result holder; the holder is read once
            // collection ends.
            val collector = zo.e_2(predicate, result)
            try {
                flow.collect(collector)
            } catch (e: AbortFlowException) {
                // Only an abort owned by this collector counts as a normal stop; aborts from other
                // collectors are rethrown. The file-level suppression lets the code reach the
                // internal owner field.
                if (e.owner !== collector) {
                    throw e
                }
            }
            val value = result.element
            // The holder is still the sentinel if the flow was empty or nothing was stored.
            if (value === NULL) {
                throw NoSuchElementException("Expected at least one element matching the predicate $predicate")
            }
            @Suppress("UNCHECKED_CAST")
            return value as T
        }

        @JvmStatic
        fun <T> asReadOnly(flow: zo.h_2<T>): zo.m_2<T> = zo.i_2(flow, null)

        @JvmStatic
        fun throwIfError(obj: Any?) {
            // Reaches Kotlin's internal Result.Failure through the file-level suppression: a boxed
            // failure rethrows its exception, and any other value, null included, returns
            // normally.
            if (obj is Result.Failure) {
                throw obj.exception
            }
        }

        /**
         * Penalty for runs of five or more equal cells along the rows or the columns of [matrix].
         */
        @JvmStatic
        fun computeRunPenalty(matrix: yj.b_2, isHorizontal: Boolean): Int {
            // Horizontal mode walks cells[i][j] over matrix.b() lines of matrix.c() cells;
            // vertical mode swaps both the limits and the indexes.
            val iLimit = if (isHorizontal) matrix.b() else matrix.c()
            val jLimit = if (isHorizontal) matrix.c() else matrix.b()
            @Suppress("UNCHECKED_CAST")
            val cells = matrix.d as Array<ByteArray>
            var penalty = 0
            for (i in 0 until iLimit) {
                // Starting at -1 with length 0 makes the first cell open a new run without
                // scoring.
                var previous: Byte = -1
                var runLength = 0
                for (j in 0 until jLimit) {
                    val cell = if (isHorizontal) cells[i][j] else cells[j][i]
                    if (cell == previous) {
                        runLength++
                    } else {
                        // A run of n >= 5 adds n - 2 (3 plus the excess over 5), so a run of 7
                        // adds 5.
                        if (runLength >= 5) {
                            runLength -= 5
                            penalty += runLength + 3
                        }
                        runLength = 1
                        previous = cell
                    }
                }
                // Runs are scored only when the value changes, so the run that reaches the end of
                // the line must be scored here.
                if (runLength >= 5) {
                    runLength -= 5
                    penalty = runLength + 3 + penalty
                }
            }
            return penalty
        }

        @JvmStatic
        fun arrayOfCapacity(capacity: Int): Array<Any?> {
            // A capacity of zero yields an empty array, and a negative one throws.
            return if (capacity >= 0) arrayOfNulls(capacity) else throw IllegalArgumentException("capacity must be non-negative.")
        }

        @JvmStatic
        fun setOnce(reference: AtomicReference<Any?>, next: en.a_2, consumerClass: Class<*>): Boolean {
            Objects.requireNonNull(next, "next is null")
            // The slot is claimed only if it was null. On a clash the new value is always
            // disposed, and the duplicate handler runs only when the current value is not the
            // hn.b_2.DISPOSED marker; both failure paths return false.
            if (!reference.compareAndSet(null, next)) {
                next.dispose()
                if (reference.get() !== hn.b_2.DISPOSED) {
                    throwDuplicateSubscription(consumerClass)
                }
                return false
            }
            return true
        }

        @JvmStatic
        fun isDigit(c: Char): Boolean {
            // ASCII digits only, not other Unicode digits.
            return c in '0'..'9'
        }

        @JvmStatic
        fun isHighLatin1(c: Char): Boolean {
            // Codes 128–255; each mode in findBestEncodingMode charges extra for these.
            return c in '\u0080'..'\u00FF'
        }

        /**
         * Converts [j], read as an unsigned value, to a double.
         */
        @JvmStatic
        fun longToDouble(j: Long): Double {
            // Shifts out the top 53 bits without the sign and adds the low 11 bits back, so -1L
            // becomes about 1.8446744073709552E19 (2^64 - 1) instead of -1.0.
            return (j ushr 11).toDouble() * 2048 + (j and 0x7ffL)
        }

        @JvmStatic
        fun isLgeOrSamsungDevice(): Boolean {
            val manufacturer = Build.MANUFACTURER
            val locale = Locale.ENGLISH
            // Lowercases with Locale.ENGLISH so the comparison does not depend on the device
            // locale, for example Turkish dotted and dotless i.
            return manufacturer.toLowerCase(locale) == "lge" || manufacturer.toLowerCase(locale) == "samsung"
        }

        @JvmStatic
        fun isRangeClear(row: ByteArray, i: Int, i1: Int): Boolean {
            // Clamps both ends to the row, so out-of-range bounds never throw; an empty range is
            // clear, and only a byte equal to 1 counts as set.
            val end = Math.min(i1, row.size)
            for (index in Math.max(i, 0) until end) {
                if (row[index].toInt() == 1) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun isColumnClear(matrix: Array<ByteArray>, column: Int, i1: Int, i2: Int): Boolean {
            // Rows are clamped as in isRangeClear, but the column is not, so a column past a row's
            // length throws.
            val end = Math.min(i2, matrix.size)
            for (index in Math.max(i1, 0) until end) {
                if (matrix[index][column].toInt() == 1) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun isSpecialSeparator(c: Char): Boolean {
            // These three characters are what the lookahead in findBestEncodingMode uses to choose
            // mode 3 over mode 1.
            return c == '\r' || c == '*' || c == '>'
        }

        @JvmStatic
        fun isTextChar(c: Char): Boolean {
            // The set that mode 3 charges at 2/3 per character.
            return isSpecialSeparator(c) || c == ' ' || (c in '0'..'9') || (c in 'A'..'Z')
        }

        @JvmStatic
        fun concatBytes(arrays: Array<ByteArray>): ByteArray {
            // Sums the lengths first so the buffer is allocated once at the exact size.
            val totalSize = arrays.fold(0) { acc, bytes ->
                acc + bytes.size
            }

            return when (arrays.size) {
                0 -> ByteArray(0)
                // A single input comes back as the same array instance, not a copy, so later
                // writes to it affect the result.
                1 -> arrays[0]
                else -> {
                    val buffer = ByteBuffer.allocate(totalSize)
                    arrays.forEach {
                        buffer.put(it)
                    }
                    buffer.array()
                }
            }
        }

        /**
         * Rounds each cost up into [bestCosts], marks the modes sharing the lowest cost in
         * [bestModeCounts] and returns that cost.
         */
        @JvmStatic
        fun findMinimumCost(costs: FloatArray, bestCosts: IntArray, bestCost: Int, bestModeCounts: ByteArray): Int {
            // Resets the flags whenever a lower cost appears and sets the flag of every mode that
            // ties it. Costs {1.5, 2.0, 2.0, 3.2, 2.7, 5.0} give bestCosts {2, 2, 2, 4, 3, 5},
            // flags {1, 1, 1, 0, 0, 0} and a result of 2. All arrays need at least six entries.
            Arrays.fill(bestModeCounts, 0.toByte())
            var mbc = bestCost
            for (i in 0..5) {
                bestCosts[i] = ceil(costs[i].toDouble()).toInt()
                val cost = bestCosts[i]
                if (mbc > cost) {
                    Arrays.fill(bestModeCounts, 0.toByte())
                    mbc = cost
                }
                if (mbc == cost) {
                    bestModeCounts[i]++
                }
            }
            return mbc
        }

        /**
         * Looks ahead from [startpos] and returns the cheapest encoding mode (0 to 5).
         */
        @JvmStatic
        fun findBestEncodingMode(msg: CharSequence, startpos: Int, currentMode: Int): Int {
            // Past the end of the message, the current mode is kept.
            if (startpos >= msg.length) {
                return currentMode
            }
            val charCosts: FloatArray
            // The current mode starts at 0 and switching costs extra: from mode 0 the others start
            // at 1 (mode 5 at 1.25); from another mode, 0 starts at 1, the rest at 2, and mode 5
            // at 2.25.
            if (currentMode == 0) {
                charCosts = floatArrayOf(0f, 1f, 1f, 1f, 1f, 1.25f)
            } else {
                charCosts = floatArrayOf(1f, 2f, 2f, 2f, 2f, 2.25f)
                charCosts[currentMode] = 0f
            }

            var i = 0
            // Adds each character's cost to all six modes and stops either at the end of the
            // message or at a decision taken once four or more characters have been read.
            while (true) {
                val position = startpos + i
                if (position == msg.length) {
                    val bestModeCounts = ByteArray(6)
                    val bestCosts = IntArray(6)
                    val minimumCost = findMinimumCost(charCosts, bestCosts, Int.MAX_VALUE, bestModeCounts)
                    var minimumCount = 0
                    for (mode in 0 until 6) {
                        minimumCount += bestModeCounts[mode]
                    }
                    // At the end of the message, ties favour mode 0; otherwise a unique minimum
                    // picks 5, 4, 2, then 3, and anything else falls back to 1.
                    if (bestCosts[0] == minimumCost) {
                        return 0
                    }
                    if (minimumCount == 1 && bestModeCounts[5] > 0) {
                        return 5
                    }
                    if (minimumCount == 1 && bestModeCounts[4] > 0) {
                        return 4
                    }
                    if (minimumCount == 1 && bestModeCounts[2] > 0) {
                        return 2
                    }
                    if (minimumCount == 1 && bestModeCounts[3] > 0) {
                        return 3
                    }
                    return 1
                }
                val c = msg[position]
                i++

                //digit count
                if (isDigit(c)) {
                    // Two digits cost one unit; any other character first rounds up a pending
                    // half. From mode 0, "12A" costs 0.5 + 0.5 = 1, then ceil(1) + 1 = 2.
                    charCosts[0] += 0.5f
                } else if (isHighLatin1(c)) {
                    charCosts[0] = ceil(charCosts[0].toDouble()).toFloat()
                    charCosts[0] += 2.0f
                } else {
                    charCosts[0] = ceil(charCosts[0].toDouble()).toFloat()
                    charCosts[0]++
                }

                //alpha count
                if (c == ' ' || c in '0'..'9' || c in 'A'..'Z') {
                    // Space, digits and capitals pack three to two units (2/3 each); other
                    // characters cost 4/3, and high Latin-1 characters 8/3.
                    charCosts[1] += 2.0f / 3.0f
                } else if (isHighLatin1(c)) {
                    charCosts[1] += 8.0f / 3.0f
                } else {
                    charCosts[1] += 4.0f / 3.0f
                }

                //alpha lower count
                if (c == ' ' || c in '0'..'9' || c in 'a'..'z') {
                    // Same costs as mode 1, but with lowercase letters as the cheap set.
                    charCosts[2] += 2.0f / 3.0f
                } else if (isHighLatin1(c)) {
                    charCosts[2] += 8.0f / 3.0f
                } else {
                    charCosts[2] += 4.0f / 3.0f
                }

                //alpha upper count
                if (isTextChar(c)) {
                    // Characters outside isTextChar cost five times as much here, and more for
                    // high Latin-1.
                    charCosts[3] += 2.0f / 3.0f
                } else if (isHighLatin1(c)) {
                    charCosts[3] += 13.0f / 3.0f
                } else {
                    charCosts[3] += 10.0f / 3.0f
                }

                //other ascii count
                if (c in ' '..'^') {
                    // Codes from space to '^' pack four to three units.
                    charCosts[4] += 3.0f / 4.0f
                } else if (isHighLatin1(c)) {
                    charCosts[4] += 17.0f / 4.0f
                } else {
                    charCosts[4] += 13.0f / 4.0f
                }

                // Mode 5 pays a flat unit per character.
                charCosts[5]++

                if (i >= 4) {
                    val bestCosts = IntArray(6)
                    val bestModeCounts = ByteArray(6)
                    findMinimumCost(charCosts, bestCosts, Int.MAX_VALUE, bestModeCounts)
                    var minimumCount = 0
                    for (mode in 0 until 6) {
                        minimumCount += bestModeCounts[mode]
                    }

                    // Mode 0 wins only if it is strictly cheaper than every other mode.
                    if (bestCosts[0] < bestCosts[5] &&
                        bestCosts[0] < bestCosts[1] &&
                        bestCosts[0] < bestCosts[2] &&
                        bestCosts[0] < bestCosts[3] &&
                        bestCosts[0] < bestCosts[4]
                    ) {
                        return 0
                    }
                    // Mode 5 wins if it beats mode 0, or if none of modes 1–4 shares the minimum,
                    // which then must include mode 5.
                    if (bestCosts[5] < bestCosts[0] ||
                        bestModeCounts[1] + bestModeCounts[2] + bestModeCounts[3] + bestModeCounts[4] == 0
                    ) {
                        return 5
                    }
                    if (minimumCount == 1 && bestModeCounts[4] > 0) {
                        return 4
                    }
                    if (minimumCount == 1 && bestModeCounts[2] > 0) {
                        return 2
                    }
                    if (minimumCount == 1 && bestModeCounts[3] > 0) {
                        return 3
                    }
                    // Mode 1 must undercut modes 0, 5, 4 and 2 by more than one unit; it must also
                    // beat mode 3 or tie with it.
                    if (bestCosts[1] + 1 < bestCosts[0] &&
                        bestCosts[1] + 1 < bestCosts[5] &&
                        bestCosts[1] + 1 < bestCosts[4] &&
                        bestCosts[1] + 1 < bestCosts[2]
                    ) {
                        if (bestCosts[1] < bestCosts[3]) {
                            return 1
                        }
                        if (bestCosts[1] == bestCosts[3]) {
                            // On a tie with mode 3, scans from one past the next unread character:
                            // a separator before any non-text character selects 3, otherwise 1.
                            for (p in startpos + i + 1 until msg.length) {
                                val tc = msg[p]
                                if (isSpecialSeparator(tc)) {
                                    return 3
                                }
                                if (!isTextChar(tc)) {
                                    break
                                }
                            }
                            return 1
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun encryptRsa(str: String?): String? {
            // Any exception, including the NullPointerException from a null str, makes the result
            // null.
            return try {
                val kf = KeyFactory.getInstance("RSA")
                // Parses the embedded Base64 X.509 public key into an RSA key.
                val spec = X509EncodedKeySpec(Base64.decode(
                    "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC3aQBAGvFdZE0vj/6YGMPa" +
                            "0jXwNZshINXUl/iMJp37eYPnsFzwhhUSQmF7uH2XOclZpV73pk2zeZQIL7Nv" +
                            "Lkap7b8dMpLfhlyCwadB/v7UimeECBRoABnEzWIxVE+9LeJhkmdrJNhl50bO" +
                            "x5i9FTCz3eF2a32MUFFJlCQ8prhySQIDAQAB", 0
                ))
                val pr = kf.generatePublic(spec)

                val cipher = Cipher.getInstance("RSA/None/PKCS1Padding")
                // Mode 1 is Cipher.ENCRYPT_MODE; the UTF-8 bytes are encrypted in a single
                // doFinal, so input longer than one padded block throws and yields null.
                cipher.init(1, pr)
                // Base64 flag 0 inserts line breaks, so they are removed before URL-encoding
                // escapes '+', '/' and '='.
                URLEncoder.encode(
                    Base64.encodeToString(
                        cipher.doFinal(
                            str!!.toByteArray(
                                charset(
                                    "UTF-8"
                                )
                            )
                        ), 0
                    ).replace("\n", ""), "UTF-8"
                )
            } catch (e: Exception) {
                null
            }
        }

        @JvmStatic
        fun getRatingFromPosition(partialView: PartialView, stepSize: Float, eventX: Float): Float {
            // Uses a fixed '.' separator so that the formatted text can be read back with toFloat
            // in any locale.
            if (decimalFormat == null) {
                val symbols = DecimalFormatSymbols(Locale.ENGLISH)
                symbols.decimalSeparator = '.'
                decimalFormat = DecimalFormat("#.##", symbols)
            }
            val format = decimalFormat!!
            // Rounds the touch fraction to two decimals, then snaps it to the step. With left 100,
            // width 50, eventX 130, step 0.5: 0.6, then round(1.2) = 1, which gives 0.5.
            val rating = Math.round(
                format.format(((eventX - partialView.left) / partialView.width).toDouble()).toFloat() / stepSize
            ) * stepSize
            // The view's tag must be an Int, or the cast throws. In the example above, tag 3 gives
            // 3 - (1 - 0.5) = 2.5.
            return format.format(((partialView.tag as Int) - (1.0f - rating)).toDouble()).toFloat()
        }

        /**
         * Clamps [f] between 0 and [maxValue]; a value that is not a multiple of [step] becomes [step].
         */
        @JvmStatic
        fun clampAndSnap(f: Float, maxValue: Int, step: Float): Float {
            // With max 5 and step 0.5, 2.5 is kept, 2.3 becomes 0.5 and -1 becomes 0. Float
            // remainders such as 0.3 % 0.1 may not be exactly 0 and then also become the step.
            var f = f
            if (f < 0) f = 0f
            if (f > maxValue) f = maxValue.toFloat()

            return if (f % step == 0f) f else step
        }

        /**
         * Cancels [channel] after it was consumed; a [cause] that is not a [CancellationException] gets wrapped.
         */
        @JvmStatic
        fun cancelChannel(channel: ReceiveChannel<*>, cause: Throwable?) {
            // A null cause cancels without an exception, and a CancellationException is passed on
            // unchanged; any other cause goes to k9.h_2.a with the message, and that result is
            // used.
            val cancellationException: CancellationException?
            if (cause == null) {
                cancellationException = null
            } else {
                cancellationException = cause as? CancellationException
                    ?: k9.h_2.a("Channel was consumed, consumer had failed", cause)
            }
            channel.cancel(cancellationException)
        }
    }
}

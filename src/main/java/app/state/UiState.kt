package app.state

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Closed set of screen states; handlers branch on the concrete subclass with instanceof.
 */
abstract class UiState<out T>() {

    class Code(@JvmField val code: Int) : UiState<Nothing>(null)

    class Message(@JvmField val message: String?) : UiState<Nothing>(null)

    class Failure(
        /**
         * Creating a Failure prints the stack trace as a side effect, and a null error throws
         * NullPointerException here.
         */
        @JvmField val error: Throwable
    ) : UiState<Nothing>(null) {
        init {
            error.printStackTrace()
        }
    }

    class Success<out T>(
        /**
         * The value may be null; consumers must check it before use.
         */
        @JvmField val value: T
    ) : UiState<T>(null)

    /**
     * The marker is ignored; this constructor just delegates to the no-argument one.
     */
    constructor(marker: DefaultConstructorMarker?) : this()
}

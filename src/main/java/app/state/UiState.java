package app.state;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Closed set of screen states; handlers branch on the concrete subclass with instanceof.
 */
public abstract class UiState<T> {

    public static final class Code extends UiState {
        public final int code;

        public Code(int code) {
            super(null);
            this.code = code;
        }
    }

    public static final class Message extends UiState {
        public final String message;

        public Message(String message) {
            super(null);
            this.message = message;
        }
    }

    public static final class Failure extends UiState {
        /**
         * Creating a Failure prints the stack trace as a side effect, and a null error throws
         * NullPointerException here.
         */
        public final Throwable error;

        public Failure(Throwable error) {
            super(null);
            this.error = error;
            error.printStackTrace();
        }
    }

    public static final class Success<T> extends UiState<T> {
        public final T value;

        /**
         * The value may be null; consumers must check it before use.
         */
        public Success(T value) {
            super(null);
            this.value = value;
        }
    }

    public UiState() {
    }

    /**
     * The marker is ignored; this constructor just delegates to the no-argument one.
     */
    public UiState(DefaultConstructorMarker marker) {
        this();
    }
}

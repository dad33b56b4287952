package app.io;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

/**
 * Reads '\n'-terminated lines from a byte stream through an 8192-byte buffer; bytes in
 * buffer[position, limit) are read but not yet consumed.
 */
public class LineReader implements Closeable {
    public final InputStream inputStream;
    public final Charset charset;
    public byte[] buffer;
    public int position;
    public int limit;

    /**
     * Constructs a new {@code LineReader} over the given stream.
     *
     * @param in      the input stream from which to read characters.
     * @param charset must be US-ASCII.
     */
    public LineReader(InputStream in, Charset charset) {
        if (charset == null) {
            throw new NullPointerException();
        }
        // Only the default charset is accepted, so newline detection can compare raw bytes against
        // '\n' and '\r'.
        if (!charset.equals(java.nio.charset.StandardCharsets.US_ASCII)) {
            throw new IllegalArgumentException("Unsupported encoding");
        }
        this.inputStream = in;
        this.charset = charset;
        this.buffer = new byte[8192];
    }

    /**
     * Refills the whole buffer from offset 0, dropping anything unconsumed; callers must copy
     * pending bytes out first. End of stream becomes an EOFException rather than a short line.
     */
    public final void fillBuffer() throws IOException {
        final int len = inputStream.read(buffer, 0, buffer.length);
        if (len == -1) {
            throw new EOFException();
        }
        position = 0;
        limit = len;
    }

    /**
     * Reads the next line. A line is terminated by a {@code '\n'}; a
     * {@code '\r'} directly before it is dropped as well. The
     * {@code String} returned by {@code readLine()} does not include the
     * line delimiter.
     *
     * @return the text of the line.
     * @throws IOException if the {@code LineReader} is already closed, the end of
     *                     the stream is reached or some other I/O error occurs.
     */
    public String readLine() throws IOException {
        // Locks on the stream rather than on this reader, so close() and readLine() exclude each
        // other through the same monitor.
        synchronized (inputStream) {
            if (buffer == null) {
                throw new IOException("LineReader is closed");
            }

            // An empty buffer is refilled first; at end of stream this throws, so a final line
            // with no '\n' is never returned.
            if (position >= limit) {
                fillBuffer();
            }

            for (int i = position; i != limit; ++i) {
                if (buffer[i] == '\n') {
                    final int start = position;
                    int end = i;
                    // The i != start check keeps the '\r' lookback inside this line; a '\r' in a
                    // byte already consumed is never stripped.
                    if (i != start && buffer[i - 1] == '\r') {
                        --end;
                    }
                    final String res = new String(buffer, start, end - start, charset.name());
                    position = i + 1;
                    return res;
                }
            }

            // The slow path is taken when the line crosses a buffer boundary. The initial size is
            // the pending bytes plus 80 spare, e.g. 100 pending bytes give 180.
            final ByteArrayOutputStream out = new ByteArrayOutputStream(
                    (limit - position) + 80) {
                @Override
                public String toString() {
                    // The trailing '\r' is stripped here rather than on write, because the '\r'
                    // and '\n' may arrive in different fills.
                    int length = count;
                    if (length > 0 && buf[length - 1] == '\r') {
                        length--;
                    }
                    try {
                        return new String(buf, 0, length, charset.name());
                    } catch (UnsupportedEncodingException e) {
                        throw new AssertionError(e);
                    }
                }
            };

            loop:
            while (true) {
                // Pending bytes are copied out before fillBuffer overwrites them.
                out.write(buffer, position, limit - position);
                // Mark unfilled
                limit = -1;
                fillBuffer();

                for (int i = position; i != limit; ++i) {
                    if (buffer[i] == '\n') {
                        final int start = position;
                        // When the '\n' is the first byte of the new fill, nothing is written, and
                        // the '\r' ending the previous fill is removed by toString.
                        if (i != start) {
                            out.write(buffer, start, i - start);
                        }
                        position = i + 1;
                        break loop;
                    }
                }
            }

            return out.toString();
        }
    }

    /**
     * Closes this LineReader. This implementation closes the target
     * {@code InputStream} and releases any system resources associated
     * with it. Once a reader has been closed further {@code readLine()}
     * invocations will cause an {@code IOException} to be thrown.
     *
     * @throws IOException if an error occurs while closing this
     *                     LineReader.
     */
    @Override
    public void close() throws IOException {
        synchronized (inputStream) {
            if (buffer != null) {
                buffer = null;
                inputStream.close();
            }
        }
    }
}

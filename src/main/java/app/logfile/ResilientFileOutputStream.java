/*
 * Logback recovery stream that writes to one file. The constructor opens the file in append or
 * truncate mode behind a buffer of bufferSize bytes and marks the stream presumed clean. When the
 * base class recovers from an I/O failure, it calls openNewOutputStream to reopen the same file.
 */
package app.logfile;

import app.listeners.StringUtils;

import ch.qos.logback.core.recovery.ResilientOutputStreamBase;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Buffered file output stream that reopens its file in append mode when a new stream is needed.
 */
public class ResilientFileOutputStream extends ResilientOutputStreamBase {

    public File file;

    public FileOutputStream fileStream;

    public ResilientFileOutputStream(File file, boolean append,
            long bufferSize) throws FileNotFoundException {
        this.file = file;
        this.fileStream = new FileOutputStream(file, append);
        // bufferSize is narrowed to int, so a value above Integer.MAX_VALUE wraps.
        this.os = new BufferedOutputStream(fileStream, (int) bufferSize);
        this.presumedClean = true;
    }

    @Override
    public OutputStream openNewOutputStream() throws IOException {
        // A reopen always uses append mode, so it keeps what was written before. The new buffer
        // has the default size rather than bufferSize.
        fileStream = new FileOutputStream(file, true);
        return new BufferedOutputStream(fileStream);
    }

    @Override
    public String getDescription() {
        return "file [" + file + "]";
    }

    @Override
    public String toString() {
        return StringUtils.newBuilder("c.q.l.c.recovery.ResilientFileOutputStream@").append(System.identityHashCode(ResilientFileOutputStream.this)).toString();
    }
}

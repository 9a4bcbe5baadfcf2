/*
 * Buffers written characters and sends each finished line to the debug log under the
 * FragmentManager tag; flush and close emit any pending partial line.
 */
package unnamed;

import android.util.Log;

import java.io.Writer;

/**
 * Writer that sends each completed line to the debug log.
 */
public final class FragmentLogWriter extends Writer {
    public final StringBuilder buffer;
    public final String tag;

    public FragmentLogWriter() {
        this.tag = "FragmentManager";
        this.buffer = new StringBuilder(128);
    }

    public final void flushLine() {
        StringBuilder sb = this.buffer;
        // An empty buffer logs nothing, so consecutive newlines produce no empty log entries.
        if (sb.length() > 0) {
            Log.d(this.tag, sb.toString());
            sb.delete(0, sb.length());
        }
    }

    @Override
    public final void close() {
        flushLine();
    }

    @Override
    public final void flush() {
        flushLine();
    }

    @Override
    public final void write(char[] cbuf, int off, int len) {
        // Newlines are never buffered; each emits the pending text, so writing "ab\ncd" logs "ab"
        // and keeps "cd" until the next newline, flush or close.
        for (int index = 0; index < len; index++) {
            char c = cbuf[off + index];
            if (c == '\n') {
                flushLine();
            } else {
                this.buffer.append(c);
            }
        }
    }
}

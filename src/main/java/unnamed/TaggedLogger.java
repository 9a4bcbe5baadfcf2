/*
 * Android logger that writes under a fixed tag and puts a bracketed prefix built from optional
 * context parts before each message. The constructor builds the prefix, checks the tag length and
 * probes the lowest loggable level once; verbose and debug check that stored level, while error
 * and warn always log.
 */
package unnamed;

import android.util.Log;

import java.util.Locale;

public final class TaggedLogger {
    public final String prefix;
    public final String tag;
    public final int minLevel;

    public TaggedLogger(String tag, String... parts) {
        String prefix;
        if (parts.length > 0) {
            StringBuilder sb = new StringBuilder();
            sb.append('[');
            for (String part : parts) {
                // A comma goes before each part after the first, judged by builder length, so
                // parts a and b give "[a,b] "; an empty first part adds no comma, so parts "" and
                // b give "[b] ".
                if (sb.length() > 1) {
                    sb.append(",");
                }
                sb.append(part);
            }
            sb.append("] ");
            prefix = sb.toString();
        } else {
            prefix = "";
        }
        this.prefix = prefix;
        this.tag = tag;
        int length = tag.length();
        if (length > 23) {
            throw new IllegalArgumentException(String.format("tag \"%s\" is longer than the %d character maximum", tag, 23));
        }
        // Lowest loggable level from VERBOSE (2) to ASSERT (7); 8 when none is loggable.
        int level = 2;
        while (true) {
            if (level > 7) {
                break;
            } else if (Log.isLoggable(this.tag, level)) {
                break;
            } else {
                level++;
            }
        }
        this.minLevel = level;
    }

    public final String format(String message, Object... args) {
        // Without args the message is used verbatim, so a percent sign in it is never read as a
        // format specifier; with args, formatting uses Locale.US.
        String formatted = args.length > 0 ? String.format(Locale.US, message, args) : message;
        return this.prefix.concat(formatted);
    }

    public final void error(String message, Object... args) {
        Log.e(this.tag, format(message, args));
    }

    public final void errorWithThrowable(String message, Exception exception, Object... args) {
        Log.e(this.tag, format(message, args), exception);
    }

    public final void verbose(String message, Object... args) {
        if (this.minLevel <= 2) {
            Log.v(this.tag, format(message, args));
        }
    }

    public final void warn(String message, Object... args) {
        Log.w(this.tag, format(message, args));
    }

    public final void debug(String message, Object... args) {
        if (this.minLevel <= 3) {
            Log.d(this.tag, format(message, args));
        }
    }
}

/*
 * Immutable holder that groups a language identifier with a start time in microseconds, a success
 * flag, options and an error handler.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_language_id_common.zzhu;
import com.google.android.gms.internal.mlkit_language_id_common.zzix;
import com.google.android.gms.internal.mlkit_language_id_common.zzja;
import com.google.mlkit.nl.languageid.internal.LanguageIdentifierImpl;

public final class LanguageIdSession {
    public final zzix errorHandler;
    public final zzja listener;
    public final zzhu options;
    public final long startTimeMicros;
    public final boolean successful;
    public final LanguageIdentifierImpl languageIdentifier;

    public LanguageIdSession(LanguageIdentifierImpl languageIdentifier, long startTimeMicros, boolean successful, zzhu options, zzix errorHandler) {
        this.languageIdentifier = languageIdentifier;
        this.startTimeMicros = startTimeMicros;
        this.successful = successful;
        this.options = options;
        // No constructor argument feeds `listener`, so it is null in every instance.
        this.listener = null;
        this.errorHandler = errorHandler;
    }
}

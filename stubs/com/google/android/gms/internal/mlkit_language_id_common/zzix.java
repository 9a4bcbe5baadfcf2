// Stand-in for ML Kit language-id's internal class com.google.android.gms.internal.mlkit_language_id_common.zzix
// (the error code logged for a language-identification call); ML Kit language-id is not served. unnamed.LanguageIdSession only holds it.
package com.google.android.gms.internal.mlkit_language_id_common;

public final class zzix {
}

// Stand-in for ML Kit language-id's com.google.mlkit.nl.languageid.LanguageIdentification (not served):
// only getClient().
package com.google.mlkit.nl.languageid

object LanguageIdentification {
    @JvmStatic
    fun getClient(): LanguageIdentifier = DetectorLanguageIdentifier.shared
}

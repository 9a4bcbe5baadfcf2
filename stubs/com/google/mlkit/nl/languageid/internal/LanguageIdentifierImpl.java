// Stand-in for ML Kit language-id's com.google.mlkit.nl.languageid.internal.LanguageIdentifierImpl
// (ML Kit language-id is not served). unnamed.LanguageIdSession only holds it.
package com.google.mlkit.nl.languageid.internal;

public class LanguageIdentifierImpl {
}

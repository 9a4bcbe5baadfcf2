// Stand-in for ML Kit language-id's com.google.mlkit.nl.languageid.LanguageIdentifier (not served):
// only identifyLanguage, answered by the optimaize language detector.
package com.google.mlkit.nl.languageid

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.optimaize.langdetect.LanguageDetector
import com.optimaize.langdetect.LanguageDetectorBuilder
import com.optimaize.langdetect.ngram.NgramExtractors
import com.optimaize.langdetect.profiles.LanguageProfileReader
import com.optimaize.langdetect.text.CommonTextObjectFactories
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Answers from the optimaize detector on one background thread, with its bare language code. ML
 * Kit's identifyPossibleLanguages, confidence threshold option and close are absent.
 */
interface LanguageIdentifier {
    /** Resolves to a BCP-47 language code, or [UNDETERMINED_LANGUAGE_TAG] when no language is certain enough. */
    fun identifyLanguage(text: String): Task<String>

    companion object {
        const val UNDETERMINED_LANGUAGE_TAG = "und"
    }
}

internal class DetectorLanguageIdentifier(private val executor: Executor) : LanguageIdentifier {
    private val detector: LanguageDetector by lazy {
        LanguageDetectorBuilder.create(NgramExtractors.standard())
            .withProfiles(LanguageProfileReader().readAllBuiltIn())
            .build()
    }

    override fun identifyLanguage(text: String): Task<String> = Tasks.call(executor) {
        val textObject = CommonTextObjectFactories.forDetectingShortCleanText().forText(text)
        val locale = detector.detect(textObject)
        if (locale.isPresent) locale.get().language else LanguageIdentifier.UNDETERMINED_LANGUAGE_TAG
    }

    companion object {
        val shared: LanguageIdentifier by lazy { DetectorLanguageIdentifier(Executors.newSingleThreadExecutor()) }
    }
}

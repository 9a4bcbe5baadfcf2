// Stand-in for ML Kit translate's com.google.mlkit.nl.translate.Translation, Translator and
// TranslatorOptions (ML Kit translate is not served): getClient(options), downloadModelIfNeeded()
// and translate(text). The models "download" into the in-process TranslateRemoteModelManager; the
// translation itself is a plain stand-in: the text marked with the target language, e.g. "[fr] Hello"
// (the same text when source and target are one language).
package com.google.mlkit.nl.translate

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.common.model.DownloadConditions
import java.io.Closeable

object Translation {
    @JvmStatic
    fun getClient(options: TranslatorOptions): Translator = Translator(options)
}

class TranslatorOptions private constructor(val sourceLanguage: String, val targetLanguage: String) {
    class Builder {
        private var source = TranslateLanguage.ENGLISH
        private var target = TranslateLanguage.ENGLISH

        fun setSourceLanguage(language: String): Builder = apply { source = language }
        fun setTargetLanguage(language: String): Builder = apply { target = language }
        fun build(): TranslatorOptions = TranslatorOptions(source, target)
    }
}

class Translator internal constructor(private val options: TranslatorOptions) : Closeable {
    private val models = listOf(options.sourceLanguage, options.targetLanguage)
        .map { TranslateRemoteModel.Builder(it).build() }

    /** Downloads (registers) the source and target models. */
    fun downloadModelIfNeeded(): Task<Void> = downloadModelIfNeeded(DownloadConditions.Builder().build())

    fun downloadModelIfNeeded(conditions: DownloadConditions): Task<Void> {
        models.forEach { TranslateRemoteModelManager.download(it, conditions) }
        return Tasks.forResult(null)
    }

    /** Fails, as ML Kit does, while a model of the pair is not downloaded. */
    fun translate(text: String): Task<String> {
        val missing = models.firstOrNull { TranslateRemoteModelManager.isModelDownloaded(it).result != true }
        if (missing != null) return Tasks.forException(IllegalStateException("Model not downloaded: ${missing.language}"))
        if (options.sourceLanguage == options.targetLanguage) return Tasks.forResult(text)
        return Tasks.forResult("[${options.targetLanguage}] $text")
    }

    override fun close() = Unit
}

package unnamed

import android.content.DialogInterface

/** Keeps [selected] in step with the checked rows of a dialog listing [languages]. */
class LanguageCheckListener(
    private val selected: ArrayList<TranslatedText>,
    private val languages: List<TranslatedText>,
) : DialogInterface.OnMultiChoiceClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int, isChecked: Boolean) {
        val language = languages[which]
        if (isChecked) {
            if (language !in selected) selected.add(language)
        } else {
            selected.remove(language)
        }
    }
}

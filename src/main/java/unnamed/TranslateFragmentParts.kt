package unnamed

import androidx.core.os.bundleOf

private const val TRANSLATE_INFO_KEY = "translate_info"

/** The requests of the open translate sheets, by the sheet's key (a request is not parcelable). */
private val openInfos = HashMap<String, TranslateRequest>()

/** The translate sheet for [info]. */
fun TranslateFragment.Companion.newInfoFragment(info: TranslateRequest): TranslateFragment {
    val key = "info-" + System.identityHashCode(info)
    openInfos[key] = info
    return TranslateFragment().apply { arguments = bundleOf(TRANSLATE_INFO_KEY to key) }
}

/** The translate sheet for [info], or an empty one without it. */
fun TranslateFragment.Companion.infoFragment(info: TranslateRequest?): TranslateFragment =
    if (info != null) newInfoFragment(info) else TranslateFragment()

/** The request this translate sheet was opened for. */
val TranslateFragment.info: TranslateRequest?
    get() = arguments?.getString(TRANSLATE_INFO_KEY)?.let { openInfos[it] }

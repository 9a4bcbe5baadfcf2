package unnamed

/**
 * Lazy initializers of the app-language sheet by [kind]: 0 makes the flag list's adapter, whose
 * item taps apply and store the language (DispatchLambda id 0).
 */
class AppLanguageActions(private val fragment: AppLanguageFragment, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            @Suppress("UNCHECKED_CAST")
            val onSelected = DispatchLambda(fragment, 0) as (ChatItem) -> Unit
            LanguageAdapter(onSelected)
        }
        else -> throw IllegalArgumentException("No app-language initializer for kind $kind")
    }
}

/** Click handlers of the app-language sheet: TargetClickDispatcher (kind 0 closes it). */
typealias AppLanguageClickHandler = TargetClickDispatcher

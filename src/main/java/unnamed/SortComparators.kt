package unnamed

/**
 * Comparators picked by [kind]. 10 orders downloaded models by display name, ignoring case; any
 * other kind compares the items' text, ignoring case.
 */
class SortComparators(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        10 -> (a as DownloadModelState).displayName.compareTo((b as DownloadModelState).displayName, ignoreCase = true)
        else -> a.toString().compareTo(b.toString(), ignoreCase = true)
    }
}

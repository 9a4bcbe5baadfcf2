package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** Fragment.requireActivity under its obfuscated name, as the translate credit check calls it. */
fun Fragment.Q(): FragmentActivity = requireActivity()

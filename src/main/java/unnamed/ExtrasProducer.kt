package unnamed

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * The CreationExtras producer of a viewModels() lazy: the caller's own [extrasProducer] when given,
 * else the [owner] activity's default extras. [kind] is the caller's producer number.
 */
class ExtrasProducer(
    private val kind: Int,
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Any?,
) : () -> Any {
    override fun invoke(): Any =
        extrasProducer?.invoke() ?: (owner as ComponentActivity).defaultViewModelCreationExtras
}

package unnamed

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/** Where the purchase confirmation leads (as Safe Args would generate it). */
object CreditsPurchaseConfirmationFragmentDirections {
    /** Back to the app's main screen, the chat graph's start. */
    @JvmStatic
    fun actionToMainFragment(): NavDirections = ActionOnlyNavDirections(R.id.chat_graph)
}

package unnamed

import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import kotlinx.coroutines.InternalCoroutinesApi
import kotlin.coroutines.CoroutineContext

/**
 * The Google sign-in client factory and the coroutine exception handler hook.
 */
object CommonHelpers {

    @JvmStatic
    fun signInClient(context: Context, options: GoogleSignInOptions): GoogleSignInClient =
        GoogleSignIn.getClient(context, options)

    /** Hands an uncaught coroutine failure to the context's handler, else to the thread's. */
    @OptIn(InternalCoroutinesApi::class)
    @JvmStatic
    fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
        kotlinx.coroutines.handleCoroutineException(context, exception)
    }
}

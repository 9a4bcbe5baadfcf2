package ai.coaching.advise.gurus.user

import ai.coaching.advise.gurus.R
import ai.coaching.advise.gurus.databinding.FragmentAccountBinding
import ai.coaching.advise.gurus.util.GraphicsUtil.showSnackbar
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClientStandIn
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import unnamed.ActionDispatcher
import unnamed.BaseBindingFragment
import unnamed.CreditRepository
import unnamed.KeyValuePair
import unnamed.DataStoreManager
import unnamed.FirebaseAuthentication
import unnamed.collectOnStarted
import unnamed.launchInLifecycle
import unnamed.makeVisible
import unnamed.signInOptionsProcessor
import unnamed.splitSignInData
import unnamed.viewBinding

class AccountFragment : BaseBindingFragment(R.layout.fragment_account, 17) {
    private val authOptions by lazy(::signInOptionsProcessor)
    private val googleSignInClient by lazy { GoogleSignInClientStandIn(requireActivity(), authOptions) }
    /**
     * Read on each access, so the button acts on the current sign-in state.
     */
    private val signedInFlag get() = FirebaseAuthentication.userDataFlow.value != null
    private val binding by viewBinding(FragmentAccountBinding::bind)
    internal val loadingState = MutableStateFlow(false)
    private val toggleState = MutableStateFlow(false)
    /**
     * Pairs the local loading flag with the authenticated user data, so the button and form follow
     * both.
     */
    private val signInFlow =
        loadingState.combine(FirebaseAuthentication.userDataFlow, ::splitSignInData)

    lateinit var dataManager: DataStoreManager

    override val screenTitle = "AccountFragment"

    /**
     * Called immediately after [onCreateView] has returned, but before any saved state has been
     * restored in to the view. This gives subclasses a chance to initialize themselves once they
     * know their view hierarchy has been completely created. The fragment's view hierarchy is not
     * however attached to its parent at this point.
     *
     * @param view The View returned by [onCreateView].
     * @param savedInstanceState  If non-null, this fragment is being re-constructed from a previous saved
     * state as given here.
     */
    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // The button starts dimmed until signInFlow delivers its first state.
            signInOutBtn.root.alpha = .25f
            // The button is dimmed while loading, and the form is shown only when no one is signed
            // in.
            collectOnStarted(signInFlow) { signInState ->
                signInOutBtn.root.alpha = if (signInState.isLoading) .25f else 1f
                signInOutBtn.signInText.setText(if (signInState.isSignedIn) R.string.account_sign_out else R.string.account_sign_in)
                setFormVisible(!signInState.isSignedIn)
            }
            // The account card shows who is signed in (ActionDispatcher 11 renders the loading flag
            // and the signed-in user's record); its buttons sign in and out as the card above does.
            val accountCardRenderer = ActionDispatcher(11, accountCard, this@AccountFragment)
            collectOnStarted(loadingState.combine(CreditRepository.currentUserState) { loading, user -> KeyValuePair(loading, user) }) {
                accountCardRenderer.invoke(it)
            }
            accountCard.googleButton.setOnClickListener { startActivityForResult(googleSignInClient.signInIntent, RC_SIGN_IN) }
            accountCard.logOutButton.setOnClickListener { signOut() }
            signInOutBtn.root.setOnClickListener {
                // The result of the sign-in intent comes back through onActivityResult under
                // RC_SIGN_IN.
                if (signedInFlag) signOut()
                else startActivityForResult(googleSignInClient.signInIntent, RC_SIGN_IN)
            }
            btnPreviousAccount.setOnClickListener {
                startActivityForResult(googleSignInClient.signInIntent, RC_SIGN_IN)
            }
            content.setOnClickListener { setFormVisible(false) }
            btnPasswordRecover.setOnClickListener { setFormVisible(true) }
            clBtnAdd.setOnClickListener { setFormVisible(true) }
            clBtnBack.setOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            val contentLayout = binding.formFull
            contentLayout.btnSignUp.setOnClickListener {
                // The switch value is captured before the form is hidden.
                toggleState.value = contentLayout.toggleSwitch.isChecked
                setFormVisible(false)
            }
            contentLayout.btnSignIn.setOnClickListener {
                toggleState.value = contentLayout.toggleSwitch.isChecked
                startActivityForResult(googleSignInClient.signInIntent, RC_SIGN_IN)
            }
            // toggleState and the switch mirror each other. MutableStateFlow skips equal values,
            // so writing the same state back does not loop.
            collectOnStarted(toggleState) { contentLayout.toggleSwitch.isChecked = it }
            contentLayout.toggleSwitch.setOnCheckedChangeListener { _, isChecked ->
                toggleState.value = isChecked
            }
        }
    }

    /**
     * Sign Out of already Signed In Account
     */
    private fun signOut() {
        googleSignInClient.signOut()
            .addOnSuccessListener {
                FirebaseAuthentication.signOut()
                setFormVisible(false)
            }
            .addOnFailureListener { showError(it.localizedMessage.orEmpty()) }
    }

    internal fun showError(error: String) {
        binding.content.showSnackbar(
            R.string.account_error_message,
            R.drawable.ic_error_outline,
            error,
            1,
            R.color.red,
            -2,
            null,
            viewLifecycleOwner,
            null,
            null,
            null
        )
    }

    /**
     * To set the sign up/sign in form visibility
     *
     * @param show Set the sign up/sign in form visibility to this value
     */
    private fun setFormVisible(show: Boolean) {
        val signUpFullWidthForm = binding.formFull.root
        signUpFullWidthForm.makeVisible()

        signUpFullWidthForm.visibility = if (show) View.VISIBLE else View.GONE
        // When showing, the form starts transparent and fades in over 400 ms.
        signUpFullWidthForm.alpha = if (show) 0f else 1f
        signUpFullWidthForm.animate().alpha(if (show) 1f else 0f).setDuration(400)
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for other request codes are left to super.
        if (requestCode == RC_SIGN_IN) {
            // The Task returned from this call
            // is always completed, no need to attach
            // a listener
            runCatching {
                // Set before the result is read, so the button stays dimmed until Firebase sign-in
                // finishes or fails.
                loadingState.value = true
                // getResult throws ApiException when sign-in was cancelled or failed. runCatching
                // sends that throwable to the error branch below.
                val account = GoogleSignIn.getSignedInAccountFromIntent(data)
                    .getResult(ApiException::class.java)
                launchInLifecycle {
                    FirebaseAuthentication.signIn(account)
                    // Cleared only after FirebaseAuthentication.signIn returns.
                    loadingState.value = false
                }
            }.exceptionOrNull()?.let { throwable ->
                val apiException = throwable as? ApiException
                // A failure that is not an ApiException falls back to 0, which goes to the
                // CommonStatusCodes lookup in the else branch.
                val statusCode = apiException?.statusCode ?: 0
                val error =
                    when (statusCode) {
                        GoogleSignInStatusCodes.SIGN_IN_CANCELLED ->
                            "Sign in action cancelled"

                        GoogleSignInStatusCodes.SIGN_IN_FAILED ->
                            "A non-recoverable sign in failure occurred"

                        GoogleSignInStatusCodes.SIGN_IN_CURRENTLY_IN_PROGRESS ->
                            "Sign-in in progress"

                        else ->
                            CommonStatusCodes.getStatusCodeString(statusCode)
                    }

                showError(
                    error = error
                )

                // Re-enables the button so the user can retry.
                loadingState.value = false
                launchInLifecycle {
                    // The status code in this message is null when the failure was not an
                    // ApiException.
                    closeScope(
                        "Signing In unsuccessfully [${apiException?.statusCode}]: $error",
                        "$screenTitle Google Sign Error",
                        apiException ?: throwable,
                        R.string.general_err_msg,
                        false
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Must differ from every other request code handled by the hosting activity, or its
         * results would be misrouted here.
         */
        private const val RC_SIGN_IN = 777

        /** Whether someone is signed in now, read by the account-card code (ActionDispatcher 11). */
        @JvmStatic
        fun isSignedIn(fragment: AccountFragment): Boolean = fragment.signedInFlag
    }
}

/*
 * Hosts the app's navigation graph and bottom bar. onCreate and onNewIntent both rebuild the graph
 * with a start destination taken from the intent extra. onCreate may also request a review, then
 * ties the destination flow, the global state flow and the event flow to this activity and wires
 * the banner's buttons. Activity results are passed on to the children of the primary navigation
 * fragment.
 */
package ai.coaching.advise.gurus.global

import ai.coaching.advise.gurus.R
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView

import java.util.Locale

import unnamed.AppInfo
import unnamed.AppNavController
import unnamed.BaseActivity
import unnamed.ClassReferenceFactory
import unnamed.CoroutineIntrinsics
import unnamed.DataFlow
import unnamed.DispatchLambda
import unnamed.ExtrasProducer
import unnamed.GlobalState
import unnamed.ItemSelectedListener
import unnamed.LauncherService
import unnamed.LazyValue
import unnamed.NavigationBinding
import unnamed.NavigationBindingProvider
import unnamed.NavigationClickListener
import unnamed.NavigationCollector
import unnamed.NavigationStartupJob
import unnamed.PlayLogger
import unnamed.PlayReviewException
import unnamed.ReviewClient
import unnamed.ReviewCompleteListener
import unnamed.ReviewErrorCodes
import unnamed.ReviewManagerWrapper
import unnamed.ReviewRunnable
import unnamed.SerializationHelper
import unnamed.SourceCompleteListener
import unnamed.ViewModelProducer
import unnamed.ViewModelProvidingLazy
import unnamed.childRegistry
import unnamed.destinationId
import unnamed.dispatchActivityResult
import unnamed.primaryFragment

class NavigationActivity : BaseActivity(1) {

    /**
     * Built on first access; requireNavController forces it, and onCreate does so right after
     * setting the content view.
     */
    private val navController = LazyValue<AppNavController>(NavigationBindingProvider(this, 1))

    val requireNavController: AppNavController get() = navController.value
    private val binding = LazyValue<NavigationBinding>(NavigationBindingProvider(this, 0))
    private val reviewManager = LazyValue<ReviewManagerWrapper>(NavigationBindingProvider(this, 2))
    /**
     * Starts out holding null.
     */
    internal val state = CoroutineIntrinsics.stateFlowOf(null)
    val requireSnackbarAnchor: View get() = binding.value.snackbarAnchor
    /**
     * The same view as requireSnackbarAnchor, under a second name.
     */
    val snackbarAnchor: View get() = requireSnackbarAnchor

    /**
     * Resolved on first access, and mainViewModel hands out this same lazy object, so both names
     * reach one instance.
     */
    private val viewModel = ViewModelProvidingLazy(
        ClassReferenceFactory.instance.classReference(MainViewModel::class.java),
        ViewModelProducer(this, 1),
        ViewModelProducer(this, 0),
        ExtrasProducer(4, null, this),
    )

    /** The main view model, for the update prompt's busy check. */
    @JvmField
    val mainViewModel: Lazy<MainViewModel> = viewModel
    private val eventFlow = LazyValue<DataFlow>(NavigationBindingProvider(this, 4))

    /**
     * Only fragments in the primary fragment's child registry get the result; a null at any step
     * stops the forwarding without an error.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forward the result to the children of the primary navigation fragment
        val primaryFragment = supportFragmentManager.primaryFragment
        if (primaryFragment != null) {
            val childRegistry = primaryFragment.childRegistry()
            if (childRegistry != null) {
                val fragments = childRegistry.store.fragments()
                if (fragments != null) {
                    for (fragment in fragments) {
                        fragment.dispatchActivityResult(requestCode, resultCode, data)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.value.root)

        val navController = requireNavController
        val startIntent = intent
        navigateToFirstDestination(navController, startIntent)
        // Strictly greater than 2, so an app installed 2 days ago gets no request and one
        // installed 3 days ago does.
        val installDays = AppInfo.getInstallDays(this)

        if (installDays > 2L) {
            requestReview()
        }
        val navigationBinding = binding.value
        SerializationHelper.observeFlow(this, requireNavController.destinationFlow, NavigationCollector(this, navigationBinding))
        val bottomBinding = binding.value
        SerializationHelper.observeFlow(this, GlobalState.flow, NavigationCollector(bottomBinding, this))
        bottomBinding.bannerPanel.apply {
            (dismissButton as MaterialButton).setOnClickListener(NavigationClickListener(this@NavigationActivity, 0))
            (card as MaterialCardView).setOnClickListener(NavigationClickListener(this@NavigationActivity, 1))
            (actionButton as MaterialButton).setOnClickListener(NavigationClickListener(this@NavigationActivity, 2))
        }
        SerializationHelper.launch(LauncherService.lifecycleScope(this), null, null, NavigationStartupJob(this, null), 3)

        SerializationHelper.observeFlow(this, eventFlow.value, DispatchLambda(this, 8))
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later reads of intent see the new extras.
        setIntent(intent)
        // Inflates and sets a new graph, so the back stack restarts at the new start destination.
        navigateToFirstDestination(requireNavController, intent)
    }

    private fun navigateToFirstDestination(navController: AppNavController, intent: Intent?) {
        // A fresh graph on each call, so setting its start destination never alters a graph
        // already in use.
        val navGraph = navController.inflater.value.inflate(R.navigation.navigation)

        val firstDestinationKey = intent?.getStringExtra("INTENT_KEY_NAV_FIRST_DESTINATION")
        // Unknown or missing keys map to chat_graph, and takeIf also falls back to chat_graph when
        // the graph has no node with the mapped id; for example "CREDITS_DESTINATION" starts at
        // creditsFragment only if that id is in the inflated graph.
        val firstDestination = when (firstDestinationKey) {
            "CREDITS_DESTINATION" -> R.id.creditsFragment
            "ONBOARDING_DESTINATION" -> R.id.onboarding_destination
            "ACCOUNT_DESTINATION" -> R.id.accountOwner
            "CHAT_DESTINATION" -> R.id.chat_graph
            "HISTORY_DESTINATION" -> R.id.updates_destination
            "NEW_VERSION_DESTINATION" -> R.id.newVersionFragment
            "MORE_DESTINATION" -> R.id.morePaneFragment
            "SILKY_APPS_PROMO" -> R.id.silkyAppsPromoFragment
            else -> R.id.chat_graph
        }.takeIf { dstId -> navGraph.any { it.destinationId == dstId } } ?: R.id.chat_graph


        // The start destination must be set before setGraph, which navigates to it at once.
        navGraph.setStartDestination(firstDestination)
        navController.setGraph(navGraph, null)

        // Only these three destinations have their own bottom bar item.
        val moreDestinationId = setOf(R.id.chat_graph, R.id.updates_destination, R.id.morePaneFragment)

        // For example, a start at newVersionFragment leaves the chat item selected; a start at
        // updates_destination selects that item.
        binding.value.bottomNavigationView.selectedItemId = if (firstDestination in moreDestinationId) firstDestination else R.id.chat_graph
        // On the first call no listener exists yet when the item is selected; on later calls from
        // onNewIntent the previous listener is still attached and sees that selection.
        binding.value.bottomNavigationView.setOnItemSelectedListener(ItemSelectedListener(this, 1))
    }

    // Requests an in-app review through the Play review service
    fun requestReview() {
        // Nothing happens, not even a failed task, when Play Services are unavailable.
        if (AppInfo.isPlayServicesAvailable(this)) {
            val reviewClient = reviewManager.value.client
            val logger = ReviewClient.logger
            logger.info("requestInAppReview (%s)", reviewClient.packageName)
            val task: Task<Any>
            val connection = reviewClient.connection
            // Without a connection a failed task is built at once, with status code -1, so the
            // completion listener still runs.
            if (connection == null) {
                // Priority 6 is Log.ERROR, so this logs only when the PlayCore tag allows error
                // output.
                if (Log.isLoggable("PlayCore", 6)) {
                    Log.e(
                        "PlayCore",
                        PlayLogger.format(logger.tag, "Play Store app is either not installed or not the official version")
                    )
                }
                val errorCode = -1
                val errorMessages = ReviewErrorCodes.messages
                // Empty when the error table has no entry for -1, giving a message of "Review
                // Error(-1): ".
                val errorDescription = if (!errorMessages.containsKey(errorCode)) "" else
                    (errorMessages[errorCode] as String) +
                        " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#" +
                        (ReviewErrorCodes.names[errorCode] as String) + ")"
                val message = String.format(Locale.getDefault(), "Review Error(%d): %s", -1, errorDescription)
                task = Tasks.forException(PlayReviewException(Status(-1, message)))
            } else {
                // The task of this source is what the listener below waits on; the posted runnable
                // is handed the source to complete.
                val source = TaskCompletionSource<Any>()
                val request = ReviewRunnable(reviewClient, source, source, 2)
                // Registers the source with the connection and adds a completion listener to its
                // task, both under the connection's lock.
                synchronized(connection.lock) {
                    connection.pendingSources.add(source)
                    source.task.addOnCompleteListener(SourceCompleteListener(connection, source, 0))
                }
                synchronized(connection.lock) {
                    // getAndIncrement returns the count before this call, so only a call that
                    // finds a count above zero logs, at Log.DEBUG (priority 3).
                    if (connection.connectionCount.getAndIncrement() > 0) {
                        val connectionLogger = connection.logger
                        if (Log.isLoggable("PlayCore", 3)) {
                            Log.d("PlayCore", PlayLogger.format(connectionLogger.tag, "Already connected to the service."))
                        }
                    }
                }
                connection.handler().post(ReviewRunnable(connection, source, request, 0))
                task = source.task
            }
            // Attached on both paths, so ReviewCompleteListener sees either the early failure or
            // the service's result.
            task.addOnCompleteListener(ReviewCompleteListener(this))
        }
    }
}

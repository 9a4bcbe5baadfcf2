/*
 * Decides where a launch goes and, when it stays, shows a full-screen splash. If the intent
 * carries a cloud message type, the activity opens NavigationActivity, a website or Google Play
 * and then finishes itself. Otherwise it observes startupState, starts LaunchStartupJob in its
 * lifecycle scope, draws edge to edge with the system bars hidden, and fills a frozen list with
 * the splash messages.
 */
package ai.coaching.advise.gurus.global

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.WindowManager


import unnamed.BaseActivity
import unnamed.DataStoreManager
import unnamed.DecorFitsApi30
import unnamed.DecorFitsLegacy
import unnamed.DispatchLambda
import unnamed.InitializerLambda
import unnamed.JsonHolder
import unnamed.KeyboardController
import unnamed.LaunchBinding
import unnamed.LaunchStartupJob
import unnamed.LauncherService
import unnamed.LazyValue
import unnamed.LegacyInsetsControllerAdapter
import unnamed.Logger
import unnamed.ObserverAdapter
import unnamed.SerializationHelper
import unnamed.SplashMessages
import unnamed.StartupState
import unnamed.WindowInsetsControllerAdapter

@SuppressLint(
    "CustomSplashScreen",
    "UnsafeOptInUsageError",
)
class LaunchActivity : BaseActivity(0) {

    /**
     * Built on first access of binding.value, which onCreate does before setContentView.
     */
    internal val binding = LazyValue<LaunchBinding>(InitializerLambda(this, 10))

    internal val startupState = StartupState()

    /**
     * Not read here; reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var dataStoreManager: DataStoreManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.value.root)

        // The presence of this extra alone picks the path: any non-null type, known or not, ends
        // in finish().
        val cloudMessageExtra = intent.getStringExtra("KEY_CLOUD_MESSAGE_TYPE")

        if (cloudMessageExtra != null) {
            val cloudMessage = intent.getStringExtra("KEY_CLOUD_MESSAGE_EXTRA")
            when (cloudMessageExtra) {
                "CLOUD_ACTION_DEEPLINK" -> {
                    // With no extra the user lands on chat, which is also NavigationActivity's own
                    // fallback for unknown keys.
                    val destination = cloudMessage ?: "CHAT_DESTINATION"
                    val intent = Intent(applicationContext, NavigationActivity::class.java).apply {
                        putExtra("INTENT_KEY_NAV_FIRST_DESTINATION", destination)
                    }
                    startActivity(intent)
                }

                "CLOUD_ACTION_OPEN_WEBSITE" -> {
                    // A missing extra is passed on as an empty string rather than null.
                    LauncherService.openWebsite(this, cloudMessage ?: "")
                }

                "CLOUD_ACTION_OPEN_GOOGLE_PLAY" -> {
                    LauncherService.openGooglePlay(this, cloudMessage ?: "")
                }

                else -> {
                    // An unknown type is reported with both extras and then handled like a deep
                    // link to chat.
                    Logger.tree.report("cloudMessageExtra=$cloudMessage type=$cloudMessageExtra", Throwable("cloudMessageExtraUnknown"))
                    val intent = Intent(applicationContext, NavigationActivity::class.java).apply {
                        putExtra("INTENT_KEY_NAV_FIRST_DESTINATION", "CHAT_DESTINATION")
                    }
                    startActivity(intent)
                }
            }
            // Runs after every branch, so the splash never stays on the back stack behind the
            // opened screen.
            finish()
        } else {
            val observer = DispatchLambda(this, 7)
            startupState.observe(this, ObserverAdapter(3, observer))
            SerializationHelper.launch(LauncherService.lifecycleScope(this), null, null, LaunchStartupJob(this, null), 3)
            val animationView = binding.value.root
            // Build.VERSION_CODES.R is API 30, the first level with the platform insets
            // controller, so each API range gets its own helper.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                DecorFitsApi30.setDecorFitsSystemWindows(window, false)
            } else {
                DecorFitsLegacy.setDecorFitsSystemWindows(window, false)
            }
            val leanBackInsetsListener = KeyboardController(animationView)
            val tempLeanBack = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WindowInsetsControllerAdapter(window.insetsController, leanBackInsetsListener).also {
                    it.window = window
                }
            } else {
                LegacyInsetsControllerAdapter(window, leanBackInsetsListener)
            }
            // Hide the system bars
            tempLeanBack.hide(7)
            // The bars stay hidden but a swipe from the edge shows them briefly.
            tempLeanBack.showTransientBarsBySwipe()

            // LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS exists only from API 30, so API 29 and below
            // fall back to SHORT_EDGES.
            var layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
            if (Build.VERSION.SDK_INT <= 29) {
                layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
            window.attributes.layoutInDisplayCutoutMode = layoutInDisplayCutoutMode

            val krimpHrAdapter = JsonHolder()
            krimpHrAdapter.submitList(SplashMessages.krimpHrMessages)
            binding.value.krimpHrRecyclerView.let {
                it.adapter = krimpHrAdapter
            }
            // Suppresses all layout and scroll calls on the list until suppression is turned off,
            // so the submitted messages stay where they were first laid out.
            binding.value.krimpHrRecyclerView.suppressLayout(true)
        }
    }
}

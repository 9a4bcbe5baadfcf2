/*
 * Shown after a crash, it offers three actions: restarting the app from its launcher activity in a
 * fresh task, closing this screen, or, on a long press of copy, putting the crash details carried
 * in the launching intent on the clipboard. A toast reports how the copy went.
 */
package ai.coaching.advise.gurus.crash

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.Toast
import unnamed.BaseActivity
import unnamed.CrashBinding

class CrashActivity : BaseActivity() {

    private val binding: CrashBinding by lazy {
        CrashBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.restartButton.setOnClickListener {
            val packageManager: PackageManager = packageManager
            // The app's own launch intent supplies the component; makeRestartActivityTask starts
            // it as the root of a new task, clearing the old one.
            val intent: Intent = packageManager.getLaunchIntentForPackage(packageName)!!
            val componentName: ComponentName = intent.component!!
            val restartIntent: Intent = Intent.makeRestartActivityTask(componentName)
            startActivity(restartIntent)
        }

        binding.closeButton.setOnClickListener {
            finish()
        }

        // Only a long press copies; it returns true so the press is consumed in every case, and an
        // intent without extras does nothing and shows no toast.
        binding.copyButton.setOnLongClickListener {
            if (intent.extras != null) {
                val crashInformation: CustomCrashTemplateInformation? =
                    CustomExceptionHandler.getCrashInformation(intent)
                // A null result means the extras hold no readable crash data, which gets its own
                // toast.
                if (crashInformation != null) {
                    if (CustomExceptionHandler.copyErrorToClipboard(
                            applicationContext,
                            crashInformation
                        )
                    ) {
                        Toast.makeText(
                            this,
                            "Copied crash log to clipboard :D",
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    } else {
                        Toast.makeText(this, "Unable to copy log :<", Toast.LENGTH_SHORT)
                            .show()
                    }
                } else {
                    Toast.makeText(this, "Unable to read any crash information", Toast.LENGTH_SHORT)
                        .show()
                }
            }
            true
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}

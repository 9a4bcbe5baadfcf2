/*
 * Packs several unrelated deferred actions into one class, selected by taskKind. The owner, name
 * and values fields are untyped slots whose meaning depends on the kind, and each branch casts
 * them to the types it expects. runTask is the entry point: kinds 0, 2 and 3 run side effects, 1
 * launches a coroutine, 4 resolves a generic supertype by reflection, 5 parses a stream, and any
 * other kind builds a certificate chain. A slot holding the wrong type for its kind throws
 * ClassCastException at the cast.
 */
package unnamed

import ai.coaching.advise.gurus.chat.chatting.ChattingFragment
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import okhttp3.Address
import java.io.ByteArrayInputStream
import java.security.cert.X509Certificate
import kotlin.coroutines.CoroutineContext

class TaskDispatcher : FunctionBase, Task {

    val taskKind: Int
    val owner: Any?
    val values: Any?
    val name: Any?

    constructor(value: CertificatePinSet?, values: List<*>?, name: String?) : super(0) {
        // This constructor always sets the kind to 6, the certificate-chain branch, with values
        // holding the chain and name holding the host.
        this.taskKind = 6
        this.owner = value
        this.values = values
        this.name = name
    }

    constructor(value: Any?, name: Any?, values: Any?, taskKind: Int) : super(0) {
        this.taskKind = taskKind
        this.owner = value
        this.name = name
        this.values = values
    }

    fun buildCertificates(): List<*>? = when (taskKind) {
        6 -> {
            val cleaner = (owner as CertificatePinSet).chainCleaner
            // Falls back to the unmodified chain when there is no cleaner or it yields nothing
            val chain = cleaner?.cleanChain(name as String, values as List<*>) ?: values as List<*>
            chain.map { it as X509Certificate }
        }

        else -> {
            // Unlike kind 6, this path requires a cleaner and throws on null. The host comes from
            // the address URL and the chain from the handshake.
            val cleaner = (owner as CertificatePinSet).chainCleaner!!
            val certificates = (name as HandshakeInfo).certificates()
            cleaner.cleanChain((values as Address).url.host, certificates)
        }
    }

    override fun runTask(): Any? = when (taskKind) {
        0 -> {
            runSideEffect()
            Unit
        }

        1 -> (owner as Fragment).scopeOwner().lifecycleScope.launch(
            name as CoroutineContext,
            block = ScopeBlockJob(values as ScopeBlock, null)
        )

        2 -> {
            runSideEffect()
            Unit
        }

        3 -> {
            runSideEffect()
            Unit
        }

        4 -> {
            val classifier = (owner as ReflectedType).typeConstructor().declaration()
            if (classifier !is ClassDeclaration) {
                throw InternalFailure("Supertype not a class: $classifier", 2)
            }
            val superJavaClass = ReflectionUtils.javaClassOf(classifier)
                ?: throw InternalFailure("Unsupported superclass of ${name as ReflectedClass}: $classifier", 2)
            val data = values as ReflectedClassData
            val jClass = data.jClass
            // When the declaration matches the direct superclass, the generic superclass is
            // returned. Otherwise the supertype is looked up among the interfaces, and the generic
            // form at the same index is returned, since both arrays list interfaces in declaration
            // order.
            if (data.jClass.superclass == superJavaClass) {
                jClass.genericSuperclass!!
            } else {
                val interfaces = jClass.interfaces
                val index = interfaces.indexOf(superJavaClass)
                if (index < 0) {
                    throw InternalFailure(
                        "No superclass of ${name as ReflectedClass} in Java reflection for $classifier",
                        2
                    )
                }
                jClass.genericInterfaces[index]!!
            }
        }

        5 -> (owner as StreamParser as BaseStreamParser).parse(
            name as ByteArrayInputStream,
            ((values as ParseSource).holder.config as ParserConfig).registry
        )

        else -> buildCertificates()
    }

    /** Runs the task now (CallbackAdapter's last resort after sharing and opening the app failed). */
    fun dispatch(): Any? = runTask()

    fun runSideEffect() {
        when (taskKind) {
            0 -> {
                // Nothing is sent once the scope is cancelled or when the text is blank.
                if ((owner as CoroutineScope).isActive) {
                    val text = name as String
                    if (!text.isBlank()) {
                        val fragment = values as ChattingFragment
                        // A failure to release focus is reported but does not stop the message
                        // from being sent.
                        runCatching { CoroutineUtils.releaseFocus(fragment.binding.root) }
                            .exceptionOrNull()
                            ?.let { CrashLogger.shared.report(it) }
                        val model = fragment.viewModel
                        model.viewModelScope.launch(block = ChatMessageJob(text, model, null))
                        // launch returns at once, so afterSend runs before the message job
                        // finishes.
                        fragment.afterSend()
                    }
                }
            }

            2 -> {
                val sheet = owner as ItemSheet
                val label = (name as ItemEntry).label
                CertChainCleaner.launchFor(sheet, SheetViewJob(values as View, sheet, label, null))
            }

            else -> {
                // Kind 3 ends here: every entry in the current transition list is marked complete.
                val state = name as NavigatorEntries
                val fragment = values as Fragment
                for (entry in state.transitions.flow.value) {
                    // The level 2 is Log.VERBOSE. It is checked under the FragmentManager tag,
                    // while the message is logged under FragmentNavigator.
                    if (Log.isLoggable("FragmentManager", 2)) {
                        Log.v(
                            "FragmentNavigator",
                            "Marking transition complete for entry $entry due to fragment $fragment viewmodel being cleared"
                        )
                    }
                    state.markTransitionComplete(entry)
                }
            }
        }
    }
}

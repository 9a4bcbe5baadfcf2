/*
 * Collects unrelated helpers behind one open class. The instance side implements several library
 * callback interfaces, mostly with empty or default answers, and compares declaration descriptors
 * and converts values to constants. The companion holds two groups of static helpers. The first is
 * a Kotlin type checker: isSubtypeOf, isSubtypeForSameConstructor, equalTypes and the supertype
 * collectors call one another recursively, share one TypeCheckerState, and bracket every supertype
 * walk with state.initialize() and state.clear(). The second is Android UI code that builds
 * snackbars, toasts, confirm dialogs, popup menus, fragments with argument bundles and scroll
 * buttons; showSnackbar returns null off the main thread, and toasts are launched on
 * Dispatchers.Main.
 */
package unnamed

import ai.coaching.advise.gurus.models.AppUser
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.provider.Settings
import android.text.Spannable
import android.text.TextUtils
import android.text.method.KeyListener
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.ImageLoader
import coil.imageLoader
import com.airbnb.lottie.parser.moshi.JsonReader
import com.google.android.datatransport.cct.internal.AndroidClientInfo
import com.google.android.datatransport.cct.internal.BatchedLogRequest
import com.google.android.datatransport.cct.internal.ClientInfo
import com.google.android.datatransport.cct.internal.LogEvent
import com.google.android.datatransport.cct.internal.LogRequest
import com.google.android.datatransport.cct.internal.NetworkConnectionInfo
import com.google.android.gms.tasks.Task
import com.google.android.material.card.MaterialCardView
import com.google.android.material.shape.ShapePath
import com.google.android.material.snackbar.SnackbarContentLayout
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.crashlytics.ktx.setCustomKeys
import com.google.firebase.encoders.config.Configurator
import com.google.firebase.encoders.config.EncoderConfig
import com.google.firebase.ktx.Firebase
import com.skydoves.powermenu.MenuAnimation
import com.skydoves.powermenu.PowerMenu
import com.skydoves.powermenu.PowerMenuItem
import io.ktor.http.ContentType
import io.ktor.http.ContentTypeMatcher
import java.lang.reflect.Member
import java.lang.reflect.Method
import java.time.ZonedDateTime
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMap
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.MemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.AdditionalClassPartsProvider
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils
import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil.OverrideCompatibilityInfo
import kotlin.reflect.jvm.internal.impl.resolve.constants.ArrayValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.BooleanValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.ByteValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.CharValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.DoubleValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.FloatValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.IntValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.LongValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.NullValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.ShortValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.StringValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.TypedArrayValue
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.FlexibleTypeDeserializer
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState.ForkPointContext
import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState.LowerCapturedTypePolicy
import kotlin.reflect.jvm.internal.impl.types.model.ArgumentList
import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus
import kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.IntersectionTypeConstructorMarker
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentListMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeParameterMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance
import kotlin.reflect.jvm.internal.impl.utils.DFS
import kotlin.reflect.jvm.internal.impl.utils.SmartList
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

open class SharedUi : MenuPresenter.Callback, AdditionalClassPartsProvider, Configurator, DFS.Neighbors<Any?>, ContentTypeMatcher, OptionalFlagProvider,
    FlexibleTypeDeserializer, ValueParser {

    /**
     * Finishes the edge with one straight segment from the path's current point to (length, 0), so
     * the edge has no cut-out or bump.
     */
    fun getEdgePath(length: Float, center: Float, fraction: Float, path: ShapePath) {
        path.lineTo(length, 0.0f)
    }

    /**
     * Returns the listener it is given, unchanged; a null listener gives null.
     */
    fun getKeyListener(listener: KeyListener?): KeyListener? = listener

    /**
     * Answering false means this callback does not take over opening the submenu.
     */
    override fun onOpenSubMenu(menu: MenuBuilder): Boolean = false

    fun F() {}

    fun G(value: Int) {}

    fun N(): Boolean = false

    /**
     * Returns the connection it is given, unchanged, so the editor info is neither read nor
     * altered here.
     */
    fun onCreateInputConnection(connection: InputConnection?, info: EditorInfo?): InputConnection? = connection

    /**
     * The flag arriving as compareFlags is passed into the allowSameSource slot of areEquivalent. A CallableMemberDescriptor
     * container on either side hands the decision to equivalentCallables instead.
     */
    fun ownersEquivalent(
        first: DeclarationDescriptor,
        second: DeclarationDescriptor,
        equivalentCallables: (Any?, Any?) -> Any?,
        compareFlags: Boolean,
    ): Boolean {
        val firstContainer = first.containingDeclaration
        val secondContainer = second.containingDeclaration
        // Only containers that are not callable members are compared structurally, and that
        // recursive call always passes true as its own compareFlags.
        return if (firstContainer !is CallableMemberDescriptor && secondContainer !is CallableMemberDescriptor) {
            areEquivalent(firstContainer, secondContainer, compareFlags, true)
        } else {
            // The callback returns Any?, so a result that is not a Boolean throws
            // ClassCastException at this cast.
            equivalentCallables.invoke(firstContainer, secondContainer) as Boolean
        }
    }

    fun W(enabled: Boolean) {}

    fun X(enabled: Boolean) {}

    fun Y(enabled: Boolean) {}

    /**
     * Returns no extra functions for any class, so only the functions the class declares are
     * visible through this provider.
     */
    override fun getFunctions(name: Name, classDescriptor: ClassDescriptor): Collection<SimpleFunctionDescriptor> =
        emptyList()

    /**
     * Closing the menu needs no cleanup here.
     */
    override fun onCloseMenu(menu: MenuBuilder, allMenusAreClosing: Boolean) {}

    fun c() {}

    fun c0() {}

    /**
     * Each encoder is registered for its model class; the models' AutoValue implementations, which
     * the library registers as well, are not public, so they are left out here.
     */
    override fun configure(config: EncoderConfig<*>) {
        // Each call pairs one model class with the singleton encoder that writes it. The batched
        // request is registered first, followed by the request, client info, event and network
        // info types that can appear inside a batch.
        config.registerEncoder(BatchedLogRequest::class.java, BatchedLogRequestEncoder.INSTANCE)
        config.registerEncoder(LogRequest::class.java, LogRequestEncoder.INSTANCE)
        config.registerEncoder(ClientInfo::class.java, ClientInfoEncoder.INSTANCE)
        config.registerEncoder(AndroidClientInfo::class.java, AndroidClientInfoEncoder.INSTANCE)
        config.registerEncoder(LogEvent::class.java, LogEventEncoder.INSTANCE)
        config.registerEncoder(NetworkConnectionInfo::class.java, NetworkConnectionInfoEncoder.INSTANCE)
    }

    fun d() {}

    fun d0() {}

    /**
     * Casts without checks; an argument that is not a ValueParameterDescriptor throws
     * ClassCastException.
     */
    override fun getNeighbors(o: Any?): Iterable<*> {
        // DFS walks from a value parameter to the parameters it overrides. Mapping each one to its
        // original collapses substituted copies onto their declarations, so the same declared
        // parameter is reached as one node.
        val node = o as ValueParameterDescriptor
        return node.overriddenDescriptors.map { it.original }
    }

    fun e0(value: Int) {}

    /**
     * Reports no extra function names for any class, which matches the empty result of
     * getFunctions.
     */
    override fun getFunctionsNames(classDescriptor: ClassDescriptor): Collection<Name> = emptyList()

    /**
     * Besides the exact type in ContentType.Application.Json, any type whose string form starts
     * with application/ and ends with +json passes, e.g. application/problem+json. When there are
     * parameters, the string tested is built from contentType and contentSubtype alone.
     */
    override fun contains(contentType: ContentType): Boolean {
        // A match against the bare JSON type succeeds even when contentType has parameters, so
        // application/json; charset=utf-8 returns here.
        if (contentType.match(ContentType.Application.Json)) {
            return true
        }
        // Dropping the parameters keeps the suffix test away from them. For example,
        // application/vnd.api+json; charset=utf-8 is reduced to application/vnd.api+json, which
        // ends with +json and passes.
        val value = (if (!contentType.parameters.isEmpty()) ContentType(contentType.contentType, contentType.contentSubtype) else contentType).toString()
        return value.startsWith("application/") && value.endsWith("+json")
    }

    /**
     * Adds no supertypes to any class.
     */
    override fun getSupertypes(classDescriptor: ClassDescriptor): Collection<KotlinType> = emptyList()

    fun i(view: NestedScrollView) {}

    /**
     * Adds no constructors to any class.
     */
    override fun getConstructors(classDescriptor: ClassDescriptor): Collection<ClassConstructorDescriptor> = emptyList()

    /**
     * Always answers null, the absent value of this Boolean? flag.
     */
    override fun flag(): Boolean? = null

    /**
     * Compares two declarations by kind. Classes compare by type constructor, type parameters by
     * owner and index, callables by name, expect flag, source and overridability in both
     * directions, and package fragments by fully qualified name. Anything else, including pairs of
     * different kinds, falls through to plain equality.
     */
    fun areEquivalent(
        first: DeclarationDescriptor?,
        second: DeclarationDescriptor?,
        allowSameSource: Boolean,
        compareFlags: Boolean,
    ): Boolean {
        return if (first is ClassDescriptor && second is ClassDescriptor) {
            // Name and container are not compared; equal type constructors are enough for two
            // class descriptors.
            first.typeConstructor == second.typeConstructor
        } else if (first is TypeParameterDescriptor && second is TypeParameterDescriptor) {
            // Type parameters go to areTypeParametersEquivalent, and
            // PlainEquality.equivalentCallables decides the case where an owner is a callable
            // member.
            areTypeParametersEquivalent(first, second, allowSameSource, PlainEquality.equivalentCallables)
        } else if (first is CallableDescriptor && second is CallableDescriptor) {
            // Beyond plain equality the pair needs the same name and, with compareFlags on two
            // MemberDescriptor values, equal isExpect. Two callables in the same container count only when
            // allowSameSource is set and singleSource finds the same source for both.
            if (first == second) {
                // Equal callables return at once, before the name, source or container checks run.
                true
            } else if (first.name == second.name &&
                (!compareFlags || first !is MemberDescriptor || second !is MemberDescriptor ||
                    first.isExpect == second.isExpect) &&
                (first.containingDeclaration != second.containingDeclaration ||
                    allowSameSource && singleSource(first) == singleSource(second)) &&
                !DescriptorUtils.isLocal(first) && !DescriptorUtils.isLocal(second)
            ) {
                val firstContainer = first.containingDeclaration
                val secondContainer = second.containingDeclaration
                // If either container is a CallableMemberDescriptor the pair is not equivalent, so the override check
                // never runs for it.
                val containersEqual = if (firstContainer !is CallableMemberDescriptor &&
                    secondContainer !is CallableMemberDescriptor
                ) {
                    areEquivalent(firstContainer, secondContainer, allowSameSource, true)
                } else {
                    false
                }
                if (containersEqual) {
                    // The config carries the pair and the allowSameSource flag into the
                    // OverridingUtil built just below, which runs both override checks.
                    val config = EqualityAxioms()
                    config.allowCopiesFromTheSameDeclaration = allowSameSource
                    config.first = first
                    config.second = second
                    val overridingChecker = OverridingUtil(config)
                    // Overridability must hold in both directions. The pair counts as equivalent
                    // only if first is OVERRIDABLE by second and second by first, so a signature
                    // that fits only one way fails.
                    val result = overridingChecker.isOverridableBy(first, second, null, true).result
                    val overridable = OverrideCompatibilityInfo.Result.OVERRIDABLE
                    result == overridable &&
                        overridingChecker.isOverridableBy(second, first, null, true).result == overridable
                } else {
                    false
                }
            } else {
                false
            }
        } else if (first is PackageFragmentDescriptor && second is PackageFragmentDescriptor) {
            // Two fragment objects for the same package, for example from different modules,
            // compare equal because only fqName is checked.
            first.fqName == second.fqName
        } else {
            // Plain equality also covers null. Two null containers compare equal, and a null
            // against a non-null declaration does not.
            first == second
        }
    }

    fun areTypeParametersEquivalent(
        a: TypeParameterDescriptor,
        b: TypeParameterDescriptor,
        allowSameSource: Boolean,
        equivalentCallables: (Any?, Any?) -> Any?,
    ): Boolean {
        // Identical or equal parameters match before any owner lookup.
        if (a == b) {
            return true
        }
        // Two different parameters of the same declaration are never equivalent, even at the same
        // index.
        if (a.containingDeclaration == b.containingDeclaration) {
            return false
        }
        // Owners are compared first; the allowSameSource flag travels on as ownersEquivalent's
        // compareFlags argument.
        if (!ownersEquivalent(a, b, equivalentCallables, allowSameSource)) {
            return false
        }
        // Position decides the final answer. For example, T at index 0 of one function matches R
        // at index 0 of an equivalent function, even though the names differ.
        return a.index == b.index
    }

    override fun create(
        proto: ProtoBuf.Type,
        flexibleId: String,
        lowerBound: SimpleType,
        upperBound: SimpleType,
    ): KotlinType {
        // Every call throws, so flexible types cannot be built through this deserializer.
        throw IllegalArgumentException("This method should not be used.")
    }

    override fun parse(reader: JsonReader, scale: Float): Any? {
        // A color may be a bare run of numbers or wrapped in a JSON array; the brackets are read
        // only when present, so the reader stays balanced in both forms.
        val isArray = reader.peek() == JsonReader.Token.BEGIN_ARRAY
        if (isArray) {
            reader.beginArray()
        }
        var red = reader.nextDouble()
        var green = reader.nextDouble()
        var blue = reader.nextDouble()
        // Alpha is optional. When the fourth value is missing it becomes 1.0, which the scaling
        // below turns into 255 (opaque) for 0..1 input.
        var alpha = if (reader.peek() == JsonReader.Token.NUMBER) reader.nextDouble() else 1.0
        if (isArray) {
            reader.endArray()
        }
        // Values in the 0..1 range are scaled up to 0..255
        if (red <= 1.0 && green <= 1.0 && blue <= 1.0) {
            red *= 255.0
            green *= 255.0
            blue *= 255.0
            if (alpha <= 1.0) {
                alpha *= 255.0
            }
        }
        return Color.argb(alpha.toInt(), red.toInt(), green.toInt(), blue.toInt())
    }

    fun createArrayValue(list: List<*>, module: ModuleDescriptor?, type: PrimitiveType): ArrayValue {
        // Elements createConstantValue cannot map are dropped, so the result may be shorter than
        // list; null elements are kept, since createConstantValue maps null to NullValue.
        val values = list.toList().mapNotNull { createConstantValue(it, null) }
        // With a module, the array type comes from that module's built-ins. Without one, the type
        // is built from PrimitiveArrayTypeInModule instead.
        return if (module != null) {
            TypedArrayValue(values, module.builtIns.getPrimitiveArrayKotlinType(type))
        } else {
            ArrayValue(values, PrimitiveArrayTypeInModule(type, 14))
        }
    }

    /**
     * Unsupported types, lists included, give null.
     */
    fun createConstantValue(o: Any?, module: ModuleDescriptor?): ConstantValue<*>? = when (o) {
        is Byte -> ByteValue(o)
        is Short -> ShortValue(o)
        is Int -> IntValue(o)
        is Long -> LongValue(o)
        is Char -> CharValue(o)
        is Float -> FloatValue(o)
        is Double -> DoubleValue(o)
        is Boolean -> BooleanValue(o)
        is String -> StringValue(o)
        is ByteArray -> createArrayValue(o.toList(), module, PrimitiveType.BYTE)
        is ShortArray -> createArrayValue(o.toList(), module, PrimitiveType.SHORT)
        is IntArray -> createArrayValue(o.toList(), module, PrimitiveType.INT)
        is LongArray -> createArrayValue(o.toList(), module, PrimitiveType.LONG)
        is CharArray -> createArrayValue(o.toList(), module, PrimitiveType.CHAR)
        is FloatArray -> createArrayValue(o.toList(), module, PrimitiveType.FLOAT)
        is DoubleArray -> createArrayValue(o.toList(), module, PrimitiveType.DOUBLE)
        is BooleanArray -> createArrayValue(o.toList(), module, PrimitiveType.BOOLEAN)
        // A null input gives a NullValue object, not Kotlin null. That lets callers tell a null
        // constant apart from an unsupported value such as a boxed Array<Int>, which falls to else
        // and returns null.
        null -> NullValue()
        else -> null
    }

    /**
     * Wall-clock milliseconds since the epoch. The value can jump when the device clock is
     * changed, so it suits timestamps better than measuring intervals.
     */
    fun currentTimeMillis(): Long = System.currentTimeMillis()

    /**
     * True only when the runtime class of this instance is SharedUiMarker or a subclass of it.
     */
    fun hasMarker(): Boolean = this is SharedUiMarker

    // Window insets control (androidx WindowInsetsControllerCompat.Impl): WindowInsetsControllerAdapter
    // (API 30+) implements the *SystemBars/resetBehavior forms, SystemUiFlagsController (older APIs)
    // the *Flags forms; hide/showTransientBarsBySwipe reach whichever the subclass has.

    open fun hide(types: Int) {
        // Each step is open, so a subclass can override at any level; with no overrides, hide
        // reaches enableFlags through hideSystemBars.
        hideSystemBars(types)
    }

    /**
     * With no overrides, show reaches disableFlags through showSystemBars.
     */
    open fun show(types: Int) {
        showSystemBars(types)
    }

    /**
     * With no overrides, this ends in applyDefaultFlags through resetBehavior.
     */
    open fun showTransientBarsBySwipe() {
        resetBehavior()
    }

    open fun hideSystemBars(types: Int) {
        enableFlags(types)
    }

    open fun showSystemBars(types: Int) {
        disableFlags(types)
    }

    open fun resetBehavior() {
        applyDefaultFlags()
    }

    /**
     * The base class does nothing here; the flag forms have effect only in a subclass that
     * overrides them.
     */
    open fun enableFlags(types: Int) {}

    open fun disableFlags(types: Int) {}

    open fun applyDefaultFlags() {}

    open fun setLightNavigationBars(on: Boolean) {}

    open fun setLightStatusBars(on: Boolean) {}

    /**
     * The base class reports a dark navigation bar unless a subclass answers otherwise.
     */
    open fun isNavigationBarLight(): Boolean = false

    // Software keyboard control (androidx SoftwareKeyboardControllerCompat.Impl); the legacy
    // controller's bit 8 reaches the keyboard through hideKeyboard/showKeyboard.

    open fun hideInputMethod() {}

    open fun showInputMethod() {}

    /**
     * Reaches hideInputMethod, which does nothing in the base class.
     */
    open fun hideKeyboard() {
        hideInputMethod()
    }

    /**
     * Reaches showInputMethod, which does nothing in the base class.
     */
    open fun showKeyboard() {
        showInputMethod()
    }

    companion object {
        /**
         * Starts out null. buildCache only returns a Cache and does not store it here, so filling
         * this field is up to the caller.
         */
        @JvmField
        var cache: Java8ParameterNamesLoader.Cache? = null

        @Volatile
        @JvmField
        var imageLoader: ImageLoader? = null

        /**
         * The instance passed to isSubtypeOf by isSubtypeForSameConstructor, equalTypes and the
         * other checks.
         */
        @JvmField
        val typeChecker = SharedUi()

        @JvmField
        val b = SharedUi()

        @JvmField
        val c = Any()

        @JvmField
        val d = SharedUi()

        /**
         * Acts as the monitor for the double-checked initialisation in imageLoader(context).
         */
        @JvmField
        val imageLoaderLock = SharedUi()

        @JvmField
        val n = SharedUi()

        @JvmField
        val r = SharedUi()

        @JvmField
        val x = SharedUi()

        @JvmField
        val y = SharedUi()

        @JvmField
        val A = SharedUi()

        @JvmField
        val B = SharedUi()

        @JvmField
        val C = SharedUi()

        @JvmField
        val D = SharedUi()

        @JvmField
        val E = SharedUi()

        @JvmField
        val F = SharedUi()

        @JvmField
        val G = SharedUi()

        @JvmField
        val H = SharedUi()

        @JvmField
        val I = SharedUi()

        @JvmField
        val K = SharedUi()

        @JvmField
        val L = SharedUi()

        @JvmField
        val M = SharedUi()

        @JvmField
        val N = SharedUi()

        @JvmField
        val P = SharedUi()

        @JvmField
        val Q = SharedUi()

        @JvmField
        val R = SharedUi()

        @JvmField
        val S = SharedUi()

        @JvmField
        val T = SharedUi()

        @JvmField
        val U = SharedUi()

        @JvmStatic
        fun buildSystemPrompt(guru: GuruItem): String {
            // The prompt is assembled from the persona alone: its first name, its name split on
            // underscores into words, its own prompt text, and the current time.
            val persona = guru.persona
            val name = persona.firstName
            // Each underscore-separated part goes through capitalizeWord, and the parts are joined
            // with spaces, so a two-part persona name gives a two-word style.
            val personaStyleWords = persona.name.split("_").map { capitalizeWord(it) }.joinToString(" ")
            // ZonedDateTime.now() uses the device clock and default time zone, and its string form
            // includes the offset and zone ID, so the model is given the user's local time.
            val currentDate = ZonedDateTime.now()
            val basePrompt = persona.prompt

            // The fixed instructions come first and the persona's prompt is appended last. It
            // follows the language sentence directly, separated only by that sentence's trailing
            // space.
            return "You are $name, a $personaStyleWords. " +
                "Your role is to assist and inspire users and to foster a conversation that is engaging and informative. " +
                "ALWAYS(!) Stay in character and maintain the persona throughout the conversation. " +
                "Limit every answer to 4000 tokens. Never go over this limit! " +
                "Your knowledge is limited to events before October 2023. " +
                "The current date and time is: $currentDate. " +
                "Respond in the language of each question. " +
                basePrompt
        }

        /**
         * Searches type's arguments depth first for one equal to target and returns the type
         * parameter at that position of the innermost type holding it. For example, with type
         * Comparable<List<T>> and target T, the argument List<T> is not equal, so the search
         * recurses and returns List's own parameter at index 0.
         */
        @JvmStatic
        fun getTypeParameterForArgumentInBaseIfItEqualToTarget(context: TypeSystemContext, type: KotlinTypeMarker, target: SimpleTypeMarker): TypeParameterMarker? {
            val argumentsCount = context.argumentsCount(type)
            for (index in 0 until argumentsCount) {
                val argument = context.getArgument(type, index)
                // Star projections carry no type and cannot match, so they are skipped.
                val projection = if (context.isStarProjection(argument)) null else argument
                if (projection != null) {
                    val argumentType = context.getType(projection)
                    if (argumentType != null) {
                        val bothCaptured = context.isCapturedType(context.originalIfDefinitelyNotNullable(context.lowerBoundIfFlexible(argumentType))) &&
                            context.isCapturedType(context.originalIfDefinitelyNotNullable(context.lowerBoundIfFlexible(target)))
                        // Besides identical types, two types that are both captured types match
                        // when their constructors are equal.
                        if (argumentType == target || bothCaptured && context.typeConstructor(argumentType) == context.typeConstructor(target as KotlinTypeMarker)) {
                            return context.getParameter(context.typeConstructor(type), index)
                        }
                        // The recursion returns the first match found, so an earlier argument's
                        // nested match wins over a later argument.
                        val found = getTypeParameterForArgumentInBaseIfItEqualToTarget(context, argumentType, target)
                        if (found != null) {
                            return found
                        }
                    }
                }
            }
            return null
        }

        @JvmStatic
        fun highlightText(
            view: TextView,
            searchQuery: String?,
            textToHighlight: String,
            context: Context
        ) {
            // A null searchQuery passes the contains test as an empty string but fails the null
            // check, so the plain text is shown.
            val query = searchQuery ?: ""
            try {
                if (textToHighlight.contains(query, ignoreCase = true) && searchQuery != null) {
                    // Only the first case-insensitive occurrence is coloured. With text Hello
                    // hello and query HELLO, only characters 0 to 5 get the span.
                    val index = textToHighlight.indexOf(searchQuery, 0, ignoreCase = true)
                    val queryEndIndex = searchQuery.length + index

                    val spannableText =
                        Spannable.Factory.getInstance().newSpannable(textToHighlight)

                    // The colour comes from the theme attribute colorPrimary.
                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from stretching over text inserted
                    // at either edge.
                    spannableText.setSpan(
                        ForegroundColorSpan(context.getAttrColor(ai.coaching.advise.gurus.R.attr.colorPrimary)),
                        index,
                        queryEndIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    view.text = spannableText
                } else {
                    view.text = textToHighlight
                }
            } catch (e: Exception) {
                // On any failure the error is logged and the view keeps whatever text it had
                // before, since no assignment ran.
                val errorMsg = "Error highlighting search query: $searchQuery"
                AppLogger.logger.logError(errorMsg, e)
            }
        }

        @JvmStatic
        fun imageLoader(context: Context): ImageLoader {
            // The fast path reads the volatile field without taking the lock.
            imageLoader?.let { return it }
            synchronized(imageLoaderLock) {
                // The second check inside the lock stops two racing threads from both storing a
                // loader; the second thread returns the first one's instance.
                imageLoader?.let { return it }
                context.applicationContext
                // Coil's Context.imageLoader extension supplies the instance, which is then cached
                // in the field for all later calls.
                val loader = context.imageLoader
                imageLoader = loader
                return loader
            }
        }

        @JvmStatic
        fun newCreditsDialog(currentCredits: Long, requiredCredits: Long): CreditsTooLowFragment =
            CreditsTooLowFragment().apply {
                // Values go into the arguments bundle, not constructor parameters, so they survive
                // the system recreating the fragment.
                arguments = bundleOf(
                    "currentCreditsKey" to currentCredits,
                    "requiredCreditsKey" to requiredCredits
                )
            }

        @JvmStatic
        fun newInfoFragment(info: SettingsInfo): InfoFragment =
            InfoFragment().apply {
                // bundleOf accepts the info only if its type can be stored in a Bundle, such as
                // Parcelable or Serializable; otherwise it throws IllegalArgumentException.
                arguments = bundleOf("infoKey" to info)
            }

        @JvmStatic
        fun newSettingsFragment(info: SettingsInfo, openTranslationFragmentOnClose: Boolean): TranslateSettingsFragment =
            TranslateSettingsFragment().apply {
                // Both values travel in the arguments bundle, so they survive the system
                // recreating the fragment.
                arguments = bundleOf(
                    "settingsInfoKey" to info,
                    "openTranslationFragmentOnCloseKey" to openTranslationFragmentOnClose
                )
            }

        @JvmStatic
        fun newVoiceFragment(openVoiceFragmentOnClose: Boolean): VoiceInputFragment =
            VoiceInputFragment().apply {
                // The flag travels in the arguments bundle, so it survives the system recreating
                // the fragment.
                arguments = bundleOf("openVoiceOnCloseKey" to openVoiceFragmentOnClose)
            }

        /**
         * True only when the constructor is denotable, the type is neither a definitely-not-null
         * type nor a not-null type parameter, and the lower and upper forms share one constructor.
         */
        @JvmStatic
        fun isCommonDenotableType(context: TypeSystemContext, type: KotlinTypeMarker): Boolean {
            if (context.isDenotable(context.typeConstructor(type))) {
                context.isDynamic(type)
                // For example, the flexible String! has lower bound String and upper bound String?
                // with one constructor, so it passes, while a definitely-not-null T & Any fails.
                if (!context.isDefinitelyNotNullType(type) && !context.isNotNullTypeParameter(type) &&
                    context.typeConstructor(context.lowerBoundIfFlexible(type)) == context.typeConstructor(context.upperBoundIfFlexible(type))
                ) {
                    return true
                }
            }
            return false
        }

        /**
         * Compares superType's arguments with the captured subtype arguments position by position,
         * on the assumption that both are built on one constructor. If the sub arguments, the
         * constructor's parameters and superType's arguments differ in number, it returns false
         * rather than throwing.
         */
        @JvmStatic
        fun isSubtypeForSameConstructor(
            state: TypeCheckerState,
            capturedSubArguments: TypeArgumentListMarker,
            superType: SimpleTypeMarker,
        ): Boolean {
            val context = state.typeSystemContext
            val constructor = context.typeConstructor(superType)
            val argumentsCount = context.size(capturedSubArguments)
            val parametersCount = context.parametersCount(constructor)
            if (argumentsCount != parametersCount || argumentsCount != context.argumentsCount(superType)) {
                return false
            }
            for (index in 0 until parametersCount) {
                val superArgument = context.getArgument(superType, index)
                // Star projections constrain nothing and are skipped.
                if (context.isStarProjection(superArgument)) {
                    continue
                }
                val superArgumentType = context.getType(superArgument)
                val subArgument = context.get(capturedSubArguments, index)
                context.getVariance(subArgument)
                val subArgumentType = context.getType(subArgument)
                // Declaration-site and use-site variance are merged. An invariant parameter takes
                // the projection's variance, and a matching or invariant projection keeps the
                // parameter's own. An out parameter seen through an in projection conflicts and
                // gives null.
                var variance: TypeVariance? = context.getVariance(context.getParameter(constructor, index))
                val useSite = context.getVariance(superArgument)
                if (variance == TypeVariance.INV) {
                    variance = useSite
                } else if (useSite != TypeVariance.INV && variance != useSite) {
                    variance = null
                }
                // A conflict is not checked further; the answer is whatever
                // state.isErrorTypeEqualsToAnything holds.
                if (variance == null) {
                    return state.isErrorTypeEqualsToAnything
                }
                if (variance == TypeVariance.INV) {
                    isTypeVariableAgainstStarProjectionForSelfType(context, subArgumentType, superArgumentType)
                    isTypeVariableAgainstStarProjectionForSelfType(context, superArgumentType, subArgumentType)
                }
                // Nesting is capped at 100 levels; state.argumentsDepth is raised before the nested
                // check and lowered after it, so sibling arguments see the same depth.
                if (state.argumentsDepth > 100) {
                    throw IllegalStateException("Arguments depth is too high. Some related argument: $subArgumentType")
                }
                state.argumentsDepth++
                val result = when (variance) {
                    // Invariant arguments must be equal; out arguments are compared as sub <:
                    // super, and in arguments the other way round. For example, with an in
                    // parameter, Comparable<Any> against Comparable<String> checks String <: Any
                    // and succeeds.
                    TypeVariance.INV -> equalTypes(state, subArgumentType, superArgumentType)
                    TypeVariance.OUT -> isSubtypeOf(typeChecker, state, subArgumentType, superArgumentType)
                    TypeVariance.IN -> isSubtypeOf(typeChecker, state, superArgumentType, subArgumentType)
                }
                state.argumentsDepth--
                if (!result) {
                    return false
                }
            }
            return true
        }

        /**
         * Subtype check of subType against superType. Identical references answer at once; otherwise a quick
         * pass, a supertype search, a special-case pass and an argument check run in turn, and the
         * first definite answer wins.
         */
        @JvmStatic
        fun isSubtypeOf(instance: SharedUi, state: TypeCheckerState, subType: KotlinTypeMarker, superType: KotlinTypeMarker): Boolean {
            // Identity is checked before any preparation, so a type compared with itself never
            // reaches the recursive checks.
            if (subType === superType) {
                return true
            }
            state.customIsSubtypeOf(subType, superType)
            // Both sides are prepared and then refined before any comparison, so every later step
            // works on the normalised forms.
            val preparedSubType = state.refineType(state.prepareType(subType))
            val preparedSuperType = state.refineType(state.prepareType(superType))
            val context = state.typeSystemContext
            // The sub side uses its lower bound and the super side its upper bound. For example,
            // String! against String? is decided as String against String?.
            val subLower = context.lowerBoundIfFlexible(preparedSubType)
            val superUpper = context.upperBoundIfFlexible(preparedSuperType)
            // Quick answer; null means the full check below is needed
            val quickResult: Boolean? = run l1@{
                if (!context.isError(subLower) && !context.isError(superUpper)) {
                    context.isStubTypeForBuilderInference(subLower)
                    context.isStubType(subLower)
                    context.isStubType(superUpper)
                    val superSimple =
                        context.asDefinitelyNotNullType(superUpper)?.let { context.original(it) } ?: superUpper
                    // When the super type is a captured type with a lower bound, the sub type fits
                    // if it is a subtype of that bound, once the bound takes on the super type's
                    // nullable or definitely-not-null marking. For example, Int against a captured
                    // in Number succeeds through Number.
                    val captured = context.asCapturedType(superSimple)
                    var lowerType = if (captured != null) context.lowerType(captured) else null
                    if (captured != null && lowerType != null) {
                        if (context.isMarkedNullable(superUpper)) {
                            lowerType = context.makeNullable(lowerType)
                        } else if (context.isDefinitelyNotNullType(superUpper)) {
                            lowerType = context.makeDefinitelyNotNullOrNotNull(lowerType)
                        }
                        // The policy is fixed to CHECK_SUBTYPE_AND_LOWER, so a failed lower-bound
                        // check does not answer false; it only falls through to the checks below.
                        when (LowerCapturedTypePolicy.CHECK_SUBTYPE_AND_LOWER) {
                            LowerCapturedTypePolicy.CHECK_ONLY_LOWER -> return@l1 isSubtypeOf(typeChecker, state, subLower, lowerType)
                            LowerCapturedTypePolicy.CHECK_SUBTYPE_AND_LOWER ->
                                if (isSubtypeOf(typeChecker, state, subLower, lowerType)) return@l1 true
                            else -> {}
                        }
                    }
                    val superConstructor = context.typeConstructor(superUpper)
                    // An intersection super type requires the sub type to fit every component. For
                    // example, the super type A & B needs sub <: A and sub <: B.
                    if (context.isIntersection(superConstructor)) {
                        context.isMarkedNullable(superUpper)
                        return@l1 context.supertypes(superConstructor).all { isSubtypeOf(typeChecker, state, subLower, it) }
                    }
                    val subConstructor = context.typeConstructor(subLower)
                    // Unless the sub type is captured, or an intersection made only of captured
                    // types, the quick pass gives no answer and the full check runs.
                    if (subLower !is CapturedTypeMarker) {
                        if (!context.isIntersection(subConstructor)) {
                            return@l1 null
                        }
                        if (!context.supertypes(subConstructor).all { it is CapturedTypeMarker }) {
                            return@l1 null
                        }
                    }
                    val typeArgument = getTypeParameterForArgumentInBaseIfItEqualToTarget(context, superUpper, subLower)
                    // A definite true comes only from a matching type parameter with recursive
                    // bounds; every other case falls through as null.
                    if (typeArgument != null && context.hasRecursiveBounds(typeArgument, context.typeConstructor(superUpper))) true else null
                } else if (state.isErrorTypeEqualsToAnything) {
                    true
                } else if (context.isMarkedNullable(subLower) && !context.isMarkedNullable(superUpper)) {
                    false
                } else {
                    AbstractStrictEqualityTypeChecker.strictEqualTypes(
                        context,
                        context.withNullability(subLower, false),
                        context.withNullability(superUpper, false),
                    )
                }
            }
            if (quickResult != null) {
                return quickResult
            }

            val subSimple = context.lowerBoundIfFlexible(preparedSubType)
            val superSimple = context.upperBoundIfFlexible(preparedSuperType)
            val skipPolicy = SupertypesPolicy.None
            val lowerPolicy = SupertypesPolicy.LowerIfFlexible
            run l6@{
                // Nullability is settled before structure. For example, String? against Any enters
                // here because String? has no not-null supertype, and Any has one, so the check
                // below returns false.
                if (!context.isMarkedNullable(superSimple) && !context.isDefinitelyNotNullType(subSimple) && !context.isNotNullTypeParameter(subSimple) &&
                    !(subSimple is CapturedTypeMarker && context.isProjectionNotNull(subSimple)) &&
                    !AbstractNullabilityChecker.hasNotNullSupertype(state, subSimple, lowerPolicy)
                ) {
                    if (context.isDefinitelyNotNullType(superSimple) ||
                        AbstractNullabilityChecker.hasNotNullSupertype(state, superSimple, SupertypesPolicy.UpperIfFlexible) ||
                        context.isClassType(subSimple)
                    ) {
                        return false
                    }
                    val end = context.typeConstructor(superSimple)
                    // When no direct path through non-nullable nodes exists, the walk below tries
                    // each supertype of the sub type as a new starting point for that path.
                    if (!AbstractNullabilityChecker.hasPathByNotMarkedNullableNodes(state, subSimple, end)) {
                        // state.initialize() and state.clear() bracket each traversal over state.supertypesDeque
                        // and state.supertypesSet; every normal exit of the loop calls state.clear() before
                        // leaving.
                        state.initialize()
                        val deque = state.supertypesDeque
                        val visited = state.supertypesSet
                        deque.push(subSimple)
                        while (!deque.isEmpty()) {
                            if (visited.size > 1000) {
                                throw IllegalStateException(
                                    "Too many supertypes for type: $subSimple. Supertypes = ${visited.joinToString()}"
                                )
                            }
                            val current = deque.pop()
                            if (visited.add(current)) {
                                // Types marked nullable get the skip policy, which is then
                                // turned into null, so their supertypes are never expanded.
                                var policy: SupertypesPolicy? = if (context.isMarkedNullable(current)) skipPolicy else lowerPolicy
                                if (policy == skipPolicy) {
                                    policy = null
                                }
                                if (policy == null) {
                                    continue
                                }
                                for (supertype in context.supertypes(context.typeConstructor(current))) {
                                    val next = policy.transformType(state, supertype)
                                    // Finding a path ends the nullability pass without an answer,
                                    // so the structural checks further down decide.
                                    if (AbstractNullabilityChecker.hasPathByNotMarkedNullableNodes(state, next, end)) {
                                        state.clear()
                                        return@l6
                                    }
                                    deque.add(next)
                                }
                            }
                        }
                        state.clear()
                        // When the whole walk finds no path, the sub type may be null where the
                        // super type cannot be, so the answer is false.
                        return false
                    }
                }
            }

            val subSimple2 = context.lowerBoundIfFlexible(subSimple)
            val superSimple2 = context.upperBoundIfFlexible(superSimple)
            val specialResult: Boolean? = run l8@{
                // Integer literal types get their own pass, since their supertypes are a set of
                // possible integer types rather than a hierarchy.
                if (context.isIntegerLiteralType(subSimple2) || context.isIntegerLiteralType(superSimple2)) {
                    if (isIntegerLiteralTypeOrCapturedOne(context, subSimple2) && isIntegerLiteralTypeOrCapturedOne(context, superSimple2)) {
                        true
                    } else if (context.isIntegerLiteralType(subSimple2)) {
                        // A literal sub type fits when one of its possible integer types has the
                        // super type's constructor. For example, a literal whose possible types
                        // include Long fits Long.
                        if (isTypeInIntegerLiteralType(context, state, subSimple2, superSimple2, false)) true else null
                    } else if (context.isIntegerLiteralType(superSimple2)) {
                        val constructor = context.typeConstructor(subSimple2)
                        if (constructor is IntersectionTypeConstructorMarker) {
                            // An intersection sub type that contains an integer literal component
                            // fits a literal super type at once.
                            val anyMatching = context.supertypes(constructor).any {
                                val simple = context.asSimpleType(it)
                                simple != null && context.isIntegerLiteralType(simple)
                            }
                            if (anyMatching) {
                                return@l8 true
                            }
                        }
                        if (isTypeInIntegerLiteralType(context, state, superSimple2, subSimple2, true)) true else null
                    } else {
                        null
                    }
                } else {
                    null
                }
            }
            if (specialResult != null) {
                return specialResult
            }

            // Same constructor with no parameters, or Any as the super constructor, is enough; no
            // argument checks are needed.
            val superConstructor = context.typeConstructor(superSimple)
            if (context.areEqualTypeConstructors(context.typeConstructor(subSimple), superConstructor) && context.parametersCount(superConstructor) == 0 ||
                context.isAnyConstructor(context.typeConstructor(superSimple))
            ) {
                return true
            }
            // Collects the sub type's supertypes that carry the super constructor. A class-typed
            // sub type is searched directly, and a super constructor that is neither a class nor
            // an integer literal is searched directly too. Otherwise the walk below first finds
            // the class types above the sub type and then collects from each of them.
            val sameConstructorTypes: List<SimpleTypeMarker> = if (context.isClassType(subSimple)) {
                collectAndFilter(state, subSimple, superConstructor)
            } else if (!context.isClassTypeConstructor(superConstructor) && !context.isIntegerLiteralTypeConstructor(superConstructor)) {
                collectAllSupertypesWithGivenTypeConstructor(state, subSimple, superConstructor)
            } else {
                val classTypes = SmartList<SimpleTypeMarker>()
                state.initialize()
                val deque = state.supertypesDeque
                val visited = state.supertypesSet
                deque.push(subSimple)
                while (!deque.isEmpty()) {
                    if (visited.size > 1000) {
                        throw IllegalStateException(
                            "Too many supertypes for type: $subSimple. Supertypes = ${visited.joinToString()}"
                        )
                    }
                    val current = deque.pop()
                    if (visited.add(current)) {
                        // Class types are recorded and not expanded further; only non-class types,
                        // such as type variables, have their supertypes queued.
                        var policy: SupertypesPolicy?
                        if (context.isClassType(current)) {
                            classTypes.add(current)
                            policy = skipPolicy
                        } else {
                            policy = lowerPolicy
                        }
                        if (policy == skipPolicy) {
                            policy = null
                        }
                        if (policy == null) {
                            continue
                        }
                        for (supertype in context.supertypes(context.typeConstructor(current))) {
                            deque.add(policy.transformType(state, supertype))
                        }
                    }
                }
                state.clear()
                val collected = ArrayList<SimpleTypeMarker>()
                for (type in classTypes) {
                    collected.addAll(collectAndFilter(state, type, superConstructor))
                }
                collected
            }
            // Each candidate is refined again and kept as a simple type when one is available, so
            // the argument checks see refined arguments.
            val supertypes = sameConstructorTypes.map { context.asSimpleType(state.refineType(it)) ?: it }
            // Zero matching supertypes fall back to a search for Nothing along the hierarchy;
            // exactly one goes straight to the argument check; two or more are merged below.
            when (supertypes.size) {
                0 -> {
                    val subConstructor = context.typeConstructor(subSimple)
                    // For a class type constructor, isNothingConstructor of that constructor is the
                    // answer and no search runs.
                    if (context.isClassTypeConstructor(subConstructor)) {
                        return context.isNothingConstructor(subConstructor)
                    }
                    // A sub type whose constructor is Nothing fits any super type.
                    if (context.isNothingConstructor(context.typeConstructor(subSimple))) {
                        return true
                    }
                    // A non-class sub type fits when some supertype reached through non-class
                    // nodes has the Nothing constructor, for example a type variable bounded by
                    // Nothing.
                    state.initialize()
                    val deque = state.supertypesDeque
                    val visited = state.supertypesSet
                    deque.push(subSimple)
                    while (!deque.isEmpty()) {
                        if (visited.size > 1000) {
                            throw IllegalStateException(
                                "Too many supertypes for type: $subSimple. Supertypes = ${visited.joinToString()}"
                            )
                        }
                        val current = deque.pop()
                        if (visited.add(current)) {
                            var policy: SupertypesPolicy? = if (context.isClassType(current)) skipPolicy else lowerPolicy
                            if (policy == skipPolicy) {
                                policy = null
                            }
                            if (policy == null) {
                                continue
                            }
                            for (supertype in context.supertypes(context.typeConstructor(current))) {
                                val next = policy.transformType(state, supertype)
                                if (context.isNothingConstructor(context.typeConstructor(next))) {
                                    state.clear()
                                    return true
                                }
                                deque.add(next)
                            }
                        }
                    }
                    state.clear()
                    return false
                }

                // A single candidate is checked argument by argument against the super type.
                1 -> return isSubtypeForSameConstructor(state, context.asArgumentList(supertypes.first()), superSimple)
            }
            // With several candidates and only out parameters, one merged argument list is built.
            // For example, List<A> and List<B> give List<A & B>.
            val newArguments = ArgumentList(context.parametersCount(superConstructor))
            val parametersCount = context.parametersCount(superConstructor)
            var anyNonOutParameter = false
            for (index in 0 until parametersCount) {
                // The flag stays set once a parameter that is not out is seen; after that no more
                // arguments are added, and the forking check below decides.
                anyNonOutParameter =
                    anyNonOutParameter || context.getVariance(context.getParameter(superConstructor, index)) != TypeVariance.OUT
                if (!anyNonOutParameter) {
                    // Every candidate must have an invariant argument at this index; a missing or
                    // projected one throws IllegalStateException naming both types.
                    val argumentTypes = supertypes.map { type ->
                        context.getArgumentOrNull(type, index)
                            ?.takeIf { context.getVariance(it) == TypeVariance.INV }
                            ?.let { context.getType(it) }
                            ?: throw IllegalStateException(
                                "Incorrect type: $type, subType: $subSimple, superType: $superSimple"
                            )
                    }
                    newArguments.add(context.asTypeArgument(context.intersectTypes(argumentTypes)))
                }
            }
            // Example: with two candidate supertypes and one OUT parameter, their argument types
            // are combined into one argument and checked with isSubtypeForSameConstructor; if that fails, the forking check
            // still gets a chance.
            if (anyNonOutParameter || !isSubtypeForSameConstructor(state, newArguments, superSimple)) {
                // The forking check is tried when merging is not possible or the merged list
                // fails, giving each candidate a separate chance.
                val forkingCheck = ForkingSupertypeCheck(supertypes, state, context, superSimple)
                val forkPoint = ForkPointContext.Default()
                forkingCheck.invoke(forkPoint)
                // The fork check reports through forkPoint.result, which is read only after invoke
                // returns.
                return forkPoint.result
            }
            return true
        }

        @JvmStatic
        fun isTypeVariableAgainstStarProjectionForSelfType(context: TypeSystemContext, type: KotlinTypeMarker, other: KotlinTypeMarker) {
            val simple = context.asSimpleType(type)
            if (simple is CapturedTypeMarker) {
                if (!context.isOldCapturedType(simple) && context.isStarProjection(context.projection(context.typeConstructor(simple)))) {
                    if (context.captureStatus(simple) != CaptureStatus.FOR_SUBTYPING) {
                        return
                    }
                    context.typeConstructor(other)
                }
            }
        }

        /**
         * Returns null when JavaToKotlinClassMap has no class for the name.
         */
        @JvmStatic
        fun mapJavaToKotlin(instance: SharedUi, name: FqName, builtIns: KotlinBuiltIns): ClassDescriptor? {
            val classId = JavaToKotlinClassMap.INSTANCE.mapJavaToKotlin(name)
            // For example, java.lang.String maps to kotlin.String, and the descriptor comes from
            // builtIns.
            return if (classId != null) builtIns.getBuiltInClassByFqName(classId.asSingleFqName()) else null
        }

        @JvmStatic
        suspend fun <T> awaitTask(task: Task<T>): T? {
            // A task that has already completed is handled without suspending.
            if (task.isComplete) {
                val exception = task.exception
                return if (exception == null) {
                    // Cancellation is checked only when there is no exception, and it throws
                    // CancellationException, which cancels the awaiting coroutine.
                    if (task.isCanceled) {
                        throw CancellationException("Task $task was cancelled normally.")
                    }
                    task.result
                } else {
                    // A failed task does not throw. The exception is logged and null is returned,
                    // so null can mean either failure or a null result.
                    val error = "task failed: ${exception.message}"
                    AppLogger.logger.logError(error, Throwable(exception))
                    null
                }
            }
            // Otherwise the coroutine suspends until TaskResumeListener hears of completion.
            // DirectExecutor runs that listener on the thread that completes the task, and what
            // the resumed path returns on failure is decided by TaskResumeListener, not by the
            // branch above.
            return suspendCancellableCoroutine { continuation ->
                task.addOnCompleteListener(DirectExecutor, TaskResumeListener(2, continuation))
            }
        }

        @JvmStatic
        fun setAnalyticsUserProperties(context: Context) {
            // get the user and the country
            val rawDeviceId: String? = try {
                // Reading the device ID can throw; a failure is logged and treated as missing.
                Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            } catch (e: Exception) {
                AppLogger.logger.logError("Error getting device id from content resolver", e)
                null
            }
            // A missing or blank ID is stored as -, so the property is always set.
            val deviceId = if (rawDeviceId == null || rawDeviceId.isBlank()) "-" else rawDeviceId
            // Country and language names are given in English whatever the device locale, so the
            // same country gives the same value on every device; for example, Locale.GERMANY gives
            // Germany.
            val countryUserDevice: String = Locale.getDefault().getDisplayCountry(Locale.ENGLISH)
            // There is no user ID before a user exists, and then the user ID properties below are
            // skipped.
            val userId: String? = (CreditRepository.userState.user.value as AppUser?)?.userId
            val langUserDevice: String = Locale.getDefault().getDisplayLanguage(Locale.ENGLISH)
            // The ISO code is upper-cased before building a Locale, so de becomes DE, which
            // displays as Germany. A blank code is replaced with - first.
            val networkIso = context.telephonyManager().networkCountryIso.uppercase(Locale.ROOT)
            val countryFromNetwork: String = Locale("", if (networkIso.isBlank()) "-" else networkIso)
                .getDisplayName(Locale.ENGLISH)
            val simIso = context.telephonyManager().simCountryIso.uppercase(Locale.ROOT)
            val countrySimFriendlyName: String = Locale("", if (simIso.isBlank()) "-" else simIso)
                .getDisplayName(Locale.ENGLISH)

            val analytics = Firebase.analytics
            // Values are cut to at most 99 characters before they are stored as user properties.
            analytics.setUserProperty("cloud_msg_device_id", deviceId.take(99))
            if (!userId.isNullOrBlank()) {
                analytics.setUserProperty("cloud_msg_user_id", userId.take(99))
                analytics.setUserId(userId)
            }

            val crashlytics = Firebase.crashlytics
            // to associate crash reports with a user
            if (!userId.isNullOrBlank()) {
                crashlytics.setUserId(userId)
            }

            // also add the custom keys
            crashlytics.setCustomKeys(
                CrashlyticsUserKeys(countryUserDevice, langUserDevice, countryFromNetwork, countrySimFriendlyName, deviceId, 0)
            )
        }

        @JvmStatic
        fun applySnackbarIcon(
            snackbar: SnackbarWrapper,
            context: Context,
            snackbarIconId: Int,
            color: Int?,
            textColorFallbackResId: Int,
        ) {
            // getDrawable may return null. In that case the apply block is skipped and
            // setCompoundDrawables below clears any start icon.
            val snackbarIconDrawable = ContextCompat.getDrawable(context, snackbarIconId)
            val iconSize = context.resources.getDimensionPixelOffset(ai.coaching.advise.gurus.R.dimen.snackbar_icon_size)

            // color is read as a theme attribute; without it, textColorFallbackResId is used as a
            // colour resource. SRC_IN keeps the icon's shape and replaces its colours with the
            // tint.
            snackbarIconDrawable?.apply {
                setTint(
                    if (color != null) context.getAttrColor(color)
                    else ContextCompat.getColor(context, textColorFallbackResId)
                )
                setTintMode(PorterDuff.Mode.SRC_IN)
                // setCompoundDrawables uses the drawable's own bounds, so without these bounds the
                // icon would not be drawn at iconSize.
                setBounds(0, 0, iconSize, iconSize)
            }

            snackbar.view.findViewById<TextView>(ai.coaching.advise.gurus.R.id.snackbar_text).apply {
                setCompoundDrawables(snackbarIconDrawable, null, null, null)
                compoundDrawablePadding = resources.getDimensionPixelOffset(ai.coaching.advise.gurus.R.dimen.snackbar_icon_padding)
            }
        }

        @JvmStatic
        fun setupScrollButtons(
            owner: LifecycleOwner,
            view: RecyclerView,
            firstButton: MaterialCardView,
            secondButton: MaterialCardView,
        ) {
            // scrollFlag and pendingState are shared by the click listeners, the faders and the
            // scroll listeners below, so all of them see the same scrolling state.
            val scrollFlag = Ref.BooleanRef()
            val pendingState = Ref.ObjectRef<Any?>()
            // The RecyclerView must use a LinearLayoutManager; any other layout manager throws
            // ClassCastException here.
            val manager = view.layoutManager as LinearLayoutManager
            // Each button has its own channel with a buffer of two events, which the scroll
            // listener fills and the button's fader drains.
            val firstButtonChannel = Channel<Any?>(2)
            val secondButtonChannel = Channel<Any?>(2)
            firstButton.setOnClickListener(ScrollToTopClickListener(view, false))
            secondButton.setOnClickListener(ScrollToBottomClickListener(view, false, scrollFlag))
            // Collection runs in the scope that lifecycleCoroutineScope returns for owner, so it
            // stops when that scope is cancelled.
            firstButtonChannel.receiveAsFlow().onEach(ScrollButtonFader(firstButtonChannel, scrollFlag, firstButton, null)).launchIn(
                owner.lifecycleCoroutineScope()
            )
            secondButtonChannel.receiveAsFlow().onEach(ScrollButtonFader(secondButtonChannel, scrollFlag, secondButton, null)).launchIn(
                owner.lifecycleCoroutineScope()
            )
            // The idle hider and the visibility sender are bound to the list together with owner,
            // and both read and write the same pendingState.
            ListenerBindings.bindScrollListener(
                view,
                owner,
                ScrollButtonsIdleHider(pendingState, owner, firstButton, secondButton),
                ScrollButtonsVisibilitySender(pendingState, manager, owner, scrollFlag, firstButtonChannel, secondButtonChannel)
            )
        }

        /**
         * The Java callers' form of [showSnackbar]: a null or zero argument takes the default;
         * [mask] is the callers' default-argument mask, which the values already show.
         */
        @JvmStatic
        fun showSnackbar(
            anchorView: View,
            optStringResId: Int?,
            snackbarIconId: Int,
            optStringMsg: String?,
            animationMode: Int,
            textColorFallbackResId: Int,
            duration: Int,
            actionText: String?,
            lifecycleOwner: LifecycleOwner,
            message: String?,
            onAction: ((Any?) -> Any?)?,
            onDismissed: (() -> Any?)?,
            mask: Int,
        ): AppSnackbar? = showSnackbar(
            anchorView,
            optStringResId,
            snackbarIconId,
            optStringMsg ?: "",
            animationMode,
            if (textColorFallbackResId == 0) ai.coaching.advise.gurus.R.color.snackbar_text_light else textColorFallbackResId,
            if (duration == 0) 3500 else duration,
            actionText ?: "",
            lifecycleOwner,
            message = message,
            onAction = onAction,
            onDismissed = onDismissed,
        )

        /** The Java callers' form of [showConfirmDialog]; [mask] as in [showSnackbar]. */
        @JvmStatic
        fun showConfirmDialog(
            context: Context,
            @StringRes stringResId: Int,
            title: String?,
            @StringRes stringResIdMessageWithOptionalArguments: Int,
            message: String?,
            optArgString1: String?,
            optArgString2: String?,
            @StringRes strResBtnPos: Int,
            @StringRes strResBtnNeg: Int,
            fPos: (() -> Any?)?,
            fNeg: (() -> Any?)?,
            twoBtns: Boolean,
            iconId: Int?,
            mask: Int,
        ) = showConfirmDialog(
            context, stringResId, title, stringResIdMessageWithOptionalArguments, message, optArgString1,
            optArgString2, strResBtnPos, strResBtnNeg, fPos, fNeg, twoBtns || (mask and 2048) != 0, true, iconId,
        )

        /** A toast of [stringResId] or [msg] for [fragment] (the Java callers' form of [showToastForScope]). */
        @JvmStatic
        fun showMessage(fragment: Fragment, @StringRes stringResId: Int?, msg: String?, retryLaunch: Boolean, mask: Int) =
            showToastForScope(fragment, stringResId, msg, retryLaunch = retryLaunch)

        /** A snackbar of [message] over [subText] (e.g. the item it is about) with [icon]. */
        @JvmStatic
        fun showMessage(anchor: View, message: String, icon: Int, subText: String, lifecycleOwner: LifecycleOwner): AppSnackbar? =
            showSnackbar(anchor, snackbarIconId = icon, lifecycleOwner = lifecycleOwner, message = "$message\n$subText")

        /** [showMessage] with the message as a string resource, for any lifecycle owner (the rail's favourite). */
        @JvmStatic
        fun showMessage(anchor: View, message: Int, icon: Int, subText: String, lifecycleOwner: LifecycleOwner): AppSnackbar? =
            showMessage(anchor, anchor.context.getString(message), icon, subText, lifecycleOwner)

        /** The key of a coroutine's Job in its context. */
        @JvmField
        val jobKey: kotlinx.coroutines.Job.Key = kotlinx.coroutines.Job

        /** The Job key as a context element's key (CallbackAdapter's flow-context check compares with it). */
        @JvmField
        val contextKey: Any = kotlinx.coroutines.Job

        @JvmStatic
        fun showPowerMenu(
            optStringTitle: String?,
            context: Context,
            lifecycleOwner: LifecycleOwner,
            strings: List<String>,
            icons: List<Int?>,
            itemIconColor: Int = ai.coaching.advise.gurus.R.attr.colorOutline,
            headerIcon: Int? = null,
            headerIconColor: Int? = null,
            anchorView: CardView,
            anchorDirection: Anchor = Anchor.RIGHT_BOTTOM,
            activeItem: Int? = null,
            textGravity: Int = Gravity.START,
            showBack: Boolean = true,
            onItemSelected: (Any?, Any?) -> Any?,
        ) {
            try {
                // Builds one menu item per string, taking the icon at the same index. getOrNull
                // lets icons be shorter than strings, and those items have no icon.
                val menuList = strings.mapIndexed { index, s ->
                    val iconRes = icons.getOrNull(index)
                    // Items are tinted by their active state unless the default icon color is used
                    val tint = if (itemIconColor != ai.coaching.advise.gurus.R.attr.colorOutline) {
                        // For example, with activeItem 2 and a non-default itemIconColor, item 2
                        // is tinted colorSecondaryContainer and every other item colorOnSurface.
                        if (activeItem == null || index != activeItem) ai.coaching.advise.gurus.R.attr.colorOnSurface else ai.coaching.advise.gurus.R.attr.colorSecondaryContainer
                    } else {
                        ai.coaching.advise.gurus.R.attr.colorOutline
                    }
                    val itemIcon = iconRes
                        ?.let { AppCompatResources.getDrawable(context, it) }
                        ?.apply { setColorFilter(context.getAttrColor(tint), PorterDuff.Mode.SRC_ATOP) }
                    // Selection matches the tint rule: only the index equal to activeItem is
                    // marked, and a null activeItem marks none.
                    val isSelected = activeItem != null && index == activeItem
                    PowerMenuItem(s, isSelected, 0, itemIcon)
                }

                val builder = PowerMenuSettings(context)
                builder.powerMenuItems.addAll(menuList)
                builder.menuAnimation = MenuAnimation.DROP_DOWN
                builder.width = context.dimension(ai.coaching.advise.gurus.R.dimen.dropdown_menu_width)
                builder.menuShadow = 2.0f
                builder.textSize = 15
                builder.textTypeface = Typeface.create("quicksand_semi_bold", Typeface.NORMAL)
                builder.textGravity = textGravity
                builder.menuRadius = context.dimension(ai.coaching.advise.gurus.R.dimen.dropdown_menu_radius)
                builder.textColor = context.getAttrColor(ai.coaching.advise.gurus.R.attr.colorOnSurface)
                builder.menuColor = context.getAttrColor(ai.coaching.advise.gurus.R.attr.colorSurface)
                builder.selectedTextColor = context.getAttrColor(ai.coaching.advise.gurus.R.attr.colorSecondary)
                builder.selectedMenuColor = context.getAttrColor(ai.coaching.advise.gurus.R.attr.colorSecondaryContainer)
                builder.iconSize = 12
                builder.iconPadding = 2
                builder.selectedEffect = true
                // The header is inflated with no parent, so the layout parameters of its root in
                // XML are not applied.
                builder.headerView = builder.layoutInflater.inflate(ai.coaching.advise.gurus.R.layout.menu_header, null)
                builder.divider = ColorDrawable(context.getAttrColor(ai.coaching.advise.gurus.R.attr.colorOutlineVariant))
                builder.dividerHeight = context.dimension(ai.coaching.advise.gurus.R.dimen.dropdown_menu_divider)
                builder.menuItemClickListener = PowerMenuItemClickListener(onItemSelected, 2)
                builder.lifecycleOwner = lifecycleOwner
                builder.autoDismiss = true
                builder.showBackground = false

                val menu: PowerMenu = builder.build()
                // The header's root must be a ConstraintLayout; otherwise the cast throws, and the
                // catch below shows the general error toast instead of the menu.
                val powerMenu = menu.headerView as ConstraintLayout
                powerMenu.findViewById<TextView>(ai.coaching.advise.gurus.R.id.menu_header_title).apply {
                    text = optStringTitle
                    gravity = Gravity.CENTER
                }
                val headerIconView = powerMenu.findViewById<ImageView>(ai.coaching.advise.gurus.R.id.menu_header_icon)
                powerMenu.findViewById<MaterialCardView>(ai.coaching.advise.gurus.R.id.menu_header_card)
                    .apply {
                        // GONE removes the back card from the header layout instead of leaving an
                        // empty space.
                        visibility = if (showBack) View.VISIBLE else View.GONE
                    }

                // Without headerIcon, the icon view keeps whatever the layout gives it; the colour
                // filter below is applied independently.
                if (headerIcon != null) {
                    headerIconView.setImageResource(headerIcon)
                }

                if (headerIconColor != null) {
                    headerIconView.setColorFilter(context.getAttrColor(headerIconColor))
                }

                menu.isShowing

                // Each Anchor value is passed to ShowAsAnchorRunnable as its own integer, and any
                // other value shows nothing.
                when (anchorDirection) {
                    Anchor.CENTER -> {
                        menu.showPopup(anchorView, ShowAsAnchorRunnable(menu, anchorView, 2))
                    }

                    Anchor.RIGHT_BOTTOM -> {
                        menu.showPopup(anchorView, ShowAsAnchorRunnable(menu, anchorView, 0))
                    }

                    Anchor.RIGHT_TOP -> {
                        menu.showPopup(anchorView, ShowAsAnchorRunnable(menu, anchorView, 4))
                    }

                    Anchor.LEFT_TOP -> {
                        menu.showPopup(anchorView, ShowAsAnchorRunnable(menu, anchorView, 1))
                    }

                    Anchor.LEFT_BOTTOM -> {
                        menu.showPopup(anchorView, ShowAsAnchorRunnable(menu, anchorView, 3))
                    }

                    else -> {}
                }
            } catch (e: Exception) {
                // Any failure while building or showing the menu is logged, and the user sees the
                // general error toast instead.
                AppLogger.logger.logException(e)
                showToast(context = context, stringResId = ai.coaching.advise.gurus.R.string.general_err_msg)
            }
        }

        @JvmStatic
        fun showConfirmDialog(
            context: Context,
            @StringRes stringResId: Int,
            title: String? = null,
            @StringRes stringResIdMessageWithOptionalArguments: Int,
            message: String? = null,
            optArgString1: String? = null,
            optArgString2: String? = null,
            @StringRes strResBtnPos: Int,
            @StringRes strResBtnNeg: Int,
            fPos: (() -> Any?)? = null,
            fNeg: (() -> Any?)? = null,
            twoBtns: Boolean = true,
            showPositive: Boolean = true,
            iconId: Int? = null
        ) {
            val builder = ConfirmDialogBuilder(context)
            // An explicit title wins over stringResId.
            builder.setTitle(title ?: context.getString(stringResId))
            // An explicit message wins. Otherwise the resource is formatted with no arguments, one
            // or two. For example, optArgString1 Bob with optArgString2 null gives getString(res,
            // Bob). An optArgString2 is ignored whenever optArgString1 is null.
            val text = message ?: when {
                optArgString1 == null -> context.getString(stringResIdMessageWithOptionalArguments)

                optArgString2 == null -> context.getString(
                    stringResIdMessageWithOptionalArguments,
                    optArgString1
                )

                else -> context.getString(
                    stringResIdMessageWithOptionalArguments,
                    optArgString1,
                    optArgString2
                )
            }
            val params = builder.params
            params.message = text
            // The icon is set only when iconId is given; otherwise the builder's default is left
            // alone.
            if (iconId != null) {
                params.iconId = iconId
            }
            params.positiveText = context.getString(strResBtnPos)
            params.positiveListener = DialogButtonClickListener(fPos, 0)
            params.negativeText = context.getString(strResBtnNeg)
            params.negativeListener = DialogButtonClickListener(fNeg, 1)

            val dialog = builder.create()
            // The buttons are read after show(), since the dialog builds its views when it is
            // first shown.
            dialog.show()
            // Neither touching outside nor pressing back dismisses the dialog, so the user must
            // press one of its buttons.
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
            val controller = dialog.alert
            val positiveButton = controller.buttonPositive
            val negativeButton = controller.buttonNegative
            positiveButton.maxLines = 1
            negativeButton.maxLines = 1
            // With one button the remaining one is centred. INVISIBLE, rather than GONE, hides the
            // other button while keeping its space in the button bar.
            if (!twoBtns) {
                positiveButton.gravity = Gravity.CENTER
            }
            if (!showPositive) {
                negativeButton.gravity = Gravity.CENTER
            }
            negativeButton.maxLines = 1
            negativeButton.ellipsize = TextUtils.TruncateAt.END
            negativeButton.visibility = if (!twoBtns) View.INVISIBLE else View.VISIBLE
            positiveButton.maxLines = 1
            positiveButton.ellipsize = TextUtils.TruncateAt.END
            positiveButton.visibility = if (!showPositive) View.INVISIBLE else View.VISIBLE
        }

        @JvmStatic
        fun showSnackbar(
            anchorView: View,
            @StringRes
            optStringResId: Int? = null,
            snackbarIconId: Int,
            optStringMsg: String = "",
            animationMode: Int = 0,
            textColorFallbackResId: Int = ai.coaching.advise.gurus.R.color.snackbar_text_light,
            duration: Int = 3500,
            actionText: String = "",
            lifecycleOwner: LifecycleOwner,
            dismissDelay: Long = 200L,
            message: String? = null,
            onAction: ((Any?) -> Any?)? = null,
            onDismissed: (() -> Any?)? = null,
            showIcon: Boolean = true,
        ): AppSnackbar? {
            // Off the main thread no snackbar is shown and null is returned silently, without
            // falling back to a toast.
            if (!Looper.getMainLooper().isCurrentThread) {
                return null
            }
            try {
                val context = anchorView.rootView.context
                val res = anchorView.rootView.context.resources
                // message wins. Otherwise the resource is formatted with optStringMsg, so a
                // resource reading %1$s saved with optStringMsg Note gives Note saved. With
                // neither, nothing is shown and null is returned.
                val text = message ?: (optStringResId?.let { res.getString(it, optStringMsg) } ?: return null)
                val dismissCallback = SnackbarDismissCallback(onDismissed)
                val snackbar = AppSnackbar.make(anchorView, text, duration)
                val snackbarView = snackbar.view

                // anchor the snackbar to the given view
                snackbar.anchor?.unanchor()
                // One SnackbarAnchor object listens both for layout changes and for attach state,
                // so repositioning continues after the anchor view is attached later.
                val anchor = SnackbarAnchor(snackbar, anchorView)
                // The layout listener is added now only if the view is already attached.
                if (anchorView.isAttachedToWindow) {
                    anchorView.viewTreeObserver.addOnGlobalLayoutListener(anchor)
                }
                anchorView.addOnAttachStateChangeListener(anchor)
                snackbar.anchor = anchor

                snackbarView.setAnimationMode(animationMode)
                snackbarView.setOnClickListener(SnackbarSheetTargetClickDispatcher(snackbar, 12))
                if (showIcon) {
                    applySnackbarIcon(snackbar, context, snackbarIconId, null, textColorFallbackResId)
                }
                val actionColor = context.getAttrColor(ai.coaching.advise.gurus.R.attr.colorPrimaryInverse)
                (snackbarView.getChildAt(0) as SnackbarContentLayout).actionView.setTextColor(actionColor)

                val clickListener = SnackbarActionClickListener(onAction, snackbar, anchorView, 5)
                val actionView = (snackbarView.getChildAt(0) as SnackbarContentLayout).actionView
                // The action row is shown only for non-empty actionText. hasAction is set to
                // match, and the old click listener is removed when there is no action.
                if (!TextUtils.isEmpty(actionText)) {
                    snackbar.hasAction = true
                    actionView.visibility = View.VISIBLE
                    actionView.text = actionText
                    actionView.setOnClickListener(SnackbarSheetClickDispatcher(16, snackbar, clickListener))
                } else {
                    actionView.visibility = View.GONE
                    actionView.setOnClickListener(null)
                    snackbar.hasAction = false
                }

                // The callbacks list is created on first use, so the dismiss callback can always
                // be added.
                if (snackbar.callbacks == null) {
                    snackbar.callbacks = ArrayList<Any?>()
                }
                snackbar.callbacks.add(dismissCallback)
                // The snackbar is returned at once, while SnackbarShowJob runs through
                // launchDelayed on lifecycleOwner after dismissDelay milliseconds, 200 by default.
                launchDelayed(lifecycleOwner, dismissDelay, SnackbarShowJob(snackbar, lifecycleOwner, dismissCallback, null))
                return snackbar
            } catch (e: Exception) {
                AppLogger.logger.logError("Error showing snackbar", e)

                // The fallback toast uses the same resource and message, without optStringMsg, so
                // a formatted resource loses its argument there.
                showToast(context = anchorView.rootView.context, stringResId = optStringResId, msg = message)
                return null
            }
        }

        @JvmStatic
        fun showToastForScope(
            fragment: Fragment,
            @StringRes stringResId: Int? = null,
            msg: String? = null,
            duration: Int = Toast.LENGTH_LONG,
            gravity: Int = 80,
            retryLaunch: Boolean = false,
        ) {
            // requireContext throws IllegalStateException in the caller if the fragment is not
            // attached, before any coroutine starts.
            val context = fragment.requireContext()
            // GlobalScope is not tied to the fragment, so the toast job runs on the main thread
            // even if the fragment is destroyed in the meantime; it holds only the context.
            GlobalScope.launch(
                Dispatchers.Main,
                CoroutineStart.DEFAULT,
                ShowToastJob(
                    retryLaunch,
                    stringResId,
                    msg,
                    context,
                    duration,
                    gravity,
                    null
                ),
            )
        }

        @JvmStatic
        fun showToast(
            context: Context,
            @StringRes stringResId: Int? = null,
            msg: String? = null,
            duration: Int = Toast.LENGTH_LONG,
            gravity: Int = 80,
            retryLaunch: Boolean = false,
        ) {
            // Launches the same toast job on the main thread from GlobalScope, so this can be
            // called from any thread with any context.
            GlobalScope.launch(
                Dispatchers.Main,
                CoroutineStart.DEFAULT,
                ShowToastJob(
                    retryLaunch,
                    stringResId,
                    msg,
                    context,
                    duration,
                    gravity,
                    null
                ),
            )
        }

        @JvmStatic
        fun singleSource(descriptor: CallableDescriptor): SourceElement? {
            var current: CallableDescriptor = descriptor
            // Walks down fake overrides while each has exactly one overridden descriptor. Zero or
            // several end the walk with null, since no single source exists.
            while (current is CallableMemberDescriptor) {
                if (current.kind != CallableMemberDescriptor.Kind.FAKE_OVERRIDE) {
                    break
                }
                current = current.overriddenDescriptors.singleOrNull() ?: return null
            }
            // The first callable that is not a fake override gives the source. A callable that is
            // not a member returns its own source directly.
            return current.source
        }

        @JvmStatic
        fun buildCache(member: Member): Java8ParameterNamesLoader.Cache {
            // member.javaClass is the runtime class of the member object, such as Method or
            // Constructor, and it is the class searched for getParameters.
            val memberClass = member.javaClass
            val method: Method = try {
                memberClass.getMethod("getParameters")
            } catch (e: NoSuchMethodException) {
                // Without getParameters the cache holds no methods, so parameter names cannot be
                // read through it.
                return Java8ParameterNamesLoader.Cache(21, null, null)
            }
            // java.lang.reflect.Parameter is loaded through the member class's loader, and its
            // getName is kept alongside getParameters.
            val parameterClass =
                ReflectClassUtilKt.getSafeClassLoader(memberClass).loadClass("java.lang.reflect.Parameter")
            return Java8ParameterNamesLoader.Cache(21, method, parameterClass.getMethod("getName"))
        }

        /**
         * True when type is an integer literal type, or when type is a CapturedTypeMarker and the
         * upper form of its projected type is one.
         */
        @JvmStatic
        fun isIntegerLiteralTypeOrCapturedOne(context: TypeSystemContext, type: SimpleTypeMarker): Boolean {
            if (context.isIntegerLiteralType(type)) {
                return true
            }
            if (type is CapturedTypeMarker) {
                val projection = context.projection(context.typeConstructor(type))
                if (!context.isStarProjection(projection) && context.isIntegerLiteralType(context.upperBoundIfFlexible(context.getType(projection)))) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun isTypeInIntegerLiteralType(
            context: TypeSystemContext,
            state: TypeCheckerState,
            type: SimpleTypeMarker,
            other: SimpleTypeMarker,
            checkSubtype: Boolean,
        ): Boolean {
            // The literal's possible integer types are treated as its supertypes.
            val supertypes = context.possibleIntegerTypes(type) as Set<KotlinTypeMarker>
            for (supertype in supertypes) {
                // A constructor match is always enough. With checkSubtype set, other being a
                // subtype of one of the possible types also counts.
                if (context.typeConstructor(supertype) == context.typeConstructor(other) || checkSubtype && isSubtypeOf(typeChecker, state, other, supertype)) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun collectAllSupertypesWithGivenTypeConstructor(
            state: TypeCheckerState,
            type: SimpleTypeMarker,
            constructor: TypeConstructorMarker,
        ): List<SimpleTypeMarker> {
            val context = state.typeSystemContext
            context.fastCorrespondingSupertypes(type, constructor)
            val isClassConstructor = context.isClassTypeConstructor(constructor)
            var result: List<SimpleTypeMarker> = emptyList()
            // A constructor that is not a class type constructor, with a class type, gives an empty
            // list without searching.
            if (!isClassConstructor && context.isClassType(type)) {
                return result
            }
            // For a common final class constructor only type itself is compared, so the list has at
            // most one entry.
            if (context.isCommonFinalClassConstructor(constructor)) {
                if (context.areEqualTypeConstructors(context.typeConstructor(type), constructor)) {
                    val captured = context.captureFromArguments(type, CaptureStatus.FOR_SUBTYPING)
                    result = listOf(captured ?: type)
                }
                return result
            }
            // Walks up from type, capturing each visited type's arguments. Types with the target
            // constructor are collected and not expanded further, so only the nearest match on
            // each path is returned.
            val found = SmartList<SimpleTypeMarker>()
            state.initialize()
            val deque = state.supertypesDeque
            val visited = state.supertypesSet
            deque.push(type)
            while (!deque.isEmpty()) {
                // More than 1000 visited types stops the walk with IllegalStateException, which
                // guards against runaway hierarchies.
                if (visited.size > 1000) {
                    throw IllegalStateException(
                        "Too many supertypes for type: $type. Supertypes = ${visited.joinToString()}"
                    )
                }
                val current = deque.pop()
                if (visited.add(current)) {
                    val capturedCurrent: SimpleTypeMarker =
                        context.captureFromArguments(current, CaptureStatus.FOR_SUBTYPING) ?: current
                    val sameConstructor = context.areEqualTypeConstructors(context.typeConstructor(capturedCurrent), constructor)
                    val skipPolicy = SupertypesPolicy.None
                    // Types without arguments are expanded with SupertypesPolicy.LowerIfFlexible; others use
                    // the substitutionSupertypePolicy of the captured form.
                    var policy: SupertypesPolicy? = if (sameConstructor) {
                        found.add(capturedCurrent)
                        skipPolicy
                    } else if (context.argumentsCount(capturedCurrent) == 0) {
                        SupertypesPolicy.LowerIfFlexible
                    } else {
                        context.substitutionSupertypePolicy(capturedCurrent)
                    }
                    if (policy == skipPolicy) {
                        policy = null
                    }
                    if (policy == null) {
                        continue
                    }
                    for (supertype in context.supertypes(context.typeConstructor(current))) {
                        deque.add(policy.transformType(state, supertype))
                    }
                }
            }
            // The shared deque and set are cleared before returning, leaving them empty for the
            // next walk on the same state.
            state.clear()
            return found
        }

        @JvmStatic
        fun collectAndFilter(
            state: TypeCheckerState,
            type: SimpleTypeMarker,
            constructor: TypeConstructorMarker,
        ): List<SimpleTypeMarker> {
            var list = collectAllSupertypesWithGivenTypeConstructor(state, type, constructor)
            // Among two or more candidates, those whose argument types include a flexible type are
            // dropped. For example, List<String!> and List<String> leave List<String>. If every
            // candidate has a flexible argument, the full list stays.
            if (list.size >= 2) {
                // Prefer types without captured arguments
                val filtered = list.filter { candidate ->
                    val context = state.typeSystemContext
                    val arguments = context.asArgumentList(candidate)
                    val count = context.size(arguments)
                    (0 until count).none { context.asFlexibleType(context.getType(context.get(arguments, it))) != null }
                }
                if (filtered.isNotEmpty()) {
                    list = filtered
                }
            }
            return list
        }

        /**
         * Throws IllegalArgumentException for any class that JavaToKotlinClassMap knows no mutable
         * counterpart of.
         */
        @JvmStatic
        fun convertReadOnlyToMutable(readOnly: ClassDescriptor): ClassDescriptor {
            // For example, kotlin.collections.List maps to kotlin.collections.MutableList.
            val fqName = DescriptorUtils.getFqName(readOnly)
            val mutableName = JavaToKotlinClassMap.INSTANCE.readOnlyToMutable(fqName)
                ?: throw IllegalArgumentException("Given class $readOnly is not a read-only collection")
            // The mutable class is looked up in the built-ins of readOnly's own module.
            return DescriptorUtilsKt.getBuiltIns(readOnly).getBuiltInClassByFqName(mutableName)
        }

        /**
         * Equality as mutual subtyping. Identical references are equal at once; when
         * isCommonDenotableType holds for both, differing constructors give false before any
         * subtype check runs.
         */
        @JvmStatic
        fun equalTypes(state: TypeCheckerState, a: KotlinTypeMarker, b: KotlinTypeMarker): Boolean {
            if (a === b) {
                return true
            }
            val context = state.typeSystemContext
            // The fast path runs only when both types are common denotable types; the rest go
            // straight to mutual subtyping.
            if (isCommonDenotableType(context, a) && isCommonDenotableType(context, b)) {
                val refinedA = state.refineType(state.prepareType(a))
                val refinedB = state.refineType(state.prepareType(b))
                val simpleA = context.lowerBoundIfFlexible(refinedA)
                if (!context.areEqualTypeConstructors(context.typeConstructor(refinedA), context.typeConstructor(refinedB))) {
                    return false
                }
                // Without arguments, equal constructors decide unless nullability differs. For
                // example, String against String? is false, while String! against String is true
                // because of flexible nullability.
                if (context.argumentsCount(simpleA) == 0) {
                    return context.hasFlexibleNullability(refinedA) || context.hasFlexibleNullability(refinedB) ||
                        context.isMarkedNullable(simpleA) == context.isMarkedNullable(context.lowerBoundIfFlexible(refinedB))
                }
            }
            // Otherwise each type must be a subtype of the other, so both isSubtypeOf runs must
            // succeed.
            return isSubtypeOf(typeChecker, state, a, b) && isSubtypeOf(typeChecker, state, b, a)
        }

        /** The Java callers' form of [showToastForScope]; [mask] as in [showSnackbar]. */
        @JvmStatic
        fun showToastForScope(fragment: Fragment, @StringRes stringResId: Int?, msg: String?, retryLaunch: Boolean, mask: Int) =
            showToastForScope(fragment, stringResId, msg, retryLaunch = retryLaunch)

        /** The voice input sheet under the name the settings router calls ([newVoiceFragment]). */
        @JvmStatic
        fun newVoiceInputFragment(openVoiceFragmentOnClose: Boolean): VoiceInputFragment =
            newVoiceFragment(openVoiceFragmentOnClose)

        /** The empty annotation set (kotlin-reflect's Annotations.EMPTY) the descriptor copies pass. */
        @JvmField
        val EMPTY_ANNOTATIONS: AnnotationSet = object : AnnotationSet {}

        /** The app's one image loader ([ImageLoaders.get]) under the name the list adapters call. */
        @JvmStatic
        fun getInstance(context: Context): ImageRequestLoader = ImageLoaders.get(context)
    }
}

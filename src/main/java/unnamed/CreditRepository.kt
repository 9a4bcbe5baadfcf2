/*
 * Keeps the signed-in app user in a state flow and reads and writes that user's record under
 * users/{userId} in Firebase Realtime Database. Firebase task callbacks are turned into suspending
 * calls through suspendCancellableCoroutine. Each write first fetches the remote record, builds a
 * changed copy and replaces the whole node with setValue. The flow is updated only after the write
 * succeeds. recordPurchase and consumeCredits need currentUserState to already hold a user with a
 * userId, which syncUser or refreshUser can set.
 */
package unnamed

import ai.coaching.advise.gurus.models.AppUser
import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.ktx.auth
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import java.time.Instant

object CreditRepository {

    private const val DATABASE_URL = "https://realtime-db.example/"

    /**
     * Root reference of the database at DATABASE_URL; every path below starts with child("users").
     */
    val databaseRef = Firebase.database(DATABASE_URL).reference
    @JvmField
    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    @JvmField
    val currentUserState = MutableStateFlow<AppUser?>(null)
    /**
     * Read-only view of currentUserState, so collectors see each user that a successful write or
     * refresh publishes.
     */
    val currentUserFlow = currentUserState.asStateFlow()

    /** The current user's updates (the credits screen recomputes its state on each). */
    val updates get() = currentUserFlow
    val mutex: ValueEventListener = CurrentUserListener()

    suspend fun syncUser(
        user: AppUser?,
        forceSync: Boolean,
        context: Context,

        ): Result<Unit> {
        // A null user or a null userId fails here, before any network call.
        val userId = user?.userId ?: return Result.failure(Throwable("NotLoggedIn"))
        val remoteUser = fetchRemoteUser(userId)
        "~!".logi()
        "remoteUser: $remoteUser".logi()
        // For the fields listed, the remote values win over the local user. All other fields keep
        // the local user's values. If no remote record can be read, the local user is written
        // unchanged.
        val newUser = remoteUser?.run {
            user.copy(
                credits = credits,
                totalCreditsPurchased = totalCreditsPurchased,
                totalCreditsConsumed = totalCreditsConsumed,
                consumedFreeCredits = consumedFreeCredits,
                registered = registered,
                registeredEpochMs = registeredEpochMs,
                purchaseHistory = purchaseHistory,
                isUserBlocked = isUserBlocked,
                blockingDate = blockingDate
            )
        } ?: user
        return suspendCancellableCoroutine { cont ->
            runCatching {
                // runCatching only catches exceptions thrown while starting the write. A write
                // that fails later arrives through the listener as an unsuccessful task.
                databaseRef.child("users").child(userId).setValue(newUser)
                    .addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                            // The flow is published only after the server accepts the write, so
                            // observers never see a value the database rejected.
                            currentUserState.value = newUser
                            cont.resumeSafely(Result.success(Unit))
                        } else {
                            cont.resumeSafely(Result.failure(Throwable(task.exception)))
                        }
                    }
            }.onFailure { e ->
                e.eTrace()
                cont.resumeSafely(Result.failure(Throwable(e)))
            }
        }
    }

    /** Reads users/{userId} again and makes it the current user (CreditChipRefresh). */
    suspend fun refreshUser(userId: String) {
        // When the read fails or the node is missing, the current state is left as it is rather
        // than cleared.
        fetchRemoteUser(userId)?.let { currentUserState.value = it }
    }

    /**
     * Returns null in three cases: the task failed, the node is absent, or the data could not be
     * mapped to AppUser. Callers cannot tell these cases apart.
     */
    private suspend fun fetchRemoteUser(
        userId: String,
    ): AppUser? = suspendCancellableCoroutine { cont ->
        runCatching {
            databaseRef.child("users").child(userId).get().addOnCompleteListener { task ->
                val remoteUser = if (task.isSuccessful) {
                    // Mapping errors are swallowed here, so a malformed node behaves like a
                    // missing user.
                    runCatching { task.result?.getValue(AppUser::class.java) }.getOrNull()
                } else {
                    null
                }
                cont.resumeSafely(remoteUser)
            }
        }.onFailure { e ->
            e.eTrace()
            cont.resumeSafely(null)
        }
    }

    suspend fun recordPurchase(
        credit: Long,
        purchase: AppUser.CreditPurchase?,
        doUpdateHistory: Boolean,
    ): Result<Unit> {

        val localUser = currentUserState.value

        if (localUser?.userId == null) {
            return Throwable("UserNotLoggedIn").run {
                eTrace()
                Result.failure(this)
            }
        }
        val remoteUser = fetchRemoteUser(localUser.userId)
            ?: return Result.failure(Throwable("remoteUserNull"))

        // A null remote value stays null instead of starting from zero. For example, credits 10
        // plus credit 5 gives 15, while credits null gives null.
        val newCredits = remoteUser.credits?.let { oldCredits -> oldCredits + credit }
        val totalCreditsPurchased =
            remoteUser.totalCreditsPurchased?.let { old -> old + credit }

        var oldHistory = remoteUser.purchaseHistory
        // The new purchase goes to index 0, so the history lists the newest purchase first. With
        // no earlier history and a null purchase, the result is null.
        oldHistory = if (!oldHistory.isNullOrEmpty()) {
            oldHistory.toMutableList().also {
                if (purchase != null) {
                    it.add(0, purchase)
                }
            }.toList()
        } else {
            purchase?.let { listOf(it) }
        }
        val instant = Instant.now()
        var userUpdates = remoteUser.copy(
            credits = newCredits,
            consumedFreeCredits = if (doUpdateHistory) true else remoteUser.consumedFreeCredits,
            purchaseHistory = oldHistory,
            totalCreditsPurchased = totalCreditsPurchased,
            lastUpdated = instant.formatInstant(),
            lastUpdatedEpochMs = instant.toEpochMilli()
        )
        // With doUpdateHistory set, the purchased total and the history go back to their remote
        // values. Only the credits, consumedFreeCredits and the timestamps change. For example,
        // remote credits 10 and purchased total 20 with credit 5 give credits 15 and a purchased
        // total that stays at 20.
        if (doUpdateHistory) {
            userUpdates = userUpdates.copy(
                totalCreditsPurchased = remoteUser.totalCreditsPurchased,
                purchaseHistory = remoteUser.purchaseHistory

            )
        }
        // The caller always gets a result from this first attempt. A retry starts again from
        // fetchRemoteUser, so it recomputes from whatever the database holds at that time.
        return suspendCancellableCoroutine { cont ->
            runCatching {
                databaseRef.child("users").child(localUser.userId).setValue(userUpdates)
                    .addOnSuccessListener {
                        currentUserState.value = userUpdates
                        cont.resumeSafely(Result.success(Unit))
                    }
                    .addOnFailureListener { e ->
                        cont.resumeSafely(Result.failure(Throwable(e)))
                        // Retry the write in the background
                        scope.launch { recordPurchase(credit, purchase, doUpdateHistory) }
                    }
            }.onFailure { e ->
                e.eTrace()
                cont.resumeSafely(Result.failure(Throwable(e)))
                // Retry the write in the background
                scope.launch { recordPurchase(credit, purchase, doUpdateHistory) }
            }
        }

    }

    suspend fun consumeCredits(
        credit: Int,
    ): Result<Unit> {
        val localUser = currentUserState.value
        if (localUser?.userId == null) {
            return Throwable("UserNotLoggedIn").run {
                eTrace()
                Result.failure(this)
            }
        }
        val remoteUser = fetchRemoteUser(localUser.userId)

        // Fails when the remote record or its credits field is null, so nothing is written in that
        // case.
        val consumeCredits =
            remoteUser?.credits ?: return Result.failure(Throwable(Throwable("credits are null")))
        val newCredits = consumeCredits - credit
        // The balance is clamped at zero, but the consumed total adds the full request. For
        // example, 3 credits minus 5 gives 0 credits, and totalCreditsConsumed grows by 5.
        val newCredits2 = if (newCredits < 0) 0L else newCredits

        // A missing consumed total counts as 0, so the first consumption sets it to the requested
        // amount.
        val oldConsumedCredits = remoteUser.totalCreditsConsumed ?: 0L
        val instant = Instant.now()
        val newUser = remoteUser.copy(
            credits = newCredits2,
            totalCreditsConsumed = oldConsumedCredits + credit,
            lastUpdated = instant.formatInstant(),
            lastUpdatedEpochMs = instant.toEpochMilli()
        )

        // Only credits, totalCreditsConsumed and the timestamps differ from the fetched record.
        // Every other field is written back exactly as it was read.
        return suspendCancellableCoroutine { cont ->
            runCatching {
                databaseRef.child("users").child(localUser.userId).setValue(newUser)
                    .addOnSuccessListener {
                        currentUserState.value = newUser
                        cont.resumeSafely(Result.success(Unit))
                    }
                    .addOnFailureListener { e ->
                        "failed to consume minutes for localUser=$localUser remoteUser=$remoteUser".e(e)
                        cont.resumeSafely(Result.failure(Throwable(e)))
                        // Retry the write in the background
                        scope.launch { consumeCredits(credit) }
                    }
            }.onFailure { e ->
                "failed to consume minutes for localUser=$localUser remoteUser=$remoteUser".e(e)
                cont.resumeSafely(Result.failure(Throwable(e)))
                // Retry the write in the background
                scope.launch { consumeCredits(credit) }
            }
        }
    }

    suspend fun signInWithGoogle(context: Context, account: GoogleSignInAccount?): Result<Unit> {
        // Fails without calling Firebase when there is no account or the account carries no ID
        // token.
        val idToken = account?.idToken ?: return Result.failure(Throwable("GoogleAccountNull"))
        return suspendCancellableCoroutine { cont ->
            runCatching {
                // Builds a Firebase credential from the Google ID token alone; the access token
                // argument is null.
                val credential = GoogleAuthProvider.getCredential(idToken, null)
                // Success only means Firebase Auth signed in; currentUserState is not touched
                // here.
                Firebase.auth.signInWithCredential(credential)
                    .addOnSuccessListener {
                        cont.resumeSafely(Result.success(Unit))
                    }
                    .addOnFailureListener { e ->
                        cont.resumeSafely(Result.failure(e))
                    }
            }.onFailure { e ->
                e.eTrace()
                cont.resumeSafely(Result.failure(Throwable(e)))
            }
        }
    }
}

package unnamed

import ai.coaching.advise.gurus.models.AppUser
import com.google.android.gms.tasks.Task
import com.google.firebase.database.DataSnapshot

/** Reads the user record from a completed database read (a DataSnapshot of users/{uid}). */
class UserLoader(private val task: Task<*>) {

    /** The user, or null when the task holds no snapshot or the snapshot is empty. */
    fun run(): AppUser? = (task.result as? DataSnapshot)?.getValue(AppUser::class.java)
}

/*
 * Waits for a task to complete and then launches a UserSaveCoroutine in CreditRepository's scope.
 * The coroutine gets the finished task together with the user, the updated user, the repository,
 * the create flag and the context stored at construction.
 */
package unnamed;

import ai.coaching.advise.gurus.models.AppUser;

import android.content.Context;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import kotlin.jvm.internal.Intrinsics;

public final class UserSaveCompleteListener implements OnCompleteListener {

    public final Context context;
    public final boolean createIfNotExist;
    public final AppUser updatedUser;
    public final UserRepository repository;
    public final AppUser user;

    public UserSaveCompleteListener(AppUser user, UserRepositoryCallbacks callbacks, AppUser updatedUser, boolean createIfNotExist, Context context) {
        // reads the repository object so that it is initialized
        CreditRepository creditRepository = CreditRepository.INSTANCE;
        this.user = user;
        this.repository = callbacks;
        this.updatedUser = updatedUser;
        this.createIfNotExist = createIfNotExist;
        this.context = context;
    }

    @Override
    public final void onComplete(Task task) {
        Intrinsics.checkNotNullParameter(task, "it");
        // The task is passed on whole, so its success or failure is not checked here; the only
        // other step is the null check on the task.
        SerializationHelper.launch(CreditRepository.scope, null, null, new UserSaveCoroutine(task, this.user, this.repository, CreditRepository.INSTANCE, this.updatedUser, this.createIfNotExist, this.context, null), 3);
    }
}

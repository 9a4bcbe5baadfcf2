package unnamed;

/**
 * The user store that a finished user save reports to (UserSaveCompleteListener hands it to
 * UserSaveCoroutine); its record callbacks are UserRepositoryCallbacks.
 */
public interface UserRepository {
}

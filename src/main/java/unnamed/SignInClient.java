package unnamed;

/**
 * The loader whose result SignInCallback observes (play-services-auth's sign-in loader behind
 * SignInHubActivity); SignInCallback calls nothing on it.
 */
public interface SignInClient {
}

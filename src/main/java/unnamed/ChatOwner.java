package unnamed;

/** A chat screen part with a running highlight job, cancelled when speech is stopped. */
public class ChatOwner {
    public ActiveJob job;
}

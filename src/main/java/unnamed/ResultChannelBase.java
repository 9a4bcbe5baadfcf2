package unnamed;

/** A result channel that is told when the producing work completes, with its failure or null. */
public interface ResultChannelBase {
    void handleFailure(Throwable failure);
}

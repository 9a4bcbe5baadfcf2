package unnamed;

/**
 * The response transformer of Ktor's default transformers for the Parse phase (the suspend lambda
 * that reads a body as the expected type); completion is the continuation it is created with.
 */
public final class ResponseHandler {
    public final Object completion;

    public ResponseHandler(Object completion) {
        this.completion = completion;
    }
}

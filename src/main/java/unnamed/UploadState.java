package unnamed;

/** The measurement upload service's state: the session configuration uploads use. */
public final class UploadState {
    public SessionConfig sessionConfig;
}

package unnamed;

import com.google.mlkit.common.MlKitException;

/** A failure of an ML Kit task (MlKitException with code INTERNAL). */
public class MlTaskException extends MlKitException {
    public MlTaskException(String message, Throwable cause) {
        super(message, MlKitException.INTERNAL, cause);
    }
}

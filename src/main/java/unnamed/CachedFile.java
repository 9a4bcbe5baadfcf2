package unnamed;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * A file-backed store (DataStore's SingleProcessDataStore): at most one instance per file path is
 * active, INSTANCES holds those paths, and errorState carries its latest state or final failure.
 */
public class CachedFile {
    public static final Object LOCK = new Object();
    public static final Set<String> INSTANCES = new LinkedHashSet<>();

    public final MutableStateFlow<Object> errorState = StateFlowKt.MutableStateFlow(null);
    private final File file;

    public CachedFile(File file) {
        this.file = file;
        synchronized (LOCK) {
            String path = file.getAbsolutePath();
            if (!INSTANCES.add(path)) {
                throw new IllegalStateException("There are multiple DataStores active for the same file: " + path);
            }
        }
    }

    public File getFile() {
        return this.file;
    }
}

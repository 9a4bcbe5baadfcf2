package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;

public abstract class ContentResolverUtils {
    /**
     * Opens the file under uri in mode mode. cancellationSignal lets a caller abort a slow open,
     * and a missing file surfaces as FileNotFoundException.
     */
    public static ParcelFileDescriptor openDescriptor(ContentResolver contentResolver, Uri uri, String mode, CancellationSignal cancellationSignal) throws FileNotFoundException {
        return contentResolver.openFileDescriptor(uri, mode, cancellationSignal);
    }
}

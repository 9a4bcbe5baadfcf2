package unnamed;

import android.net.Uri;

/**
 * A request for the data at a URI (media3's DataSpec, reduced to its uri).
 */
public class UriRequest {
    public final Uri uri;

    public UriRequest(Uri uri) {
        this.uri = uri;
    }
}

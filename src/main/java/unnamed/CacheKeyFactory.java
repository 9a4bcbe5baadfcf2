/*
 * Builds a cache key from a Uri, adding the night-mode state for android.resource URIs.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;
import android.net.Uri;

public final class CacheKeyFactory implements KeyFactory {
    @Override
    public final String createKey(Object data, RequestOptions requestOptions) {
        Uri uri = (Uri) data;

        String key;
        if (Intrinsics.areEqual(uri.getScheme(), "android.resource")) {
            int uiMode = requestOptions.context.getResources().getConfiguration().uiMode;
            Bitmap.Config[] configArr = BitmapDefaults.configs;
            // 48 is the night-mode mask 0x30, so a night configuration gives a key ending in -32
            // and a day one ends in -16; other URIs use only their string form.
            key = String.valueOf(uri) + "-" + (uiMode & 48);
        } else {
            key = uri.toString();
        }

        return key;
    }
}

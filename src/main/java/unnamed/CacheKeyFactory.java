package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;
import android.net.Uri;

public final class CacheKeyFactory implements KeyFactory {
    @Override
    public final String createKey(Object obj, RequestOptions requestOptions) {
        Uri uri = (Uri) obj;

        String str;
        // Resource URIs can resolve to different images by night mode, so the key adds uiMode &
        // 48, the night bits. For example, night mode (32) gives "<uri>-32". Other URIs key on
        // their string alone.
        if (Intrinsics.areEqual(uri.getScheme(), "android.resource")) {
            int i = requestOptions.context.getResources().getConfiguration().uiMode;
            Bitmap.Config[] configArr = BitmapDefaults.configs;
            str = String.valueOf(uri) + "-" + (i & 48);
        } else {
            str = uri.toString();
        }

        return str;
    }
}

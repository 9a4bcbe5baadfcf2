/*
 * Holds a shared item's display name, content Uri and MIME type as final fields.
 */
package unnamed;

import android.net.Uri;

public final class ShareItem {
  public final String name;
  public final Uri uri;
  public final String mimeType;

  public ShareItem(String name, Uri uri, String mimeType) {
    this.name = name;
    this.uri = uri;
    this.mimeType = mimeType;
  }
}

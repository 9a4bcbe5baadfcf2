package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.LauncherApps;

/** Context services the share callback uses: the clipboard and the launcher apps service. */
public final class ContextUtils {
    private ContextUtils() {
    }

    /** Puts [text] on the clipboard as plain text. */
    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    public static LauncherApps getLauncherApps(Context context) {
        return LauncherService.launcherApps(context);
    }
}

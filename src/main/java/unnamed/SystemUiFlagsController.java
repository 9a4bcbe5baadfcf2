/*
 * Maps a bit set of system-bar types onto legacy View system UI visibility flags on a window's
 * decor view. One bit is routed instead to the keyboard, through the FlagHolder's owner.
 * enableFlags and disableFlags scan bits 1 to 256 but act only on bits 1, 2 and 8, ignoring any
 * others. Each flag change reads the decor view's current visibility and writes it back, so
 * unrelated flags are kept.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public abstract class SystemUiFlagsController extends SharedUi {
    public final Window window;
    public final FlagHolder flagHolder;

    public SystemUiFlagsController(Window window, FlagHolder flagHolder) {
        this.window = window;
        this.flagHolder = flagHolder;
    }

    // Bit 1 maps to the fullscreen flag, bit 2 to the hide-navigation flag,
    // bit 8 is delegated to the holder's controller.
    @Override // unnamed.SharedUi
    public final void enableFlags(int types) {
        // Example: types 3 adds fullscreen and then hide-navigation; types 4 changes nothing.
        for (int mask = 1; mask <= 256; mask <<= 1) {
            if ((types & mask) != 0) {
                if (mask == 1) {
                    addSystemUiFlags(View.SYSTEM_UI_FLAG_FULLSCREEN);
                } else if (mask == 2) {
                    addSystemUiFlags(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                } else if (mask == 8) {
                    ((SharedUi) this.flagHolder.owner).hideKeyboard();
                }
            }
        }
    }

    @Override // unnamed.SharedUi
    public final void disableFlags(int types) {
        for (int mask = 1; mask <= 256; mask <<= 1) {
            if ((types & mask) != 0) {
                if (mask == 1) {
                    // Disabling fullscreen also clears the window-level fullscreen flag, which
                    // enableFlags does not set.
                    clearSystemUiFlags(View.SYSTEM_UI_FLAG_FULLSCREEN);
                    this.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                } else if (mask == 2) {
                    clearSystemUiFlags(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                } else if (mask == 8) {
                    ((SharedUi) this.flagHolder.owner).showKeyboard();
                }
            }
        }
    }

    @Override // unnamed.SharedUi
    public final void applyDefaultFlags() {
        // Swaps IMMERSIVE for IMMERSIVE_STICKY, so a swipe shows hidden bars only transiently.
        clearSystemUiFlags(View.SYSTEM_UI_FLAG_IMMERSIVE);
        addSystemUiFlags(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    public final void addSystemUiFlags(int flags) {
        View decorView = this.window.getDecorView();
        // OR keeps the flags that are already set.
        decorView.setSystemUiVisibility(flags | decorView.getSystemUiVisibility());
    }

    public final void clearSystemUiFlags(int flags) {
        View decorView = this.window.getDecorView();
        // Masks out only the given bits, e.g. clearing FULLSCREEN (4) from 6 leaves
        // HIDE_NAVIGATION (2).
        decorView.setSystemUiVisibility((~flags) & decorView.getSystemUiVisibility());
    }
}

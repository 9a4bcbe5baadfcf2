/*
 * Controls system bar appearance and visibility through a WindowInsetsController. When a window is
 * set, the light-bar setters also update the matching decor view flags. In hide and show, bit 8 of
 * the types is handed to the host's input method calls and cleared before the remaining bits go to
 * the controller.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public final class WindowInsetsControllerAdapter extends SharedUi {
    public final HostHolder host;
    public final WindowInsetsController controller;
    /**
     * Stays null until assigned. While it is null, only the controller is updated and the decor
     * view flags are left alone.
     */
    public Window window;

    public WindowInsetsControllerAdapter(WindowInsetsController controller, HostHolder host) {
        this.controller = controller;
        this.host = host;
    }

    @Override
    public final void setLightNavigationBars(boolean on) {
        Window window = this.window;
        WindowInsetsController controller = this.controller;
        if (on) {
            if (window != null) {
                View decor = window.getDecorView();
                // The else branch clears exactly the bit set here.
                decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            }
            WindowInsetsHelper.enableLightNavigationBars(controller);
        } else {
            if (window != null) {
                View decor = window.getDecorView();
                // Clears only the light navigation bar bit and keeps every other visibility flag.
                decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            }
            WindowInsetsHelper.disableLightNavigationBars(controller);
        }
    }

    @Override
    public final void hideSystemBars(int types) {
        int flag = 8;
        // When bit 8 is set, the host's hideInputMethod runs in place of the controller handling
        // that bit.
        if ((types & flag) != 0) {
            ((SharedUi) host.value).hideInputMethod();
        }
        // Example: types 9 lets the host handle bit 8 and calls controller.hide(1).
        int remaining = types & ~flag;
        controller.hide(remaining);
    }

    @Override
    public final boolean isNavigationBarLight() {
        // Reads the controller's appearance rather than the decor flags, so the answer does not
        // depend on whether a window is set.
        return (controller.getSystemBarsAppearance() & WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS) != 0;
    }

    @Override
    public final void setLightStatusBars(boolean on) {
        Window window = this.window;
        WindowInsetsController controller = this.controller;
        if (on) {
            if (window != null) {
                View decor = window.getDecorView();
                // The off branch clears exactly this bit.
                decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            WindowInsetsHelper.enableLightStatusBars(controller);
        } else {
            if (window != null) {
                View decor = window.getDecorView();
                // Clears only the light status bar bit and keeps every other visibility flag.
                decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            WindowInsetsHelper.disableLightStatusBars(controller);
        }
    }

    @Override
    public final void resetBehavior() {
        WindowInsetsHelper.resetBehavior(controller);
    }

    @Override
    public final void showSystemBars(int types) {
        int flag = 8;
        // Mirrors hideSystemBars: bit 8 goes to the host's showInputMethod.
        if ((types & flag) != 0) {
            ((SharedUi) host.value).showInputMethod();
        }
        // Example: types 10 shows the input method and calls controller.show(2).
        int remaining = types & ~flag;
        controller.show(remaining);
    }
}

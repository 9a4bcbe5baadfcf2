package unnamed

import android.view.Window

/**
 * Insets controller below API 30 (androidx WindowInsetsControllerCompat.Impl20): system UI
 * visibility flags on [window]; the input-method bit goes to [keyboard]'s controller.
 */
class LegacyInsetsControllerAdapter(window: Window, keyboard: KeyboardController) :
    SystemUiFlagsController(window, FlagHolder().apply { owner = keyboard.value })

package unnamed;

import androidx.fragment.app.Fragment;

/** Back navigation as the dialog and detail screens call it: pops the fragment's screen. */
public final class hollowScope {
    private hollowScope() {
    }

    public static void navigateBack(Fragment fragment) {
        NavigationHelper.navigateBack(fragment);
    }
}

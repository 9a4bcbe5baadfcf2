package unnamed;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

/** The navigation lookup the compiled click code calls (navigation-fragment's findNavController). */
public final class Errors {
    private Errors() {
    }

    /** The NavController of the navigation host that holds [fragment]; throws when there is none. */
    public static NavController findNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }
}

package unnamed;

import kotlin.jvm.internal.PropertyReference;

/**
 * Base of SettingsFragment holding the Java-visible {@code $$delegatedProperties} that
 * SettingsFragmentAction reads (a Kotlin class cannot declare a field of that name).
 */
public abstract class SettingsFragmentBase extends BaseBindingFragment {
    public static PropertyReference[] $$delegatedProperties = new PropertyReference[0];

    public SettingsFragmentBase(int layoutId, int variant) {
        super(layoutId, variant, false, false);
    }
}

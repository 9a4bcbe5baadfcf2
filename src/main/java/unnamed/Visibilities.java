package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility;

/**
 * The visibilities of members (kotlin-reflect's DescriptorVisibilities).
 */
public final class Visibilities {
    public static final DescriptorVisibility PUBLIC = DescriptorVisibilities.PUBLIC;

    private Visibilities() {
    }

    /** The visibility a declaration has when none is written. */
    public static final DescriptorVisibility DEFAULT = DescriptorVisibilities.DEFAULT_VISIBILITY;
}

/*
 * A Java enum of the four kinds of kotlin-reflect's CallableMemberDescriptor.Kind, each constant
 * holding the matching library value.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

/**
 * How a member came to be (kotlin-reflect's CallableMemberDescriptor.Kind).
 */
public enum CallableKind {
    DECLARATION(CallableMemberDescriptor.Kind.DECLARATION),
    FAKE_OVERRIDE(CallableMemberDescriptor.Kind.FAKE_OVERRIDE),
    DELEGATION(CallableMemberDescriptor.Kind.DELEGATION),
    SYNTHESIZED(CallableMemberDescriptor.Kind.SYNTHESIZED);

    /**
     * Set once by the constructor. It is the library constant that this enum value stands for.
     */
    public final CallableMemberDescriptor.Kind kind;

    CallableKind(CallableMemberDescriptor.Kind kind) {
        this.kind = kind;
    }
}

/*
 * A descriptor check that passes only for functions with exactly one value parameter.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SingleParameterCheck extends DescriptorCheck {
    /**
     * A single shared instance carries the rule's description and fixed arguments for
     * DescriptorCheck.
     */
    public static final SingleParameterCheck INSTANCE = new SingleParameterCheck("must have a single value parameter", 1, 0);

    public SingleParameterCheck(String description, int i, int i2) {
        super(description, i, i2);
    }

    @Override
    public final boolean check(CallableFunction functionDescriptor) {
        Intrinsics.checkNotNullParameter(functionDescriptor, "functionDescriptor");
        // Zero or two value parameters both fail; only a size of exactly 1 passes.
        return functionDescriptor.valueParameters().size() == 1;
    }
}

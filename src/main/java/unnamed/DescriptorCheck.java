package unnamed;

/**
 * A named check on a function declaration; the description says what a failing function must
 * satisfy (kotlin-reflect's ValueParameterCountCheck).
 */
public abstract class DescriptorCheck {
    public final String description;

    public DescriptorCheck(String description, int i, int i2) {
        this.description = description;
    }

    public abstract boolean check(CallableFunction functionDescriptor);
}

/*
 * Zero-argument supplier that reads a credit amount from the owning fragment's argument bundle.
 * The variant chosen at construction decides which bundle key is read.
 */
package unnamed;

import android.os.BaseBundle;
import kotlin.jvm.internal.Lambda;

public final class CreditsSupplier extends Lambda implements ValueSupplier {
    public final int variant;
    public final CreditsTooLowFragment owner;

    public CreditsSupplier(CreditsTooLowFragment creditsTooLowFragment, int variant) {
        // Arity 0 matches the no-argument invoke.
        super(0);
        this.variant = variant;
        this.owner = creditsTooLowFragment;
    }

    // Variant 0 reads the current credits, any other variant the required credits.
    public final Long getCredits() {
        switch (this.variant) {
            case 0:
                {
                    BaseBundle bundle = this.owner.getArguments();
                    // Returns null when the fragment has no arguments; a missing key gives 0 from
                    // getLong, not null.
                    return bundle != null ? Long.valueOf(bundle.getLong("currentCreditsKey")) : null;
                }
            default:
                {
                    BaseBundle bundle = this.owner.getArguments();
                    return bundle != null ? Long.valueOf(bundle.getLong("requiredCreditsKey")) : null;
                }
        }
    }

    @Override // unnamed.ValueSupplier
    public final Object invoke() {
        // Both branches call getCredits, which switches on variant again.
        switch (this.variant) {
            case 0:
                return getCredits();
            default:
                return getCredits();
        }
    }
}

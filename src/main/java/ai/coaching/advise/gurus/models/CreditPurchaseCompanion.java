/*
 * Returns the singleton serializer used for a user's credit purchase records.
 */
package ai.coaching.advise.gurus.models;

import unnamed.KSerializer;

public final class CreditPurchaseCompanion {

    public final KSerializer serializer() {
        return CreditPurchaseSerializer.INSTANCE;
    }
}

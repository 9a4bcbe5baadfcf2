// Stand-in for com.android.billingclient.api.BillingClient of the Play Billing library: only the
// response codes the app reads. The Play Store cannot be had here, so no client is served.
package com.android.billingclient.api;

public abstract class BillingClient {
    private BillingClient() {}

    /** Response codes of billing results. */
    public @interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
        /** Billing is not available: what every purchase answers without the Play Store. */
        int BILLING_UNAVAILABLE = 3;
    }
}

// Stand-in for com.android.billingclient.api.ProxyBillingActivity of the Play Billing library.
// The Play Store cannot be had here, so no buy screen is shown: the activity answers the purchase
// as unpaid (BILLING_UNAVAILABLE) to the app's purchases receiver and closes.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent result = new Intent("com.android.vending.billing.PURCHASES_UPDATED");
        result.setPackage(getApplicationContext().getPackageName());
        result.putExtra("RESPONSE_CODE", BillingClient.BillingResponseCode.BILLING_UNAVAILABLE);
        result.putExtra("DEBUG_MESSAGE", "Google Play billing is not available.");
        sendBroadcast(result);
        finish();
    }
}

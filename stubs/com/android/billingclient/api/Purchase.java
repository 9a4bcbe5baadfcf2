// Stand-in for com.android.billingclient.api.Purchase of the Play Billing library: a purchase read
// from the store's JSON, with the members the app calls. Without the Play Store nothing makes one.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    private final String originalJson;
    private final String signature;
    public final JSONObject json;

    public Purchase(String originalJson, String signature) throws JSONException {
        this.originalJson = originalJson;
        this.signature = signature;
        this.json = new JSONObject(originalJson);
    }

    /** The product ids bought: "productIds", or the single "productId" of older purchases. */
    public List<String> getProducts() {
        ArrayList<String> products = new ArrayList<>();
        if (json.has("productIds")) {
            JSONArray ids = json.optJSONArray("productIds");
            if (ids != null) {
                for (int i = 0; i < ids.length(); i++) {
                    products.add(ids.optString(i));
                }
            }
        } else if (json.has("productId")) {
            products.add(json.optString("productId"));
        }
        return products;
    }

    /** The store's order id ("" when the JSON has none). */
    public String getOrderId() {
        return json.optString("orderId");
    }

    /** How many units were bought (1 when the JSON does not say). */
    public int getQuantity() {
        return json.optInt("quantity", 1);
    }

    @Override
    public String toString() {
        return "Purchase. Json: " + originalJson;
    }
}

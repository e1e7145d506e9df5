/*
 * Stand-in for the Play Store's in-app billing service (a host app, not on this machine), which the
 * real Play Billing library (5.1.0) binds to with the action com.android.vending.billing.InAppBillingService.BIND
 * in the package com.android.vending and calls through the AIDL interface
 * com.android.vending.billing.IInAppBillingService. This binder answers that interface's transactions
 * that the app's calls reach: setup succeeds (every billing type and API version is supported), product
 * details for the ids asked that its catalogue holds, owned purchases (none), and the buy intent, which
 * always answers unpaid (USER_CANCELED): nothing is ever bought through it. Tests and runs under
 * Robolectric register it as that service (TestMyApplication).
 */
package com.android.vending.billing;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BillingServiceStandIn extends Binder {
    public static final String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";
    private static final int IS_BILLING_SUPPORTED = 1, GET_BUY_INTENT_EXTRA_PARAMS = 8,
            IS_BILLING_SUPPORTED_EXTRA_PARAMS = 10, GET_PURCHASES_EXTRA_PARAMS = 11, GET_SKU_DETAILS_EXTRA_PARAMS = 901;
    private static final int OK = 0, USER_CANCELED = 1;

    /** The catalogue, as the store's console would hold it: product id -> its details (ProductDetails' JSON). */
    private final Map<String, JSONObject> products = new ConcurrentHashMap<>();

    /** Offers a one-time (inapp) product at a price in micros of the currency. */
    public void addProduct(String productId, String title, long priceAmountMicros, String currency) {
        try {
            JSONObject offer = new JSONObject().put("priceAmountMicros", priceAmountMicros).put("priceCurrencyCode", currency)
                    .put("formattedPrice", String.format(java.util.Locale.US, "%s %.2f", currency, priceAmountMicros / 1e6));
            products.put(productId, new JSONObject().put("productId", productId).put("type", "inapp").put("title", title)
                    .put("name", title).put("description", title).put("oneTimePurchaseOfferDetails", offer));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        if (code != IS_BILLING_SUPPORTED && code != GET_BUY_INTENT_EXTRA_PARAMS && code != IS_BILLING_SUPPORTED_EXTRA_PARAMS
                && code != GET_PURCHASES_EXTRA_PARAMS && code != GET_SKU_DETAILS_EXTRA_PARAMS) {
            return false;
        }
        data.enforceInterface(DESCRIPTOR);
        data.readInt(); // the API version
        data.readString(); // the calling package
        reply.writeNoException();
        if (code == IS_BILLING_SUPPORTED || code == IS_BILLING_SUPPORTED_EXTRA_PARAMS) {
            reply.writeInt(OK);
            return true;
        }
        Bundle answer = new Bundle();
        if (code == GET_SKU_DETAILS_EXTRA_PARAMS) {
            data.readString(); // the product type
            Bundle asked = readBundle(data);
            ArrayList<String> details = new ArrayList<>();
            for (String id : asked.getStringArrayList("ITEM_ID_LIST")) {
                JSONObject product = products.get(id);
                if (product != null) details.add(product.toString());
            }
            answer.putInt("RESPONSE_CODE", OK);
            answer.putStringArrayList("DETAILS_LIST", details);
        } else if (code == GET_PURCHASES_EXTRA_PARAMS) {
            answer.putInt("RESPONSE_CODE", OK);
            for (String list : new String[]{"INAPP_PURCHASE_ITEM_LIST", "INAPP_PURCHASE_DATA_LIST", "INAPP_DATA_SIGNATURE_LIST"}) {
                answer.putStringArrayList(list, new ArrayList<>());
            }
        } else {
            answer.putInt("RESPONSE_CODE", USER_CANCELED);
            answer.putString("DEBUG_MESSAGE", "unpaid: the billing stand-in takes no payment");
        }
        reply.writeInt(1);
        answer.writeToParcel(reply, 0);
        return true;
    }

    private static Bundle readBundle(Parcel data) {
        return data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : new Bundle();
    }
}

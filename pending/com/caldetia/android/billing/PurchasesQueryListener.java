/*
 * Receives the billing client's purchase query result, hands it to the given BillingRepository,
 * and then asks the repository to process locally consumed purchases, whichever branch ran.
 */
package com.caldetia.android.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

import logging.ErrorLogger;

public final class PurchasesQueryListener implements PurchasesResponseListener {
    public final BillingRepository repository;

    public PurchasesQueryListener(BillingRepository repository){
        this.repository=repository;
    }
    @Override
    public final void onQueryPurchasesResponse(BillingResult result, List purchases) {
        // An empty list is handled like null: both log the same message and pass null on, so
        // processPurchases never gets an empty list from here.
        if(purchases!=null&&!purchases.isEmpty()){
            repository.processPurchases(purchases);
        }
        else {
            ErrorLogger.log("!!! BillingLifecycle=>  queryPurchases: null purchase result");
            repository.processPurchases(null);
        }
        repository.processLocalComsumedPurchases();
    }
}

package com.caldetia.android.billing;

import com.android.billingclient.api.f_2;
import com.android.billingclient.api.l_2;

import java.util.List;

import logging.ErrorLogger;

/**
 * Forwards the result of a purchases query to the repository.
 */
public final class PurchasesQueryListener implements l_2 {
    public final BillingRepository repository;

    public PurchasesQueryListener(BillingRepository repository){
        this.repository=repository;
    }
    @Override
    public final void b(f_2 result, List purchases) {
        // Null and empty lists are both passed on as null, so processPurchases must accept null.
        if(purchases!=null&&!purchases.isEmpty()){
            repository.processPurchases(purchases);
        }
        else {
            ErrorLogger.log("!!! BillingLifecycle=>  queryPurchases: null purchase result");
            repository.processPurchases(null);
        }
        // Runs after either branch, so locally consumed purchases are handled even when the query
        // returned nothing.
        repository.processLocalComsumedPurchases();
    }
}

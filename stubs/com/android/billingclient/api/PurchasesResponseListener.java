// Stand-in for Google Play Billing (billing 4 API), which can't be had here.
// It answers unpaid: no purchase ever exists and no purchase is ever granted.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {

    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}

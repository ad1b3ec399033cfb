// Stand-in for Play Billing KTX's PurchasesResult: a query's result and its purchases.
package com.android.billingclient.api

data class PurchasesResult(val billingResult: BillingResult, val purchasesList: List<Purchase>)

/*
 * Declares how an order's receipt is fetched, as an Observable that callers subscribe to.
 */
package com.renmero.mobile.android.feature.orderdetails.data

import com.renmero.mobile.android.core.common.reference.OrderReference
import io.reactivex.Observable

interface ReceiptDownloadManager {

    fun downloadReceipt(orderRef: OrderReference): Observable<Any>
}

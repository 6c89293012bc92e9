/*
 * Carries a checkout's price total segments as one list that callers replace whole; it starts
 * empty.
 */
package com.bridetix.puregold.global.pojo.model

import app.dialog.ObservableModel
import com.bridetix.puregold.global.pojo.response.PriceResponse

class VoucherForCheckoutSerializableModel : ObservableModel {
    var checkoutItems: List<PriceResponse.Totals.TotalSegment> = ArrayList();
}

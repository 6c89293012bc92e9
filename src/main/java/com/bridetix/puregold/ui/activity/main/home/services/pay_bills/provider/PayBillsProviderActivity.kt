package com.bridetix.puregold.ui.activity.main.home.services.pay_bills.provider

import android.os.Bundle
import com.bridetix.puregold.ui.activity.main.home.services.pay_bills.main.PayBillsActivity

/**
 * The billers of one provider of a bills category (cable TV, electricity, water): the bills list
 * screen, opened with the provider code and the category code the category grid passes.
 */
open class PayBillsProviderActivity : PayBillsActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        intent.putExtra("categoryId", intent.getStringExtra("provider_code") ?: "")
        intent.putExtra("categoryName", intent.getStringExtra("category_code") ?: "")
        super.onCreate(savedInstanceState)
    }
}

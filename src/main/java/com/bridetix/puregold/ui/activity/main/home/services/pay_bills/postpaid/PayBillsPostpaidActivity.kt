package com.bridetix.puregold.ui.activity.main.home.services.pay_bills.postpaid

import com.bridetix.puregold.ui.activity.main.home.services.pay_bills.provider.PayBillsProviderActivity

/**
 * The billers of the internet / landline category's provider.
 */
class PayBillsPostpaidActivity : PayBillsProviderActivity()

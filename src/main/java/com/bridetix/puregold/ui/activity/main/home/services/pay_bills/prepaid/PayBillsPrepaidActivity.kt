package com.bridetix.puregold.ui.activity.main.home.services.pay_bills.prepaid

import com.bridetix.puregold.ui.activity.main.home.services.pay_bills.provider.PayBillsProviderActivity

/**
 * The billers of the prepaid category's provider.
 */
class PayBillsPrepaidActivity : PayBillsProviderActivity()

/*
 * A second TypeToken for the same list of checkout coupons.
 */
package app.voucher

import com.google.gson.reflect.TypeToken
import com.bridetix.puregold.ui.activity.main.home.checkout.CheckoutPresenter

class CouponListTypeTokenAlt : TypeToken<List<CheckoutPresenter.MultipleCoupons.Coupon>>()

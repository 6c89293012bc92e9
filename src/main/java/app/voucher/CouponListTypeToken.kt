/*
 * Gson TypeToken that keeps List<Coupon>'s generic type available at runtime despite erasure.
 */
package app.voucher

import com.google.gson.reflect.TypeToken
import com.bridetix.puregold.ui.activity.main.home.checkout.CheckoutPresenter

class CouponListTypeToken : TypeToken<List<CheckoutPresenter.MultipleCoupons.Coupon>>()

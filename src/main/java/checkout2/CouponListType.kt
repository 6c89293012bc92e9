/*
 * Gson type token for List<Coupon>, used when sendCouponCodes parses coupon JSON.
 */
package checkout2

import com.google.gson.reflect.TypeToken
import com.bridetix.puregold.ui.activity.main.home.checkout.CheckoutPresenter.MultipleCoupons.Coupon

class CouponListType : TypeToken<List<Coupon>>()

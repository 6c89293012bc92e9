/*
 * Screen callbacks for showing an order's usable vouchers and confirming redemption.
 */
package app.voucher2

import app.auth2.BaseView
import com.bridetix.puregold.global.pojo.response.PickerVoucherItem

interface VoucherView: BaseView {

    fun showValidVouchers(vouchers: ArrayList<PickerVoucherItem>)

    fun onVoucherRedeemed()
}

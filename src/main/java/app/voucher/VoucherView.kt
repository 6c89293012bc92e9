/*
 * Contract through which voucher API callbacks report results to a screen. A screen must implement
 * only showInvalidVoucher, showVoucherList and showValidVoucher. Every other method has an empty
 * default body, so a screen overrides just the results it shows. Preview responses arrive
 * nullable; the dordatec callback passes null when the response list is empty. The onResult
 * callbacks receive strings from the screen.
 */
package app.voucher

import app.auth2.BaseView
import com.bridetix.puregold.global.pojo.model.VoucherListItemModel
import com.bridetix.puregold.global.pojo.response.JaldeTiaVerifyMobileNumberResponse
import com.bridetix.puregold.global.pojo.response.PriceResponse
import com.bridetix.puregold.global.pojo.response.SyraVanHybridDordatecResponse
import com.bridetix.puregold.global.pojo.response.SyraVanLoadResponse
import com.bridetix.puregold.global.pojo.response.SyraVanPuretreatResponse
import com.bridetix.puregold.global.pojo.response.SyraVanDordatecResponse

interface VoucherView : BaseView {

    fun showVoucherArrayList(vouchers: ArrayList<PriceResponse.Totals.TotalSegment>) {}

    /**
     * onResult takes a single string, unlike the dordatec, load, buy-load and hybrid variants,
     * which take two.
     */
    fun showPuretreatVoucher(treatPreview: SyraVanPuretreatResponse?, onResult: (String) -> Unit) {}

    fun showInvalidVoucher()

    /**
     * Because of the in-projections, a handler typed Function2<Any, Any, Unit> is accepted too.
     */
    fun showDordatecVoucher(voucher: SyraVanDordatecResponse?, voucherCode : String, onResult: Function2<in String, in String, Unit>) {}

    fun showLoadVoucher(voucher: SyraVanLoadResponse?, onResult: (String, String) -> Unit) {}

    fun showHybridDordatecVoucher(voucher: SyraVanHybridDordatecResponse?, voucherCode : String, onResult: (String, String) -> Unit) {}

    fun showVoucher(voucher: VoucherListItemModel) {}

    fun showVoucherList(voucherList: List<VoucherListItemModel>)

    fun showValidVoucher()

    /**
     * verifiedNumbers comes with the amount, telco and voucher code, and onResult takes two
     * strings back.
     */
    fun showJaldeTiaNumbers(amount: String, telco: String, voucherCode: String, verifiedNumbers: List<JaldeTiaVerifyMobileNumberResponse>, onResult: Function2<in String, in String, Unit>) {}
}

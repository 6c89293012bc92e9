/*
 * Receives the vendor list taken from the first vendor response.
 */
package app.solroren

import com.bridetix.puregold.global.pojo.model.VendorModel

import app.auth2.BaseView

interface SolroRenView : BaseView {
    fun showVendorItems(vendor: List<VendorModel>)
}

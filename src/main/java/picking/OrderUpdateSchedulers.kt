package picking

import app.auth2.BaseView
import com.bridetix.puregold.global.pojo.model.OrderModel
import com.bridetix.puregold.global.pojo.response.PackerItem
import com.bridetix.puregold.global.pojo.response.PickerItem
import com.bridetix.puregold.global.pojo.response.ReplacementItemResponse

/**
 * Implemented by OrderDetailsListActivity: the results of loading, checking and updating one
 * order's lines for a picker or a packer.
 */
interface OrderUpdateSchedulers : BaseView {
    fun handleRoleFromIntent(role: String)
    fun onPickerItemsLoaded(items: List<PickerItem>)
    fun onPackerItemLoaded(response: PackerItem)
    fun onReplacementItemsLoaded(itemId: String, response: List<ReplacementItemResponse>)
    fun onPackerBarcodeScanned(isSuccess: Boolean, packerItem: PackerItem.PackerListItem, barcode: String)
    fun addPickerItem(response: PickerItem)
    fun openOrderConfirmation(orderNo: String)
    fun onOrderResponse(response: OrderModel)
}

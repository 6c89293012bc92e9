package picking

import app.auth2.BasePresenter
import app.network2.ApiCallback
import app.support.PreferencesStore
import com.bridetix.puregold.global.pojo.model.OrderModel
import com.bridetix.puregold.global.pojo.request.PackerOrderGetItemsParams
import com.bridetix.puregold.global.pojo.request.PackerOrderValidateItemParams
import com.bridetix.puregold.global.pojo.request.PickerCartItemAddParams
import com.bridetix.puregold.global.pojo.response.PackerItem
import com.bridetix.puregold.global.pojo.response.PickerItem
import com.bridetix.puregold.global.pojo.response.PickerOrderItem
import com.bridetix.puregold.global.pojo.response.ReplacementItemResponse
import retrofit2.Call

/**
 * Presenter of one order's item list for pickers and packers. Every request is sent with the
 * stored staff token; without one nothing is sent.
 */
class PutOrderUpdateUseCase(view: OrderUpdateSchedulers) : BasePresenter<OrderUpdateSchedulers>(view) {
    private fun header(): MutableMap<String, String>? =
        PreferencesStore.getInstance().adminToken?.let { bearerHeader(it).toMutableMap() }

    /** The picker's lines of the order (cart/getItemsForPicking). */
    fun loadPickerOrder(orderId: String) {
        val headers = header() ?: return
        val call = apiService.getItemsForPicking(headers, orderId)
        call.enqueue(object : ApiCallback<List<PickerItem>>(call, view) {
            override fun onSuccess(code: Int, data: List<PickerItem>, message: String) {
                view.onPickerItemsLoaded(data)
            }
        })
    }

    /** The packer's lines of the order (packer/order/get-items); the first entry holds them. */
    fun loadPackerOrder(orderId: String) {
        val headers = header() ?: return
        val call = apiService.getPackerItems(headers, PackerOrderGetItemsParams(orderId.toInt()))
        call.enqueue(object : ApiCallback<List<PackerItem>>(call, view) {
            override fun onSuccess(code: Int, data: List<PackerItem>, message: String) {
                data.firstOrNull()?.let { view.onPackerItemLoaded(it) }
            }
        })
    }

    /** The replacements the customer chose for one line. */
    fun loadReplacementItems(itemId: String) {
        val headers = header() ?: return
        val call = apiService.getPickerReplacementItems(headers, itemId)
        call.enqueue(object : ApiCallback<List<ReplacementItemResponse>>(call, view) {
            override fun onSuccess(code: Int, data: List<ReplacementItemResponse>, message: String) {
                view.onReplacementItemsLoaded(itemId, data)
            }
        })
    }

    /** Checks with the server that the scanned product belongs to the packer's order. */
    fun validatePackerItem(params: PackerOrderValidateItemParams, item: PackerItem.PackerListItem, barcode: String) {
        val headers = header() ?: return
        val call = apiService.validatePackerItem(headers, params)
        call.enqueue(object : ApiCallback<Boolean>(call, view) {
            override fun onSuccess(code: Int, data: Boolean, message: String) {
                view.onPackerBarcodeScanned(data, item, barcode)
            }
        })
    }

    /** Adds a scanned product that is not in the order to the order's cart, one piece. */
    fun addItem(order: PickerOrderItem, barcode: String) {
        val headers = header() ?: return
        val params = PickerCartItemAddParams(
            barcode, order.quoteId.toInt(), order.customerId.toInt(), null, null, 1,
            storeCode = order.orderStoreCode.toIntOrNull(), type = "add"
        )
        val call = apiService.addPickerCartItem(headers, params)
        call.enqueue(object : ApiCallback<List<PickerItem>>(call, view) {
            override fun onSuccess(code: Int, data: List<PickerItem>, message: String) {
                data.firstOrNull()?.let { view.addPickerItem(it) }
            }
        })
    }

    /** The full order (order/getOrders), for the order information screen. */
    fun loadOrderInfo(orderId: String) {
        val headers = header() ?: return
        val call = apiService.getOrders(headers)
        call.enqueue(object : ApiCallback<List<OrderModel>>(call, view) {
            override fun onSuccess(code: Int, data: List<OrderModel>, message: String) {
                data.find { it.id == orderId }?.let { view.onOrderResponse(it) }
            }
        })
    }
}

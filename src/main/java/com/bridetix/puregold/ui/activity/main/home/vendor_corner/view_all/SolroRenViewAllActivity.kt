/*
 * Lists vendors in a two-column grid and loads them page by page from getVendors. initViews sets
 * up the adapter with an empty list, a spacing decoration and a bottom-scroll listener, then
 * requests PAGE_DEFAULT. Each VendorItemsResultObserver result lands in showVendorItems, which
 * appends to the adapter and updates page and hasMore. The scroll listener reads those two fields
 * to decide whether to request another page.
 */
package com.bridetix.puregold.ui.activity.main.home.vendor_corner.view_all

import android.util.TypedValue
import android.view.Gravity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.model.VendorModel
import app.adapter.VendorAdapter
import app.binding.RecyclerListBinding
import app.binding.ScreenBaseBinding
import app.dialog2.VendorServiceTypeDialog
import app.solroren.OpenVendorScreenAction
import app.solroren.SolroRenPresenter
import app.solroren.SolroRenView
import app.solroren.VendorItemsResultObserver

class SolroRenViewAllActivity : BaseActivity(), SolroRenView {

    override fun getLayoutId(): Int = R.layout.activity_vendor_corner_view_all

    override val presenter: BasePresenter<*>
        get() = SolroRenPresenter(this)

    override val toolbarBinding: ScreenBaseBinding
        get() = (binding as RecyclerListBinding).toolbarView

    override val isGuestLandingScreen: Boolean
        get() = true

    /**
     * Returns the private title field, which starts as "Vendor List" and is not reassigned
     * anywhere in this class.
     */
    override fun getToolbarTitle(): String = title

    private var title: String = "Vendor List"
    private var page: Int = PAGE_DEFAULT
    private var hasMore: Boolean = true
    /**
     * Stays at PAGE_SIZE_DEFAULT and is compared with each response's size in showVendorItems.
     */
    private var pageSize: Int = PAGE_SIZE_DEFAULT

    override fun initViews() {
        with((binding as RecyclerListBinding).recyclerView) {
            layoutManager = GridLayoutManager(this@SolroRenViewAllActivity, GRID_LAYOUT_SPAN)
            adapter = VendorAdapter(this@SolroRenViewAllActivity, mutableListOf()) { data ->
                VendorServiceTypeDialog.show(
                    supportFragmentManager,
                    OpenVendorScreenAction(this@SolroRenViewAllActivity, data),
                )
            }
            // 20dp is converted to pixels and truncated, for example 60px at density 3.0.
            val itemSpacing =
                TypedValue
                    .applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        ITEM_SPACING_DP,
                        resources.displayMetrics,
                    ).toInt()
            addItemDecoration(VendorAdapter.GridSpacingDecoration(GRID_LAYOUT_SPAN, itemSpacing))
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int,
                ) {
                    if (!recyclerView.canScrollVertically(1)) {
                        // 滑到底部
                        if (!hasMore && isAttached()) {
                            // Setting hasMore to true before enqueueing keeps later bottom-reached
                            // events from sending another request until showVendorItems recomputes
                            // it.
                            hasMore = true
                            SolroRenPresenter(this@SolroRenViewAllActivity).let { p ->
                                val call = p.apiService.getVendors(page)
                                call.enqueue(VendorItemsResultObserver(call, p, p.view))
                            }
                        }
                    }
                }
            })
        }
        SolroRenPresenter(this@SolroRenViewAllActivity).let { p ->
            val call = p.apiService.getVendors(PAGE_DEFAULT)
            call.enqueue(VendorItemsResultObserver(call, p, p.view))
        }
    }

    override fun getNavigationGravity(): Int = Gravity.CENTER

    override fun showVendorItems(items: List<VendorModel>) {
        // Appends rather than replaces, then redraws the whole list. With pageSize 8, a response
        // of 8 items sets page to 2 and hasMore to false, so the next bottom scroll, while
        // isAttached() is true, requests page 2. A response of 5 items sets hasMore to true, and
        // no further request is made.
        with((binding as RecyclerListBinding).recyclerView.adapter as VendorAdapter) {
            vendors.addAll(items)
            notifyDataSetChanged()
            // 准备加载下一页
            page++
            hasMore = items.size < pageSize
        }
    }

    companion object {
        const val GRID_LAYOUT_SPAN = 2

        const val DEFAULT_ID = 0

        // 格仔之间的间隔（dp）
        const val ITEM_SPACING_DP = 20f

        // 默认第一页
        const val PAGE_DEFAULT = 1

        // 默认每页大小
        const val PAGE_SIZE_DEFAULT = 8
    }
}

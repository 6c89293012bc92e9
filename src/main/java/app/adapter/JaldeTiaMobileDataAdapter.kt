/*
 * Binds mobile data option rows: each model goes to the layout, its amount is shown with two
 * decimals, and the row's selected state follows the model's isSelected flag.
 */
package app.adapter

import app.auth2.BaseActivity
import androidx.databinding.ViewDataBinding
import app.dialog.BaseRecyclerAdapter
import app.binding.JaldeTiaDataBinding
import belvano.JaldeTiaMobileDataFragment
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.model.JaldeTiaMobileDataModel

class JaldeTiaMobileDataAdapter(
    handler: JaldeTiaMobileDataFragment,
    context: BaseActivity,
    list: List<JaldeTiaMobileDataModel>
) : BaseRecyclerAdapter<ViewDataBinding, Any>(
    context,
    layoutRes = R.layout.adapter_belvano_mobile_data,
    items = ArrayList(list)
) {

    interface MobileDataSelectListener {
        abstract fun onMobileDataSelected(model: JaldeTiaMobileDataModel)
    }

    /**
     * The constructor takes the fragment but stores it as MobileDataSelectListener, so the
     * fragment type must implement that interface for this to compile.
     */
    @JvmField val handler: MobileDataSelectListener = handler

    override fun bind(binding: ViewDataBinding, item: Any) {
        (binding as JaldeTiaDataBinding).apply {
            item as JaldeTiaMobileDataModel
            setJaldeTiaData(item)
            totalText.text = String.format("\u20b1%.2f", item.amount.toDouble())
            rootLayout.isSelected = item.isSelected
        }
    }
}

/*
 * Binds inbox ad rows into a list that starts empty. A bold date marks an unread ad. Tapping the
 * title marks the model read, unbolds the date and reports the ad as opened; tapping the row
 * itself reports it as dismissed.
 */
package app.adapter

import android.content.Context
import android.graphics.Typeface
import androidx.databinding.ViewDataBinding
import app.binding.InboxAdItemBinding
import app.dialog.BaseRecyclerAdapter
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.model.InboxAdModel

class InboxAdapter(
    private val handler: InboxListener,
    context: Context?
) : BaseRecyclerAdapter<ViewDataBinding, InboxAdModel>(
    context!!,
    R.layout.adapter_inbox,
    ArrayList(emptyList<InboxAdModel>())
) {

    override fun bind(binding: ViewDataBinding, item: InboxAdModel) {
        binding as InboxAdItemBinding
        item.let {
            binding.setInboxAd(it)
            binding.dateText.setTypeface(null, if (item.isTagAsRead) Typeface.NORMAL else Typeface.BOLD)
            binding.titleText.setOnClickListener { _ ->
                item.isTagAsRead = true
                binding.dateText.setTypeface(null, Typeface.NORMAL)
                handler.onInboxAdOpened(item)
            }
            binding.root.setOnClickListener { _ ->
                handler.onInboxAdDismissed(item)
            }
        }
    }

    interface InboxListener {
        fun onEmptyStateChanged(isEmpty: Boolean)
        fun onInboxAdDismissed(inboxAd: InboxAdModel)
        fun onInboxAdOpened(inboxAd: InboxAdModel)
    }

    /**
     * Reports whether the list is empty, then redraws every row.
     */
    fun updateEmptyState() {
        handler.onEmptyStateChanged(items.isEmpty())
        notifyDataSetChanged()
    }
}

/*
 * Lists any items in a bottom sheet. Each row shows the item's toString text, and a tap reports
 * that item through onItemClick. All rows share one holder type.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.bridetix.puregold.databinding.ItemBottomSheetSelectionBinding

class SelectionAdapter<T>(
    val context: Context,
    val selectionList: ArrayList<T>,
    val onItemClick: (T) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = selectionList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder is an inner class of a generic class, so the cast uses a star projection.
        holder as SelectionAdapter<*>.SelectionHolder

        holder.binding.apply {
            root.apply {
                // The lambda captures position at bind time and reads the list only when tapped,
                // so the list must still hold an item at that index.
                setOnClickListener {
                    onItemClick(selectionList[position])
                }
            }
            bottomSheetText.text = selectionList[position].toString()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The row is inflated with no parent, so its params are set here: it fills the width and
        // wraps its content.
        val binding = ItemBottomSheetSelectionBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        )

        binding.root.layoutParams = LinearLayoutCompat.LayoutParams(
            LinearLayoutCompat.LayoutParams.MATCH_PARENT,
            LinearLayoutCompat.LayoutParams.WRAP_CONTENT
        )

        return SelectionHolder(binding)
    }

    inner class SelectionHolder(val binding: ItemBottomSheetSelectionBinding) : RecyclerView.ViewHolder(binding.root)
}

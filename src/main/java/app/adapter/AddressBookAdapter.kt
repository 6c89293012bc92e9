/*
 * Binds address book records into RecyclerView rows through the base recycler adapter, which
 * receives a copy of the passed list. Each bind does one of two things. If the record's isShown is
 * true, it fills the row with the address line, the category icon and click handlers that report
 * back through the listener. If isShown is false, it collapses the row to zero size. The category
 * parsed on each bind is stored in the shared addressType field, so that field holds whatever the
 * most recently bound row had.
 */
package app.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import app.binding.AddressBookItemBinding
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.model.AddressBookRecordModel
import app.dialog.BaseRecyclerAdapter
import app.support.FormatUtils

class AddressBookAdapter(@JvmField val handler: AddressBookListener, context: Context, list: List<AddressBookRecordModel>)
    : BaseRecyclerAdapter<AddressBookItemBinding, AddressBookRecordModel>(context, R.layout.adapter_address_book_item,
        ArrayList(list)) {

    /**
     * Shared by all rows; set again on every bind, falling back to NONE for an unrecognised category.
     */
    var addressType = AddressType.NONE

    /**
     * The screen that owns the list implements this. Tapping the name text reports an edit, and
     * tapping anywhere else on the row reports a selection.
     */
    interface AddressBookListener {
        fun onAddressSelected(model: AddressBookRecordModel)

        fun onAddressEdit(model: AddressBookRecordModel)
        fun onAddressDeleted(model: AddressBookRecordModel)
    }

    override fun bind(binding: AddressBookItemBinding, item: AddressBookRecordModel) {
        if (item.isShown) {
            binding.setAddress(item)
            // Joins five fields with ", " in a fixed order. City and region pass through
            // FormatUtils.toTitleCase, and the other three are printed as stored.
            val addressText = String.format("%s, %s, %s, %s, %s",
                item.street,
                item.barangay,
                FormatUtils.toTitleCase(item.city),
                FormatUtils.toTitleCase(item.region),
                item.postalCode
            )

            // The formatted address is written into phoneText, the row's view of that name.
            binding.phoneText.text = addressText

            try {
                // valueOf only matches an exact constant name. A string such as "home" in
                // lowercase throws IllegalArgumentException, which the catch below turns into
                // NONE.
                addressType = AddressType.valueOf(item.category)
            } catch (e: Exception) {
                // an unknown category falls back to NONE
                addressType = AddressType.NONE
            }

            // Only HOME, WORK and OTHER show an icon. Any other value, NONE included, makes the
            // icon INVISIBLE, so it still takes up its space. When context is null no branch
            // changes the icon, and it keeps its state from the previous bind.
            when (addressType) {
                AddressType.HOME -> context?.run {
                    binding.menuIcon.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_address_book_home))
                    binding.menuIcon.visibility = View.VISIBLE
                }
                AddressType.WORK -> context?.run {
                    binding.menuIcon.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_address_book_work))
                    binding.menuIcon.visibility = View.VISIBLE
                }
                AddressType.OTHER -> context?.run {
                    binding.menuIcon.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_address_book_other))
                    binding.menuIcon.visibility = View.VISIBLE
                }
                else -> context?.run {
                    binding.menuIcon.visibility = View.INVISIBLE
                }
            }

            // Listeners are set on every bind because row views are recycled. Each closure
            // captures the item from this bind.
            binding.nameText.setOnClickListener {
                handler.onAddressEdit(item)
            }

            binding.root.setOnClickListener {
                handler.onAddressSelected(item)
            }

            // A recycled row may have been collapsed by an earlier bind, so both visibility and
            // layout params must be restored here or the row stays hidden.
            binding.root.visibility = View.VISIBLE
            binding.root.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
        } else {
            // Hidden records stay in the list but take no space: the row is GONE and its layout
            // params are 0 by 0.
            binding.root.visibility = View.GONE
            binding.root.layoutParams = RecyclerView.LayoutParams(0, 0)
        }

    }
}

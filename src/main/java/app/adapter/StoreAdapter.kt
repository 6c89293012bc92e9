/*
 * Binds store records into list rows and formats the address, opening hours and order window. When
 * codeNinjaVanLocation is null or empty, the row gets the full treatment: an address line with
 * hours, the order window in 12-hour time, and greyed, disabled styling when ordering is blocked.
 * Any other store shows only its street line with the order text hidden. formatTime12h sits in the
 * companion object, so it can be called without an adapter instance.
 */
package app.adapter

import android.content.Context
import android.view.View
import app.binding.StoreDetailsBindingBase
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.model.StoreModel
import app.dialog.BaseRecyclerAdapter
import java.text.SimpleDateFormat

class StoreAdapter(@JvmField val handler: StoreClickListener, context: Context, items: List<StoreModel>)
    : BaseRecyclerAdapter<StoreDetailsBindingBase, StoreModel>(context, R.layout.adapter_store,
        ArrayList(items)) {

    companion object {
        /**
         * Converts "HH:mm:ss" text to "hh:mm a". For example, "14:30:00" becomes "02:30 PM", with
         * the AM/PM marker following the default locale. Null input, or text that fails to parse
         * such as "14:30", is returned unchanged through the catch.
         */
        fun formatTime12h(timeText: String?): String? {
            var returnTimeString = timeText
            try {
                val sdf = SimpleDateFormat("HH:mm:ss")
                val sdf12hour = SimpleDateFormat("hh:mm a")
                val timeFormatted = sdf.parse(returnTimeString)
                returnTimeString = sdf12hour.format(timeFormatted)
            } catch (e: Exception) {
                // text that can't be parsed is shown unchanged
            }

            return returnTimeString
        }
    }

    interface StoreClickListener {
        fun onStoreClick(store: StoreModel)
    }

    override fun bind(binding: StoreDetailsBindingBase, store: StoreModel) {
        binding.setStore(store)

        if (store.codeNinjaVanLocation.isNullOrEmpty()) {
            val placeDetails = String.format("%s, %s, %s, %s, %s", store.streetAddress1, store.barangay,
                    store.city, store.province, store.postalCode)
            // The hours go on a second line, joined with the system line separator: first the
            // address, then "Opens " plus officeHours.
            binding.primaryText.text = "$placeDetails${System.getProperty("line.separator")}Opens ${store.officeHours}"

            binding.tertiaryText.visibility = View.VISIBLE
            binding.tertiaryText.text = String.format("Order between %s - %s",
                    formatTime12h(store.acceptOrderStartTime),
                    formatTime12h(store.acceptOrderEndTime)
            )

            // The row is enabled only when both integer tags are 0. Any other value, for example
            // isStoreClosedTag 1, greys the row and disables clicks.
            val menuEnabled = store.isMaxOrderReachedTag == 0 && store.isStoreClosedTag == 0
            // Colours change only when context is non-null, but isEnabled below is set in every
            // case.
            context?.run {
                binding.root.setBackgroundColor(getColor(if (menuEnabled) R.color.white else R.color.light_gray2))
                binding.secondaryText.setTextColor(getColor(if (menuEnabled) R.color.black else R.color.dark_gray2))
                binding.tertiaryText.setTextColor(getColor(if (menuEnabled) R.color.colorPrimary else R.color.dark_gray2))
            }
            binding.root.isEnabled = menuEnabled
            // Replaces the order window text using the boolean flags, which are checked apart from
            // the integer tags above. When both flags are true, the closed message wins over fully
            // booked.
            if (store.isStoreClosed) {
                binding.tertiaryText.text = String.format(
                    "Ordering starts at %s", formatTime12h(store.acceptOrderStartTime)
                )
            } else if (store.isMaxOrderReached) {
                binding.tertiaryText.text = "Ordering online is fully booked for today."
            }
        } else {
            binding.primaryText.text = store.streetAddress1
            binding.tertiaryText.visibility = View.GONE
        }
    }
}

/*
 * Runs after each edit of the picker search bar: it toggles the clear icon and searches the bound
 * order's store.
 */
package pickersearch

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.bridetix.puregold.ui.activity.picker.search.PickerSearchActivity
import com.bridetix.puregold.ui.activity.picker.search.clearIcon
import com.bridetix.puregold.ui.activity.picker.search.toolbarSearchView
import com.bridetix.puregold.ui.activity.picker.search.toolbarSearchbar

/**
 * Shows the clear icon while the search bar holds text and searches the order's store for it.
 */
class SearchTextWatcher(private val activity: PickerSearchActivity) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        val binding = activity.binding
        val keyword = s?.toString().orEmpty()
        binding.toolbarSearchView.clearIcon.visibility = if (keyword.isEmpty()) View.GONE else View.VISIBLE
        // Without a bound order the icon still updates, but no search is sent.
        val order = binding.pickerOrderItem ?: return
        if (keyword.isNotEmpty()) {
            // Each non-empty edit builds a fresh presenter and sends its own request, so typing
            // "abc" sends three searches and clearing the bar sends none.
            PickerSearchPresenter(activity).search(keyword, order.orderStoreCode, order.customerId)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}

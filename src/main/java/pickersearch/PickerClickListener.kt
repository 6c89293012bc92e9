package pickersearch

import android.view.View
import com.bridetix.puregold.ui.activity.picker.search.PickerSearchActivity
import com.bridetix.puregold.ui.activity.picker.search.clearIcon
import com.bridetix.puregold.ui.activity.picker.search.toolbarSearchView
import com.bridetix.puregold.ui.activity.picker.search.toolbarSearchbar

/**
 * The search screen's two buttons: 0 is the toolbar's back arrow, 1 clears the search bar.
 */
class PickerClickListener(private val activity: PickerSearchActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> activity.onBackPressed()
            else -> activity.binding.toolbarSearchView.toolbarSearchbar.setText("")
        }
    }
}

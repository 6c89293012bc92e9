package app.picker.home

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.BasePickerHomeBinding

/* The names PickerHomeFragment reads on its binding (picker_home_* ids of fragment_picker_home). */

/** "as of" and the time of the last load. */
internal val BasePickerHomeBinding.titleText: AppCompatTextView get() = pickerHomeAsOf

/** The staff role's orders title. */
internal val BasePickerHomeBinding.subtitleText: AppCompatTextView get() = pickerHomeAsOfTitle

/** Shown when there are no orders. */
internal val BasePickerHomeBinding.headerLayout: View get() = pickerHomeEmptyLayout

internal val BasePickerHomeBinding.itemList: RecyclerView get() = pickerHomeOrdersList

/*
 * Supplies title-cased place names to a Spinner. It reads straight from the places list given to
 * the constructor, not from ArrayAdapter's own storage. Both the closed view and the drop-down
 * rows inflate adapter_spinner_item afresh on every call, and the convert view passed in is never
 * reused. The SpinnerViewHolder set as the tag is empty and holds no view references.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.model.AddressBookPlaceModel
import support.toTitleCase

class PlaceSpinnerAdapter(context: Context, val places: List<AddressBookPlaceModel>)
    : ArrayAdapter<AddressBookPlaceModel>(context, android.R.layout.simple_spinner_item, places) {

    /**
     * Count, item and id all come from places, so the spinner shows exactly the caller's list. The
     * position doubles as the id.
     */
    override fun getCount(): Int {
        return places.size
    }

    override fun getItem(position: Int): AddressBookPlaceModel? {
        return places[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, colView: View?, parent: ViewGroup): View {
        val holder = SpinnerViewHolder()
        // A new row is inflated on each call and colView is ignored.
        val rowView = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_spinner_item, parent, false)
        val location = places[position]

        val itemText = rowView.findViewById<TextView>(R.id.spinner_item_text)
        // The safe call leaves the row blank if the layout has no spinner_item_text view.
        itemText?.text = location.name.toTitleCase()
        rowView.tag = holder

        return rowView
    }

    /**
     * Builds the same row as getView, so the drop-down list and the selected item look alike.
     */
    override fun getDropDownView(position: Int, colView: View?, parent: ViewGroup): View {
        val holder = SpinnerViewHolder()
        val rowView = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_spinner_item, parent, false)
        val location = places[position]

        val itemText = rowView.findViewById<TextView>(R.id.spinner_item_text)
        itemText?.text = location.name.toTitleCase()
        rowView.tag = holder

        return rowView
    }

    inner class SpinnerViewHolder
}

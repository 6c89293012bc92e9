/*
 * Shows vendor images in a RecyclerView. Each image is loaded with Glide, and taps are reported
 * through the onVendorClick lambda. GridSpacingDecoration is attached to the RecyclerView on its
 * own and spaces grid cells evenly. A column's right inset plus the next column's left inset
 * always equals spacing, the outer edges get no inset, and every row after the first gets spacing
 * above it.
 */
package app.adapter

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageBindingBase
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.model.VendorModel

class VendorAdapter(val context: Context, val vendors: MutableList<VendorModel>, val onVendorClick: (VendorModel) -> Unit)
    : RecyclerView.Adapter<VendorAdapter.VendorViewHolder>() {

    class GridSpacingDecoration (val spanCount : Int, val spacing: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)

            // Derives the column from the adapter position, which assumes each item takes one span
            // and rows fill in order.
            val column = position % spanCount

            // Example with spanCount 3 and spacing 30. Column 0 gets left 0 and right 20. Column 1
            // gets left 10 and right 10. Column 2 gets left 20 and right 0. Each inner gap is
            // therefore 20+10 or 10+20, which is 30.
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount

            // Positions below spanCount form the first row, which sits flush at the top.
            if (position >= spanCount) {
                outRect.top = spacing // item top
            }
        }
    }

    inner class VendorViewHolder(val binding: ImageBindingBase) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = vendors.size

    override fun onBindViewHolder(holder: VendorViewHolder, position: Int) {
        // The click reports the vendor at the bound position. The placeholder drawable shows in
        // imageView while Glide loads the image.
        holder.binding.let { t ->
            t.root.setOnClickListener { onVendorClick(vendors[position]) }
            Glide.with(context)
                .load(vendors[position].imageUrl)
                .placeholder(R.drawable.ic_loyalty_card_image_placeholder)
                .into(t.imageView)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VendorViewHolder {
        // Inflating with a null parent drops the layout attributes of the XML root. That is why
        // width MATCH_PARENT and height WRAP_CONTENT are set explicitly right after.
        val imageBinding = DataBindingUtil.inflate<ImageBindingBase>(context.getSystemService(Context
            .LAYOUT_INFLATER_SERVICE) as LayoutInflater, R.layout.adapter_vendor, null, false)
        imageBinding.root.layoutParams = LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams
            .MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return VendorViewHolder(imageBinding)
    }
}

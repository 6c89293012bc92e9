/*
 * Binds each carousel page to an advertisement image: the item is cast to AdvertisementModel, its
 * image path is joined to the media base URL, and Glide loads it into the avatar view with a
 * placeholder shown until it arrives.
 */
package app.adapter

import android.content.Context
import androidx.databinding.ViewDataBinding
import app.binding.AvatarImageBinding
import com.bumptech.glide.Glide
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.model.AdvertisementModel
import com.bridetix.puregold.ui.widget.CarouselPagerView
import app.network2.ApiClient

class AdvertisementAdapter(
    val context: Context?,
    list: ArrayList<Any>
) : CarouselPagerView.CarouselAdapter<ViewDataBinding, Any>(context!!, list) {

    override fun bindItem(binding: ViewDataBinding, item: Any) {
        (binding as AvatarImageBinding).apply {
            item as AdvertisementModel

            // Image paths are relative to the host root, not to the REST endpoint
            val url = ApiClient.mediaUrl.replace("/rest/V1/", "") + item.imageUrl

            // A non-null context is needed both here and in the constructor, where a null one also
            // throws.
            Glide.with(context!!)
                .load(url)
                .placeholder(R.drawable.placeholder_advertisement)
                .into(avatar)
        }
    }
}

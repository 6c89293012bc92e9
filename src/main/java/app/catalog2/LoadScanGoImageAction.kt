/*
 * Loads the Scan&Go image into the fragment's InputFormBinding image view with Glide, using a
 * pickup icon as placeholder. The URL comes from ApiClient.baseUrl with every "/rest/V1/" removed,
 * followed directly by scanGoImgUrl. Because that suffix is removed with both of its slashes, a
 * base ending in it is joined straight to scanGoImgUrl. The fragment's binding must be an
 * InputFormBinding, or the cast throws.
 */
package app.catalog2

import com.bumptech.glide.Glide
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.response.AppThemeAssetsResponse
import app.binding.InputFormBinding
import app.network2.ApiClient

/** Function1 that loads the Scan&Go image from server. */
class LoadScanGoImageAction(
    private val fragment: CatalogShopFragment
) : Function1<AppThemeAssetsResponse, Unit> {

    override fun invoke(result: AppThemeAssetsResponse) {
        Glide.with(fragment.fragmentContext)
            .load(
                ApiClient.baseUrl("shop.api.url", "https://www.shop.example/rest/V1/").replace(
                    "/rest/V1/",
                    ""
                ) + result.scanGoImgUrl
            )
            .placeholder(R.drawable.ic_service_pickup)
            .into((fragment.binding as InputFormBinding).imageView)
    }
}

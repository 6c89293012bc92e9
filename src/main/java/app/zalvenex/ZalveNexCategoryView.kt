/*
 * ZalveNexCategoryCallback calls showCategories with the list from a successful response.
 */
package app.zalvenex

import app.auth2.BaseView
import com.bridetix.puregold.global.pojo.response.ZalveNexCategoryResponse

interface ZalveNexCategoryView : BaseView {
    fun showCategories(categories: List<ZalveNexCategoryResponse>)
}

/*
 * Screen contract that receives one detail record from DetailPresenter.
 */
package detail

import app.auth2.BaseView
import com.bridetix.puregold.global.pojo.response.DetailResponse

interface DetailView : BaseView {
    fun showDetail(response: DetailResponse)
}

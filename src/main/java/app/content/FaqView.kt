/*
 * Screen contract for showing FAQ entries and reacting to a loaded theme.
 */
package app.content

import app.auth2.BaseView
import com.bridetix.puregold.global.pojo.model.FaqModel

interface FaqView : BaseView {

    fun showFaqs(list: List<FaqModel>)


    fun onThemeLoaded()
}

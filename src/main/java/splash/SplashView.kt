package splash

import app.auth2.BaseView
import com.bridetix.puregold.global.pojo.response.SplashResponse

/**
 * The splash screen as its presenter sees it.
 */
interface SplashView : BaseView {

    /** The splash ads for today, possibly empty; SplashActivity shows the first or opens Main. */
    fun onSplashAdsLoaded(splashAds: List<SplashResponse>)
}

package app.content

import app.auth2.BasePresenter

/**
 * AppThemeCallback also uses this presenter to report theme loading to the same view.
 */
class FaqPresenter(view: FaqView) : BasePresenter<FaqView>(view) {

    /** GET apptheme/assets; AppThemeCallback saves the theme, then the view loads the FAQs. */
    fun getAppThemeAssets() {
        val call = apiService.getAppThemeAssets()
        call.enqueue(AppThemeCallback(call, this, view))
    }

    /** GET guest/faqs, for guests. */
    fun getGuestFaqs() {
        val call = apiService.getGuestFaqs()
        call.enqueue(FaqCallback(call, this, view))
    }

    /** GET faqs with the customer's token. */
    fun getCustomerFaqs(token: String) {
        val call = apiService.getFaqs(bearerHeader(token))
        call.enqueue(FaqCallback(call, this, view))
    }
}

/*
 * Prefixes the caller's token as a bearer header, and the callback reads the view back through
 * this presenter.
 */
package app.zalvenex

import app.auth2.BasePresenter

/**
 * Loads the treat categories; ZalveNexCategoryCallback shows them.
 */
class ZalveNexCategoryPresenter(view: ZalveNexCategoryView) : BasePresenter<ZalveNexCategoryView>(view) {

    /**
     * Each call enqueues a new request with no check for one already in flight.
     */
    fun loadCategories(token: String) {
        val call = apiService.getTreatsCategories(bearerHeader(token))
        call.enqueue(ZalveNexCategoryCallback(call, this, view))
    }
}

package app.zalvenex

import app.auth2.BasePresenter

/**
 * Declares no requests of its own. All behaviour comes from BasePresenter.
 */
class ZalveNexCategoryPresenter(view: ZalveNexCategoryView) : BasePresenter<ZalveNexCategoryView>(view) {
    
}

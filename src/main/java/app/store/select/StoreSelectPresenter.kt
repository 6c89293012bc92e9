package app.store.select

import app.auth2.BasePresenter

/**
 * Adds no members; view and apiService come from BasePresenter.
 */
class StoreSelectPresenter(view: StoreSelectView) : BasePresenter<StoreSelectView>(view)

package featured

import app.auth2.BasePresenter

/**
 * Presenter of a featured category's product grid; the screen sends the request through its api
 * and CatalogItemCallback hands the result to its view.
 */
class CatalogItemListPresenter(view: CatalogItemListView) : BasePresenter<CatalogItemListView>(view)

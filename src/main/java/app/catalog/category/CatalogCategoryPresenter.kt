package app.catalog.category

import app.auth2.BasePresenter

/**
 * Adds nothing to BasePresenter; the fragment uses its catalogService and view.
 */
class CatalogCategoryPresenter(view: CatalogCategoryView) : BasePresenter<CatalogCategoryView>(view) {
}

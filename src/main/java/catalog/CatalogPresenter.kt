/*
 * Binds a CatalogView to BasePresenter without adding any members of its own.
 */
package catalog

import app.auth2.BasePresenter

class CatalogPresenter(view: CatalogView) : BasePresenter<CatalogView>(view)

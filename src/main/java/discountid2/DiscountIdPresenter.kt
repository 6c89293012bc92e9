/*
 * Binds a DiscountIdView to BasePresenter; DiscountIdRemoveTask builds one for each removal.
 */
package discountid2

import app.auth2.BasePresenter

class DiscountIdPresenter(view: DiscountIdView) : BasePresenter<DiscountIdView>(view)

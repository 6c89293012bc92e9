/*
 * Presenter for DiscountView that adds nothing to BasePresenter.
 */
package app.discount2

import app.auth2.BasePresenter

class DiscountPresenter(view: DiscountView) : BasePresenter<DiscountView>(view) {
    
}

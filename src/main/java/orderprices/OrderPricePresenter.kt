/*
 * A presenter for the order price view that adds no members of its own.
 */
package orderprices

import app.auth2.BasePresenter

class OrderPricePresenter(callback: OrderPriceView) : BasePresenter<OrderPriceView>(callback)

package ordertype

import app.auth2.BaseView

/**
 * The order type screen (delivery or pick-up before a flash-deal or deeplinked item is added);
 * its choices are handled by OrderTypeClickListener, so it adds nothing to BaseView.
 */
interface OrderTypeView : BaseView

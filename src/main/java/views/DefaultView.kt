package views

import base.BaseView

/**
 * Adds no members of its own beyond BaseView.
 */
interface DefaultView : BaseView

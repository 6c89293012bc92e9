/*
 * Marker view contract that adds no members of its own to BaseView.
 */
package base

import app.auth2.BaseView

interface SimpleView : BaseView

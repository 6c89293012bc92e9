/*
 * Marker view contract that adds nothing to BaseView.
 */
package app.base2

import app.auth2.BaseView

interface EmptyView : BaseView {}

/*
 * Marker view contract that adds nothing to BaseView's members.
 */
package app.common

import app.auth2.BaseView

interface CommonView : BaseView {
}

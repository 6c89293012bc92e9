/*
 * Declares a view type that adds no members to BaseView.
 */
package app.chat

import app.auth2.BaseView

interface ViewContract : BaseView {
}

/*
 * A placeholder screen contract, adding no members to BaseView.
 */
package app.placeholder

import app.auth2.BaseView

interface PlaceholderView : BaseView

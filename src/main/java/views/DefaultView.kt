/*
 * A BaseView with no members of its own, for screens that need only the base ones.
 */
package views

import app.auth2.BaseView

interface DefaultView : BaseView

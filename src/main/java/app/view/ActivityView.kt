/*
 * Adds no methods to BaseView, for screens that need only the base contract.
 */
package app.view

import app.auth2.BaseView

interface ActivityView : BaseView

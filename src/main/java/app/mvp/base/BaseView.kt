/*
 * Makes app.auth2.BaseView available in this package as an empty subinterface.
 */
package app.mvp.base

import app.auth2.BaseView as AuthBaseView

interface BaseView : AuthBaseView

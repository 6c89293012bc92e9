/*
 * View contract with no members of its own beyond those of BaseView.
 */
package app.stub

import app.auth2.BaseView

interface StubView : BaseView

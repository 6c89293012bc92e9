/*
 * The contract the store-select flow calls once saving the chosen store succeeds.
 */
package app.store.select

import app.auth2.BaseView

interface StoreSelectView : BaseView {
    fun onStoreSaved()
}

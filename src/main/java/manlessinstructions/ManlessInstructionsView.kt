package manlessinstructions

import app.auth2.BaseView

interface ManlessInstructionsView : BaseView {
    /** The scanned store is now the cart's "Self-checkout" branch. */
    fun onStoreCodeReceived(storeCode: String)
}

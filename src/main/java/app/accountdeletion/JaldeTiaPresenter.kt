package app.accountdeletion

import app.auth2.BasePresenter
import app.support.PreferencesStore

/**
 * Holds the JaldeTiaView that both result observers call back into.
 */
class JaldeTiaPresenter(view: JaldeTiaView) : BasePresenter<JaldeTiaView>(view) {

    /**
     * Asks the server to delete the account (GET customers/delete); its reply reaches
     * onStringResult. Without a customer token nothing is sent.
     */
    fun validateAccountDeletion() {
        val token = PreferencesStore.getInstance().customerToken ?: return
        val call = apiService.getDeleteCustomer(bearerHeader(token))
        call.enqueue(StringResultObserver(call, this, view))
    }

    /** The confirmation panel's delete button: the same request. */
    fun confirmDeletion() = validateAccountDeletion()

    /**
     * Withdraws a pending deletion (GET customers/cancelDeletion); onBooleanResult follows.
     */
    fun cancelAccountDeletion() {
        val token = PreferencesStore.getInstance().customerToken ?: return
        val call = apiService.getCancelDeletion(bearerHeader(token))
        call.enqueue(BooleanResultObserver(call, this, view))
    }

    /**
     * Once deletion is requested the session ends: the customer is logged out.
     */
    fun deleteAccount() = logout()
}

/*
 * Drives two reusable dialogs for one activity. The message dialog is reconfigured and reshown by
 * each show method. The progress dialog stays up until every showProgress call has been released.
 * Each method that configures the message dialog first releases one progress entry, so showing a
 * message after a load closes the spinner when that load was the last one pending. A dialog is
 * shown only while the activity's window is on screen and only if it is not already showing.
 */
package app.support

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ViewDataBinding
import app.binding.LoadingDescriptionBinding
import app.dialog2.ProgressDialog
import com.bridetix.puregold.ui.activity.guest.landing.GuestLandingActivity

class DialogHelper(binding: ViewDataBinding?, activity: Activity) {

    /**
     * Message dialog builder shared by every show method, each of which rewrites its message,
     * type, texts and listeners before showing.
     */
    private val builder = ProgressDialog(activity, 0)
    /**
     * Progress builder. showProgress casts its binding to LoadingDescriptionBinding, so the cast
     * throws if the binding is any other type.
     */
    private val progressBuilder = ProgressDialog(activity, 1)
    /**
     * Each entry is one showProgress call not yet released. Only the count decides when the
     * progress dialog closes.
     */
    private val timestamps = ArrayList<Long>()
    private val activity = activity

    private val dialog: AlertDialog
    private val progressDialog: AlertDialog

    /**
     * When true, showProgress neither dismisses the message dialog nor shows the spinner. It still
     * counts the call, so each call still needs its release.
     */
    var suppressShow = false

    /**
     * Each builder sets up its binding and then creates the dialog, and these two vals keep that
     * dialog for every later call.
     */
    init {
        builder.setupBinding()
        dialog = builder.createDialog()

        progressBuilder.setupBinding()
        progressDialog = progressBuilder.createDialog()
    }

    /**
     * Drops every pending entry at once, unlike releaseProgress, which drops one. dismiss and ok
     * go through here.
     */
    fun hideProgress() {
        try {
            timestamps.clear()
            // After the clear the list is always empty, so only the showing and on-screen checks
            // decide.
            if (progressDialog.isShowing and activity.window.decorView.isShown and timestamps.isEmpty()) {
                progressDialog.dismiss()
            }
        } catch (ignored: Exception) {}
    }

    /**
     * Drops the oldest entry and closes the spinner once none are left. After two showProgress
     * calls, the first release leaves one entry and the spinner stays; the second release empties
     * the list and dismisses it.
     */
    fun releaseProgress() {
        try {
            // With no entry left, removeAt throws IndexOutOfBoundsException, which the catch
            // swallows, so a release without a matching showProgress has no effect.
            timestamps.removeAt(0)
            if (progressDialog.isShowing and activity.window.decorView.isShown and timestamps.isEmpty()) {
                progressDialog.dismiss()
            }
        } catch (ignored: Exception) {}
    }

    /**
     * Two-button dialog with a caller-chosen title and button texts; a null message is shown as
     * empty text.
     */
    fun showConfirm(
            title: String?,
            message: String?,
            textPositive: String?,
            textNegative: String?,
            negativeCallback: (() -> Boolean)?,
            positiveCallback: (() -> Boolean)?
    ) {
        releaseProgress()

        builder.setMessage(message ?: "")
        builder.setDialogType(1, null, title)
        builder.setPositiveText(textPositive)
        builder.setNegativeText(textNegative)
        // Callers pass the action of the first-named button (Proceed, Yes) first.
        builder.setPositiveListener(negativeCallback)
        builder.setNegativeListener(positiveCallback)

        // If the dialog is already up, show is skipped and only the builder has been reconfigured.
        if (!dialog.isShowing and activity.window.decorView.isShown) {
            dialog.show()
        }
    }

    /**
     * Sets up a one-button dialog without showing it. The show methods below show it right after,
     * and show() can show it later.
     */
    fun configureDialog(
            type: Int,
            title: CharSequence?,
            message: CharSequence?,
            callback: (() -> Boolean)?
    ) {
        releaseProgress()

        builder.setMessage(message ?: "")
        builder.setDialogType(type, null, title)
        builder.setPositiveText("Okay")
        builder.setNegativeText(null)
        // The caller's callback answers the one button shown ("Okay"); without one it only closes.
        builder.setPositiveListener(callback ?: DialogDismissCallback)
        builder.setNegativeListener(DialogDismissCallback)
        // Clears any cancel listener that showCancellable left on the shared dialog, so a later
        // plain dialog does not run it.
        builder.dialog.setOnCancelListener(null)
    }

    fun showInfo(message: String, callback: (() -> Boolean)?) {
        configureDialog(1, null, message, callback)

        if (!dialog.isShowing and activity.window.decorView.isShown) {
            dialog.show()
        }
    }

    fun showTitledInfo(title: String?, message: String, callback: (() -> Boolean)?) {
        configureDialog(1, title, message, callback)

        if (!dialog.isShowing and activity.window.decorView.isShown) {
            dialog.show()
        }
    }

    /**
     * configureDialog first clears the cancel listener, then this sets the caller's one. okay
     * replaces the "Okay" text, even when it is null.
     */
    fun showCancellable(
            title: String?,
            message: String,
            okay: String?,
            cancelListener: DialogInterface.OnCancelListener?,
            callback: (() -> Boolean)?
    ) {
        configureDialog(1, title, message, callback)

        builder.setPositiveText(okay)
        builder.dialog.setOnCancelListener(cancelListener)

        if (!dialog.isShowing and activity.window.decorView.isShown) {
            dialog.show()
        }
    }

    /**
     * Type 3 dialog with no title; a null message becomes empty text.
     */
    fun showWarning(message: String?, callback: (() -> Boolean)?) {
        configureDialog(3, null, message, callback)

        if (!dialog.isShowing and activity.window.decorView.isShown) {
            dialog.show()
        }
    }

    /**
     * Fixed Yes and No texts; setDialogType gets no title here.
     */
    fun showYesNo(
            message: String?,
            positiveCallback: (() -> Boolean)?,
            negativeCallback: (() -> Boolean)?
    ) {
        releaseProgress()

        builder.setMessage(message ?: "")
        builder.setDialogType(2)
        builder.setPositiveText("Yes")
        builder.setNegativeText("No")
        // Callers pass the Yes action first (by position, or by name as the self-checkout QR's back does).
        builder.setNegativeListener(negativeCallback)
        builder.setPositiveListener(positiveCallback)

        if (!dialog.isShowing and activity.window.decorView.isShown) {
            dialog.show()
        }
    }

    /**
     * Type 4 dialog with no title. Without a callback, Okay falls back to DialogDismissCallback.
     */
    @JvmOverloads
    fun showMessage(
            message: CharSequence,
            positiveButton: (() -> Boolean)? = null
    ) {
        configureDialog(4, null, message, positiveButton)

        if (!dialog.isShowing and activity.window.decorView.isShown) {
            dialog.show()
        }
    }

    @JvmOverloads
    fun showTitledMessage(
            title: CharSequence,
            message: CharSequence,
            callback: (() -> Boolean)? = null
    ) {
        configureDialog(4, title, message, callback)

        if (!dialog.isShowing and activity.window.decorView.isShown) {
            dialog.show()
        }
    }

    /**
     * One-button dialog labelled with action. btnNegative goes on the positive listener, and both
     * listeners fall back to DialogPositiveCallback.
     */
    fun showPositiveAlert(
            title: String,
            message: String,
            action: String,
            btnNegative: (() -> Boolean)?
    ) {
        releaseProgress()

        builder.setMessage(message)
        builder.setDialogType(4, null, title)
        builder.setPositiveText(action)
        builder.setNegativeText(null)
        builder.setPositiveListener(btnNegative ?: DialogPositiveCallback)
        builder.setNegativeListener(DialogPositiveCallback)

        if (!dialog.isShowing and activity.window.decorView.isShown) {
            dialog.show()
        }
    }

    fun showProgress() {

        // An open message dialog is closed so the spinner takes its place, unless suppressShow is
        // set.
        if (dialog.isShowing and activity.window.decorView.isShown and !suppressShow) {
            dialog.dismiss()
        }

        (progressBuilder.binding as LoadingDescriptionBinding)
                .labelView.text = "Please wait..."

        // Counted even when suppressShow keeps the dialog hidden below, so each call needs a
        // matching releaseProgress, or a hideProgress that drops all.
        timestamps.add(System.currentTimeMillis())

        if (!progressDialog.isShowing and activity.window.decorView.isShown and !suppressShow) {
            progressDialog.show()
        }
    }

    fun showToast(message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Runs the action only for a signed-in customer. For a guest, onLoggedIn is never called: a
     * sign-up prompt is shown instead.
     */
    fun requireLogin(onLoggedIn: () -> Unit) {
        val store = PreferencesStore.provider.getInstance()
        if (store.isGuestLogin) {
            // Following showConfirm's order, the lambda in the first callback slot answers Proceed
            // and opens the guest landing screen. ConfirmTrueCallback answers Cancel and only
            // returns true.
            showConfirm(
                    "Signup or login to continue",
                    "Enjoy exclusive promos, discounts, and faster checkout when you create an account in ShopMart App.",
                    "Proceed",
                    "Cancel",
                    {
                        activity.startActivity(
                                Intent(
                                        activity,
                                        GuestLandingActivity::class.java
                                )
                        )
                        true
                    },
                    ConfirmTrueCallback
            )
        } else {
            // Runs at once on the caller's thread, with no dialog.
            onLoggedIn()
        }
    }

    // The screens' other names for the dialogs above, told apart by their arguments: (message,
    // callback), (title, message, callback), (title, message, button, callback) and the
    // six-argument confirm.

    @JvmOverloads
    fun showError(message: CharSequence?, callback: (() -> Boolean)? = null) = showWarning(message?.toString(), callback)

    /**
     * The two-argument form is a type 3 warning. The three-argument form below goes through titled
     * and becomes a type 4 message, so adding a title changes the dialog type.
     */
    @JvmOverloads
    fun error(message: CharSequence?, callback: (() -> Boolean)? = null) = showError(message, callback)

    fun error(title: CharSequence?, message: CharSequence?, callback: (() -> Boolean)?) = titled(title, message, callback)

    @JvmOverloads
    fun showErrorMessage(message: CharSequence?, callback: (() -> Boolean)? = null) = showError(message, callback)

    fun showErrorDialog(message: CharSequence?, callback: (() -> Boolean)?) = showError(message, callback)

    fun showErrorDialog(title: CharSequence?, message: CharSequence?, callback: (() -> Boolean)?) = titled(title, message, callback)

    fun showErrorWithAction(message: CharSequence?, callback: (() -> Boolean)?) = showError(message, callback)

    fun toastError(message: String) = showToast(message)

    /**
     * A null message becomes empty text, and the dialog ends in showMessage as type 4.
     */
    fun showSuccess(message: CharSequence?, callback: (() -> Boolean)?) = showMessage(message ?: "", callback)

    fun showMessage(title: CharSequence?, message: CharSequence?, callback: (() -> Boolean)?) = titled(title, message, callback)

    fun showDialog(message: CharSequence?, callback: (() -> Boolean)?) = showMessage(message ?: "", callback)

    fun showDialog(title: CharSequence?, message: CharSequence?, callback: (() -> Boolean)?) = titled(title, message, callback)

    fun showDialog(title: String?, message: String?, button: String?, callback: (() -> Boolean)?) = withButton(title, message, button, callback)

    fun showDialog(title: String?, message: String?, textPositive: String?, textNegative: String?,
                   negativeCallback: (() -> Boolean)?, positiveCallback: (() -> Boolean)?) =
        showConfirm(title, message, textPositive, textNegative, negativeCallback, positiveCallback)

    fun showAlert(message: CharSequence?, callback: (() -> Boolean)?) = showMessage(message ?: "", callback)

    fun showAlert(title: CharSequence?, message: CharSequence?, callback: (() -> Boolean)?) = titled(title, message, callback)

    fun showAlert(title: String?, message: String?, textPositive: String?, textNegative: String?,
                  negativeCallback: (() -> Boolean)?, positiveCallback: (() -> Boolean)?) =
        showConfirm(title, message, textPositive, textNegative, negativeCallback, positiveCallback)

    fun showAlertModal(message: CharSequence?, callback: (() -> Boolean)?) = showMessage(message ?: "", callback)

    fun alert(title: CharSequence?, message: CharSequence?, callback: (() -> Boolean)?) = titled(title, message, callback)

    fun showMessageDialog(title: CharSequence?, message: CharSequence?, callback: (() -> Boolean)?) = titled(title, message, callback)

    fun showWarningDialog(title: CharSequence?, message: CharSequence?, callback: (() -> Boolean)?) = titled(title, message, callback)

    fun showNoticeDialog(title: CharSequence?, message: CharSequence?, callback: (() -> Boolean)?) = titled(title, message, callback)

    fun showInfoDialog(title: CharSequence?, message: CharSequence?, callback: (() -> Boolean)?) = titled(title, message, callback)

    fun showRetryDialog(message: CharSequence?, callback: (() -> Boolean)?) = showMessage(message ?: "", callback)

    fun showRetryDialog(title: CharSequence?, message: CharSequence?, callback: (() -> Boolean)?) = titled(title, message, callback)

    fun showSettingsDialog(message: CharSequence?, callback: (() -> Boolean)?) = showMessage(message ?: "", callback)

    fun showActionDialog(title: String?, message: String?, button: String?, callback: (() -> Boolean)?) = withButton(title, message, button, callback)

    fun showDialogWithAction(title: String?, message: String?, button: String?, callback: (() -> Boolean)?) = withButton(title, message, button, callback)

    fun showTitledMessageWithButton(title: String?, message: String?, button: String?, callback: (() -> Boolean)?) = withButton(title, message, button, callback)

    /**
     * callback answers Yes; No gets ConfirmTrueCallback, which only returns true.
     */
    fun showConfirmation(message: String?, callback: (() -> Boolean)?) = showYesNo(message, callback, ConfirmTrueCallback)

    fun showConfirmation(message: String?, negativeCallback: (() -> Boolean)?, positiveCallback: (() -> Boolean)?) =
        showYesNo(message, negativeCallback, positiveCallback)

    fun showConfirmation(title: String?, message: String?, textPositive: String?, textNegative: String?,
                         negativeCallback: (() -> Boolean)?, positiveCallback: (() -> Boolean)?) =
        showConfirm(title, message, textPositive, textNegative, negativeCallback, positiveCallback)

    fun showConfirmDialog(message: String?, negativeCallback: (() -> Boolean)?, positiveCallback: (() -> Boolean)?) =
        showYesNo(message, negativeCallback, positiveCallback)

    fun showConfirmDialog(title: String?, message: String?, textPositive: String?, textNegative: String?,
                          negativeCallback: (() -> Boolean)?, positiveCallback: (() -> Boolean)?) =
        showConfirm(title, message, textPositive, textNegative, negativeCallback, positiveCallback)

    fun showConfirmationDialog(title: String?, message: String?, textPositive: String?, textNegative: String?,
                               negativeCallback: (() -> Boolean)?, positiveCallback: (() -> Boolean)?) =
        showConfirm(title, message, textPositive, textNegative, negativeCallback, positiveCallback)

    fun showChoiceDialog(title: String?, message: String?, textPositive: String?, textNegative: String?,
                         negativeCallback: (() -> Boolean)?, positiveCallback: (() -> Boolean)?) =
        showConfirm(title, message, textPositive, textNegative, negativeCallback, positiveCallback)

    fun showAlertDialog(title: String?, message: String?, textPositive: String?, textNegative: String?,
                        negativeCallback: (() -> Boolean)?, positiveCallback: (() -> Boolean)?) =
        showConfirm(title, message, textPositive, textNegative, negativeCallback, positiveCallback)

    // Five arguments: the confirm dialog with one button text (title, message, button, negative,
    // positive).
    fun showDialog(title: String?, message: String?, textPositive: String?,
           negativeCallback: (() -> Boolean)?, positiveCallback: (() -> Boolean)?) =
        showConfirm(title, message, textPositive, null, negativeCallback, positiveCallback)

    fun showAlert(title: String?, message: String?, textPositive: String?,
           negativeCallback: (() -> Boolean)?, positiveCallback: (() -> Boolean)?) =
        showConfirm(title, message, textPositive, null, negativeCallback, positiveCallback)

    fun showMessage(title: String?, message: String?, textPositive: String?,
           negativeCallback: (() -> Boolean)?, positiveCallback: (() -> Boolean)?) =
        showConfirm(title, message, textPositive, null, negativeCallback, positiveCallback)

    fun showConfirmation(title: String?, message: String?, textPositive: String?,
           negativeCallback: (() -> Boolean)?, positiveCallback: (() -> Boolean)?) =
        showConfirm(title, message, textPositive, null, negativeCallback, positiveCallback)

    fun showConfirmDialog(title: String?, message: String?, textPositive: String?,
           negativeCallback: (() -> Boolean)?, positiveCallback: (() -> Boolean)?) =
        showConfirm(title, message, textPositive, null, negativeCallback, positiveCallback)

    fun showConfirmationDialog(title: String?, message: String?, textPositive: String?,
           negativeCallback: (() -> Boolean)?, positiveCallback: (() -> Boolean)?) =
        showConfirm(title, message, textPositive, null, negativeCallback, positiveCallback)

    fun showChoiceDialog(title: String?, message: String?, textPositive: String?,
           negativeCallback: (() -> Boolean)?, positiveCallback: (() -> Boolean)?) =
        showConfirm(title, message, textPositive, null, negativeCallback, positiveCallback)

    fun showAlertDialog(title: String?, message: String?, textPositive: String?,
           negativeCallback: (() -> Boolean)?, positiveCallback: (() -> Boolean)?) =
        showConfirm(title, message, textPositive, null, negativeCallback, positiveCallback)

    fun show(message: CharSequence?, callback: (() -> Boolean)?) = showMessage(message ?: "", callback)

    /**
     * Closes both dialogs and drops every pending progress entry.
     */
    fun ok() = dismiss()

    fun showLoading() = showProgress()

    fun showLoadingModal() = showProgress()

    /**
     * Releases one entry only: with two loads pending, the spinner stays until the second
     * hideLoading.
     */
    fun hideLoading() = releaseProgress()

    fun hideLoadingModal() = releaseProgress()

    fun dismissDialog() = dismiss()

    fun dismissForm() = dismiss()

    /**
     * Shows the message dialog as configureDialog left it.
     */
    fun show() {
        // Unlike the configuring methods, this releases no progress entry.
        if (!dialog.isShowing and activity.window.decorView.isShown) {
            dialog.show()
        }
    }

    /**
     * Closes the progress and the message dialog.
     */
    fun dismiss() {
        // All pending entries are cleared first, so a later releaseProgress finds none and does
        // nothing.
        hideProgress()
        if (dialog.isShowing) dialog.dismiss()
    }

    /**
     * The screens' names for requireLogin: the action runs at once for a signed-in customer.
     */
    fun proceedWith(action: () -> Any?) = requireLogin { action() }

    /**
     * The action's return value is dropped. For a guest the action does not run.
     */
    fun execute(action: () -> Any?) = requireLogin { action() }

    fun runAction(action: () -> Any?) = requireLogin { action() }

    /**
     * A null title or message becomes empty text. Every titled alias reaches showTitledMessage,
     * type 4, through here.
     */
    private fun titled(title: CharSequence?, message: CharSequence?, callback: (() -> Boolean)?) =
        showTitledMessage(title ?: "", message ?: "", callback)

    /**
     * A null button text becomes "Okay" before reaching showPositiveAlert.
     */
    private fun withButton(title: String?, message: String?, button: String?, callback: (() -> Boolean)?) =
        showPositiveAlert(title ?: "", message ?: "", button ?: "Okay", callback)

    /**
     * Stateless callback that only returns true. It is the Cancel or No default in requireLogin
     * and in the two-argument showConfirmation.
     */
    object ConfirmTrueCallback : () -> Boolean {

        override fun invoke(): Boolean {
            return true
        }

        // Returns the object itself, for callers that reach it through an instance property.
        val instance: ConfirmTrueCallback get() = this
    }

    /**
     * Opens the guest landing screen (sign up or log in) and returns true.
     */
    class OpenGuestLandingAction(private val helper: DialogHelper) : () -> Boolean {

        override fun invoke(): Boolean {
            // Starts the same screen as requireLogin's Proceed action, from the helper's activity.
            helper.activity.startActivity(
                    Intent(
                            helper.activity,
                            GuestLandingActivity::class.java
                    )
            )
            return true
        }
    }

}

/*
 * Wraps a bound single-text dialog whose layout and cancel rule depend on type. It adds
 * builder-style wrappers over the base dialog's setup, listener and create calls. Type 1 loads the
 * progress layout and every other type loads the message layout.
 */
package app.dialog2

import android.app.Activity
import app.binding.SingleTextBinding
import app.dialog.BaseBindingDialog
import com.bridetix.puregold.R

class ProgressDialog(activity: Activity, private val type: Int) : BaseBindingDialog<SingleTextBinding>(activity) {

    private var layoutRes = R.layout.dialog_progress

    // Type 1 shows the progress layout, any other type the message layout
    init {
        layoutRes = when (type) {
            1 -> R.layout.dialog_progress
            else -> R.layout.dialog_message
        }
    }

    override val layoutId: Int get() = layoutRes

    /**
     * Returns this so calls can chain. For type 1 the argument is ignored and true is always
     * passed up; other types pass the caller's value.
     */
    override fun setCancelable(cancelable: Boolean): BaseBindingDialog<SingleTextBinding> {
        return when (type) {
            1 -> {
                super.setCancelable(true)
                this
            }
            else -> {
                super.setCancelable(cancelable)
                this
            }
        }
    }

    override fun initViews() {}

    fun setMessage(message: CharSequence) {
        binding.textView.text = message
    }

    // The builder-style names OrderActivityBindingImpl calls; its actions answer Any, read as Boolean
    fun prepare() = setupBinding()

    /**
     * The action must return a Boolean, because any other result makes the cast throw
     * ClassCastException.
     */
    fun setPositiveAction(action: () -> Any) = setPositiveListener { action() as Boolean }

    fun setNegativeAction(action: () -> Any) = setNegativeListener { action() as Boolean }

    fun build() = createDialog()
}

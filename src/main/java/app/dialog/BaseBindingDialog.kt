/*
 * Builds an AlertDialog from a shared button-bar layout whose view stub is filled with the
 * subclass layout and bound as B. setupBinding must run first: it inflates both layouts, resets
 * the header and buttons, calls initViews and gives the view to the builder. After that, the
 * setters adjust the views and createDialog builds the dialog. Any setter that touches root before
 * setupBinding throws, as root is lateinit.
 */
package app.dialog

import android.app.Activity
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.auth2.LayoutView
import app.binding.ButtonBarBinding
import app.util.TextFormatter
import com.bridetix.puregold.R

@Suppress("LeakingThis")
abstract class BaseBindingDialog<B : ViewDataBinding>(val activity: Activity) : LayoutView
{

    lateinit var binding : B
    lateinit var root : ButtonBarBinding
    lateinit var dialog : AlertDialog
    // Created with the activity at construction, so builder settings made before createDialog
    // carry into the dialog it creates.
    val dialogBuilder = AlertDialog.Builder(activity)

    fun createDialog(): AlertDialog
    {
        dialog = dialogBuilder.create()
        dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        return dialog
    }

    fun setupBinding()
    {
        root = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.dialog, null, false
        )
        // The stub's layout must be set before inflate, and the inflated view must carry a data
        // binding, otherwise getBinding returns null and the !! throws.
        root.includeContainer.viewStub!!.layoutResource = layoutId
        binding = DataBindingUtil.getBinding<B>(root.includeContainer.viewStub!!.inflate())!!

        // Because the flag is inverted, false leaves the builder cancelable by default, unless a
        // subclass overrides setCancelable.
        setCancelable(false)

        setDialogType()
        setNegativeText(null)
        setPositiveText(null)
        root.secondButton.visibility = View.GONE
        root.secondButton.text = null

        // initViews runs after the defaults so a subclass can change them, and setView comes last
        // so the builder gets the finished view.
        initViews()

        dialogBuilder.setView(root.root)
    }

    // The builder receives the inverted flag: passing true makes the dialog non-cancelable.
    open fun setCancelable(state : Boolean): BaseBindingDialog<B>
    {
        dialogBuilder.setCancelable(!state)
        return this
    }

    fun setPositiveListener(listener : (() -> Boolean)?)
    {
        root.firstButton.setOnClickListener(DismissClickListener(listener, this, 0))
    }

    fun setNegativeListener(listener : (() -> Boolean)?)
    {
       root.thirdButton.setOnClickListener(DismissClickListener(listener, this, 1))
    }

    fun setPositiveText(text : String?)
    {
        root.firstButton.visibility = if (text != null) View.VISIBLE else View.GONE
        root.firstButton.text = text
    }

    fun setNegativeText(text : String?)
    {
        root.thirdButton.visibility = if (text != null) View.VISIBLE else View.GONE
        root.thirdButton.text = text
    }

    // Type 1 is the plain type: it shows no icon, and the header hides when nothing else is given.
    fun setDialogType(type: Int = 1, drawable: Drawable? = null, charSequence: CharSequence? = null)
    {
        root.container.isVisible = (type != 1 || drawable != null || charSequence != null)
        // An explicit drawable wins; otherwise type 2, say, loads TextFormatter.iconRes(2), while
        // type 1 clears the icon.
        root.iconView.setImageDrawable(drawable ?: if (type != 1) ContextCompat.getDrawable(activity, TextFormatter.iconRes(type)) else null)
        root.iconView.setColorFilter(ContextCompat.getColor(activity, R.color.black))
        root.labelText.setTextColor(ContextCompat.getColor(activity, R.color.black))
        root.labelText.typeface = Typeface.DEFAULT_BOLD
        root.labelText.text = charSequence ?: TextFormatter.label(type)
    }
}

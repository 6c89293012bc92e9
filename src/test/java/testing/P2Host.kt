package testing

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.shadows.ShadowDialog

/** Part P2's test helpers: the shown dialog's words and buttons, and rows of a list. */
object P2Host {
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun dialogRoot(): View = ShadowDialog.getShownDialogs().last { it.isShowing }.window!!.decorView

    /** The visible texts of the latest dialog, joined. */
    fun dialogText(): String = views(dialogRoot())
        .filter { it is TextView && it.isShown }.joinToString(" | ") { (it as TextView).text }

    /** Clicks the latest dialog's button that shows this word, then lets the app talk to the server. */
    fun clickDialogButton(word: String) {
        views(dialogRoot()).first { it is TextView && it.isShown && it.text.toString() == word }.performClick()
        AppHost.settle()
    }

    /** Clicks the row at this position of a list, then settles. */
    fun clickRow(list: RecyclerView, position: Int = 0) {
        val adapter = list.adapter!!
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        androidx.databinding.DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(holder.itemView)?.executePendingBindings()
        holder.itemView.performClick()
        AppHost.settle()
    }
}

/*
 * Base RecyclerView adapter that inflates layoutRes into a data binding for each holder. It
 * exposes itself to the layout as the adapter variable and fades each row in the first time a new
 * position appears. Binding an item is left to subclasses.
 */
package app.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bridetix.puregold.BR

abstract class BaseRecyclerAdapter<B : ViewDataBinding, T>(@JvmField val context: Context, val layoutRes: Int, @JvmField var items: ArrayList<T>) : RecyclerView.Adapter<BaseRecyclerAdapter<B, T>.BindingViewHolder>()
{

    /**
     * Highest position animated so far. It is never reset here, so after rows 0 to 5 have shown,
     * rebinding row 3 does not animate.
     */
    var lastPosition = -1

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutRes, parent, false)
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int)
    {
        holder.binding.setVariable(BR.adapter, this)
        val view = holder.binding.root
        if (position > lastPosition)
        {
            lastPosition = position
            view.startAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_in))
        }
        bind(holder.binding, items[position])
    }

    abstract fun bind(binding : B, item : T)

    @Suppress("UNCHECKED_CAST")
    inner class BindingViewHolder(viewBinding: ViewDataBinding) : RecyclerView.ViewHolder(viewBinding.root)
    {
        // Unchecked: layoutRes must produce a binding of type B, or the mismatch shows up where
        // bind uses it.
        val binding = viewBinding as B
    }
}

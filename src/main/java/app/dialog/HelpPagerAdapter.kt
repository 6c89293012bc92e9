/*
 * ViewPager adapter that inflates the fixed fragment_help layout for every page and sets itself as
 * the layout's adapter variable. Subclasses fill in the binding, and the page's root view serves
 * as its key object.
 */
package app.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.PagerAdapter
import com.bridetix.puregold.BR
import com.bridetix.puregold.R

abstract class HelpPagerAdapter<B : ViewDataBinding, T>(val context: Context, var items: List<T>) : PagerAdapter() {

    val layoutId : Int = R.layout.fragment_help

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding : ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId,container, false)
        binding.setVariable(BR.adapter,this)
        bind(binding, items[position])
        container.addView(binding.root)
        // The root view returned here is the key that isViewFromObject compares and destroyItem
        // removes.
        return binding.root
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    abstract fun bind(binding : ViewDataBinding, item : T)
}

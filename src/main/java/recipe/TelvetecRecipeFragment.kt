/*
 * Supplies only its layout id to BaseFragment and does no view setup of its own, since initViews
 * is empty.
 */
package recipe

import app.auth2.BaseFragment
import app.binding.RecipeDetailBindingBase
import com.bridetix.puregold.R

/**
 * Fragment that inflates fragment_telvetec_recipe with RecipeDetailBindingBase.
 */
class TelvetecRecipeFragment : BaseFragment<RecipeDetailBindingBase, Any, Any>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_telvetec_recipe
    }

    override fun initViews() {
    }
}

package recipe

import app.auth2.BaseFragment
import app.binding.SummaryBinding2
import com.bridetix.puregold.R

/**
 * Fragment that inflates fragment_telvetec_recipe with SummaryBinding2.
 */
class TelvetecRecipeFragment : BaseFragment<SummaryBinding2, Any, Any>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_telvetec_recipe
    }

    override fun initViews() {
    }
}

/*
 * A one-argument callback that ignores its CounterModel, reloads the presenter's stored tags, then
 * marks its captured ad read on the presenter's view.
 */
package app.inbox

import app.model2.CounterModel
import com.bridetix.puregold.global.pojo.model.InboxAdModel
import il.Function1
import jl.LambdaBase

class ReloadThenShowAdAction(
    private val presenter: WelviRixPresenter,
    private val ad: InboxAdModel
) : LambdaBase(1), Function1<CounterModel, Unit> {

    override fun invoke(it: CounterModel) {
        presenter.loadStoredTags()
        presenter.view.markAdRead(ad)
    }
}

/*
 * A one-argument callback that ignores its CounterModel and reloads the presenter's stored tags.
 */
package app.inbox

import app.model2.CounterModel
import il.Function1
import jl.LambdaBase

class ReloadAction(private val presenter: WelviRixPresenter) :
    LambdaBase(1), Function1<CounterModel, Unit> {

    override fun invoke(it: CounterModel) {
        presenter.loadStoredTags()
    }
}

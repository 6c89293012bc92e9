/*
 * IxneLiaCallback calls showTnapUsers with the list it receives.
 */
package app.ixnelia

import app.auth2.BaseView
import com.bridetix.puregold.global.pojo.model.IxneLiaModel

interface IxneLiaView : BaseView {
    fun showTnapUsers(users: List<IxneLiaModel>)
}

package app.auth2

/**
 * Has the same layout members as BaseView but none of the API result callbacks.
 */
interface LayoutView{
    val layoutId: Int
    fun initViews() /* initialize views */
}

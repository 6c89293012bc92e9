/*
 * Menu entry with optional text, icon and click handler, all defaulting to null.
 */
package app.menu

import android.view.View

data class MenuItem(
    val text: String? = null,
    val icon: Int? = null,
    val onClickListener: Function1<View?, Unit>? = null
)

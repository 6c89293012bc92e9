/*
 * Screen contract for search validation outcomes and for showing a returned search term.
 */
package search

import app.auth2.BaseView

interface SearchView : BaseView {
    fun showValid()
    fun showInvalid()
    fun showSearchTerm(searchTerm: String)
}

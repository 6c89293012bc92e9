/*
 * Holds the search view that both result callbacks report through.
 */
package search

import app.auth2.BasePresenter

class SearchPresenter(
    view: SearchView
) : BasePresenter<SearchView>(view)

/*
 * Presenter with no members of its own; the recipe callbacks reach its view through it.
 */
package app.cart.recipe

import app.auth2.BasePresenter

class RecipePresenter(view: RecipeView) : BasePresenter<RecipeView>(view) {

}

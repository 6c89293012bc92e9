/*
 * Singleton no-argument function that returns true on every invocation.
 */
package com.bridetix.puregold.ui.activity.main.home.store.catalog.category.sub_category

object SubCategoryAlwaysTrue : () -> Boolean {
    override fun invoke(): Boolean {
        return true
    }
}

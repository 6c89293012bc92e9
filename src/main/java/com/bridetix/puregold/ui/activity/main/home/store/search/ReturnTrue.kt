/*
 * A stateless function object whose every invocation returns true.
 */
package com.bridetix.puregold.ui.activity.main.home.store.search

object ReturnTrue : () -> Boolean {
    override fun invoke(): Boolean = true
}

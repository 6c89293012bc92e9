package com.bridetix.puregold.ui.activity.main.home.services.belvano

object AlwaysTrueFirst : () -> Boolean {
    override fun invoke(): Boolean = true
}

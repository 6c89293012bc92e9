package com.bridetix.puregold.ui.activity.main.home.services.belvano

object AlwaysTrueSecond : () -> Boolean {
    override fun invoke(): Boolean = true
}

package com.bridetix.puregold.global.pojo.request

import ma.a_2
import ma.c_2
import app.dialog.ObservableModel

/**
 * recipeId is a required non-null Int with no default.
 */
data class RecipeParams(
    @c_2("recipeId")
    @a_2
    val recipeId: Int
):ObservableModel

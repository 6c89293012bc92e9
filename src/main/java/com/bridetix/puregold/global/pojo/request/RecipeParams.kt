/*
 * Gson request body holding a single recipe id under the key recipeId.
 */
package com.bridetix.puregold.global.pojo.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

data class RecipeParams(
    @SerializedName("recipeId")
    @Expose
    val recipeId: Int
):ObservableModel

/*
 * Maps a recipe JSON payload with Gson: the top-level array becomes this list, each element holds
 * a count and its recipes, and each recipe nests its ingredients. Each field is bound by
 * @SerializedName to its JSON key and marked @Expose, so it is still read when Gson skips
 * unexposed fields.
 */
package com.bridetix.puregold.global.pojo.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

/**
 * Subclassing ArrayList lets Gson read a top-level JSON array straight into this type, taking the
 * element type from the generic superclass.
 */
class RecipeResponse : ArrayList<RecipeResponse.RecipeResponseItem>() {
    /**
     * count comes from its own key and is never checked against items.size.
     */
    data class RecipeResponseItem(
        @Expose
        @SerializedName("count")
        val count: Int,
        @Expose
        @SerializedName("items")
        val items: List<Item>
    ):ObservableModel{
        /**
         * cookingTime, preparationTime and servingSize stay as the JSON strings, so any arithmetic
         * on them needs parsing first.
         */
        data class Item(
            @Expose
            @SerializedName("cooking_time")
            val cookingTime: String,
            @Expose
            @SerializedName("ingredients")
            val ingredients: List<Ingredient>,
            @Expose
            @SerializedName("preparation")
            val preparation: String,
            @Expose
            @SerializedName("preparation_time")
            val preparationTime: String,
            @Expose
            @SerializedName("recipe_id")
            val recipeId: Int,
            @Expose
            @SerializedName("recipe_image")
            val recipeImage: String,
            @Expose
            @SerializedName("recipe_ingredients")
            val recipeIngredients: String,
            @Expose
            @SerializedName("serving_size")
            val servingSize: String,
            @Expose
            @SerializedName("title")
            val title: String
        ):ObservableModel{
            /**
             * size is the only nullable field; prices arrive as strings.
             */
            data class Ingredient(
                @Expose
                @SerializedName("barcode")
                val barcode: String,
                @Expose
                @SerializedName("description")
                val description: String,
                @Expose
                @SerializedName("image")
                val image: String,
                @Expose
                @SerializedName("PERKSprice")
                val PERKSprice: String,
                @Expose
                @SerializedName("size")
                val size: String?,
                @Expose
                @SerializedName("sku")
                val sku: String,
                @Expose
                @SerializedName("TNAPprice")
                val TNAPprice: String,
                @Expose
                @SerializedName("title")
                val title: String,
                @Expose
                @SerializedName("price")
                val price: String
            ):ObservableModel
        }
    }
}

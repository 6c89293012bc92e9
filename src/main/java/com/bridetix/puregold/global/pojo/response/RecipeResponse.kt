package com.bridetix.puregold.global.pojo.response

import ma.a_2
import ma.c_2
import app.dialog.ObservableModel

/**
 * Extends ArrayList, so the response itself is the list of items. An empty list is a valid empty
 * result.
 */
class RecipeResponse : ArrayList<RecipeResponse.RecipeResponseItem>() {
    /**
     * Nothing here checks that count matches items.size, so don't assume they agree.
     */
    data class RecipeResponseItem(
        @a_2
        @c_2("count")
        val count: Int,
        @a_2
        @c_2("items")
        val items: List<Item>
    ):ObservableModel{
        /**
         * Times and serving size are kept as Strings, not numbers. recipeIngredients is a single
         * String kept alongside the structured ingredients list.
         */
        data class Item(
            @a_2
            @c_2("cooking_time")
            val cookingTime: String,
            @a_2
            @c_2("ingredients")
            val ingredients: List<Ingredient>,
            @a_2
            @c_2("preparation")
            val preparation: String,
            @a_2
            @c_2("preparation_time")
            val preparationTime: String,
            @a_2
            @c_2("recipe_id")
            val recipeId: Int,
            @a_2
            @c_2("recipe_image")
            val recipeImage: String,
            @a_2
            @c_2("recipe_ingredients")
            val recipeIngredients: String,
            @a_2
            @c_2("serving_size")
            val servingSize: String,
            @a_2
            @c_2("title")
            val title: String
        ):ObservableModel{
            /**
             * All prices are Strings, so parse them before comparing or summing. size is the only
             * nullable field.
             */
            data class Ingredient(
                @a_2
                @c_2("barcode")
                val barcode: String,
                @a_2
                @c_2("description")
                val description: String,
                @a_2
                @c_2("image")
                val image: String,
                @a_2
                @c_2("PERKSprice")
                val PERKSprice: String,
                @a_2
                @c_2("size")
                val size: String?,
                @a_2
                @c_2("sku")
                val sku: String,
                @a_2
                @c_2("TNAPprice")
                val TNAPprice: String,
                @a_2
                @c_2("title")
                val title: String,
                @a_2
                @c_2("price")
                val price: String
            ):ObservableModel
        }
    }
}

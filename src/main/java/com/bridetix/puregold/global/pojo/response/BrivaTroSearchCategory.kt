package com.bridetix.puregold.global.pojo.response

import ma.a_2
import ma.c_2

data class BrivaTroSearchCategory(
    @c_2("data")
    @a_2
    val `data`: List<BrivaTroSearchCategoryData>,
    @c_2("status")
    @a_2
    val status: Boolean
) {
    /**
     * Each category carries its own date window and item list; categoryId is an Int, while the
     * deal id is a String.
     */
    data class BrivaTroSearchCategoryData(
        @c_2("category")
        @a_2
        val category: String,
        @c_2("category_id")
        @a_2
        val categoryId: Int,
        @c_2("current_date")
        @a_2
        val currentDate: String,
        @c_2("date_from")
        @a_2
        val dateFrom: String,
        @c_2("date_to")
        @a_2
        val dateTo: String,
        @c_2("items")
        @a_2
        val items: List<BrivaTroItem>
    )
}

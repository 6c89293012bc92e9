package com.bridetix.puregold.ui.activity.picker.search

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import app.binding.PickerItemBinding
import app.binding.SearchToolbarBinding

/*
 * The names the picker's product search reads on its binding: the included toolbar_search
 * (toolbar, toolbar_searchbar, toolbar_search_clear) under the names SearchToolbarBinding gives.
 */

internal val PickerItemBinding.toolbarSearchView: SearchToolbarBinding get() = toolbar

internal val SearchToolbarBinding.toolbarSearchbar: AppCompatEditText get() = editText

internal val SearchToolbarBinding.clearIcon: AppCompatImageView get() = imageView

package com.bridetix.puregold.ui.activity.picker.search

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import app.binding.PickerItemBinding
import app.binding.ToolbarSearchBinding2

/*
 * The names the picker's product search reads on its binding: the included toolbar_search
 * (toolbar, toolbar_searchbar, toolbar_search_clear) under the names ToolbarSearchBinding2 gives.
 */

internal val PickerItemBinding.toolbarSearchView: ToolbarSearchBinding2 get() = toolbar

internal val ToolbarSearchBinding2.toolbarSearchbar: AppCompatEditText get() = editText

internal val ToolbarSearchBinding2.clearIcon: AppCompatImageView get() = imageView

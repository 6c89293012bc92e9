/*
 * Search screen for choosing a replacement item: the user types into the toolbar search bar,
 * results arrive through showResults, and tapping a result finishes the activity with it as the
 * "replacementItem" extra. Text changes go to SearchTextWatcher and editor actions to
 * EditorActionListener. The back icon and the clear icon both use PickerClickListener, told apart
 * by the integers 0 and 1. The pickerItem and pickerOrder extras, when present, are set on the
 * layout binding. PickerSearchAdapter holds the result list that showResults replaces.
 */
package com.bridetix.puregold.ui.activity.picker.search

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import binding.ItemPickerSearchBinding
import app.binding.PickerItemBinding
import com.bumptech.glide.Glide
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.model.CartModel
import com.bridetix.puregold.global.pojo.response.PickerItem
import com.bridetix.puregold.global.pojo.response.PickerOrderItem
import decoration.PaymentItemDecoration
import app.otp2.EditorActionListener
import pickersearch.PickerClickListener
import pickersearch.PickerSearchPresenter
import pickersearch.PickerSearchView
import pickersearch.SearchTextWatcher
import app.support.FormatUtils

class PickerSearchActivity : BaseActivity(), PickerSearchView {

    override val binding: PickerItemBinding get() = super.binding as PickerItemBinding

    override fun getLayoutId(): Int = R.layout.activity_picker_search

    override fun getPresenter(): BasePresenter<*> = PickerSearchPresenter(this)

    override fun initViews() {

        //setupToolbar
        with(binding.toolbarSearchView.toolbar) {
            setSupportActionBar(this)
            // The navigation icon and its listener are set only when setSupportActionBar produced
            // an action bar; inside with, this is the toolbar.
            supportActionBar?.let {
                it.setDisplayHomeAsUpEnabled(true)
                it.setDisplayShowHomeEnabled(true)
                this.navigationIcon = ContextCompat.getDrawable(this@PickerSearchActivity, R.drawable.ic_tooolbar_back_white)
                this.setNavigationOnClickListener(PickerClickListener(this@PickerSearchActivity, 0))
            }
        }

        binding.toolbarSearchView.toolbarSearchbar.addTextChangedListener(SearchTextWatcher(this))
        binding.toolbarSearchView.toolbarSearchbar.setOnEditorActionListener(
            EditorActionListener(5, this@PickerSearchActivity)
        )

        binding.toolbarSearchView.clearIcon.setOnClickListener(PickerClickListener(this, 1))

        //recycler view
        binding.itemList.adapter = PickerSearchAdapter(this, arrayListOf(), ::onItemClick)

        binding.itemList.addItemDecoration(PaymentItemDecoration(applicationContext))

        // Both extras are optional here. If one is present but of another type, the cast throws
        // ClassCastException.
        intent.getSerializableExtra("pickerItem")?.let {
            this.binding.setPickerItem(it as PickerItem)
        }

        intent.getSerializableExtra("pickerOrder")?.let {
            this.binding.setPickerOrderItem(it as PickerOrderItem)
        }

    }

    override fun showResults(items: List<CartModel>) {
        // An empty result shows the no-match text and image in container and empties the list; a
        // non-empty one fills the list and hides container. For example, 0 results leave the
        // message visible with 0 rows, and 4 results hide it and show 4 rows.
        if (items.isEmpty()) {
            binding.title.setTextColor(getColor(R.color.dark_gray2))
            binding.title.text = "We can't find any item matching your search or the item is out of stock."
            binding.image.setImageDrawable(getDrawable(R.drawable.ic_search_no_match))
            binding.container.visibility = View.VISIBLE
            val adapter = binding.itemList.adapter as PickerSearchAdapter
            adapter.items.clear()
            adapter.notifyDataSetChanged()
        }
        else {
            val adapter = binding.itemList.adapter as PickerSearchAdapter
            adapter.items.clear()
            adapter.items.addAll(items)
            adapter.notifyDataSetChanged()
            binding.container.visibility = View.GONE
        }
    }

    /**
     * The tapped CartModel goes back to the caller under the "replacementItem" key of the result
     * intent.
     */
    private fun onItemClick(item: CartModel) {
        activityResult.finishWithResult(Intent().putExtra("replacementItem", item))
    }

    /**
     * items is public and mutable so that showResults can swap its contents before calling
     * notifyDataSetChanged.
     */
    inner class PickerSearchAdapter(
        private val context: Context,
        val items: ArrayList<CartModel>,
        private val onItemClick: (item: CartModel) -> Unit,
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // The row is inflated without a parent, so it has no layout params; they are set here
            // to fill the width and wrap the height.
            val itemBinding = ItemPickerSearchBinding.inflate(LayoutInflater.from(context))
            itemBinding.root.layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            return ItemViewHolder(itemBinding)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val itemBinding: ItemPickerSearchBinding = (holder as ItemViewHolder).binding
            val item = items[position]
            // The listener captures the item bound at this position, and each rebind replaces it,
            // so a recycled row reports its current item.
            itemBinding.contentLayout.setOnClickListener { onItemClick(item) }
            Glide.with(context).load(item.image).into(itemBinding.iconView)
            itemBinding.titleView.text = item.name
            itemBinding.subtitleView.text = FormatUtils.formatAmount(item.price)
        }

        private inner class ItemViewHolder(val binding: ItemPickerSearchBinding) :
            RecyclerView.ViewHolder(binding.root)
    }


    // The handler type that SearchItemBinding.setVariable casts to
    interface SearchItemHandler
}

/*
 * Lists saved transfer recipients and returns the one the user taps to the screen that opened this
 * one. The list arrives as a JSON string in the launch intent, Gson decodes it, and
 * FavoritesAdapter shows one row per entry. A row tap runs the callback given to the adapter,
 * which finishes the activity with the chosen entry in the "favorite" extra. If the extra is
 * missing, a message is shown and the list stays empty.
 */
package com.bridetix.puregold.ui.activity.main.wallet.fund_transfer.favorites

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import app.binding.FundTransferFavoritesBindingBase
import app.binding.ScreenBaseBinding
import jaldetia.JaldeTiaConfirmationPresenter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.response.FundTransferFavoriteResponse
import databinding.ItemFundTransferFavoritesBinding
import decoration.PaymentItemDecoration
import favorites.FavoritesView
import support.abbreviateName

class FundTransferFavoritesActivity : BaseActivity(), FavoritesView {
    override val binding: FundTransferFavoritesBindingBase get() = super.binding as FundTransferFavoritesBindingBase

    private var title = "My Favorites"
    override fun getLayoutId() = R.layout.activity_fund_transfer_favorites

    override fun initViews() {
        // Expected to hold a JSON array of favorite entries.
        val favoritesString = intent.getStringExtra("favorites")

        if (favoritesString != null) {
            binding.fundTransferFavoritesList.apply {
                addItemDecoration(PaymentItemDecoration(applicationContext))

                // A TypeToken passes the full generic type to Gson, because a plain List class at
                // runtime would not tell Gson to build FundTransferFavoriteResponse items.
                val list = Gson().fromJson<List<FundTransferFavoriteResponse>>(
                    favoritesString,
                    object : TypeToken<List<FundTransferFavoriteResponse>>() {}.type
                )

                adapter = FavoritesAdapter(context, list.toMutableList()) {
                    // The entry goes straight into the result intent, so the caller reads it from
                    // the "favorite" key.
                    activityResult.finishWithResult(Intent().apply {
                        putExtra("favorite", it)
                    })
                }
            }
        } else {
            modal.showMessage("favorites not found")
        }
    }

    override fun getPresenter(): BasePresenter<*> = JaldeTiaConfirmationPresenter(this)

    override fun getToolbarTitle(): String {
        return title
    }

    override fun getToolbarBinding(): ScreenBaseBinding =
        binding.toolbar

    override fun getNavigationGravity(): Int {
        return Gravity.CENTER
    }

    /**
     * The adapter owns a fixed list and forwards row taps to onItemClick instead of handling them
     * itself.
     */
    inner class FavoritesAdapter(
        private val context: Context,
        private val favorites: List<FundTransferFavoriteResponse>,
        private val onItemClick: (item: FundTransferFavoriteResponse) -> Unit
    ) :
        RecyclerView.Adapter<FavoritesAdapter.FavoriteViewHolder>() {

        override fun getItemCount(): Int {
            return favorites.size
        }

        override fun onBindViewHolder(holder: FavoriteViewHolder, position: Int) {
            holder.binding.run {
                // The listener is set again on every bind, so a recycled row always reports the
                // entry at its current position.
                root.setOnClickListener { onItemClick(favorites[position]) }
                name.text =
                    ("%s %s").format(
                        favorites[position].firstname.abbreviateName(
                            true
                        ), favorites[position].lastname.abbreviateName(false)
                    )
                dordatecId.text = favorites[position].dordatecId
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoriteViewHolder {
            val inflater: LayoutInflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // The row is inflated without a parent, so it gets no layout params from the
            // RecyclerView; the next lines give it full width and wrapped height.
            val view: View = inflater.inflate(R.layout.item_fund_transfer_favorites, null, false)

            return FavoriteViewHolder(ItemFundTransferFavoritesBinding.bind(view).apply {
                root.layoutParams = LinearLayoutCompat.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            })
        }

        inner class FavoriteViewHolder(val binding: ItemFundTransferFavoritesBinding) :
            RecyclerView.ViewHolder(binding.root)
    }

    override fun isGuestLandingScreen(): Boolean  = true
}

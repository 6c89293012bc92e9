/*
 * Shows the user's loyalty card applications in two RecyclerViews, or only a footer when there are
 * none. initViews gives both lists an empty CardApplicationStatusAdapter and then asks a
 * LoyaltyCardPresenter to load. showLoyaltyCards, the LoyaltyCardsView callback, fills the lists
 * in place: renewals go to the second list with its header, all others to the first. Each row
 * shows the card type, amount, created time, and a status label and colour taken from the
 * uppercased status string. Tapping an ON HOLD row opens CardApplicationStatusOnHoldActivity.
 * Launches with request code 3021 or 3022 reload the data.
 */
package com.bridetix.puregold.ui.activity.main.account.card_application.status

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.response.LoyaltyCardApplicationResponse
import com.bridetix.puregold.ui.activity.main.account.card_application.status.on_hold.CardApplicationStatusOnHoldActivity
import com.bridetix.puregold.ui.activity.main.home.scheduler.SchedulerActivity
import app.binding.CardApplicationStatusActivityBinding
import app.binding.ScreenBaseBinding
import itemviews.ItemCardApplicationStatusBinding
import loyalty2.LoyaltyCardPresenter
import loyalty2.LoyaltyCardsView
import app.support.FormatUtils

/**
 * Passes itself as the LoyaltyCardsView to each LoyaltyCardPresenter it creates.
 */
class CardApplicationStatusActivity : BaseActivity(), LoyaltyCardsView {

  override val layoutId: Int
    get() = R.layout.activity_card_application_status

  override val isGuestLandingScreen: Boolean
    get() = true

  override fun showLoyaltyCards(loyaltyCards: List<LoyaltyCardApplicationResponse>) {
    // With no applications, only the footer shows. The second list and its header are hidden
    // in this branch.
    if (loyaltyCards.isEmpty())
    {
      (binding as CardApplicationStatusActivityBinding).firstList.visibility = View.GONE
      (binding as CardApplicationStatusActivityBinding).secondList.visibility = View.GONE
      (binding as CardApplicationStatusActivityBinding).headerLayout.visibility = View.GONE
      (binding as CardApplicationStatusActivityBinding).footerLayout.visibility = View.VISIBLE
    }
    else
    {
      val newCards = ArrayList<LoyaltyCardApplicationResponse>()
      val pendingCards = ArrayList<LoyaltyCardApplicationResponse>()

      // Renewals go to the second list, everything else to the first
      for (item in loyaltyCards)
      {
        // The flag is compared as a string, so only exactly "1" counts as a renewal; "0", an empty
        // string or any other value sends the item to the first list.
        val isRenewal = item.cardDetailsResponse.isRenewal == "1"
        if (isRenewal)
          pendingCards.add(item)
        else
          newCards.add(item)
      }

      (binding as CardApplicationStatusActivityBinding).firstList.let {
        (it.adapter as CardApplicationStatusAdapter).apply {
          // The adapter keeps the list it was built with, so the contents are replaced in place
          // and notifyDataSetChanged makes the rows redraw; a new ArrayList would not reach the
          // adapter.
          items.clear()
          items.addAll(newCards)
          notifyDataSetChanged()
        }
        // The first list is made visible even when every application is a renewal, in which case
        // it simply has no rows.
        it.visibility = View.VISIBLE
      }

      if (pendingCards.isNotEmpty())
      {
        (binding as CardApplicationStatusActivityBinding).secondList.let {
          (it.adapter as CardApplicationStatusAdapter).apply {
            items.clear()
            items.addAll(pendingCards)
            notifyDataSetChanged()
          }
          it.visibility = View.VISIBLE
        }
        (binding as CardApplicationStatusActivityBinding).headerLayout.visibility = View.VISIBLE
      }
      else
      {
        (binding as CardApplicationStatusActivityBinding).secondList.visibility = View.GONE
        (binding as CardApplicationStatusActivityBinding).headerLayout.visibility = View.GONE
      }

      (binding as CardApplicationStatusActivityBinding).footerLayout.visibility = View.GONE
    }
  }

  override fun onLaunchIntent(intent: Intent, requestCode: Int)
  {
    // Both request codes reload through a new presenter instance, the same way initViews does.
    if (requestCode == 3021 || requestCode == 3022)
      LoyaltyCardPresenter(this).loadLoyaltyCards()
  }

  override fun onLaunchIntentForResult(intent: Intent, requestCode: Int)
  {
    if (requestCode == 3021 || requestCode == 3022)
      LoyaltyCardPresenter(this).loadLoyaltyCards()
  }

  override fun initViews()
  {
    // The set holds the two lists, so the loop gives each the same adapter type and spacing.
    for (list in setOf((binding as CardApplicationStatusActivityBinding).firstList, (binding as CardApplicationStatusActivityBinding).secondList))
    {
      list.apply {
        adapter = CardApplicationStatusAdapter(this@CardApplicationStatusActivity, arrayListOf())
        // The 8 dp gap is converted to pixels for the current screen, for example 16 px at a
        // density of 2.0, and toInt drops any fraction.
        addItemDecoration(SchedulerActivity.SpacingItemDecoration(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, this@CardApplicationStatusActivity.resources.displayMetrics).toInt(), 1))
      }
    }

    // The load starts only after both adapters are attached, because showLoyaltyCards casts each
    // list's adapter to CardApplicationStatusAdapter.
    LoyaltyCardPresenter(this@CardApplicationStatusActivity).loadLoyaltyCards()
  }

  /**
   * Returns a fresh presenter, separate from the instances that initViews and onLaunchIntent
   * create to load cards.
   */
  override fun getPresenter(): BasePresenter<*> = LoyaltyCardPresenter(this)

  override fun getToolbarBinding(): ScreenBaseBinding = (binding as CardApplicationStatusActivityBinding).includedBinding

  override var toolbarTitle: String = "Card Application Status"

  override val navigationGravity: Int
    get() = 17

  private inner class CardApplicationStatusAdapter(
          private val context: Context,
          val items: ArrayList<LoyaltyCardApplicationResponse>
  ) : RecyclerView.Adapter<RecyclerView.ViewHolder>()
  {
    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
    {
      // The row is inflated without the parent, so its width and height are set explicitly on the
      // next line.
      val binding = ItemCardApplicationStatusBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
      binding.root.layoutParams = LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT)
      return CardApplicationStatusViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)
    {
      val binding = (holder as CardApplicationStatusViewHolder).binding
      // The item is looked up by position when the row is tapped. Only a status that uppercases to
      // ON HOLD opens the on-hold screen, which receives the whole application as the
      // applicationConfirmation extra. Other statuses and a null status ignore the tap.
      binding.root.setOnClickListener {
        if (items[position].cardDetailsResponse.status?.uppercase() == "ON HOLD")
          this@CardApplicationStatusActivity.startActivity(
            Intent(this@CardApplicationStatusActivity, CardApplicationStatusOnHoldActivity::class.java)
              .putExtra("applicationConfirmation", items[position]))
      }

      // A cardTypeId of "1" gives "TNAP Card"; any other value, null included, gives "Perks Card".
      binding.card.text = String.format("%s Card", if (items[position].cardDetailsResponse.cardTypeId == "1") "TNAP" else "Perks")
      // A positive amount is parsed and formatted, so "250" goes to
      // FormatUtils.formatAmount(250.0). A zero, negative or null amount shows "FREE" for card
      // type "1" and an empty text for other types.
      binding.cost.text = String.format("%s", (items[position].cardDetailsResponse.amount?.let { appraisal -> if (appraisal.toDouble() > 0) FormatUtils.formatAmount(appraisal.toDouble()) else if (items[position].cardDetailsResponse.cardTypeId == "1") "FREE" else "" }) ?: if (items[position].cardDetailsResponse.cardTypeId == "1") "FREE" else "")

      // A missing createdAt falls back to a fixed string in the same yyyy-MM-dd HH:mm:ss pattern,
      // so the parse always gets text in the expected form.
      val createdAt = items[position].cardDetailsResponse.createdAt ?: "1970-01-01 00:00:00"
      val date = FormatUtils.parseDate(createdAt, "yyyy-MM-dd HH:mm:ss")
      binding.timestamp.text = FormatUtils.formatDate("MMM d, yyyy hh:mm aa", date)

      // Several server statuses share a label: CARD ISSUED and APPROVED both show Approved, and
      // both in-progress statuses show Application in progress. Unknown or null statuses show an
      // empty label.
      binding.status.text = items[position].cardDetailsResponse.status?.uppercase()?.let { status ->
        when (status)
        {
            "CARD ISSUED" -> "Approved"
            "REVIEW IN PROGRESS" -> "Application in progress"
            "APPLICATION IN PROGRESS" -> "Application in progress"
            "AWAITING PAYMENT" -> "Awaiting Payment"
            "PAYMENT FOR REVIEW" -> "Payment for Review"
            "FOR RENEWAL" -> "For Renewal"
            "RENEWED" -> "Renewed"
            "ON HOLD" -> "On Hold"
            "APPROVED" -> "Approved"
            else -> ""
        }
      } ?: ""
      // The colour is chosen from the same status keys as the label above, so a new status must be
      // added to both when blocks. Anything unmatched or null gets "#000000".
      binding.status.setTextColor(Color.parseColor((items[position].cardDetailsResponse.status?.uppercase()?.let { status ->
        when (status)
        {
            "CARD ISSUED" -> "#075B4A"
            "REVIEW IN PROGRESS" -> "#B45F06"
            "APPLICATION IN PROGRESS" -> "#B45F06"
            "AWAITING PAYMENT" -> "#154D95"
            "PAYMENT FOR REVIEW" -> "#154D95"
            "FOR RENEWAL" -> "#154D95"
            "RENEWED" -> "#A4A4A4"
            "ON HOLD" -> "#154D95"
            "APPROVED" -> "#075B4A"
            else -> "#000000"
        }
      }) ?: "#000000"))
    }

    /**
     * Holds the row binding so that onBindViewHolder can reach the row's views.
     */
    private inner class CardApplicationStatusViewHolder(binding: ItemCardApplicationStatusBinding) : RecyclerView.ViewHolder(binding.root)
    {
      val binding: ItemCardApplicationStatusBinding

      init {
        this.binding = binding
      }
    }
  }

}

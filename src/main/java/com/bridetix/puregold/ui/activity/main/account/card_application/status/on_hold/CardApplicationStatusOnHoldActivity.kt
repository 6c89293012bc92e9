/*
 * Lists the fields that still need correcting for one on-hold loyalty card application. initViews
 * attaches an empty CardApplicationErrorAdapter and then reads the applicationConfirmation extra
 * that the status list puts on the intent. If the extra is a LoyaltyCardApplicationResponse, its
 * errors replace the adapter's contents and the heading shows their count; otherwise a modal
 * message reports the problem. Each row shows an error's label and its reason.
 */
package com.bridetix.puregold.ui.activity.main.account.card_application.status.on_hold

import android.content.Context
import android.content.Intent
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.response.CardApplicationResponse
import com.bridetix.puregold.global.pojo.response.LoyaltyCardApplicationResponse
import com.bridetix.puregold.ui.activity.main.home.scheduler.SchedulerActivity
import jaldetia.JaldeTiaConfirmationPresenter
import app.binding.CardApplicationErrorItemBinding
import app.binding.CardApplicationOnHoldBinding
import app.binding.ScreenBaseBinding
import app.auth2.BaseView

class CardApplicationStatusOnHoldActivity : BaseActivity(), BaseView {

  override val layoutId: Int
    get() = R.layout.activity_card_application_status_on_hold

  override val isGuestLandingScreen: Boolean
    get() = true

  override fun onLaunchIntent(intent: Intent, requestCode: Int)
  {
    if (requestCode == 3021 || requestCode == 3022)
      // On the request codes that make the status list reload, this screen calls finish on
      // activityResult instead.
      activityResult.finish()
  }

  override fun initViews()
  {
    (binding as CardApplicationOnHoldBinding).errorList.apply {
      adapter = CardApplicationErrorAdapter(this@CardApplicationStatusOnHoldActivity, arrayListOf())
      addItemDecoration(SchedulerActivity.SpacingItemDecoration(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, resources.displayMetrics).toInt(), 1))
    }

    // getSerializableExtra gives null when the extra is absent, which falls through to the "not
    // found" message. An extra of any other type reaches the else branch.
    intent.getSerializableExtra("applicationConfirmation")?.let { response->
      when (response)
      {
        is LoyaltyCardApplicationResponse -> {
          val onHoldBinding = binding as CardApplicationOnHoldBinding
          val errors = response.cardDetailsResponse.errors
          onHoldBinding.errorList.let {
            (it.adapter as CardApplicationErrorAdapter).apply {
              // toList copies the response's errors before the adapter's own list is cleared and
              // refilled in place, keeping the adapter's list reference unchanged.
              errors.toList().let { errorList ->
                this.errors.clear()
                this.errors.addAll(errorList)
                notifyDataSetChanged()
              }
            }
          }

          // The count comes from the response's error list, so three errors give "Please update or
          // re-upload (3) information:".
          onHoldBinding.messageText.setText(String.format("Please update or re-upload (%d) information:", errors.size))
        }

        else -> {
          modal.showMessage("applicationConfirmation format error")
        }
      }
    } ?: modal.showMessage("applicationConfirmation not found")
  }

  /**
   * The presenter is built around this view, but initViews makes no calls on it.
   */
  override fun getPresenter(): BasePresenter<*> = JaldeTiaConfirmationPresenter(this)

  override fun getToolbarBinding(): ScreenBaseBinding = (binding as CardApplicationOnHoldBinding).toolbar

  override var toolbarTitle: String = "Application Status"

  override val navigationGravity: Int
    get() = 17

  private inner class CardApplicationErrorAdapter(
      private val context: Context,
      val errors: ArrayList<CardApplicationResponse.Error>
  ) : RecyclerView.Adapter<RecyclerView.ViewHolder>()
  {
    override fun getItemCount(): Int = errors.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
    {
      // The row is inflated without the parent, so its size is set explicitly on the next line.
      val binding = CardApplicationErrorItemBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
      binding.root.layoutParams = LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT)
      return CardApplicationErrorViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)
    {
      val binding = (holder as CardApplicationErrorViewHolder).binding
      binding.field.text = errors[position].label
      // The message is inserted after a fixed "Reason: " prefix.
      binding.reason.text = String.format("Reason: %s", errors[position].message)
    }

    /**
     * Holds the row binding so that onBindViewHolder can fill the field and reason texts.
     */
    private inner class CardApplicationErrorViewHolder(binding: CardApplicationErrorItemBinding) : RecyclerView.ViewHolder(binding.root)
    {
      val binding: CardApplicationErrorItemBinding

      init {
        this.binding = binding
      }
    }
  }


}

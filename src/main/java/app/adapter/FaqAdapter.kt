/*
 * Binds FAQ groups: each `FaqModel`'s content entries either fill the single chat card
 * (`isAskSally`) or become inflated question-and-answer rows. Tapping a question flips
 * `isAnswerShown` on the model and rebinds the group, so the expanded state lives in the model and
 * the views are rebuilt from it each time. The Ask Sally image URL is the configured shop API base
 * with "/rest/V1/" removed, followed directly by the item's image path.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import app.binding.BaseFaqBinding
import app.dialog.BaseRecyclerAdapter
import app.support.PreferencesStore
import com.bumptech.glide.Glide
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.model.FaqModel
import app.network2.ApiClient

class FaqAdapter(
    @JvmField val handler: FaqListener,
    thisContext: Context,
    items: List<FaqModel>?
) : BaseRecyclerAdapter<ViewDataBinding, FaqModel>(
    thisContext,
    R.layout.adapter_faq,
    ArrayList(items)
) {
    /**
     * Kept as the non-null constructor context for Glide; elsewhere the base class's `context` is
     * used with `!!`.
     */
    private val adapterContext = thisContext

    override fun bind(binding: ViewDataBinding, item: FaqModel) {
        binding as BaseFaqBinding
        item.let {
            PreferencesStore.getInstance().notifyActiveTheme {
                Glide.with(adapterContext)
                    .load(ApiClient.baseUrl("shop.api.url", "https://www.shop.example/rest/V1/").replace("/rest/V1/", "") + it.askSallyImgUrl)
                    .placeholder(R.drawable.ic_ask_sally_button_v2)
                    .into(binding.askSallyImage)
            }
            binding.setFaq(it)

            // Each bind rebuilds the rows from scratch. Without this clear, a recycled container,
            // or a rebind after a tap, would stack duplicate rows.
            binding.faqQuestionAndAnswerContainer.removeAllViews()

            if (item.content != null) {
                for ((index, content) in item.content!!.withIndex()) {
                    val childLayout: View?
                    if (item.content!![index].isAskSally) {
                        // Each entry switches both containers' visibility, so the last entry
                        // decides which one shows. With several Ask Sally entries, the last one's
                        // text remains.
                        binding.faqChatTitle.text = item.content!![index].question
                        binding.faqChatDescription.text = item.content!![index].answer
                        binding.faqChatContainer.visibility = View.VISIBLE
                        binding.faqQuestionAndAnswerContainer.visibility = View.GONE
                    } else {
                        val faqLayout = binding.faqQuestionAndAnswerContainer
                        faqLayout.visibility = View.VISIBLE
                        binding.faqChatContainer.visibility = View.GONE
                        // Every answer after the first adds a 3 px divider, placed just before
                        // it.
                        if (faqLayout.childCount > 0) {
                            // SETTING UP THE DIVIDER PER FAQ WITH ANSWERS
                            val lineDivider = View(context)
                            lineDivider.setBackgroundColor(context!!.getColor(R.color.light_gray))
                            faqLayout.addView(
                                lineDivider,
                                faqLayout.childCount,
                                LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT, 3
                                )
                            )
                        }
                        // Inflated without a parent, so the XML root's layout params are dropped
                        // and the container's defaults apply on `addView`.
                        childLayout = LayoutInflater.from(context!!).inflate(
                            R.layout.layout_faq_question_answer, null
                        )
                        val answerText = childLayout!!.findViewById<WebView>(R.id.faq_answer) as WebView
                        val questionText = childLayout.findViewById<AppCompatTextView>(R.id.faq_question) as TextView
                        val questionIcon =
                            childLayout.findViewById<AppCompatImageView>(R.id.faq_question_arrow) as AppCompatImageView
                        val questionContainer =
                            childLayout.findViewById<ConstraintLayout>(R.id.faq_question_container) as ConstraintLayout
                        // The answer HTML is rendered with no base URL, so relative links in it
                        // have nothing to resolve against.
                        answerText.loadDataWithBaseURL(null, item.content!![index].answer, "text/html", "UTF-8", null)
                        questionText.text = item.content!![index].question
                        if (item.content!![index].isAnswerShown) {
                            answerText.visibility = View.VISIBLE
                            // Freshly inflated icons start unrotated. Open entries rotate theirs
                            // 90 degrees about the centre over 100 ms, and `fillAfter` holds the
                            // end angle, so the animation replays on every rebind.
                            val anim = RotateAnimation(
                                0F,
                                90F,
                                Animation.RELATIVE_TO_SELF,
                                0.5F,
                                Animation.RELATIVE_TO_SELF,
                                0.5F
                            )
                            anim.duration = 100
                            anim.fillAfter = true
                            anim.interpolator = LinearInterpolator()
                            questionIcon.startAnimation(anim)
                        } else {
                            answerText.visibility = View.GONE
                        }
                        // The click changes only the model. The following rebind clears and
                        // re-inflates every row of the group, then shows or hides the answer from
                        // the flag.
                        questionContainer.setOnClickListener { view ->
                            item.content!![index].isAnswerShown = !item.content!![index].isAnswerShown
                            // The row index is found by `equals` on the current items.
                            notifyItemChanged(items.indexOf(item))
                        }
                        faqLayout.addView(childLayout, faqLayout.childCount)
                    }
                }
            }
        }
    }

    interface FaqListener {
        fun onFaqLinkClicked(link: String)
    }
}

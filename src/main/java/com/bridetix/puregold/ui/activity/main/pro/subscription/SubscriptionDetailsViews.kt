package com.bridetix.puregold.ui.activity.main.pro.subscription

import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.button.MaterialButton
import app.binding.SubscriptionDetailsBinding
import com.bridetix.puregold.ui.widget.SquareImageView

/*
 * The names SubscriptionDetailsActivity reads on its binding, each the view of
 * activity_subscription_details that SubscriptionDetailsBinding holds under its own name.
 */

/** subscription_image */
internal val SubscriptionDetailsBinding.imageView: SquareImageView get() = itemImage

/** subscription_label: the plan's name when it has no image */
internal val SubscriptionDetailsBinding.ruleNameText: AppCompatTextView get() = priceText

/** subscription_validity_title */
internal val SubscriptionDetailsBinding.subscribedLabel: AppCompatTextView get() = dateText

/** subscription_validity: the subscribed period */
internal val SubscriptionDetailsBinding.subscriptionDateText: AppCompatTextView get() = statusText

/** subscription_remaining */
internal val SubscriptionDetailsBinding.usesLeftText: AppCompatTextView get() = nameText

/** The subscribe button (its click loads the payment methods). */
internal val SubscriptionDetailsBinding.contentLayout: MaterialButton get() = cancelSubscriptionButton

/** The button shown instead while subscribed or paying. */
internal val SubscriptionDetailsBinding.loadingView: MaterialButton get() = actionButton2

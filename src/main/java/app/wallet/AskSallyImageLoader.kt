package app.wallet

import com.bumptech.glide.Glide
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.response.AppThemeAssetsResponse
import com.bridetix.puregold.ui.activity.main.MainActivity
import app.network2.ApiClient

class AskSallyImageLoader(

    private val activity: MainActivity

) : Function1<AppThemeAssetsResponse, Unit> {

    override fun invoke(it: AppThemeAssetsResponse) {

        // The image path is relative to the shop host, not to the REST base path.
        val imageUrl = ApiClient.baseUrl("shop.api.url", "https://www.shop.example/rest/V1/").replace("/rest/V1/", "") +
                it.askSallyImgUrl

        // Targets the button in the activity binding, with a bundled drawable as the placeholder.
        Glide.with(activity)
            .load(imageUrl)
            .placeholder(R.drawable.ic_ask_sally_button_v2)
            .into(activity.binding.askSallyButton)
    }

}

// The Ask Sally button of the main screen (MainNavigationBinding names it faqButton).
private val app.binding.MainNavigationBinding.askSallyButton get() = faqButton

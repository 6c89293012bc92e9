/*
 * Binds flash-deal products to rows, showing each product's image, original price, deal price,
 * discount label and sold badge. The view fields hold other content than their names suggest.
 * quantityText shows the deal price, unitText the struck-through original price, priceText the
 * name and titleText the discount.
 */
package app.adapter

import android.content.Context
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import app.binding.CatalogProductBinding
import app.dialog.BaseRecyclerAdapter
import app.support.FormatUtils
import com.bumptech.glide.Glide
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.model.CatalogCategoryProductModel

class CatalogProductAdapter protected constructor(context: Context, items: ArrayList<CatalogCategoryProductModel>)
    : BaseRecyclerAdapter<CatalogProductBinding, CatalogCategoryProductModel>(context, R.layout.adapter_catalog_flash_deal, items) {


    override fun bind(binding: CatalogProductBinding, product: CatalogCategoryProductModel) {
        binding.setProduct(product)

        Glide.with(binding.container.context)
            .load(product.image)
            .placeholder(R.drawable.placeholder_item)
            .into(binding.productImage)
        binding.productImage.setOnClickListener(ProductClickListener(0, this, product))
        // A null price is shown as a formatted 0.0.
        binding.quantityText.text = FormatUtils.formatAmount(product.priceTo ?: 0.0)

        val spannableText = SpannableString(FormatUtils.formatAmount(product.priceFrom ?: 0.0))
        // The strikethrough spans the entire formatted original price.
        spannableText.setSpan(StrikethroughSpan(), 0, spannableText.length, 0)
        binding.unitText.text = spannableText
        binding.priceText.text = product.name

        // The percentage discount wins over the peso discount. priceOff 20 gives "20%"; priceOff 0
        // with pesoOff 50 gives the peso sign and 50; both zero give an empty label.
        binding.titleText.text = if (product.priceOff.toDouble() != 0.0) { "${product.priceOff}%" }
        else if (product.pesoOff.toDouble() != 0.0) { "\u20B1${product.pesoOff}" }
        else ""

        // Sold out when sold reaches or passes allocation. Allocation 50 with 50 sold gives 0, so
        // the badge reads SOLD OUT.
        val isSoldOut = product.allocation - product.sold <= 0
        binding.badgeText.apply {
            if (isSoldOut) {
                text = "SOLD OUT"
                setBackgroundResource(R.drawable.bg_flash_deal_sold_out)
            } else {
                // Shows the sold count, for example "12 SOLD" when 12 units are sold.
                text = "${String.format("%s SOLD", product.sold)}"
                setBackgroundResource(R.drawable.bg_flash_deal_sold)
            }
        }
    }
}

/*
 * Turns a tap on an order-type option into navigation. Index 0 goes to the store screen with
 * service type Instore, and any other index goes to the delivery guidelines screen with service
 * type Delivery. Both branches copy the same extras from the order-type activity's launching
 * intent into a new bundle, finish that activity, and then navigate with the bundle.
 */
package app.base2;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;

import com.bridetix.puregold.ui.activity.main.delivery.deliveryguidelines.DeliveryGuidelinesActivity;
import com.bridetix.puregold.ui.activity.main.home.flash_deals.order_type.OrderTypeActivity;
import com.bridetix.puregold.ui.activity.main.home.store.StoreActivity;

public final class OrderTypeClickListener implements View.OnClickListener {
    /**
     * 0 selects the in-store branch; every other value, negatives included, falls to the delivery
     * branch.
     */
    public final int serviceIndex;
    public final OrderTypeActivity activity;
    
    public OrderTypeClickListener(OrderTypeActivity activity, int serviceIndex) {
        this.serviceIndex = serviceIndex;
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        switch(serviceIndex) {
            case 0:
                OrderTypeActivity orderTypeActivity = activity;
                Intrinsics.checkNotNullParameter(orderTypeActivity, "this$0");
                Bundle bundle = new Bundle();
                Bundle extras = orderTypeActivity.getIntent().getExtras();
                // If the launching intent has no extras, the bundle stays empty, so not even
                // serviceType is set for the next screen.
                if(extras != null) {
                    bundle.putString("serviceType", "Instore");
                    bundle.putString("brivaTroItem", extras.getString("brivaTroItem"));
                    bundle.putSerializable("deeplink", extras.getSerializable("deeplink"));
                    bundle.putString("quote", extras.getString("quote"));
                    // The flag is written only when true, so a false or missing flag leaves the
                    // key out of the bundle.
                    if(extras.getBoolean("isBridaNix", false)) {
                        bundle.putBoolean("isBridaNix", true);
                    }
                }
                // Finishing first takes this screen off the back stack, so going back from the
                // next screen skips it.
                orderTypeActivity.finish();
                orderTypeActivity.navigateWithBundle(bundle, StoreActivity.class);
                break;
            default:
                OrderTypeActivity orderTypeActivity2 = activity;
                Intrinsics.checkNotNullParameter(orderTypeActivity2, "this$0");
                Bundle bundle2 = new Bundle();
                Bundle extras2 = orderTypeActivity2.getIntent().getExtras();
                if(extras2 != null) {
                    bundle2.putString("serviceType", "Delivery");
                    bundle2.putString("brivaTroItem", extras2.getString("brivaTroItem"));
                    bundle2.putSerializable("deeplink", extras2.getSerializable("deeplink"));
                    bundle2.putString("quote", extras2.getString("quote"));
                    if(extras2.getBoolean("isBridaNix", false)) {
                        bundle2.putBoolean("isBridaNix", true);
                    }
                }
                orderTypeActivity2.finish();
                orderTypeActivity2.navigateWithBundle(bundle2, DeliveryGuidelinesActivity.class);
        }
    }
}

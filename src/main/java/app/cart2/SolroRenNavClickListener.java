/*
 * Handles a click on one of two navigation controls of the vendor screen, chosen by kind. For kind
 * 0 it copies selected extras from the activity's launch intent into a new Bundle and opens
 * AddressBookListActivity through navigateClearTop. For any other kind it calls navigateAndFinish
 * with MainActivity and true. The listener only reads the activity's intent and never writes to
 * it.
 */
package app.cart2;

import android.os.Bundle;
import android.view.View;

import com.bridetix.puregold.global.pojo.response.Apar;
import com.bridetix.puregold.ui.activity.main.MainActivity;
import com.bridetix.puregold.ui.activity.main.delivery.addressbooklist.AddressBookListActivity;
import com.bridetix.puregold.ui.activity.main.home.vendor_corner.SolroRenActivity;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class SolroRenNavClickListener implements View.OnClickListener {
    // 0 opens the address book, any other value returns to the main screen.
    public final int kind;
    public final SolroRenActivity activity;

    public SolroRenNavClickListener(SolroRenActivity solroRenActivity, int kind) {
        this.kind = kind;
        this.activity = solroRenActivity;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind != 0) {
            SolroRenActivity solroRenActivity = this.activity;
            int initToken = SolroRenActivity.INIT_TOKEN;
            // Throws if the activity given to the constructor was null, so neither navigation runs
            // without one.
            Intrinsics.checkNotNullParameter(solroRenActivity, "this$0");
            solroRenActivity.navigateAndFinish(MainActivity.class, true);
            return;
        }
        SolroRenActivity solroRenActivity2 = this.activity;
        int initToken = SolroRenActivity.INIT_TOKEN;
        Intrinsics.checkNotNullParameter(solroRenActivity2, "this$0");
        Bundle bundle = new Bundle();
        // When the launch intent carries no extras the bundle stays empty, and the address book
        // opens with no arguments at all.
        Bundle extras = solroRenActivity2.getIntent().getExtras();
        if (extras != null) {
            bundle.putString("serviceType", extras.getString("serviceType"));
            // getBoolean returns false when cartIsEmpty is missing, so an absent key is passed on
            // as an explicit false.
            bundle.putBoolean("cartIsEmpty", extras.getBoolean("cartIsEmpty"));
            bundle.putString("storeCode", extras.getString("storeCode"));
            bundle.putString("quote", extras.getString("quote"));
            // brivaTroItem, deeplink and isBridaNix are put only when present or true, so
            // otherwise the key is absent rather than null or false.
            String string = extras.getString("brivaTroItem");
            if (string != null) {
                bundle.putString("brivaTroItem", string);
            }
            Serializable serializable = extras.getSerializable("deeplink");
            if (serializable != null) {
                bundle.putSerializable("deeplink", serializable);
            }
            if (extras.getBoolean("isBridaNix", false)) {
                bundle.putBoolean("isBridaNix", true);
            }
            // apar comes from the intent the same way as extras, so it is read only when extras
            // exist.
            Apar apar = (Apar) solroRenActivity2.getIntent().getSerializableExtra("apar");
            String stringExtra = solroRenActivity2.getIntent().getStringExtra("userEmail");
            // userEmail and apar travel together and only when apar is non-null and isApar() is
            // true; otherwise both keys are left out even if userEmail was set.
            if (apar != null && apar.isApar()) {
                bundle.putString("userEmail", stringExtra);
                bundle.putSerializable("apar", apar);
            }
            // vendor and store are copied unconditionally, so a missing entry is stored under its
            // key as null rather than left absent.
            bundle.putSerializable("vendor", extras.getSerializable("vendor"));
            bundle.putSerializable("store", extras.getSerializable("store"));
        }
        solroRenActivity2.navigateClearTop(bundle, AddressBookListActivity.class);
    }
}

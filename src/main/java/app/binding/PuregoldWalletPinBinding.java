package app.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.bridetix.puregold.global.pojo.request.VerifyWalletPinRequest;
import com.broooapps.otpedittext2.OtpEditText;
import com.google.android.material.button.MaterialButton;


/**
 * Abstract binding that PuregoldWalletPaymentVerifyPinActivityBinding extends: the views it maps, in the order of its constructor.
 */
public abstract class PuregoldWalletPinBinding extends ViewDataBinding {
    public final ToolbarBinding toolbar;
    public final AppCompatTextView walletEnterCurrentPinCodeTitle;
    public final OtpEditText view2;
    public final AppCompatTextView view4;
    public final AppCompatTextView walletEnterPinCodeTitle;
    public final MaterialButton view3;

    public PuregoldWalletPinBinding(Object bindingComponent, View root, ToolbarBinding toolbar, AppCompatTextView walletEnterCurrentPinCodeTitle, OtpEditText view2, AppCompatTextView view4, AppCompatTextView walletEnterPinCodeTitle, MaterialButton view3) {
        super(bindingComponent, root, 2);
        this.toolbar = toolbar;
        this.walletEnterCurrentPinCodeTitle = walletEnterCurrentPinCodeTitle;
        this.view2 = view2;
        this.view4 = view4;
        this.walletEnterPinCodeTitle = walletEnterPinCodeTitle;
        this.view3 = view3;
    }

    public abstract void setPinRequest(VerifyWalletPinRequest variable);
    public abstract void onPosition(int position);
}

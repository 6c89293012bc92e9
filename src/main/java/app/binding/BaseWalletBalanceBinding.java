/*
 * Holds the views of a wallet balance screen: a close button, a list and a total-balance text. The
 * constructor stores them in public final fields. The 0 passed to the superclass means no
 * observable fields are tracked.
 */
package app.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;


/**
 * Abstract binding that WalletBalanceBinding extends: the views it maps, in the order of its constructor.
 */
public abstract class BaseWalletBalanceBinding extends ViewDataBinding {
    public final MaterialButton btnClose;
    public final RecyclerView rv;
    public final AppCompatTextView tvTotalBalance;

    public BaseWalletBalanceBinding(Object bindingComponent, View root, MaterialButton btnClose, RecyclerView rv, AppCompatTextView tvTotalBalance) {
        super(bindingComponent, root, 0);
        this.btnClose = btnClose;
        this.rv = rv;
        this.tvTotalBalance = tvTotalBalance;
    }
}

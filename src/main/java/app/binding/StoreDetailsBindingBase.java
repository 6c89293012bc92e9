/*
 * Abstract binding base for a store details layout: a subclass passes in three text views, kept as
 * final fields, and implements setStore, while the public store and handler fields hold what it
 * binds.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.bridetix.puregold.global.pojo.model.StoreModel;
import app.adapter.StoreAdapter;

public abstract class StoreDetailsBindingBase extends ViewDataBinding {

    public StoreAdapter handler;

    public abstract void setStore(StoreModel store);

    public final AppCompatTextView primaryText;
    public final AppCompatTextView secondaryText;
    public final AppCompatTextView tertiaryText;


    public StoreDetailsBindingBase(Object bindingComponent, View root_, AppCompatTextView primaryText, AppCompatTextView secondaryText, AppCompatTextView tertiaryText) {

        // The 1 tells ViewDataBinding how many observable local fields a subclass may register.
        super(bindingComponent, root_, 1);

        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
    }

    public StoreModel store;
}

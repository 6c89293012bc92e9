package app.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.bridetix.puregold.global.pojo.model.LoyaltyCardModel;
import com.google.android.material.button.MaterialButton;


/**
 * Abstract binding that LoyaltyCardDisplayBinding extends: the views it maps, in the order of its constructor.
 */
public abstract class LoyaltyCardDisplayBindingBase extends ViewDataBinding {
    public final AppCompatImageView view8;
    public final AppCompatImageView view9;
    public final MaterialButton view6;
    public final MaterialButton view7;
    public final AppCompatImageView loyaltyDisplay;
    public final AppCompatTextView loyaltyDisplayCardExpiry;
    public final AppCompatTextView loyaltyDisplayCardHolderName;
    public final AppCompatTextView view5;
    public final AppCompatTextView loyaltyDisplayCardPoints;
    public final AppCompatTextView loyaltyDisplayCardValidThru;
    public final ConstraintLayout view4;
    public final ConstraintLayout view2;
    public final MaterialButton view3;
    public final MaterialButton view10;
    public final ScreenBaseBinding toolbar;

    public LoyaltyCardDisplayBindingBase(Object bindingComponent, View root, AppCompatImageView view8, AppCompatImageView view9, MaterialButton view6, MaterialButton view7, AppCompatImageView loyaltyDisplay, AppCompatTextView loyaltyDisplayCardExpiry, AppCompatTextView loyaltyDisplayCardHolderName, AppCompatTextView view5, AppCompatTextView loyaltyDisplayCardPoints, AppCompatTextView loyaltyDisplayCardValidThru, ConstraintLayout view4, ConstraintLayout view2, MaterialButton view3, MaterialButton view10, ScreenBaseBinding toolbar) {
        super(bindingComponent, root, 2);
        this.view8 = view8;
        this.view9 = view9;
        this.view6 = view6;
        this.view7 = view7;
        this.loyaltyDisplay = loyaltyDisplay;
        this.loyaltyDisplayCardExpiry = loyaltyDisplayCardExpiry;
        this.loyaltyDisplayCardHolderName = loyaltyDisplayCardHolderName;
        this.view5 = view5;
        this.loyaltyDisplayCardPoints = loyaltyDisplayCardPoints;
        this.loyaltyDisplayCardValidThru = loyaltyDisplayCardValidThru;
        this.view4 = view4;
        this.view2 = view2;
        this.view3 = view3;
        this.view10 = view10;
        this.toolbar = toolbar;
    }

    public abstract void setModel(LoyaltyCardModel Model);
    public abstract void onPosition(int position);
}

package app.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;


/**
 * Abstract binding that LandingBinding2 extends: the views it maps, in the order of its constructor.
 */
public abstract class LandingBindingBase extends ViewDataBinding {
    public final AppCompatTextView view1;
    public final MaterialButton view2;
    public final MaterialButton view3;
    public final MaterialButton view5;
    public final MaterialButton view6;
    public final AppCompatTextView landingNote;
    public final MaterialButton view4;

    public LandingBindingBase(Object bindingComponent, View root, AppCompatTextView view1, MaterialButton view2, MaterialButton view3, MaterialButton view5, MaterialButton view6, AppCompatTextView landingNote, MaterialButton view4) {
        super(bindingComponent, root, 0);
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view5 = view5;
        this.view6 = view6;
        this.landingNote = landingNote;
        this.view4 = view4;
    }
}

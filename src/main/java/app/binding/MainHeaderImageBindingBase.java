package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.bridetix.puregold.ui.activity.main.MainActivity;


/**
 * Abstract binding that MainHeaderImageBinding extends: the views it maps, in the order of its constructor.
 */
public abstract class MainHeaderImageBindingBase extends ViewDataBinding {
    public MainActivity mActivity;

    public MainHeaderImageBindingBase(View root, Object bindingComponent) {
        super(bindingComponent, root, 0);
    }

    public abstract void setActivity(MainActivity mainActivity);

    public MainActivity getActivity() {
        return mActivity;
    }
}

/*
 * Binds a layout whose only mapped view is an image and which takes no variables. The public
 * constructor maps views by id into an array and hands the image to the superclass. The private
 * constructor then marks everything dirty. A binding pass only clears that flag, since there is
 * nothing to write.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bridetix.puregold.R;

/**
 * Binding of layout adapter_carousel (the home carousel's slide, which AdvertisementAdapter binds as
 * AvatarImageBinding): maps its image into AvatarImageBinding and binds nothing else.
 */
public final class AdapterCarouselBindingImpl extends AvatarImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        // image_view gets slot 1 of the bindings array. Slot 0 is the root, so mapBindings is
        // asked for 2 slots.
        VIEWS_WITH_IDS.put(R.id.image_view, 1);
    }

    /**
     * Starts at -1, with all bits set, so hasPendingBindings is already true before invalidateAll
     * narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    public AdapterCarouselBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
    }

    private AdapterCarouselBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                (AppCompatImageView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // Records this binding on the root view so the root can be matched back to it later.
        setRootTag(root);
        // Queues the first binding pass, which executeBindings ends by clearing the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is rejected, so setting any variable on this binding has no effect.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no views to write, a pass just resets the flags, and after that
            // hasPendingBindings returns false.
            mDirtyFlags = 0L;
        }
    }
}

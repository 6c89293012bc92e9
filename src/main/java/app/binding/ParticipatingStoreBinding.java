/*
 * Concrete BaseBinding for a participating store row with a name text, an icon and a list
 * container. Construction maps the views into a four-slot array by id, passes them to BaseBinding
 * in its parameter order, stores this binding on the root view under the dataBinding key and
 * schedules a rebind. After that, the binding only records whether a rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.bridetix.puregold.R;

public final class ParticipatingStoreBinding extends BaseBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.participating_store_name, 1);
        viewIdMap.put(R.id.participating_store_icon, 2);
        viewIdMap.put(R.id.participating_store_list, 3);
    }

    public long dirtyFlags = -1;

    public ParticipatingStoreBinding(View root, androidx.databinding.DataBindingComponent bindings) {
        this(root, bindings, ViewDataBinding.mapBindings(
                bindings, root, 4, null, viewIdMap
        ));
    }

    private ParticipatingStoreBinding(View root, androidx.databinding.DataBindingComponent bindings, Object[] objects) {
        // Slot 0 is not in viewIdMap; mapBindings fills slots 1 to 3 from these ids. That is why
        // objects[2], the icon, is passed first and objects[1], the name, last.
        super(bindings, root, (AppCompatImageView) objects[2], (LinearLayoutCompat) objects[0], (LinearLayoutCompat) objects[3], (AppCompatTextView) objects[1]);


        this.leftLayout.setTag(null);

        root.setTag(
                R.id.dataBinding, this
        );

        // Marks the binding dirty at once, so hasPendingBindings reports true until
        // executeBindings clears the flag.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int bindingId, Object boundData, int variableId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object bindingContainer) {
        return true;
    }
}

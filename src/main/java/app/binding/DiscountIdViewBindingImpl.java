/*
 * Binds the discount ID details screen. It maps twelve view slots into the base class fields and
 * gives the action button a click listener. A click opens a removal dialog for the application
 * response stored in the activity's intent. The constructor's invalidateAll sets flag 4, so the
 * first executeBindings attaches the listener and runs the included toolbar. setVariable,
 * onFieldChange and executeBindings share the flags, and touch them only under the object's lock.
 */
package app.binding;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.R;
import com.bridetix.puregold.global.pojo.response.DiscountIdApplicationsResponse;
import com.bridetix.puregold.ui.activity.main.account.discount_id.view.DiscountIdViewActivity;

import java.io.Serializable;

import app.dialog2.DiscountIdRemoveDialog;
import discountid2.DiscountIdRemoveTask;
import kotlin.Unit;
import app.listener.PositionClickListener;

public final class DiscountIdViewBindingImpl extends DiscountIdViewBinding implements PositionClickListener.PositionAction {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsById;
    public final PositionClickListener actionClickListener;
    public long dirtyFlags;

    static {
        String[] ss;
        int[] iss;
        int[] iss2;
        ss = new String[]{"toolbar"};
        iss = new int[]{3};
        iss2 = new int[]{R.layout.toolbar};
        // Twelve slots in all; the toolbar layout is included inside slot 1 and stored in slot 3.
        includes = new ViewDataBinding.IncludedLayouts(12);
        includes.setIncludes(1, ss, iss, iss2);
        viewsById = new SparseIntArray();
        // Slots 4 to 11 hold the ID image, type, number, selfie, government image and number, and
        // the authorization label and image.
        viewsById.put(R.id.discount_id_id_image, 4);
        viewsById.put(R.id.discount_id_id_type, 5);
        viewsById.put(R.id.discount_id_id_number, 6);
        viewsById.put(R.id.discount_id_selfie_image, 7);
        viewsById.put(R.id.discount_id_gov_image, 8);
        viewsById.put(R.id.discount_id_gov_number, 9);
        viewsById.put(R.id.discount_id_auth_label, 10);
        viewsById.put(R.id.discount_id_auth_image, 11);
    }

    public DiscountIdViewBindingImpl(View view, androidx.databinding.DataBindingComponent atom) {
        this(view, atom, ViewDataBinding.mapBindings(atom, view, 12, includes, viewsById));
    }

    private DiscountIdViewBindingImpl(View view, androidx.databinding.DataBindingComponent atom, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order, so slot 11 comes
        // first and slot 2 is the action button.
        super(atom, view
                , (ImageView) bindings[11], (TextView) bindings[10], (ImageView) bindings[8],
                (TextView) bindings[9], (ImageView) bindings[4], (TextView) bindings[6], (TextView) bindings[5],
                (MaterialButton) bindings[2]
                , (ImageView) bindings[7]
                , (ToolbarBinding) bindings[3]);

        // Bits: 1 is a toolbar change, 2 is the activity being set, 4 is a full invalidation. The
        // -1 is overwritten by invalidateAll below.
        this.dirtyFlags = -1L;
        // Clears the tags that mapBindings read to locate these views.
        this.actionButton.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((AppBarLayout) bindings[1]).setTag(null);
        ViewDataBinding binding = this.includedToolbar;
        if (binding != null) {
            setContainedBinding(binding);
        }
        view.setTag(R.id.dataBinding, this);
        // Source id 1 reaches onPosition but is not used there.
        this.actionClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Click handler. With no activity set it does nothing; otherwise the intent extra decides
     * between the dialog, a format error and a not-found message.
     */
    @Override
    public void onPosition(int sourceId) {
        Unit unit;
        DiscountIdViewActivity activity = this.activity;
        boolean activityExists = activity != null;
        if (activityExists) {

            Intent intent = activity.getIntent();
            Serializable serializableDiscountIReponse = intent.getSerializableExtra("discountIdApplicationsResponse");
            if (serializableDiscountIReponse != null) {
                boolean isDiscountIdApplicationsResponse = (serializableDiscountIReponse instanceof DiscountIdApplicationsResponse);

                if (isDiscountIdApplicationsResponse) {
                    DiscountIdRemoveDialog.Companion companion = DiscountIdRemoveDialog.Companion;
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();

                    // The dialog gets a removal task built from the activity and the response.
                    companion.show(fragmentManager, new DiscountIdRemoveTask(activity, serializableDiscountIReponse));
                } else {
                    activity.getModal().showMessage("discountIdApplicationsResponse format error");
                }
                // unit stays null only when the extra is missing, and that is the one case that
                // reaches the not-found message below; a wrong type has already shown its own
                // error.
                unit = Unit.INSTANCE;
            } else {
                unit = null;
            }
            if (unit == null) {
                activity.getModal()
                        .showMessage("discountIdApplicationsResponse not found");
            }
        }
    }

    @Override
    public void executeBindings() {
        long discountIdApplicationsResponse = 0;
        synchronized (this) {
            // Reads and clears the flags under the lock, so changes that arrive during this pass
            // set bits for the next one.
            discountIdApplicationsResponse = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Only bit 4 attaches the listener. Flags of 2, from setVariable alone, change no view,
        // while flags of 6 do.
        if ((discountIdApplicationsResponse & 4) != 0) {
            this.actionButton.setOnClickListener(actionClickListener);
        }
        // The included toolbar is bound on every pass.
        executeBindingsOn(this.includedToolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Checked only after this binding's own flags turn out to be clear.
        if (this.includedToolbar.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces every bit with 4 and also invalidates the toolbar before it schedules a
            // rebind.
            this.dirtyFlags = 4;
        }
        this.includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result;
        switch (localFieldId) {
            case 0:
                ToolbarBinding toolbarBinding = (ToolbarBinding) object;
                // Only field id 0 (BR._all) on local field 0, the toolbar, sets bit 1 and reports
                // a change; every other pair returns false.
                switch (fieldId) {
                    case 0:
                        synchronized (this) {
                            this.dirtyFlags |= 1L;
                        }
                        result = true;
                        break;
                    default:
                        result = false;
                }
                break;
            default:
                result = false;
                break;
        }
        return result;
    }


    @Override
    public boolean setVariable(int variableId, Object activity) {

        // Any variableId is stored as the activity; the value is cast to the activity type.
        this.activity = (DiscountIdViewActivity) activity;

        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // 37 is the BR field id sent to property listeners.
        notifyPropertyChanged(37);
        requestRebind();
        return true;
    }
}

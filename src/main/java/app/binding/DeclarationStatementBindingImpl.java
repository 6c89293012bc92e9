/*
 * Binds the declaration-statement screen: maps a small view tree with an included toolbar, wires
 * the confirm checkbox and submit button to numbered click listeners, and handles their clicks in
 * onPosition. A checkbox click makes the submit button's enabled state match the checkbox; a
 * submit click checks the intent's input parameters and two stored images, then submits or updates
 * a loyalty card application through a presenter's API with an auth token. dirtyFlags follows the
 * lock, snapshot and rebind cycle, and bit 4 from invalidateAll is the only bit executeBindings
 * acts on.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.R;
import com.bridetix.puregold.global.pojo.request.CardDetailsParams;
import com.bridetix.puregold.global.pojo.request.LoyaltyCardApplicationParams;
import com.bridetix.puregold.ui.activity.main.account.card_application.declaration_statement.DeclarationStatementActivity;

import app.network.ApiCall;
import app.loyalty.LoyaltyCardPresenter;
import app.loyalty.CardDetailsCallback;
import app.loyalty.LoyaltyCardCallback;
import app.loyalty.LoyaltyCardView;
import app.auth2.AuthHeader;
import app.support.PreferencesStore;
import app.listener.PositionClickListener;

import java.io.Serializable;

public final class DeclarationStatementBindingImpl extends DeclarationStatementBinding implements PositionClickListener.PositionAction {

    /**
     * Five binding slots; the view at slot 1 contains the toolbar include, whose binding is stored
     * in slot 4.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    
    /**
     * Ids 1 and 2 route checkbox and submit clicks to onPosition.
     */
    public final PositionClickListener checkBoxListener;
    public final PositionClickListener submitListener;

    /**
     * All bits set until the constructor's invalidateAll replaces them with 4.
     */
    public long dirtyFlags = -1;

    static {
        String[] affectedLayouts = {"toolbar"};
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(1
                , affectedLayouts
                , new int[] { 4 }
                , new int[] { R.layout.toolbar });
    }

    public DeclarationStatementBindingImpl(View root, androidx.databinding.DataBindingComponent component) {
        // No id map is passed, so every mapped view must be found through its layout tag.
        this(root, component, ViewDataBinding.mapBindings(component, root, 5, includes, null));
    }

    private DeclarationStatementBindingImpl(View root, androidx.databinding.DataBindingComponent component, Object[] bindings) {
        // Slot 3 is the submit button, slot 2 the checkbox and slot 4 the toolbar binding; slots 0
        // and 1 are the root and app bar.
        super(component, root
                , (MaterialButton) bindings[3]
                , (AppCompatCheckBox) bindings[2]
                , (ToolbarBinding) bindings[4]
        );
        submitButton.setTag(null);
        confirmCheckBox.setTag(null);
        CoordinatorLayout root1 = (CoordinatorLayout) bindings[0];
        root1.setTag(null);
        AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
        appBarLayout.setTag(null);
        // Adopts the toolbar binding as a child when it is present.
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        // Lets the data binding library find this binding from the root view.
        root.setTag(R.id.dataBinding, this);

        checkBoxListener = new PositionClickListener(this, 1);
        submitListener = new PositionClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Clears the bits under the lock, then attaches both listeners only when bit 4 from
     * invalidateAll is present; bits 1 and 2 update no view here beyond the toolbar rebind.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlag = 0;
        synchronized (this) {
            dirtyFlag = dirtyFlags;
            dirtyFlags = 0;
        }

        if ((dirtyFlag & 4) != 0) {

            submitButton.setOnClickListener(submitListener);
            confirmCheckBox.setOnClickListener(checkBoxListener);
        }
        executeBindingsOn(includedBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Still pending while the toolbar binding has work queued.
        return includedBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        // Overwrites the bits with 4 so the next pass attaches the click listeners.
        synchronized (this) {
            dirtyFlags = 4;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Only slot 0, the toolbar, is handled; a whole-object change (fieldId 0) sets bit 1 and
     * returns true, anything else returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Accepts only the activity variable; other ids return false and leave state unchanged.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId != com.bridetix.puregold.BR.activity) {
            return false;
        }
        this.activity = (DeclarationStatementActivity) variable;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
        return true;
    }

    /**
     * Dispatches by listener id; both cases need a non-null activity, and other ids do nothing.
     */
    @Override
    public final void onPosition(int position) {
        DeclarationStatementActivity activity;
        switch (position) {
            case 1:
                activity = this.activity;

                if (activity != null) {
                    // The submit button follows the state of the confirmation box.
                    activity.getBinding().submitButton.setEnabled(
                            activity.getBinding().confirmCheckBox.isChecked());
                }
                break;
            case 2:
                // Submit (id 2): the checks below run in order and the first that fails shows its
                // own error and stops. A missing token skips the request without any message.
                activity = this.activity;

                if (activity != null) {
                    Serializable inputParams = activity.getIntent().getSerializableExtra("inputParams");
                    if (inputParams != null) {
                        // The extra must be a LoyaltyCardApplicationParams; any other Serializable
                        // reports a format error.
                        if (inputParams instanceof LoyaltyCardApplicationParams) {
                            PreferencesStore.Companion store = PreferencesStore.Companion;
                            // Both images come from PreferencesStore under image_picture and
                            // image_id and must be present before anything is sent.
                            String picture = store.getInstance().getPerksImage("image_picture");
                            if (picture != null) {
                                String idPicture = store.getInstance().getPerksImage("image_id");
                                if (idPicture != null) {
                                    LoyaltyCardApplicationParams params = (LoyaltyCardApplicationParams) inputParams;
                                    CardDetailsParams cardDetailsParams = params.getCardDetailsParams();
                                    // Each stored image string is wrapped as a PNG data URI: a
                                    // stored value XYZ becomes data:image/png;base64,XYZ.
                                    cardDetailsParams.setCustomerPhoto(String.format("data:image/png;base64,%s", picture));
                                    CardDetailsParams idDetailsParams = params.getCardDetailsParams();
                                    idDetailsParams.setCustomerIdPhoto(String.format("data:image/png;base64,%s", idPicture));
                                    // isOnHold true (default false) updates an existing
                                    // application and uses CardDetailsCallback; otherwise a new
                                    // application is submitted with LoyaltyCardCallback.
                                    if (activity.getIntent().getBooleanExtra("isOnHold", false)) {
                                        // A new presenter is built from the activity on each
                                        // click; its api builds the call and its view is passed to
                                        // the callback.
                                        LoyaltyCardPresenter presenter = new LoyaltyCardPresenter(activity);
                                        String token = store.getInstance().getToken();
                                        if (token != null) {
                                            // The token is passed through AuthHeader.create; the
                                            // callback receives the call, presenter and view to
                                            // report the outcome.
                                            ApiCall call = presenter.api.updateCardApplication(AuthHeader.create(token), params);
                                            LoyaltyCardView view = presenter.view;
                                            call.enqueue(new CardDetailsCallback(call, presenter, view));
                                        }
                                    } else {
                                        LoyaltyCardPresenter presenter = new LoyaltyCardPresenter(activity);
                                        String token = store.getInstance().getToken();
                                        if (token != null) {
                                            ApiCall call = presenter.api.submitCardApplication(AuthHeader.create(token), params);
                                            LoyaltyCardView view = presenter.view;
                                            call.enqueue(new LoyaltyCardCallback(call, presenter, view));
                                        }
                                    }
                                } else {
                                    activity.getAlertHelper().showError("imageId not found");
                                }
                            } else {
                                activity.getAlertHelper().showError("imagePicture not found");
                            }
                        } else {
                            activity.getAlertHelper().showError("inputsMap format error");
                        }
                    } else {
                        activity.getAlertHelper().showError("inputsMap not found");
                    }
                }
                break;
        }
    }
}

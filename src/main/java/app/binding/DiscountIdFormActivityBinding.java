/*
 * Wires the discount ID form layout to its activity. The static tables and the constructor map the
 * inflated views into the superclass fields. Twelve position-tagged click listeners send each
 * button or tappable frame back into onPosition, which calls the matching DiscountIdFormActivity
 * handler. Binding state lives in mDirtyFlags, guarded by this object's lock: invalidateAll and
 * setVariable mark it and request a rebind, and executeBindings consumes it, attaching the
 * listeners on a full rebind and passing work to the contained toolbar binding. The save action
 * collects the form fields, the chosen ID types and the images, then either updates an existing
 * application or submits a new one through DiscountPresenter.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;
import app.discount.DiscountPresenter;
import app.listener.PositionClickListener;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bridetix.puregold.R;
import com.bridetix.puregold.global.pojo.model.CustomerAccountModel;
import com.bridetix.puregold.global.pojo.request.DiscountIdSubmissionParams;
import com.bridetix.puregold.global.pojo.response.DiscountIdApplicationsResponse;
import com.bridetix.puregold.global.pojo.response.DiscountIdResponse;
import com.bridetix.puregold.ui.activity.main.account.discount_id.form.DiscountIdFormActivity;

import java.io.Serializable;
import java.util.Iterator;

/**
 * The class is also the PositionAction target of all its own listeners, so every click arrives in
 * onPosition carrying the source id that the listener was built with.
 */
public final class DiscountIdFormActivityBinding extends DiscountIdFormBinding implements PositionClickListener.PositionAction {

    /**
     * Tells mapBindings that the view at slot 1 (the AppBarLayout) contains the toolbar include,
     * whose binding lands at slot 14 of the 47-slot array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to array slots 15 to 46 so that mapBindings also collects these views.
     * Slots 0 to 13 are the views whose tags the constructor clears, and slot 14 is the toolbar.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * These are the four tappable frames from slots 2, 5, 7 and 9. The superclass has no fields
     * for them, so they are kept here to receive callbacks 1, 4, 6 and 8.
     */
    public final FrameLayout mboundView1;
    public final FrameLayout mboundView2;
    public final FrameLayout mboundView3;
    public final FrameLayout mboundView4;

    /**
     * There is one listener per clickable view. The number given to each constructor is the
     * sourceId that onPosition switches on, so the numbers must stay unique and must match the
     * cases there.
     */
    public final PositionClickListener mCallback8;
    public final PositionClickListener mCallback9;
    public final PositionClickListener mCallback10;
    public final PositionClickListener mCallback11;
    public final PositionClickListener mCallback5;
    public final PositionClickListener mCallback6;
    public final PositionClickListener mCallback7;
    public final PositionClickListener mCallback12;
    public final PositionClickListener mCallback2;
    public final PositionClickListener mCallback3;
    public final PositionClickListener mCallback4;
    public final PositionClickListener mCallback1;

    /**
     * Pending-work bits: 0x1 means the toolbar changed, 0x2 means the activity variable was set,
     * and 0x4 means a full rebind was requested. Starting at -1 keeps every bit set until the
     * constructor's invalidateAll replaces the value with 0x4.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(47);
        // Only the AppBarLayout slot carries an include, so the toolbar is the sole child binding
        // this layout owns.
        sIncludes.setIncludes(1, new String[]{"toolbar"}, new int[]{14}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.discount_id_form_yes_layout, 15);
        sViewsWithIds.put(R.id.discount_id_form_yes_id_type_layout, 16);
        sViewsWithIds.put(R.id.discount_id_form_yes_id_type, 17);
        sViewsWithIds.put(R.id.discount_id_form_yes_id_number_layout, 18);
        sViewsWithIds.put(R.id.discount_id_form_yes_id_number, 19);
        sViewsWithIds.put(R.id.discount_id_form_yes_id_picture_layout, 20);
        sViewsWithIds.put(R.id.discount_id_form_yes_id_picture, 21);
        sViewsWithIds.put(R.id.discount_id_form_yes_id_selfie_layout, 22);
        sViewsWithIds.put(R.id.discount_id_form_yes_id_selfie, 23);
        sViewsWithIds.put(R.id.discount_id_form_yes_gov_id_layout, 24);
        sViewsWithIds.put(R.id.discount_id_form_yes_gov_id, 25);
        sViewsWithIds.put(R.id.discount_id_form_yes_id_number_gov_layout, 26);
        sViewsWithIds.put(R.id.discount_id_form_yes_id_number_gov, 27);
        sViewsWithIds.put(R.id.discount_id_form_yes_id_picture_gov_layout, 28);
        sViewsWithIds.put(R.id.discount_id_form_yes_id_picture_gov, 29);
        // The no section's views take slots 30 to 46, just after the yes section's slots 15 to 29.
        // The constructor below reads both ranges by these exact indices.
        sViewsWithIds.put(R.id.discount_id_form_no_layout, 30);
        sViewsWithIds.put(R.id.discount_id_form_no_gov_id_layout, 31);
        sViewsWithIds.put(R.id.discount_id_form_no_gov_id, 32);
        sViewsWithIds.put(R.id.discount_id_form_no_id_number_gov_layout, 33);
        sViewsWithIds.put(R.id.discount_id_form_no_id_number_gov, 34);
        sViewsWithIds.put(R.id.discount_id_form_no_id_picture_gov_layout, 35);
        sViewsWithIds.put(R.id.discount_id_form_no_id_picture_gov, 36);
        sViewsWithIds.put(R.id.discount_id_form_no_id_type_layout, 37);
        sViewsWithIds.put(R.id.discount_id_form_no_id_type, 38);
        sViewsWithIds.put(R.id.discount_id_form_no_id_number_layout, 39);
        sViewsWithIds.put(R.id.discount_id_form_no_id_number, 40);
        sViewsWithIds.put(R.id.discount_id_form_no_id_picture_layout, 41);
        sViewsWithIds.put(R.id.discount_id_form_no_id_picture, 42);
        sViewsWithIds.put(R.id.discount_id_form_no_id_selfie_layout, 43);
        sViewsWithIds.put(R.id.discount_id_form_no_id_selfie, 44);
        sViewsWithIds.put(R.id.discount_id_form_no_auth_layout, 45);
        sViewsWithIds.put(R.id.discount_id_form_no_auth, 46);
    }

    /**
     * This public constructor is the entry point. mapBindings walks the inflated tree once and
     * fills a 47-entry array from the binding tags and the two static tables, and the private
     * constructor then hands those entries out.
     */
    public DiscountIdFormActivityBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 47, sIncludes, sViewsWithIds));
    }

    // The views are mapped once and handed on, since the super call has to come first
    private DiscountIdFormActivityBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // The argument order must match the superclass constructor exactly. Each cast relies on
        // the layout placing that widget type at that slot; a mismatch fails with
        // ClassCastException when the binding is built.
        super(bindingComponent, view,
                (MaterialButton) bindings[13],
                (TextInputEditText) bindings[46],
                (MaterialButton) bindings[12],
                (TextInputLayout) bindings[45],
                (TextInputEditText) bindings[32],
                (TextInputLayout) bindings[31],
                (TextInputEditText) bindings[40],
                (TextInputEditText) bindings[34],
                (TextInputLayout) bindings[33],
                (TextInputLayout) bindings[39],
                (TextInputEditText) bindings[42],
                (MaterialButton) bindings[10],
                (TextInputEditText) bindings[36],
                (MaterialButton) bindings[8],
                (TextInputLayout) bindings[35],
                (TextInputLayout) bindings[41],
                (TextInputEditText) bindings[44],
                (MaterialButton) bindings[11],
                (TextInputLayout) bindings[43],
                (TextInputEditText) bindings[38],
                (TextInputLayout) bindings[37],
                (ScrollView) bindings[30],
                (TextInputEditText) bindings[25],
                (TextInputLayout) bindings[24],
                (TextInputEditText) bindings[19],
                (TextInputEditText) bindings[27],
                (TextInputLayout) bindings[26],
                (TextInputLayout) bindings[18],
                (TextInputEditText) bindings[21],
                (MaterialButton) bindings[3],
                (TextInputEditText) bindings[29],
                (MaterialButton) bindings[6],
                (TextInputLayout) bindings[28],
                (TextInputLayout) bindings[20],
                (TextInputEditText) bindings[23],
                (MaterialButton) bindings[4],
                (TextInputLayout) bindings[22],
                (TextInputEditText) bindings[17],
                (TextInputLayout) bindings[16],
                (ScrollView) bindings[15],
                (ToolbarBinding) bindings[14]);
        // mapBindings has already used these tags to find the views, so they are cleared and the
        // views no longer carry them.
        this.saveButton.setTag(null);
        this.noAuthButton.setTag(null);
        this.noIdPictureButton.setTag(null);
        this.noIdPictureGovButton.setTag(null);
        this.noIdSelfieButton.setTag(null);
        this.yesIdPictureButton.setTag(null);
        this.yesIdPictureGovButton.setTag(null);
        this.yesIdSelfieButton.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((AppBarLayout) bindings[1]).setTag(null);
        // Each frame is cast from its slot, kept in a field for executeBindings, and has its tag
        // cleared like the buttons above.
        this.mboundView1 = (FrameLayout) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[5];
        this.mboundView2.setTag(null);
        this.mboundView3 = (FrameLayout) bindings[7];
        this.mboundView3.setTag(null);
        this.mboundView4 = (FrameLayout) bindings[9];
        this.mboundView4.setTag(null);
        // Registering the toolbar as a contained binding makes its changes reach onFieldChange
        // with local field id 0.
        ViewDataBinding toolbar = this.toolbarBinding;
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        // Stores this binding on the root view under the dataBinding id so it can be found again
        // from that view.
        view.setTag(R.id.dataBinding, this);
        // The listeners are created before invalidateAll so that they already exist when the
        // requested rebind attaches them.
        this.mCallback8 = new PositionClickListener(this, 8);
        this.mCallback9 = new PositionClickListener(this, 9);
        this.mCallback10 = new PositionClickListener(this, 10);
        this.mCallback11 = new PositionClickListener(this, 11);
        this.mCallback5 = new PositionClickListener(this, 5);
        this.mCallback6 = new PositionClickListener(this, 6);
        this.mCallback7 = new PositionClickListener(this, 7);
        this.mCallback12 = new PositionClickListener(this, 12);
        this.mCallback2 = new PositionClickListener(this, 2);
        this.mCallback3 = new PositionClickListener(this, 3);
        this.mCallback4 = new PositionClickListener(this, 4);
        this.mCallback1 = new PositionClickListener(this, 1);
        // Replaces the initial flags with the full-rebind bit and schedules the first
        // executeBindings.
        invalidateAll();
    }

    /**
     * Copies the flags and clears them under the lock, so a bit set by another thread while
     * binding runs is kept for the next pass rather than lost. Only the full-rebind bit 0x4
     * attaches listeners. Setting the activity (0x2) needs no reattach because each click reads
     * this.activity when it fires. A toolbar change (0x1) is handled by the toolbar's own pass
     * below.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Click listeners are only attached on the first full binding
        if ((dirtyFlags & 0x4L) != 0) {
            // Save uses callback 12 and the authorization button uses 11. Each view's listener id
            // decides which case of onPosition runs when that view is tapped.
            this.saveButton.setOnClickListener(this.mCallback12);
            this.noAuthButton.setOnClickListener(this.mCallback11);
            this.noIdPictureButton.setOnClickListener(this.mCallback9);
            this.noIdPictureGovButton.setOnClickListener(this.mCallback7);
            this.noIdSelfieButton.setOnClickListener(this.mCallback10);
            this.yesIdPictureButton.setOnClickListener(this.mCallback2);
            this.yesIdPictureGovButton.setOnClickListener(this.mCallback5);
            this.yesIdSelfieButton.setOnClickListener(this.mCallback3);
            // The frames get the odd-numbered or selector callbacks 1, 4, 6 and 8, which call the
            // type-selection handlers rather than the picture handlers.
            this.mboundView1.setOnClickListener(this.mCallback1);
            this.mboundView2.setOnClickListener(this.mCallback4);
            this.mboundView3.setOnClickListener(this.mCallback6);
            this.mboundView4.setOnClickListener(this.mCallback8);
        }
        // The toolbar is bound on every pass after this layout's own work, whatever bits were set.
        executeBindingsOn(this.toolbarBinding);
    }

    /**
     * Returns true if this binding has any flag set or the contained toolbar still has work. Only
     * the check on this binding's own flags is made under the lock; the toolbar is asked outside
     * it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Overwrites the flags with 0x4 instead of ORing, since a full rebind covers every other bit.
     * It then invalidates the toolbar too, so both rebind on the same request.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x4L;
        }
        this.toolbarBinding.invalidateAll();

        requestRebind();
    }

    /**
     * Only local field 0, the toolbar registered by setContainedBinding, is observed. Returning
     * true tells the framework that a rebind is needed; every other id returns false and is
     * ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbarBinding((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 is treated as a change to the whole toolbar and sets bit 0x1. Any other field id
     * is reported as not handled, so it triggers no rebind.
     */
    private boolean onChangeToolbarBinding(ToolbarBinding ToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Stores the object as the activity whatever variableId is given, and reports every id as
     * handled. Callers must therefore pass a DiscountIdFormActivity or null; any other type throws
     * ClassCastException. Setting bit 0x2 requests a rebind, but the listeners need nothing from
     * it because they read the activity field at click time.
     */
    @Override
    public boolean setVariable(int variableId, Object object) {
        this.activity = (DiscountIdFormActivity) object;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        requestRebind();
        return true;

    }

    /**
     * Dispatches a click by the listener's source id. The yes and no sections share handlers for
     * the ID picture (2 and 9), the selfie (3 and 10) and the government ID picture (5 and 7). The
     * four type selectors (1, 4, 6 and 8) each have their own handler, and 11 and 12 carry inline
     * logic. Every case reads this.activity when the click happens and does nothing if it is null.
     */
    @Override
    public void onPosition(int sourceId) {
        switch (sourceId) {
            case 8: {
                DiscountIdFormActivity activity = this.activity;
                if ((activity == null ? 0 : 1) != 0) {
                    activity.onNoIdTypeClick();
                }
                break;
            }
            case 9: {
                DiscountIdFormActivity activity = this.activity;
                if ((activity == null ? 0 : 1) != 0) {
                    activity.onIdPictureClick();
                }
                break;
            }
            case 10: {
                DiscountIdFormActivity activity = this.activity;
                if ((activity == null ? 0 : 1) != 0) {
                    activity.onSelfieClick();
                }
                break;
            }
            case 11: {
                DiscountIdFormActivity activity = this.activity;
                if ((activity == null ? 0 : 1) == 0) {
                    return;
                }
                else {
                    // A disabled authorization field swallows the click, so the letter can only be
                    // picked while that layout is enabled.
                    if (!((DiscountIdFormBinding) activity.getBinding()).authLetterLayout.isEnabled()) {
                        return;
                    }
                    else {
                        // When the check is required, the authorization letter has to pass it first
                        if (activity.requiresDocumentCheck) {
                            if (!activity.requiresDocumentCheck) {
                                return;
                            }
                            else {
                                if (!activity.checkDocument("authorization_letter")) {
                                    return;
                                }
                            }
                        }
                    }
                }
                // This line is reached only after every guard above has passed; any failed guard
                // returns early without picking an image.
                activity.pickImage(4);
                break;
            }
            case 5: {
                DiscountIdFormActivity activity = this.activity;
                if ((activity == null ? 0 : 1) != 0) {
                    activity.onGovIdPictureClick();
                }
                break;
            }
            case 6: {
                DiscountIdFormActivity activity = this.activity;
                if ((activity == null ? 0 : 1) != 0) {
                    activity.onNoGovIdClick();
                }
                break;
            }
            case 7: {
                DiscountIdFormActivity activity = this.activity;
                if ((activity == null ? 0 : 1) != 0) {
                    activity.onGovIdPictureClick();
                }
                break;
            }
            // The checks run in order. First, the customer extra must exist and be a
            // CustomerAccountModel, or an error modal is shown and nothing is sent; the customer
            // value is only type-checked, not read. Next, the application extra chooses between
            // updating (present) and creating (absent). Last, yesSelected decides which section's
            // fields are read.
            case 12: {
                DiscountIdFormActivity activity = this.activity;
                if ((activity == null ? 0 : 1) != 0) {
                    // The binding is taken from the activity so the field texts read below are the
                    // ones currently shown on screen.
                    DiscountIdFormBinding binding = (DiscountIdFormBinding) activity.getBinding();
                    Serializable customer = activity.getIntent().getSerializableExtra("customer");
                    if (customer != null) {
                            if (customer instanceof CustomerAccountModel) {
                                // An existing application sends the update through saveDiscountIds
                                // with its id. An extra that is present but of any other type
                                // shows an error and sends nothing.
                                Serializable discountObject = activity.getIntent().getSerializableExtra("discountIdApplicationsResponse");
                                if (discountObject != null) {
                                        if (discountObject instanceof DiscountIdApplicationsResponse) {
                                            if (activity.yesSelected) {
                                                // A new presenter is built on each save click; none
                                                // is kept between clicks.
                                                DiscountPresenter discountPresenter = new DiscountPresenter(activity);
                                                // The id arrives as a string. A null or non-numeric
                                                // id makes parseInt throw NumberFormatException
                                                // before anything is sent.
                                                int id = Integer.parseInt(((DiscountIdApplicationsResponse) discountObject).getId());
                                                // Finds the first ID type whose display name equals
                                                // the selected text exactly; with no match, obj
                                                // stays null and idType becomes the empty string.
                                                // For example, with display names A and B and the
                                                // field showing B, B's getName() is sent, while a
                                                // field showing C sends an empty type.
                                                Iterator it = activity.idTypes.iterator();
                                                Object obj = null;
                                                while (true) {
                                                    if (!it.hasNext()) {
                                                        obj = null;
                                                        break;
                                                    }
                                                    else {
                                                        Object discountId = it.next();
                                                        if (Intrinsics.areEqual(((DiscountIdResponse) discountId).getDisplayName(), String.valueOf(binding.discountIdFormYesIdType.getText()))) {
                                                            obj = discountId;
                                                            break;
                                                        }
                                                        else {
                                                            continue;
                                                        }
                                                    }
                                                }
                                                DiscountIdResponse discountId = (DiscountIdResponse) obj;
                                                // idType has to be read here, because discountId is
                                                // reused by the government ID search below and gets
                                                // overwritten there.
                                                String idType = (discountId == null || discountId.getName() == null ? "" : discountId.getName());
                                                // String.valueOf turns an empty field into an empty
                                                // string, but a null Editable becomes the
                                                // four-letter text null.
                                                String idNumber = String.valueOf(binding.discountIdFormYesIdNumber.getText());
                                                // Images are fetched from the activity by key. The
                                                // yes section sends the id, selfie and govId images
                                                // but not auth.
                                                String idBase64 = activity.getImageBase64("id");
                                                String selfieBase64 = activity.getImageBase64("selfie");
                                                // The same first-match search runs over the
                                                // government ID types against the yes government ID
                                                // field. No match leaves discountId null and
                                                // govIdType empty.
                                                it = activity.govIdTypes.iterator();
                                                while (true) {
                                                    if (!it.hasNext()) {
                                                        discountId = null;
                                                        break;
                                                    }
                                                    else {
                                                        Object type = it.next();
                                                        if (Intrinsics.areEqual(((DiscountIdResponse) type).getDisplayName(), String.valueOf(binding.discountIdFormYesGovId.getText()))) {
                                                            discountId = (DiscountIdResponse) type;
                                                            break;
                                                        }
                                                        else {
                                                            continue;
                                                        }
                                                    }
                                                }
                                                String govIdType = (discountId == null || discountId.getName() == null ? "" : discountId.getName());
                                                String govIdNumber = String.valueOf(binding.discountIdFormYesIdNumberGov.getText());
                                                String govIdBase64 = activity.getImageBase64("govId");
                                                // The yes section sends "1" and no authorization
                                                // image.
                                                DiscountIdSubmissionParams.Details details = new DiscountIdSubmissionParams.Details(Integer.valueOf(id), idNumber, idBase64, idType, "1", govIdNumber, govIdBase64, govIdType, selfieBase64, null);
                                                // Updates the existing application, unlike the
                                                // submitDiscountIds call used when there is no
                                                // application extra.
                                                discountPresenter.saveDiscountIds(new DiscountIdSubmissionParams(details));
                                            }
                                            else {
                                                // The no section reads its own fields, searching
                                                // government ID types first and ID types second, and
                                                // also sends the auth image.
                                                DiscountPresenter discountPresenter = new DiscountPresenter(activity);
                                                int id = Integer.parseInt(((DiscountIdApplicationsResponse) discountObject).getId());
                                                Iterator it = activity.govIdTypes.iterator();
                                                Object obj = null;
                                                while (true) {
                                                    if (!it.hasNext()) {
                                                        obj = null;
                                                        break;
                                                    }
                                                    else {
                                                        Object govType = it.next();
                                                        if (Intrinsics.areEqual(((DiscountIdResponse) govType).getDisplayName(), String.valueOf(binding.discountIdFormNoGovId.getText()))) {
                                                            obj = govType;
                                                            break;
                                                        }
                                                        else {
                                                            continue;
                                                        }
                                                    }
                                                }
                                                DiscountIdResponse discountId = (DiscountIdResponse) obj;
                                                String govIdType = (discountId == null || discountId.getName() == null ? "" : discountId.getName());
                                                String govIdNumber = String.valueOf(binding.discountIdFormNoIdNumberGov.getText());
                                                String govIdBase64 = activity.getImageBase64("govId");
                                                // discountId is reused here as well, so govIdType
                                                // must be taken before this loop overwrites it.
                                                it = activity.idTypes.iterator();
                                                while (true) {
                                                    if (!it.hasNext()) {
                                                        discountId = null;
                                                        break;
                                                    }
                                                    else {
                                                        Object type = it.next();
                                                        if (Intrinsics.areEqual(((DiscountIdResponse) type).getDisplayName(), String.valueOf(binding.discountIdFormNoIdType.getText()))) {
                                                            discountId = (DiscountIdResponse) type;
                                                            break;
                                                        }
                                                        else {
                                                            continue;
                                                        }
                                                    }
                                                }
                                                String idType = (discountId == null || discountId.getName() == null ? "" : discountId.getName());
                                                String idNumber = String.valueOf(binding.discountIdFormNoIdNumber.getText());
                                                String idBase64 = activity.getImageBase64("id");
                                                String selfieBase64 = activity.getImageBase64("selfie");
                                                String authorizationBase64 = activity.getImageBase64("auth");
                                                // Sends "0" together with the authorization image,
                                                // unlike the yes branch, which sends "1" and null.
                                                DiscountIdSubmissionParams.Details details = new DiscountIdSubmissionParams.Details(Integer.valueOf(id), idNumber, idBase64, idType, "0", govIdNumber, govIdBase64, govIdType, selfieBase64, authorizationBase64);
                                                discountPresenter.saveDiscountIds(new DiscountIdSubmissionParams(details));
                                            }
                                        }
                                        else {
                                            // The raw message text is shown in the modal as
                                            // written, and no request is sent.
                                            activity.getModal().showError("discountIdApplicationsResponse format error");
                                        }

                                }
                                // Without an existing application a new one is submitted
                                if (discountObject == null) {
                                    // The field collection matches the update path, but the id
                                    // passed is null and the request goes to submitDiscountIds
                                    // instead of saveDiscountIds.
                                    if (activity.yesSelected) {
                                        DiscountPresenter discountPresenter = new DiscountPresenter(activity);
                                        // Same first-match lookup by display name as the update
                                        // path; an unmatched selection gives an empty idType.
                                        Iterator it = activity.idTypes.iterator();
                                        Object obj = null;
                                        while (true) {
                                            if (!it.hasNext()) {
                                                obj = null;
                                                break;
                                            }
                                            else {
                                                Object govType = it.next();
                                                if (Intrinsics.areEqual(((DiscountIdResponse) govType).getDisplayName(), String.valueOf(binding.discountIdFormYesIdType.getText()))) {
                                                    obj = govType;
                                                    break;
                                                }
                                                else {
                                                    continue;
                                                }
                                            }
                                        }
                                        DiscountIdResponse discountId = (DiscountIdResponse) obj;
                                        String idType = (discountId == null || discountId.getName() == null ? "" : discountId.getName());
                                        String idNumber = String.valueOf(binding.discountIdFormYesIdNumber.getText());
                                        String idBase64 = activity.getImageBase64("id");
                                        String selfieBase64 = activity.getImageBase64("selfie");
                                        it = activity.govIdTypes.iterator();
                                        while (true) {
                                            if (!it.hasNext()) {
                                                discountId = null;
                                                break;
                                            }
                                            else {
                                                Object type = it.next();
                                                if (Intrinsics.areEqual(((DiscountIdResponse) type).getDisplayName(), String.valueOf(binding.discountIdFormYesGovId.getText()))) {
                                                    discountId = (DiscountIdResponse) type;
                                                    break;
                                                }
                                                else {
                                                    continue;
                                                }
                                            }
                                        }
                                        String govIdType = (discountId == null || discountId.getName() == null ? "" : discountId.getName());
                                        String govIdNumber = String.valueOf(binding.discountIdFormYesIdNumberGov.getText());
                                        String govIdBase64 = activity.getImageBase64("govId");
                                        // The yes-section payload with no id and no authorization
                                        // image.
                                        DiscountIdSubmissionParams.Details details = new DiscountIdSubmissionParams.Details(null, idNumber, idBase64, idType, "1", govIdNumber, govIdBase64, govIdType, selfieBase64, null);
                                        discountPresenter.submitDiscountIds(new DiscountIdSubmissionParams(details));
                                    }
                                    else {
                                        // For a new application in the no section: the government
                                        // ID type is found first, then the ID type, and the
                                        // request carries "0" and the auth image, as in the update
                                        // path.
                                        DiscountPresenter discountPresenter = new DiscountPresenter(activity);
                                        Iterator it = activity.govIdTypes.iterator();
                                        Object obj = null;
                                        while (true) {
                                            if (!it.hasNext()) {
                                                obj = null;
                                                break;
                                            }
                                            else {
                                                Object type = it.next();
                                                if (Intrinsics.areEqual(((DiscountIdResponse) type).getDisplayName(), String.valueOf(binding.discountIdFormNoGovId.getText()))) {
                                                    obj = type;
                                                    break;
                                                }
                                                else {
                                                    continue;
                                                }
                                            }
                                        }
                                        DiscountIdResponse discountId = (DiscountIdResponse) obj;
                                        String govIdType = (discountId == null || discountId.getName() == null ? "" : discountId.getName());
                                        String govIdNumber = String.valueOf(binding.discountIdFormNoIdNumberGov.getText());
                                        String govIdBase64 = activity.getImageBase64("govId");
                                        it = activity.idTypes.iterator();
                                        while (true) {
                                            if (!it.hasNext()) {
                                                discountId = null;
                                                break;
                                            }
                                            else {
                                                Object govType = it.next();
                                                if (Intrinsics.areEqual(((DiscountIdResponse) govType).getDisplayName(), String.valueOf(binding.discountIdFormNoIdType.getText()))) {
                                                    discountId = (DiscountIdResponse) govType;
                                                    break;
                                                }
                                                else {
                                                    continue;
                                                }
                                            }
                                        }
                                        String idType = (discountId == null || discountId.getName() == null ? "" : discountId.getName());
                                        String idNumber = String.valueOf(binding.discountIdFormNoIdNumber.getText());
                                        String idBase64 = activity.getImageBase64("id");
                                        String selfieBase64 = activity.getImageBase64("selfie");
                                        String authorizationBase64 = activity.getImageBase64("auth");
                                        DiscountIdSubmissionParams.Details details = new DiscountIdSubmissionParams.Details(null, idNumber, idBase64, idType, "0", govIdNumber, govIdBase64, govIdType, selfieBase64, authorizationBase64);
                                        discountPresenter.submitDiscountIds(new DiscountIdSubmissionParams(details));
                                    }
                                }
                            }
                        else {
                                // A customer extra of the wrong type stops the save here, before
                                // the application extra is even read.
                                activity.getModal().showError("customer format error");
                            }
                    }
                    // This check runs after the block above and never overlaps it, since customer
                    // is not reassigned. A missing customer ends the save with this message.
                    if (customer == null) {
                        activity.getModal().showError("customer not found");
                    }
                }
                break;
            }
            case 2: {
                DiscountIdFormActivity activity = this.activity;
                if ((activity == null ? 0 : 1) != 0) {
                    activity.onIdPictureClick();
                }
                break;
            }
            case 3: {
                DiscountIdFormActivity activity = this.activity;
                if ((activity == null ? 0 : 1) != 0) {
                    activity.onSelfieClick();
                }
                break;
            }
            case 4: {
                DiscountIdFormActivity activity = this.activity;
                if ((activity == null ? 0 : 1) != 0) {
                    activity.onYesGovIdClick();
                }
                break;
            }
            case 1: {
                DiscountIdFormActivity activity = this.activity;
                if ((activity == null ? 0 : 1) != 0) {
                    activity.onYesIdTypeClick();
                }
                break;
            }
        }
    }
    }

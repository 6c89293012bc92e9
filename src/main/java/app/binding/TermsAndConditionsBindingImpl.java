/*
 * Binds the terms screen's accept button to the bound activity. executeBindings attaches the
 * single listener on a full rebind, and a click opens the perks application form for a result
 * under request code 3022. The toolbar include is invalidated and rebound together with this
 * binding.
 */
package app.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.ui.activity.main.account.card_application.perks_application.PerksApplicationFormActivity;
import com.bridetix.puregold.ui.activity.main.account.card_application.terms_and_conditions.TermsAndConditionsActivity;
import app.auth2.BaseActivity;
import app.listener.PositionClickListener;

public final class TermsAndConditionsBindingImpl extends TermsAndConditionsBinding implements PositionClickListener.PositionAction {
	/**
	 * Four slots, all found by binding tag, since no id table is passed to mapBindings. Slot 1
	 * hosts the toolbar include at slot 3.
	 */
	public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);

	static {
		int[] iArr = new int[1];
		iArr[0] = 3;
		String[] strArr = new String[1];
		strArr[0] = "toolbar";
		includedLayouts.setIncludes(1, strArr, new int[]{iArr[0]}, new int[]{com.bridetix.puregold.R.layout.toolbar});
	}

	public final PositionClickListener termsClickListener;

	public long mDirtyFlags;

	public TermsAndConditionsBindingImpl(View root, DataBindingComponent bindingComponent) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, null));
	}

	private TermsAndConditionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, (MaterialButton) bindings[2], (ToolbarBinding) bindings[3]);
		mDirtyFlags = -1L;
		((CoordinatorLayout) bindings[0]).setTag(null);
		((AppBarLayout) bindings[1]).setTag(null);
		acceptButton.setTag(null);
		ViewDataBinding viewDataBinding = toolbar;
		if (viewDataBinding != null) {
			setContainedBinding(viewDataBinding);
		}
		root.setTag(com.bridetix.puregold.R.id.dataBinding, this);
		// onPosition ignores the id, so this listener's click is the only action the screen has.
		termsClickListener = new PositionClickListener(this, 1);
		invalidateAll();
	}

	/**
	 * Does nothing while no activity is bound; otherwise it navigates whatever sourceId it
	 * receives.
	 */
	@Override
	public final void onPosition(int sourceId) {
		boolean z = false;
		BaseActivity baseActivity = activity;
		if (baseActivity != null) {
			z = true;
		}
		if (z) {
			baseActivity.navigateForResult(PerksApplicationFormActivity.class, 3022);
		}
	}

	@Override
	public final void executeBindings() {
		long j;
		synchronized (this) {
			j = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		// Click listener is bound only on a full rebind
		if ((j & 4L) != 0) {
			// Example: invalidateAll sets 4, so the first pass attaches the listener. A later
			// setVariable sets only bit 2, and 2 & 4 is 0, so the listener is left as it is.
			acceptButton.setOnClickListener(termsClickListener);
		}
		executeBindingsOn(toolbar);
	}

	/**
	 * True when this binding has any dirty bit or the toolbar include has pending work.
	 */
	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (toolbar.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	/**
	 * Overwrites the flags with exactly 4, so the next pass reattaches the listener.
	 */
	@Override
	public final void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 4L;
		}
		toolbar.invalidateAll();
		requestRebind();
	}

	/**
	 * Only local field 0 with field id 0 sets bit 1 and returns true to request a rebind; every
	 * other change returns false.
	 */
	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		boolean z = false;
		if (localFieldId != 0) {
			return false;
		}
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 1L;
				z = true;
			}
		}
		return z;
	}

	/**
	 * Ids other than BR.activity return false and leave the flags unchanged. A matching id stores
	 * the activity, sets bit 2 and schedules a rebind.
	 */
	@Override
	public final boolean setVariable(int variableId, Object obj) {
		if (variableId != com.bridetix.puregold.BR.activity) {
			return false;
		}
		activity = (TermsAndConditionsActivity) obj;
		synchronized (this) {
			mDirtyFlags |= 2L;
		}
		notifyPropertyChanged(37);
		requestRebind();
		return true;
	}
}

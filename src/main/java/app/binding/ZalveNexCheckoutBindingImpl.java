/*
 * Binds a single-product checkout screen to two click actions on the bound activity, and both
 * actions start asynchronous network requests. The constructor places the mapped views into the
 * superclass fields and creates two PositionClickListeners, and executeBindings attaches them only
 * on a full rebind. Click id 1, on the content layout, requests the payment method list. Click id
 * 2, on the pay button, reads the product from the activity's intent and requests its amount.
 * Results come back through callbacks built with the presenter and its view, not through this
 * class.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.global.pojo.model.ZalveNexProductItem;
import com.bridetix.puregold.ui.activity.main.home.pelvetro.checkout.ZalveNexCheckoutActivity;

import java.io.Serializable;

import app.auth2.BasePresenter;
import app.support.PreferencesStore;
import zalvenex.PaymentListCallback;
import zalvenex.ZalveNexAmountCallback;
import zalvenex.ZalveNexPresenter;
import zalvenex.ZalveNexView;
import app.listener.PositionClickListener;

public final class ZalveNexCheckoutBindingImpl extends ZalveNexCheckoutBinding implements PositionClickListener.PositionAction {
	/**
	 * 28 slots. Slot 1 hosts the toolbar include at slot 4, and slots 5 through 27 are found by
	 * view id.
	 */
	public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(28);
	public static final SparseIntArray sViewsWithIds;

	static {
		int[] iArr = new int[1];
		iArr[0] = 4;
		String[] strArr = new String[1];
		strArr[0] = "toolbar";
		includedLayouts.setIncludes(1, strArr, new int[]{iArr[0]}, new int[]{com.bridetix.puregold.R.layout.toolbar});
		sViewsWithIds = new SparseIntArray();
		SparseIntArray sparseIntArray = sViewsWithIds;
		sparseIntArray.put(com.bridetix.puregold.R.id.pelvetro_checkout_content, 5);
		SparseIntArray sparseIntArray2 = sViewsWithIds;
		sparseIntArray2.put(com.bridetix.puregold.R.id.pelvetro_checkout_treat_info, 6);
		SparseIntArray sparseIntArray3 = sViewsWithIds;
		sparseIntArray3.put(com.bridetix.puregold.R.id.pelvetro_checkout_treat_info_icon, 7);
		SparseIntArray sparseIntArray4 = sViewsWithIds;
		sparseIntArray4.put(com.bridetix.puregold.R.id.pelvetro_checkout_treat_info_title, 8);
		SparseIntArray sparseIntArray5 = sViewsWithIds;
		sparseIntArray5.put(com.bridetix.puregold.R.id.pelvetro_checkout_goods_name, 9);
		SparseIntArray sparseIntArray6 = sViewsWithIds;
		sparseIntArray6.put(com.bridetix.puregold.R.id.pelvetro_checkout_goods_desc, 10);
		SparseIntArray sparseIntArray7 = sViewsWithIds;
		sparseIntArray7.put(com.bridetix.puregold.R.id.pelvetro_checkout_sender_info, 11);
		SparseIntArray sparseIntArray8 = sViewsWithIds;
		sparseIntArray8.put(com.bridetix.puregold.R.id.pelvetro_checkout_sender_info_icon, 12);
		SparseIntArray sparseIntArray9 = sViewsWithIds;
		sparseIntArray9.put(com.bridetix.puregold.R.id.pelvetro_checkout_sender_info_title, 13);
		SparseIntArray sparseIntArray10 = sViewsWithIds;
		sparseIntArray10.put(com.bridetix.puregold.R.id.pelvetro_checkout_sender_details, 14);
		SparseIntArray sparseIntArray11 = sViewsWithIds;
		sparseIntArray11.put(com.bridetix.puregold.R.id.pelvetro_checkout_recipient_info, 15);
		SparseIntArray sparseIntArray12 = sViewsWithIds;
		sparseIntArray12.put(com.bridetix.puregold.R.id.pelvetro_checkout_recipient_info_icon, 16);
		SparseIntArray sparseIntArray13 = sViewsWithIds;
		sparseIntArray13.put(com.bridetix.puregold.R.id.pelvetro_checkout_recipient_info_title, 17);
		SparseIntArray sparseIntArray14 = sViewsWithIds;
		sparseIntArray14.put(com.bridetix.puregold.R.id.pelvetro_checkout_recipient_details, 18);
		SparseIntArray sparseIntArray15 = sViewsWithIds;
		sparseIntArray15.put(com.bridetix.puregold.R.id.pelvetro_checkout_payment_icon, 19);
		SparseIntArray sparseIntArray16 = sViewsWithIds;
		sparseIntArray16.put(com.bridetix.puregold.R.id.pelvetro_checkout_payment_title, 20);
		SparseIntArray sparseIntArray17 = sViewsWithIds;
		sparseIntArray17.put(com.bridetix.puregold.R.id.pelvetro_checkout_payment_info, 21);
		SparseIntArray sparseIntArray18 = sViewsWithIds;
		sparseIntArray18.put(com.bridetix.puregold.R.id.pelvetro_checkout_payment_arrow, 22);
		SparseIntArray sparseIntArray19 = sViewsWithIds;
		sparseIntArray19.put(com.bridetix.puregold.R.id.pelvetro_checkout_amount_to_pay, 23);
		SparseIntArray sparseIntArray20 = sViewsWithIds;
		sparseIntArray20.put(com.bridetix.puregold.R.id.pelvetro_checkout_total_payment, 24);
		SparseIntArray sparseIntArray21 = sViewsWithIds;
		sparseIntArray21.put(com.bridetix.puregold.R.id.checkout_bottom_layout, 25);
		SparseIntArray sparseIntArray22 = sViewsWithIds;
		sparseIntArray22.put(com.bridetix.puregold.R.id.pelvetro_checkout_bottom_amount_due, 26);
		SparseIntArray sparseIntArray23 = sViewsWithIds;
		sparseIntArray23.put(com.bridetix.puregold.R.id.pelvetro_checkout_bottom_amount, 27);
	}

	public final PositionClickListener recipientClickListener;
	public final PositionClickListener shareClickListener;
	public final ConstraintLayout contentLayout;

	public long mDirtyFlags;
	public ZalveNexCheckoutBindingImpl(View root, DataBindingComponent bindingComponent) {
		// mapBindings walks the root once and fills the slot array that the private constructor
		// reads by index.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 28, includedLayouts, sViewsWithIds));
	}

	private ZalveNexCheckoutBindingImpl(DataBindingComponent component, View view, Object[] objArr) {
		// The cast order follows the slot indexes. For example, the cards at slots 15 and 11 are
		// the recipient and sender cards from the id table, while the pay button is the tagged
		// slot 3.
		super(component, view, (AppCompatTextView) objArr[23], (AppCompatTextView) objArr[27],
				(MaterialButton) objArr[3],
				(AppCompatTextView) objArr[10],
				(AppCompatTextView) objArr[9],
				(AppCompatTextView) objArr[21],
				(AppCompatTextView) objArr[18],
				(CardView) objArr[15],
				(AppCompatTextView) objArr[14],
				(CardView) objArr[11],
				(AppCompatTextView) objArr[24],
				(ToolbarBinding) objArr[4]);
		// The -1 does not last: invalidateAll at the end of the constructor overwrites it with 4.
		mDirtyFlags = -1L;
		((CoordinatorLayout) objArr[0]).setTag(null);
		((AppBarLayout) objArr[1]).setTag(null);
		ConstraintLayout constraintLayout = (ConstraintLayout) objArr[2];
		contentLayout = constraintLayout;
		constraintLayout.setTag(null);
		payButton.setTag(null);
		ViewDataBinding viewDataBinding = toolbar;
		if (viewDataBinding != null) {
			// Links the toolbar binding to this one, so invalidateAll and executeBindings can
			// forward to it.
			setContainedBinding(viewDataBinding);
		}
		view.setTag(com.bridetix.puregold.R.id.dataBinding, this);
		// executeBindings puts id 1 on contentLayout and id 2 on payButton, matching the branches
		// in onPosition.
		shareClickListener = new PositionClickListener(this, 1);
		recipientClickListener = new PositionClickListener(this, 2);
		invalidateAll();
	}

	@Override
	public final void onPosition(int sourceId) {
		// Ids other than 1 and 2 do nothing, and so does any click while no activity is bound.
		if (sourceId == 1) {
			ZalveNexCheckoutActivity zalveNexCheckoutActivity = activity;
			if (zalveNexCheckoutActivity != null) {
				ZalveNexPresenter presenter = new ZalveNexPresenter(zalveNexCheckoutActivity);
				// Without a stored token no request is made and nothing is shown.
				String token = PreferencesStore.Companion.getInstance().getToken();
				// Request only when a session token is stored
				if (token != null) {
					retrofit2.Call call = presenter.apiService.getPaymentList(BasePresenter.authHeader(token), "zalvenex", "android");
					ZalveNexView zalveNexView = presenter.view;
					// The call is enqueued, not executed, so this method returns at once.
					// PaymentListCallback gets the call, presenter and view and reports the
					// outcome through them.
					call.enqueue(new PaymentListCallback(call, presenter, zalveNexView));
				}
			}
		} else if (sourceId == 2) {
			kotlin.Unit unit;
			ZalveNexCheckoutActivity zalveNexCheckoutActivity2 = activity;
			if (zalveNexCheckoutActivity2 != null) {
				// The product comes from the "product" extra of the intent that started the
				// activity, not from bound data.
				Serializable serializableExtra = zalveNexCheckoutActivity2.getIntent().getSerializableExtra("product");
				if (serializableExtra != null) {
					// Example: an extra of another Serializable type shows "product not found" in
					// the else branch and still sets unit, so the null check below does not show
					// the message a second time.
					if (serializableExtra instanceof ZalveNexProductItem) {
						ZalveNexPresenter presenter = new ZalveNexPresenter(zalveNexCheckoutActivity2);
						String goodsSeq = ((ZalveNexProductItem) serializableExtra).getGoodsSeq();
						// Throws when the product has no goods sequence, before the token is read.
						kotlin.jvm.internal.Intrinsics.checkNotNullParameter(goodsSeq, "goodsCode");
						String token = PreferencesStore.Companion.getInstance().getToken();
						if (token != null) {
							retrofit2.Call<Integer> call = presenter.apiService.getZalveNexAmount(BasePresenter.authHeader(token), goodsSeq);
							ZalveNexView zalveNexView = presenter.view;
							// The amount request is enqueued asynchronously, and
							// ZalveNexAmountCallback handles the Integer result through the
							// presenter's view.
							call.enqueue(new ZalveNexAmountCallback(call, presenter, zalveNexView));
						}
					} else {
						zalveNexCheckoutActivity2.getModal().showMessage("product not found");
					}
					unit = kotlin.Unit.INSTANCE;
				} else {
					unit = null;
				}
				// unit stays null when the intent carries no product
				if (unit == null) {
					// Reached only when the intent has no "product" extra.
					zalveNexCheckoutActivity2.getModal().showMessage("product not found");
				}
			}
		}
	}

	@Override
	public final void executeBindings() {
		long j;
		// Reads and clears the flags in one locked step, so bits set after the snapshot remain for
		// the next pass.
		synchronized (this) {
			j = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		// Click listeners are bound only on a full rebind
		if ((j & 4L) != 0) {
			// Example: invalidateAll sets 4, and 4 & 4 is non-zero, so both listeners are
			// attached. A later setVariable sets only bit 2 and leaves them in place.
			contentLayout.setOnClickListener(shareClickListener);
			payButton.setOnClickListener(recipientClickListener);
		}
		// toolbar.executePendingBindings() runs on every pass, whatever bits were set.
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
	 * Overwrites the flags with exactly 4 and invalidates the toolbar too, then schedules a pass.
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
	 * Stores obj, cast to the checkout activity, for onPosition to read, sets bit 2 and schedules
	 * a rebind. It returns true for every variableId.
	 */
	@Override
	public final boolean setVariable(int variableId, Object obj) {
		activity = (ZalveNexCheckoutActivity) obj;
		synchronized (this) {
			mDirtyFlags |= 2L;
		}
		notifyPropertyChanged(37);
		requestRebind();
		return true;
	}
}

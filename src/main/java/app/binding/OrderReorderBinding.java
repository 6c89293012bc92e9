/*
 * Binds an order row's reorder button and turns a click into a reorder request. setOrder,
 * setActivity and invalidateAll set dirty bits 1, 2 and 4. executeBindings clears them under the
 * lock and, only when bit 4 is present, attaches the one PositionClickListener created in the
 * constructor. onPosition builds an OrderPresenter for the current activity and sends the order's
 * id and store code with a bearer header. It then enqueues a StoreCallback. The order is
 * registered in observable slot 0, so its property changes come back through onFieldChange.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listener.PositionClickListener;
import app.network.ApiCall;
import app.order.OrderPresenter;
import app.order.OrderView;
import app.order.StoreCallback;
import app.support.PreferencesStore;
import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.R;
import com.bridetix.puregold.global.pojo.model.OrderModel;
import com.bridetix.puregold.global.pojo.request.ReorderRequest;
import com.bridetix.puregold.ui.activity.main.orders.order.OrderActivity;

public final class OrderReorderBinding extends OrderBinding implements PositionClickListener.PositionAction {

	/**
	 * Bit 1 marks a changed order, bit 2 a changed activity and bit 4 a full rebind; only bit 4
	 * has an effect in executeBindings.
	 */
	public long dirtyFlags;
	/**
	 * Created once, with this binding as its action and id 1, so every rebind reuses the same
	 * instance.
	 */
	public final PositionClickListener reorderClickListener;
	public final MaterialButton reorderButton;

	public OrderReorderBinding(final View view, final DataBindingComponent component) {
		// Two slots are collected: the root layout in slot 0 and the reorder button in slot 1.
		this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, null));
	}

	private OrderReorderBinding(final DataBindingComponent component, final View view, final Object[] objects) {
		super(view, component);
		// Starts with every bit set; invalidateAll at the end of the constructor replaces this
		// with 4.
		this.dirtyFlags = -1;

		((ConstraintLayout) objects[0]).setTag((Object) null);
		this.reorderButton = (MaterialButton) objects[1];
		this.reorderButton.setTag((Object) null);
		view.setTag(R.id.dataBinding, (Object) this);

		// A final field, so it must be assigned here; it is set before invalidateAll schedules the
		// first bind that attaches it.
		reorderClickListener = new PositionClickListener(this, 1);
		this.invalidateAll();
		return;
	}

	@Override
	public void onPosition(final int callbackId) {
		// Reads the current activity and order at click time, so values set after binding are the
		// ones used. callbackId is not consulted.
		final OrderActivity activity = this.activity;
		OrderModel model = this.order;
		if (activity != null) {
			// The reorder request is only sent while both activity flags are set.
			if (activity.canReorder()) {
				// A new presenter is built for each click. The order must be set by now, since its
				// id and store code are read directly.
				final OrderPresenter presenter = new OrderPresenter(activity);
				final ApiCall<String> call = presenter.apiService.reorder(
						app.support.Outlines.bearerHeader(PreferencesStore.provider),
						new ReorderRequest(model.getId(), model.getStoreCodeForThisOrder()));
				final OrderView orderView = presenter.view;
				// The callback receives the call, the order, the presenter and the presenter's
				// view.
				call.enqueue(new StoreCallback(call, model, presenter, orderView));
			}
		}
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		// Example: a fresh binding has flags 4, so the first bind sets the listener. A later
		// setOrder gives flags 1, and 1 & 4 is 0, so nothing is rebound.
		if ((dirtyFlags & 4) != 0) {
			this.reorderButton.setOnClickListener(reorderClickListener);
		}
		return;
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0) {
				return true;
			}
			return false;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 4;
		}
		this.requestRebind();
		return;
	}

	@Override
	public boolean onFieldChange(final int observableFieldOrdinal, final Object observable, final int index) {
		// Ordinal 0 is the slot setOrder registers the order in; other ordinals are ignored.
		if (observableFieldOrdinal == 0) {
			return this.onChangeOrder((OrderModel) observable, index);
		}
		return false;
	}

	private boolean onChangeOrder(final OrderModel order, final int index) {
		// Index 0 is the data binding id for any property change. Only that case marks the order
		// dirty and asks for a rebind by returning true.
		if (index == 0) {
			synchronized (this) {
				final long flags = this.dirtyFlags | 1;
				this.dirtyFlags = flags;
			}
			return true;
		}
		return false;
	}

	/**
	 * For the activity id, a value that isn't an OrderActivity throws ClassCastException. Null is accepted and clears
	 * the activity.
	 */
	@Override
	public boolean setVariable(int variableId, final Object variable) {
		// Only the activity id is handled; the order has to be set through setOrder.
		if (variableId == com.bridetix.puregold.BR.activity) {
			this.setActivity((OrderActivity) variable);
			return true;
		}
		return false;
	}

	@Override
	public void setActivity(final OrderActivity activity) {
		// Stored before the dirty bit is set, so a bind triggered by requestRebind sees the new
		// activity.
		this.activity = activity;
		synchronized (this) {
			final long flags = this.dirtyFlags | 2;
			this.dirtyFlags = flags;
		}
		this.notifyPropertyChanged(37);
		this.requestRebind();
		return;
	}

	@Override
	public void setOrder(final OrderModel model) {
		// Moves observable slot 0 to the new model and drops the listener on the previous one, so
		// only the current order's changes reach onFieldChange.
		this.updateRegistration(0, model);
		this.order = model;
		synchronized (this) {
			final long flags = this.dirtyFlags | 1;
			this.dirtyFlags = flags;
		}
		this.notifyPropertyChanged(62);
		this.requestRebind();
		return;
	}

}

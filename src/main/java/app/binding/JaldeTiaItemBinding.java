/*
 * Binds one selectable list row to a JaldeTiaMobileDataModel: executeBindings copies the model's
 * description and sku into two text views and puts a click listener on the row. Dirty bits record
 * what changed: 0x1 when the adapter is set, 0x2 when the model is set and 0x4 on a full
 * invalidate. A row tap reaches onPosition through PositionClickListener, which clears selection
 * on every adapter item, marks this row's model, refreshes the adapter and reports the choice to
 * the adapter's handler.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.bridetix.puregold.R;
import com.bridetix.puregold.global.pojo.model.JaldeTiaMobileDataModel;

import java.util.Iterator;

import app.adapter.JaldeTiaMobileDataAdapter;
import app.listener.PositionClickListener;
import bindings.BindingAdapters;

public final class JaldeTiaItemBinding extends JaldeTiaDataBinding implements PositionClickListener.PositionAction {

  public static final SparseIntArray sViewsWithIds;

  public final PositionClickListener mSelectCallback;

  // ==================================================================== Methods

  @Override
  public final void executeBindings() {
    // The flags are copied and cleared under the lock, so a change made while the views update
    // sets fresh bits and causes another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    JaldeTiaMobileDataModel model = this.model;
    java.lang.String modelDescription = null;
    java.lang.String modelSku = null;

    // 0x6 matches a new model (0x2) or a full invalidate (0x4); for example setJaldeTiaData leaves
    // 0x2, and 0x2 & 0x6 = 2, so both texts refresh, while an adapter change alone (0x1) updates
    // no view.
    if ((dirtyFlags & 0x6L) != 0) {
      // read model description
      // read model sku

      if ((dirtyFlags & 0x6L) != 0) {

        if (model != null) {
          // read model description
          modelDescription = model.getDescription();
          // read model sku
          modelSku = model.getSku();
        }
      }
    }
    // The listener is attached only on a full invalidate, because the same mSelectCallback
    // instance serves every later rebind.
    if ((dirtyFlags & 0x4L) != 0) {
      {
        this.rootLayout.setOnClickListener(mSelectCallback);
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      BindingAdapters.setText(this.amountText, modelDescription);
      BindingAdapters.setText(this.feeText, modelSku);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object type, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Only the adapter variable id is accepted; any other id returns false and leaves the state
    // untouched.
    if (com.bridetix.puregold.BR.adapter != variableId) {
      return false;
    }
    this.viewModel = (JaldeTiaMobileDataAdapter) variable;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(37);
    requestRebind();
    return true;
  }

  @Override
  public final void onPosition(int sourceId) {
    // viewModel
    JaldeTiaMobileDataAdapter viewModel0 = this.viewModel;
    // model
    JaldeTiaMobileDataModel model0 = this.model;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;

    viewModelJavaLangObjectNull = (viewModel0) != (null);
    if (viewModelJavaLangObjectNull) {
      // only the tapped item stays selected
      Iterator<JaldeTiaMobileDataModel> iterator = (Iterator) viewModel0.items.iterator();
      while (iterator.hasNext()) {
        iterator.next().setSelected(false);
      }
      // Every item is cleared first and this model marked afterwards, so notifyDataSetChanged
      // redraws the new selection, and the handler is told last, once the list state is settled.
      model0.setSelected(true);
      viewModel0.notifyDataSetChanged();
      viewModel0.handler.onMobileDataSelected(model0);
    }
  }

  @Override
  public final void setJaldeTiaData(JaldeTiaMobileDataModel jaldeTiaData) {
    this.model = jaldeTiaData;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(81);
    requestRebind();
  }

  // ==================================================================== Constructors

  public JaldeTiaItemBinding(View rootView, androidx.databinding.DataBindingComponent component) {
    // mapBindings fills five slots: promo_price goes to index 4 through sViewsWithIds, and the
    // other views come from the layout's binding tags, which the constructor then clears.
    this(rootView, component, ViewDataBinding.mapBindings(component, rootView, 5, null, sViewsWithIds));
  }

  private JaldeTiaItemBinding(View rootView, androidx.databinding.DataBindingComponent component, Object[] bindings) {
    super(component, rootView, (LinearLayoutCompat) bindings[1], (AppCompatTextView) bindings[3],
        (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4]);
    this.rootLayout.setTag(null);
    ((CardView) bindings[0]).setTag(null);
    this.amountText.setTag(null);
    this.feeText.setTag(null);
    rootView.setTag(R.id.dataBinding, this);

    // Source id 1 is passed back to onPosition, which behaves the same for any id.
    mSelectCallback = new PositionClickListener(this, 1);

    // Sets bit 0x4, so the first pass fills both texts and attaches the click listener.
    invalidateAll();
  }

  // ==================================================================== Initializer

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.promo_price, 4);
  }

  // ==================================================================== Fields

  public long mDirtyFlags = -1L;
}

/*
 * Binds one product row of a catalog list. It shows the product's recipe image and name and
 * forwards taps on the row to the adapter's listener. The product is registered in observable slot
 * 0 and the adapter is set as a binding variable. executeBindings clears the dirty bits and
 * refreshes the image and title when the product bit or the initial bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridetix.puregold.R;
import com.bridetix.puregold.global.pojo.model.CatalogCategoryProductModel;

import app.adapter.TelvetecAdapter;
import bindings.BindingAdapters;
import images.ImageLoader;
import app.listener.PositionClickListener;

public final class TelvetecProductItemBinding extends CatalogCategoryProductBinding implements PositionClickListener.PositionAction {
  /**
   * Puts the recipe view in slot 3; slots 0 to 2 are the tagged container, icon and title.
   */
  public static final SparseIntArray viewIndexes = new SparseIntArray();

  static {
    viewIndexes.put(R.id.telvetec_view_recipe, 3);
  }


  public final PositionClickListener productClickListener;

  /**
   * Bits: 1 product, 2 adapter, 4 initial binding. The value is -1 until the constructor's
   * invalidateAll sets it to 4.
   */
  public long dirtyFlags = -1L;

  public TelvetecProductItemBinding(View view, DataBindingComponent bindingComponent) {
    // Four slots, no includes; only the recipe view comes from the id map.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIndexes));
  }

  private TelvetecProductItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, (AppCompatImageView) bindings[1], (LinearLayout) bindings[0],
        (AppCompatTextView) bindings[2]);
    // The recipe view is cast but not kept.
    AppCompatTextView recipeTitle = (AppCompatTextView) bindings[3];
    this.icon.setTag(null);
    this.container.setTag(null);
    this.title.setTag(null);
    view.setTag(R.id.dataBinding, this);

    productClickListener = new PositionClickListener(this, 1);

    // Sets bit 4 and schedules the first pass, which fills the row and attaches the click
    // listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object screenPresenter) {
    // Only BR.adapter is accepted and other ids return false. The value is cast to
    // TelvetecAdapter, bit 2 is set and property id 37 is notified.
    if (variableId != com.bridetix.puregold.BR.adapter) {
      return false;
    }
    categoryListener = (TelvetecAdapter) screenPresenter;
    synchronized (this) {
      dirtyFlags |= 2L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
    return true;
  }
  @Override
  public void setProduct(CatalogCategoryProductModel product) {
    // Registers the product in slot 0, so a later field-0 change sets bit 1 through
    // onChangeProduct.
    updateRegistration(0, product);
    this.product = product;
    synchronized (this) {
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(80);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeProduct((CatalogCategoryProductModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeProduct(CatalogCategoryProductModel Product, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void onPosition(int productBundle) {
    final TelvetecAdapter callback = categoryListener;
    final CatalogCategoryProductModel product = this.product;
    // Without an adapter the tap is ignored; with one, the current product, which may be null,
    // goes to the adapter's listener.
    final boolean telvetecProductClickHandler = callback != null;

    if (telvetecProductClickHandler) {
      callback.listener.onProductClicked(product);
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    String recipeImage = null;

    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    CatalogCategoryProductModel telvetec = this.product;
    String name = null;

    // 5 is bits 1 and 4, so a product change or the first pass reloads the image and title, while
    // an adapter-only change (flags 2) skips them. A null product binds both to null.
    if ((dirtyFlags & 5L) != 0) {



        if (telvetec != null) {
          // read telvetec.recipeImage
          recipeImage = telvetec.getRecipeImage();
          // read telvetec.name
          name = telvetec.getName();
        }
    }
    if ((dirtyFlags & 5L) != 0) {
      ImageLoader.load(this.icon, recipeImage);
      BindingAdapters.setText(this.title, name);
    }
    if ((dirtyFlags & 4L) != 0) {
      // The listener is attached only on the initial pass.
      this.container.setOnClickListener(productClickListener);
    }
  }
}

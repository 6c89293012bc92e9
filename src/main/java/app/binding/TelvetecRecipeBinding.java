/*
 * Binds a recipe screen: a product model fills the item name, and the layout supplies an included
 * toolbar, an image, a pager and tabs. setProduct registers the product, marks it dirty and
 * requests a rebind. executeBindings takes and clears the dirty bits and writes the product name
 * when a product change or full refresh is pending. It then runs the toolbar's bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.bridetix.puregold.R;
import com.bridetix.puregold.global.pojo.model.CatalogCategoryProductModel;
import com.bridetix.puregold.ui.activity.main.home.telvetec.TelvetecRecipeActivity;
import com.bridetix.puregold.ui.widget.DeactivatedViewPager;

import bindings.BindingAdapters;

public final class TelvetecRecipeBinding
  extends TelvetecRecipeBindingBase
{
  public static final ViewDataBinding.IncludedLayouts includes;
  
  public static final SparseIntArray viewsById;
  
  public long dirtyFlags = -1L;
  
  public final TextView itemName;
  
  static
  {
    ViewDataBinding.IncludedLayouts localIncludedLayouts = new ViewDataBinding.IncludedLayouts(6);
    includes = localIncludedLayouts;
    // The toolbar include sits directly in slot 0, the root LinearLayout, and maps to slot 2.
    localIncludedLayouts.setIncludes(0, new String[] { "toolbar" }, new int[] { 2 }, new int[] { R.layout.toolbar });
    SparseIntArray localSparseIntArray = new SparseIntArray();
    viewsById = localSparseIntArray;
    localSparseIntArray.put(R.id.item_image, 3);
    localSparseIntArray.put(R.id.telvetec_pager, 4);
    localSparseIntArray.put(R.id.telvetec_tab_layout, 5);
  }
  
  public TelvetecRecipeBinding(View paramView, androidx.databinding.DataBindingComponent paramBindingComponent)
  {
    // Six slots: 0 the root container, 1 the tagged item name, 2 the toolbar, 3 to 5 the image,
    // pager and tabs found by id.
    this(paramView, paramBindingComponent, mapBindings(paramBindingComponent, paramView, 6, includes, viewsById));
  }
  
  private TelvetecRecipeBinding(View paramView, androidx.databinding.DataBindingComponent paramBindingComponent, Object[] paramArrayOfObject)
  {
    super(paramBindingComponent, paramView, (LinearLayout)paramArrayOfObject[0], (AppCompatImageView)paramArrayOfObject[3], (DeactivatedViewPager)paramArrayOfObject[4], (TabLayout)paramArrayOfObject[5], (ToolbarBinding)paramArrayOfObject[2]);
    container.setTag(null);
    itemName = ((TextView)paramArrayOfObject[1]);
    itemName.setTag(null);
    if (toolbar != null) {
      // Later calls reach toolbar unchecked, so the layout must contain the include.
      setContainedBinding(toolbar);
    }
    paramView.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    long l;
    synchronized (this)
    {
      l = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    CatalogCategoryProductModel localCatalogCategoryProductModel = product;
    String name = null;
    // 0x9 is 0x8 full refresh plus 0x1 product change; bit 0x2, set when the toolbar changes, does
    // not touch the name. A null product sets the text to null.
    long l2 = l & 0x9;
    if ((l2 != 0L) && (localCatalogCategoryProductModel != null)) {
      name = localCatalogCategoryProductModel.getName();
    }
    if (l2 != 0L) {
      BindingAdapters.setText(itemName, name);
    }
    // Runs whatever bits were set, so toolbar updates follow each pass.
    executeBindingsOn(toolbar);
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      // Replaces pending bits with 0x8 and invalidates the toolbar too.
      this.dirtyFlags = 8L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object paramObject, int fieldId)
  {
    boolean bool = false;
    // Slot 0 is the product registered in setProduct and slot 1 the toolbar. Only field id 0, a
    // whole-object change, is handled, so a change to a single product property returns false and
    // leaves the name as it is.
    if (localFieldId != 0)
    {
      if (localFieldId != 1) {
        return false;
      }
      ScreenBaseBinding localScreenBaseBinding = (ScreenBaseBinding)paramObject;
      if (fieldId != 0) {
        return false;
      }
      synchronized (this)
      {
        this.dirtyFlags = (0x2 | this.dirtyFlags);
        bool = true;
      }
      return bool;
    }
    CatalogCategoryProductModel localCatalogCategoryProductModel = (CatalogCategoryProductModel)paramObject;
    if (fieldId != 0) {
      return false;
    }
    synchronized (this)
    {
      this.dirtyFlags = (0x1 | this.dirtyFlags);
      bool = true;
      return bool;
    }
  }
  
  @Override
  public final boolean setVariable(int variableId, Object paramObject)
  {
    // Casts and drops the value: a non-activity value throws ClassCastException, and any id
    // returns true.
    TelvetecRecipeActivity localTelvetecRecipeActivity = (TelvetecRecipeActivity)paramObject;
    return true;
  }
  
  @Override
  public final void setProduct(CatalogCategoryProductModel paramCatalogCategoryProductModel)
  {
    // Registering slot 0 before assigning routes the new product's changes to onFieldChange and
    // drops the old product's registration.
    updateRegistration(0, paramCatalogCategoryProductModel);
    product = paramCatalogCategoryProductModel;
    synchronized (this)
    {
      this.dirtyFlags |= 0x1;
    }
    notifyPropertyChanged(80);
    requestRebind();
  }
}

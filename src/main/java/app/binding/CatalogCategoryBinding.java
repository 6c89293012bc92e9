/*
 * Holds the icon and name views of one catalog category row, with settable category and adapter
 * fields. Writing the category to the views is left to the concrete subclass.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.bridetix.puregold.global.pojo.model.CatalogCategoryModel;

import app.adapter.CatalogCategoryAdapter;

public abstract class CatalogCategoryBinding extends ViewDataBinding {
   public final AppCompatImageView categoryIcon;
   public final AppCompatTextView categoryName;
   public CatalogCategoryModel category;
   public CatalogCategoryAdapter viewModel;

   public CatalogCategoryBinding(Object bindingComponent, View root, AppCompatImageView categoryIcon, AppCompatTextView categoryName) {
      super(bindingComponent, root, 0);
      this.categoryIcon = categoryIcon;
      this.categoryName = categoryName;
   }

   /**
    * Abstract, so the subclass decides how the category reaches categoryIcon and categoryName.
    */
   public abstract void setCategory(CatalogCategoryModel category);
}

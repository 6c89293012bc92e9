/*
 * Holds the views of a store list screen: app bar, title, the list, a search card with its input
 * and clear icon, and two no-records layouts. It also keeps the included toolbar and a settable
 * activity field. Two extra getters find views by id on each call instead of keeping fields.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.bridetix.puregold.ui.activity.main.home.store.StoreActivity;

public abstract class StoreBinding extends ViewDataBinding {
   public final AppBarLayout appBarLayout;
   public final AppCompatTextView titleText;
   public final ConstraintLayout storesContainer;
   public final RecyclerView recyclerView;
   public final CardView searchCard;
   public final ConstraintLayout noRecordsFound;
   public final AppCompatEditText searchEditText;
   public final AppCompatImageView clearInputButton;
   public final ConstraintLayout noRecordsFound2;
   public final ScreenBaseBinding includedScreen;
   public StoreActivity activity;

   /**
    * Arguments map by position: headerLayout to storesContainer, storeList to recyclerView,
    * searchLayout to noRecordsFound, searchInput to searchEditText, searchIcon to clearInputButton
    * and rootLayout to noRecordsFound2.
    */
   public StoreBinding(Object bindingComponent, View root, AppBarLayout appBar, AppCompatTextView titleText, ConstraintLayout headerLayout, RecyclerView storeList, CardView searchCard, ConstraintLayout searchLayout, AppCompatEditText searchInput, AppCompatImageView searchIcon, ConstraintLayout rootLayout, ScreenBaseBinding includedScreen) {
      super(bindingComponent, root, 1);
      this.appBarLayout = appBar;
      this.titleText = titleText;
      this.storesContainer = headerLayout;
      this.recyclerView = storeList;
      this.searchCard = searchCard;
      this.noRecordsFound = searchLayout;
      this.searchEditText = searchInput;
      this.clearInputButton = searchIcon;
      this.noRecordsFound2 = rootLayout;
      this.includedScreen = includedScreen;
   }

   public ScreenBaseBinding getToolbarView() {
      return includedScreen;
   }

    // Views the screen reads by these names, looked up by id on the root.
    public android.view.View getNoNetworkConnectionView() {
        // Each call searches the view tree again and caches nothing. It returns null when no view
        // under the root carries the id.
        return getRoot().findViewById(com.bridetix.puregold.R.id.no_network_connection_view);
    }
    public androidx.appcompat.widget.AppCompatTextView getToolbarNinjaVanProhibitedItemLayout() {
        // findViewById infers its return type from this method, so a view of another type stored
        // under this id makes the getter throw ClassCastException.
        return getRoot().findViewById(com.bridetix.puregold.R.id.toolbar_ninja_van_prohibited_item_layout);
    }
}

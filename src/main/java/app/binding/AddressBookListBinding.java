/*
 * Holds direct references to the views of an address book list screen: two buttons, a
 * swipe-to-refresh list, a search field, empty and footer layouts, plus the included toolbar
 * binding. The class only keeps what its constructor receives and adds no binding logic of its
 * own. Callers read the views through the public final fields, or reach the toolbar through
 * getToolbarView.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.ui.activity.main.delivery.addressbooklist.AddressBookListActivity;

public abstract class AddressBookListBinding extends ViewDataBinding {
   public final MaterialButton firstButton;
   public final MaterialButton secondButton;
   public final RecyclerView addressList;
   public final LinearLayoutCompat emptyLayout;
   public final ConstraintLayout contentLayout;
   public final ConstraintLayout rootLayout;
   public final ImageView searchImage;
   public final EditText searchInput;
   public final LinearLayoutCompat footerLayout;
   public final SwipeRefreshLayout swipeRefresh;
   public final View divider;
   public final ScreenBaseBinding includedScreen;
   /**
    * Not final and not set by the constructor, so it stays null until someone assigns it.
    */
   public AddressBookListActivity activity;

   /**
    * Arguments are stored by position, not by name: addButton goes into firstButton, confirmButton
    * into secondButton and searchIcon into searchImage. A caller must pass them in this exact
    * order.
    */
   public AddressBookListBinding(Object bindingComponent, View root, MaterialButton addButton, MaterialButton confirmButton, RecyclerView addressList, LinearLayoutCompat emptyLayout, ConstraintLayout contentLayout, ConstraintLayout rootLayout, ImageView searchIcon, EditText searchInput, LinearLayoutCompat footerLayout, SwipeRefreshLayout swipeRefresh, View divider, ScreenBaseBinding includedScreen) {
      // The 1 is the number of local observable slots the data binding library keeps for this
      // binding.
      super(bindingComponent, root, 1);
      this.firstButton = addButton;
      this.secondButton = confirmButton;
      this.addressList = addressList;
      this.emptyLayout = emptyLayout;
      this.contentLayout = contentLayout;
      this.rootLayout = rootLayout;
      this.searchImage = searchIcon;
      this.searchInput = searchInput;
      this.footerLayout = footerLayout;
      this.swipeRefresh = swipeRefresh;
      this.divider = divider;
      this.includedScreen = includedScreen;
   }

   /**
    * Returns the same object as includedScreen.
    */
   public ScreenBaseBinding getToolbarView() {
      return includedScreen;
   }
}

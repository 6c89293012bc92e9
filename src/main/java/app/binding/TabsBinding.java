/*
 * Holds typed references to a DeactivatedViewPager, a TabLayout and the included toolbar's
 * binding. The constructor stores them once after giving ViewDataBinding the root and one
 * observable slot.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.bridetix.puregold.ui.widget.DeactivatedViewPager;

public abstract class TabsBinding extends ViewDataBinding {

  // views
  public final DeactivatedViewPager pager;

  public final TabLayout tabs;

  public final ToolbarBinding toolbar;

  public TabsBinding(Object _bindingComponent, View _root, DeactivatedViewPager pager, TabLayout tabs,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, 1);
    this.pager = pager;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  public ToolbarBinding getToolbarView() {
    return toolbar;
  }
}

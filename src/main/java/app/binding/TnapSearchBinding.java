/*
 * Holds a search screen: two TextInputField inputs, a search button, result text and layout,
 * filter and sort containers, an empty-state layout, a results RecyclerView and a nested
 * ToolbarBinding, plus the activity field.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.ui.activity.main.home.tnap.search.TnapSearchActivity;
import com.bridetix.puregold.ui.widget.TextInputField;

public abstract class TnapSearchBinding extends ViewDataBinding {

  public TnapSearchActivity activity;

  public final MaterialButton searchButton;
  public final TextInputField tnapSearchFirstName;
  public final TextView resultText;
  public final ConstraintLayout resultLayout;
  public final TextInputField tnapSearchLastName;
  public final LinearLayoutCompat filterContainer;
  public final LinearLayoutCompat sortContainer;
  public final ConstraintLayout emptyLayout;
  public final RecyclerView resultList;
  public final ToolbarBinding headerBinding;

  /**
   * The second argument, searchField, is stored in tnapSearchFirstName, and the fifth,
   * filterField, in tnapSearchLastName. Callers must pass the inputs in those slots whatever the
   * parameter names suggest.
   */
  public TnapSearchBinding(Object _bindingComponent, View _root,
      MaterialButton searchButton,
      TextInputField searchField,
      TextView resultText,
      ConstraintLayout resultLayout,
      TextInputField filterField,
      LinearLayoutCompat filterContainer,
      LinearLayoutCompat sortContainer,
      ConstraintLayout emptyLayout,
      RecyclerView resultList,
      ToolbarBinding headerBinding) {
    // One observable-field slot is reserved for the superclass to track.
    super(_bindingComponent, _root, 1);
    this.searchButton = searchButton;
    this.tnapSearchFirstName = searchField;
    this.resultText = resultText;
    this.resultLayout = resultLayout;
    this.tnapSearchLastName = filterField;
    this.filterContainer = filterContainer;
    this.sortContainer = sortContainer;
    this.emptyLayout = emptyLayout;
    this.resultList = resultList;
    this.headerBinding = headerBinding;
  }

  /**
   * Returns headerBinding unchanged.
   */
  public ToolbarBinding getToolbarView() {
    return headerBinding;
  }
}

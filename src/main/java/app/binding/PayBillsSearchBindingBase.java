/*
 * Abstract binding for a search screen that holds the text input, result list, empty-state text
 * and included toolbar binding handed in by a subclass. The 1 given to the ViewDataBinding
 * constructor is the count of observed local fields. getToolbarView returns the stored toolbar
 * binding.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PayBillsSearchBindingBase extends ViewDataBinding {
    public final AppCompatTextView emptyText;
    public final EditText searchInput;
    public final RecyclerView resultList;
    public final ToolbarBinding toolbar;

    public PayBillsSearchBindingBase(Object bindingComponent, View view, EditText searchInput, RecyclerView resultList, AppCompatTextView emptyText, ToolbarBinding toolbar) {
        super(bindingComponent, view, 1);
        this.searchInput = searchInput;
        this.resultList = resultList;
        this.emptyText = emptyText;
        this.toolbar = toolbar;
    }

    public ToolbarBinding getToolbarView() {
        return toolbar;
    }
}

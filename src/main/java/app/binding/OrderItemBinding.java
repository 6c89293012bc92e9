/*
 * Abstract base for an order-row binding. It holds five text views from the layout and three
 * variables, handler, order and selected, which subclasses fill and bind. Only setOrder and
 * setSelected are declared as setters; handler is a plain public field. getStatusText finds one
 * more view by id on each call.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.bridetix.puregold.global.pojo.model.OrderModel;

import app.adapter.OrderAdapter;

public abstract class OrderItemBinding
  extends ViewDataBinding
{
  public final AppCompatTextView totalText;
  
  public final AppCompatTextView optionText;
  
  public OrderAdapter handler;
  
  public final AppCompatTextView dateText;
  
  public OrderModel order;
  
  public final AppCompatTextView selectedLabel;
  
  public Boolean selected;
  
  public final AppCompatTextView storeText;
  
  public OrderItemBinding(Object paramObject, View paramView, AppCompatTextView paramAppCompatTextView1, AppCompatTextView paramAppCompatTextView2, AppCompatTextView paramAppCompatTextView3, AppCompatTextView paramAppCompatTextView4, AppCompatTextView paramAppCompatTextView5)
  {
    // The final 1 reserves one observable slot for subclass registrations.
    super(paramObject, paramView, 1);
    optionText = paramAppCompatTextView1;
    selectedLabel = paramAppCompatTextView2;
    storeText = paramAppCompatTextView3;
    dateText = paramAppCompatTextView4;
    totalText = paramAppCompatTextView5;
  }
  
  public abstract void setOrder(OrderModel paramOrderModel);
  
  public abstract void setSelected(Boolean paramBoolean);

    // Views the screen reads by these names, looked up by id on the root.
    public androidx.appcompat.widget.AppCompatTextView getStatusText() {
        // Searches the view tree on every call and returns null if the layout has no status_text
        // view.
        return getRoot().findViewById(com.bridetix.puregold.R.id.status_text);
    }
}

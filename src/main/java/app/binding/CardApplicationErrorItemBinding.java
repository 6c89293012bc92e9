/*
 * Inflates the error-row layout and holds its root plus two text views, and fails right away when
 * either child is absent. inflate looks up each required child in turn and passes both to the
 * constructor. getRoot hands back the root whatever id holds.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.bridetix.puregold.R;

import androidx.viewbinding.ViewBindings;

public final class CardApplicationErrorItemBinding
{
  public final int id;
  
  public final LinearLayoutCompat rootView;
  
  public final TextView field;
  
  public final TextView reason;
  
  public CardApplicationErrorItemBinding(LinearLayoutCompat paramLinearLayoutCompat, TextView paramTextView1, TextView paramTextView2, int paramInt)
  {
    id = paramInt;
    rootView = paramLinearLayoutCompat;
    field = paramTextView1;
    reason = paramTextView2;
  }
  
  public static CardApplicationErrorItemBinding inflate(LayoutInflater paramLayoutInflater)
  {
    View localView = paramLayoutInflater.inflate(R.layout.item_card_application_error, null, false);
    // i always holds the id of the child being looked up, so the exception below names the first
    // required view that was not found, checking field before reason.
    int i = R.id.field;
    TextView localTextView1 = (TextView)ViewBindings.findChildViewById(localView, R.id.field);
    if (localTextView1 != null)
    {
      i = R.id.reason;
      TextView localTextView2 = (TextView)ViewBindings.findChildViewById(localView, R.id.reason);
      if (localTextView2 != null) {
        // The row is inflated with no parent, so the caller must attach the root itself; id is
        // fixed at 0 here, and getRoot returns rootView for any id.
        return new CardApplicationErrorItemBinding((LinearLayoutCompat)localView, localTextView1, localTextView2, 0);
      }
    }
    String resourceName = localView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
  
  public final LinearLayoutCompat getRoot()
  {
    switch (id)
    {
    case 0: 
      return rootView;
    default: 
      return rootView;
    }
  }
}

/*
 * Holds the referral-limit dialog's button for subclasses that bind it, and registers zero
 * observed local fields with ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ReferralLimitDialogBinding
  extends ViewDataBinding
{
  public static final int ZERO_FLAG = 0;
  
  public final MaterialButton button;
  
  public ReferralLimitDialogBinding(Object paramObject, View paramView, MaterialButton paramMaterialButton)
  {
    super(paramObject, paramView, 0);
    button = paramMaterialButton;
  }
}

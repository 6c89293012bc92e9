/*
 * Declares the views of a wallet top-up code screen: the included toolbar, two icons, and the
 * title, description, subtitle and code labels. It also keeps slots for the screen's activity and
 * for the code response. Storing the response and filling the views from it is left to setResponse
 * in a subclass.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.bridetix.puregold.global.pojo.response.GenerateWalletTopUpCodeResponse;
import com.bridetix.puregold.ui.activity.main.wallet.cash_in.top_up_generate.PuregoldWalletTopUpGenereateActivity;

public abstract class WalletTopUpGenerateBinding extends ViewDataBinding {
    public final ToolbarBinding toolbar;
    public final AppCompatImageView leftIcon;
    public final AppCompatTextView title;
    public final AppCompatTextView description;
    public final AppCompatImageView rightIcon;
    public final AppCompatTextView subtitle;
    public final AppCompatTextView code;
    public PuregoldWalletTopUpGenereateActivity activity;

    public WalletTopUpGenerateBinding(Object _bindingComponent, View _root,
                                      ToolbarBinding toolbar, AppCompatImageView leftIcon, AppCompatTextView title, AppCompatTextView description,
                                      AppCompatImageView rightIcon, AppCompatTextView amount, AppCompatTextView code) {
        // The 2 passed up is the number of observable fields a subclass can track.
        super(_bindingComponent, _root, 2);
        this.toolbar = toolbar;
        this.leftIcon = leftIcon;
        this.title = title;
        this.description = description;
        this.rightIcon = rightIcon;
        // The view passed in as amount is exposed under the name subtitle.
        this.subtitle = amount;
        this.code = code;
    }

    public GenerateWalletTopUpCodeResponse response;

    public abstract void setResponse(GenerateWalletTopUpCodeResponse response);

    /**
     * Returns the same included toolbar binding that the public field holds.
     */
    public ToolbarBinding getToolbarView() {
        return toolbar;
    }
}

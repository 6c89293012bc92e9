/*
 * Pairs the model with a JaldeTiaMobileDataAdapter field and the four views, stores the views in
 * the constructor, and leaves setting the model to the subclass's setJaldeTiaData.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.adapter.JaldeTiaMobileDataAdapter;

import com.bridetix.puregold.global.pojo.model.JaldeTiaMobileDataModel;

/**
 * Shows amount, fee and total for a JaldeTiaMobileDataModel.
 */
public abstract class JaldeTiaDataBinding extends ViewDataBinding {

    /**
     * Neither this field nor viewModel is set in this class; both stay null until assigned.
     */
    public JaldeTiaMobileDataModel model;
    public JaldeTiaMobileDataAdapter viewModel;
    public final AppCompatTextView amountText;
    public final AppCompatTextView feeText;
    public final LinearLayoutCompat rootLayout;
    public final AppCompatTextView totalText;

    /**
     * Parameter names differ from field names: layout becomes rootLayout, and amount, fee and
     * total go to the matching text fields.
     */
    public JaldeTiaDataBinding(Object _bindingComponent, View _root, LinearLayoutCompat layout, AppCompatTextView amount, AppCompatTextView fee, AppCompatTextView total) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = layout;
        this.amountText = amount;
        this.feeText = fee;
        this.totalText = total;
    }

    public abstract void setJaldeTiaData(JaldeTiaMobileDataModel data);
}

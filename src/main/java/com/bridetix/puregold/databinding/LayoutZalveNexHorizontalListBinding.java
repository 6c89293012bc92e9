/*
 * Wraps layout_zalve_nex_horizontal_list: a LinearLayoutCompat root with a zalveNexName title, a
 * zalveNexViewAll text and the RecyclerView zalveNexList. inflate creates the tree, attaches it to
 * a parent only on request, and passes the root to bind. bind finds each required view and throws
 * NullPointerException naming the first absent id; otherwise it returns a binding whose fields
 * stay fixed for its life.
 */
package com.bridetix.puregold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bridetix.puregold.R;

/**
 * View binding of layout layout_zalve_nex_horizontal_list.xml: its root and the views it names by id.
 */
public final class LayoutZalveNexHorizontalListBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView zalveNexName;

    @NonNull
    public final AppCompatTextView zalveNexViewAll;

    /**
     * Only the RecyclerView is held; this class sets neither its adapter nor its layout manager.
     */
    @NonNull
    public final RecyclerView zalveNexList;

    private LayoutZalveNexHorizontalListBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView zalveNexName, @NonNull AppCompatTextView zalveNexViewAll, @NonNull RecyclerView zalveNexList) {
        this.rootView = rootView;
        this.zalveNexName = zalveNexName;
        this.zalveNexViewAll = zalveNexViewAll;
        this.zalveNexList = zalveNexList;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutZalveNexHorizontalListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root's layout_* attributes are not turned into LayoutParams, so its
        // size is settled once a caller adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutZalveNexHorizontalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_zalve_nex_horizontal_list, parent, false);
        // Both conditions must hold; with attachToParent true and a null parent the view is
        // returned unattached.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutZalveNexHorizontalListBinding bind(@NonNull View rootView) {
        // ViewBindings.findChildViewById searches only below rootView, so a root that itself
        // carried this id would not match.
        AppCompatTextView zalveNexName = ViewBindings.findChildViewById(rootView, R.id.zalve_nex_name);
        if (zalveNexName == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.zalve_nex_name));
        }
        AppCompatTextView zalveNexViewAll = ViewBindings.findChildViewById(rootView, R.id.zalve_nex_view_all);
        if (zalveNexViewAll == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.zalve_nex_view_all));
        }
        RecyclerView zalveNexList = ViewBindings.findChildViewById(rootView, R.id.zalve_nex_list);
        if (zalveNexList == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.zalve_nex_list));
        }
        // A root of any type other than LinearLayoutCompat fails here with ClassCastException.
        return new LayoutZalveNexHorizontalListBinding((LinearLayoutCompat) rootView, zalveNexName, zalveNexViewAll, zalveNexList);
    }
}

/*
 * Concrete binding for the withdrawal layout. The constructor looks up the root LinearLayout and
 * the FrameLayout with ID view, passes the FrameLayout to the base class as its container, and
 * then marks everything dirty. There are no binding expressions, so executeBindings only resets
 * dirtyFlags. A view model given through setVariable or setViewModel is stored without touching
 * any view.
 */
package com.evrenix.cydfh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evrenix.cydfh.R;

public class WithdrawalBindingImpl extends WithdrawalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only one view needs an ID lookup, placed in slot 1. Slot 0 is the root, giving the two
        // slots requested from mapBindings.
        sViewsWithIds.put(R.id.view, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public WithdrawalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private WithdrawalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This is called last, so the flags are set and a rebind is requested only after every
        // final field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts as all ones and this sets it to 0x2. Only executeBindings
                // brings it back to 0, which is when hasPendingBindings turns false.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable ID returns false. A value for ID 1 that is not a WithdrawalViewModel
        // fails the cast.
        if (1 == variableId) {
            setViewModel((com.evrenix.sdkdemo.app.play.model.WithdrawalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evrenix.sdkdemo.app.play.model.WithdrawalViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}

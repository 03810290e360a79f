/*
 * Concrete binding for activity_game with no binding expressions: it locates the root LinearLayout
 * and four id-only views, and its rebind pass only clears the dirty state. setViewModel stores the
 * model without marking anything dirty or requesting a rebind, and onFieldChange never reports a
 * change, so no view is updated from the model.
 */
package com.evrenix.cydfh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrenix.cydfh.R;

public class GameActivityBindingImpl extends GameActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids map to slots 1 to 4 of the bindings array; slot 0 is the root layout.
        sViewsWithIds.put(R.id.btn_reward_show, 1);
        sViewsWithIds.put(R.id.btn_reward, 2);
        sViewsWithIds.put(R.id.btn_banner, 3);
        sViewsWithIds.put(R.id.banner_container, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Starts at -1, so hasPendingBindings reports true until the first pass; invalidateAll sets
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    public GameActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GameActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing observable is registered, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.evrenix.sdkdemo.app.came.model.GameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evrenix.sdkdemo.app.came.model.GameViewModel ViewModel) {
        // Only stores the model; no dirty bit, notification or rebind follows.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}

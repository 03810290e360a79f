/*
 * Wires each button of activity_main to a click command taken from MainViewModel. One long of
 * dirty bits, always touched inside synchronized(this), records what must be refreshed: 0x1 means
 * a new view model was set and 0x2 means a full invalidation. setViewModel and invalidateAll only
 * set bits and request a rebind. executeBindings later takes and clears the bits; if either bit is
 * set, it reads the guan, game and ceshi commands and hands them to ViewAdapter.onClickCommand. No
 * observable fields are registered, so nothing else starts a pass.
 */
package com.evrenix.cydfh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots from the root's tree: slot 0 is the root LinearLayout and
        // slots 1 to 3 are the three buttons. No view is mapped by id, because sViewsWithIds is
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            );
        // The tags left on the views from mapping are cleared. setRootTag then records this
        // binding on root so that bind can find it again.
        this.guanButton.setTag(null);
        this.gameButton.setTag(null);
        this.ceshiButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves only the full-invalidation bit set, so the first pass attaches click commands
        // even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any earlier bits. That is harmless because
                // 0x2 alone passes the 0x3 test in executeBindings.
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
        // Id 1 is the only variable this binding accepts. Any other id changes nothing and returns
        // false. A value of the wrong type fails the cast with ClassCastException.
        if (1 == variableId) {
            setViewModel((com.evrenix.sdkdemo.app.home.model.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evrenix.sdkdemo.app.home.model.MainViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // The field is written first, then bit 0x1 is set under the lock. Change 1 is then
            // raised for observers and a rebind is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step, so bits set while this pass runs survive for
            // the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.game
        com.veltelin.mvvm.binding.data.command.BindingCommand<java.lang.String> viewModelGame = null;
        // viewModel.ceshi
        com.veltelin.mvvm.binding.data.command.BindingCommand<java.lang.String> viewModelCeshi = null;
        // viewModel
        com.evrenix.sdkdemo.app.home.model.MainViewModel viewModel = this.viewModel;
        // viewModel.guan
        com.veltelin.mvvm.binding.data.command.BindingCommand<java.lang.String> viewModelGuan = null;

        // Example: after setViewModel the flags are 0x1, and 0x1 & 0x3 is nonzero, so all three
        // commands are read. With a null view model each command stays null.
        if ((dirtyFlags & 0x3L) != 0) {

                // read viewModel.game
                viewModelGame = (viewModel != null) ? viewModel.getGame() : null;
                // read viewModel.ceshi
                viewModelCeshi = (viewModel != null) ? viewModel.getCeshi() : null;
                // read viewModel.guan
                viewModelGuan = (viewModel != null) ? viewModel.getGuan() : null;
        }
        // The test repeats the one above, so the buttons are updated exactly when the commands
        // were re-read. Every call passes false as the third argument.
        if ((dirtyFlags & 0x3L) != 0) {

            com.veltelin.mvvm.binding.viewAdapter.view.ViewAdapter.onClickCommand(this.guanButton, viewModelGuan, false);
            com.veltelin.mvvm.binding.viewAdapter.view.ViewAdapter.onClickCommand(this.gameButton, viewModelGame, false);
            com.veltelin.mvvm.binding.viewAdapter.view.ViewAdapter.onClickCommand(this.ceshiButton, viewModelCeshi, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

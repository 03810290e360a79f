/*
 * Drives the activity_games screen from a GamesViewModel. executeBindings wires three click
 * commands to text views and sets the visibility of the inner LinearLayout from the model's isShow
 * ObservableBoolean. setViewModel and the isShow callback set bits in mDirtyFlags under
 * synchronized(this), and executeBindings snapshots and clears them. Commands are rebound only
 * when the model changes or a full rebind runs, while isShow is re-read on every pass.
 */
package com.evrenix.cydfh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrenix.cydfh.R;

public class GamesActivityBindingImpl extends GamesActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The id-only views take slots 5 to 8 of the bindings array; slots 0 to 4 are the tagged
        // views.
        sViewsWithIds.put(R.id.game, 5);
        sViewsWithIds.put(R.id.banner, 6);
        sViewsWithIds.put(R.id.news, 7);
        sViewsWithIds.put(R.id.abc, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    // dirty bits: 0x1 isShow, 0x2 viewModel, 0x4 full rebind
    private long mDirtyFlags = -1L;

    public GamesActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 9 slots, enough for index 8, the highest one used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private GamesActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: isShow, registered under id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[0]
            );
        this.addGoldText.setTag(null);
        this.clickText.setTag(null);
        this.loginText.setTag(null);
        // Slot 0, the outer FrameLayout, is passed up as mainFrame; the LinearLayout kept here as
        // rootLayout is slot 1 and is the view whose visibility isShow controls.
        this.rootLayout = (android.widget.LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.mainFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone matches both masks in executeBindings, 0x6 and 0x7.
                mDirtyFlags = 0x4L;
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
            setViewModel((com.evrenix.sdkdemo.app.game.model.GamesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evrenix.sdkdemo.app.game.model.GamesViewModel ViewModel) {
        // Setting 0x2 makes the next pass re-read the commands and isShow from the new model and
        // move the isShow registration to it.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsShow((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsShow(androidx.databinding.ObservableBoolean ViewModelIsShow, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableBoolean reports from set; other ids
        // are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evrenix.sdkdemo.app.game.model.GamesViewModel viewModel = this.viewModel;
        com.veltelin.mvvm.binding.data.command.BindingCommand<java.lang.String> viewModelClick = null;
        com.veltelin.mvvm.binding.data.command.BindingCommand<java.lang.String> viewModelLogina = null;
        androidx.databinding.ObservableBoolean viewModelIsShow = null;
        com.veltelin.mvvm.binding.data.command.BindingCommand<java.lang.String> viewModelAddgold = null;
        boolean viewModelIsShowGet = false;

        // 0x7 covers every bit; isShow below is read whenever any bit is set, since each bit can
        // change it.
        if ((dirtyFlags & 0x7L) != 0) {

            // 0x6 is view model or full rebind; a pass with only bit 0x1 leaves the commands
            // alone.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        viewModelClick = viewModel.getClick();
                        viewModelLogina = viewModel.getLogina();
                        viewModelAddgold = viewModel.getAddgold();
                    }

            }
                if (viewModel != null) {
                    viewModelIsShow = viewModel.isShow();
                }
                // Moves this binding's id-0 listener to the current isShow; a null model
                // unregisters it.
                updateRegistration(0, viewModelIsShow);

                if (viewModelIsShow != null) {
                    viewModelIsShowGet = viewModelIsShow.get();
                }
        }
        // Example: isShow set from the model gives dirtyFlags 0x1, so these click bindings are
        // skipped and only the visibility call below runs.
        if ((dirtyFlags & 0x6L) != 0) {

            // Each command, null when there is no model, goes to ViewAdapter.onClickCommand with
            // false as the last argument.
            com.veltelin.mvvm.binding.viewAdapter.view.ViewAdapter.onClickCommand(this.addGoldText, viewModelAddgold, false);
            com.veltelin.mvvm.binding.viewAdapter.view.ViewAdapter.onClickCommand(this.clickText, viewModelClick, false);
            com.veltelin.mvvm.binding.viewAdapter.view.ViewAdapter.onClickCommand(this.loginText, viewModelLogina, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no model or a null isShow, viewModelIsShowGet stays false, and false is what
            // isVisible receives.
            com.veltelin.mvvm.binding.viewAdapter.view.ViewAdapter.isVisible(this.rootLayout, viewModelIsShowGet);
        }
    }
}

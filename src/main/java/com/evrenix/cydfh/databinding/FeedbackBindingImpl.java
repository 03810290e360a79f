/*
 * Keeps the feedback screen's three text inputs and its submit view in step with a
 * FeedbackViewModel in both directions. Model-to-view runs through executeBindings, which reads
 * the qq, phone and cotent ObservableFields and the feedback command, registers this binding on
 * each field, and pushes the values into the views. View-to-model runs through three
 * InverseBindingListeners that copy edited text back into the same fields. A single mDirtyFlags
 * long, guarded by synchronized(this), records what changed: setViewModel, invalidateAll and the
 * field callbacks set bits, and executeBindings snapshots and clears them so only the affected
 * views are touched.
 */
package com.evrenix.cydfh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrenix.cydfh.R;

public class FeedbackBindingImpl extends FeedbackBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These views carry an id but no binding expression; each value is the slot that view
        // takes in the array from mapBindings, after the slots used by the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.return_image, 5);
        sViewsWithIds.put(R.id.title, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.EditText phoneEdit;
    @NonNull
    private final android.widget.TextView submitText;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener cotentListener = new androidx.databinding.InverseBindingListener() {
        // Runs after the text of cotentEdit changes and copies it into viewModel.cotent; if the
        // view model or its field is null, the typed text is dropped and nothing else happens.
        @Override
        public void onChange() {
            // Inverse of viewModel.cotent.get()
            String cotentGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cotentEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.cotent != null
            boolean viewModelCotentPojoNull = false;

            // viewModel
            com.evrenix.sdkdemo.app.home.model.FeedbackViewModel viewModel = mViewModel;
            // viewModel.cotent
            androidx.databinding.ObservableField<java.lang.String> viewModelCotent = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCotent = viewModel.getCotent();

                viewModelCotentPojoNull = (viewModelCotent) != (null);
                if (viewModelCotentPojoNull) {
                    // Setting the field notifies its observers, this binding included, which marks
                    // the cotent bit dirty and schedules a pass that calls setText on cotentEdit
                    // with the same text.
                    viewModelCotent.set(((java.lang.String) (cotentGet)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener qqListener = new androidx.databinding.InverseBindingListener() {
        // Same round trip as the cotent listener, but for qqEdit and viewModel.qq.
        @Override
        public void onChange() {
            // Inverse of viewModel.qq.get()
            String qqGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(qqEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.qq != null
            boolean viewModelQqPojoNull = false;

            // viewModel
            com.evrenix.sdkdemo.app.home.model.FeedbackViewModel viewModel = mViewModel;
            // viewModel.qq
            androidx.databinding.ObservableField<java.lang.String> viewModelQq = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelQq = viewModel.getQq();

                viewModelQqPojoNull = (viewModelQq) != (null);
                if (viewModelQqPojoNull) {
                    viewModelQq.set(((java.lang.String) (qqGet)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener phoneListener = new androidx.databinding.InverseBindingListener() {
        // Same round trip for phoneEdit and viewModel.phone.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            String phoneGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone != null
            boolean viewModelPhonePojoNull = false;

            // viewModel
            com.evrenix.sdkdemo.app.home.model.FeedbackViewModel viewModel = mViewModel;
            // viewModel.phone
            androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPhone = viewModel.getPhone();

                viewModelPhonePojoNull = (viewModelPhone) != (null);
                if (viewModelPhonePojoNull) {
                    viewModelPhone.set(((java.lang.String) (phoneGet)));
                }
            }
        }
    };
    // dirty bits: 0x1 qq, 0x2 phone, 0x4 cotent, 0x8 viewModel, 0x10 full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and returns an array of 7 views: the tagged, bound views
     * plus the two id-only views listed in sViewsWithIds.
     */
    public FeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local fields this binding watches, matching ids 0 (qq), 1
        // (phone) and 2 (cotent) used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing each tag removes the layout marker that mapBindings used to locate that view.
        this.cotentEdit.setTag(null);
        this.qqEdit.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.phoneEdit = (android.widget.EditText) bindings[3];
        this.phoneEdit.setTag(null);
        this.submitText = (android.widget.TextView) bindings[4];
        this.submitText.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Requests the first full pass; until then mDirtyFlags is -1, so hasPendingBindings
        // already reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the full-rebind bit alone makes every mask in
                // executeBindings match, since each mask includes 0x10.
                mDirtyFlags = 0x10L;
        }
        // Schedules executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the -1 set at construction, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 1 is the only variable id handled here; any other id returns false, so the caller
        // knows nothing was set.
        boolean variableSet = true;
        if (1 == variableId) {
            // The cast throws ClassCastException if a non-null object of another type is passed
            // for id 1.
            setViewModel((com.evrenix.sdkdemo.app.home.model.FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evrenix.sdkdemo.app.home.model.FeedbackViewModel ViewModel) {
        // Swapping the model sets 0x8, which makes executeBindings re-read every field and the
        // command from the new model and move its field registrations over to it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that variable 1 has changed, before the rebind is
        // requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration, so each case must stay in line with
        // the ids used in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeQq((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeCotent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQq(androidx.databinding.ObservableField<java.lang.String> ViewModelQq, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField reports from set; other ids are
        // ignored and return false, which requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        // Marks only the phone bit, so the next pass refreshes phoneEdit alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCotent(androidx.databinding.ObservableField<java.lang.String> ViewModelCotent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change that arrives while views are being updated
        // sets new bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evrenix.sdkdemo.app.home.model.FeedbackViewModel viewModel = mViewModel;
        java.lang.String viewModelPhoneGet = null;
        com.veltelin.mvvm.binding.data.command.BindingCommand viewModelFeedback = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelQq = null;
        java.lang.String viewModelQqGet = null;
        java.lang.String viewModelCotentGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCotent = null;

        // 0x1f covers every bit; with none set there is nothing to read.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is full rebind, view model or qq. Example: typing in qqEdit sets only 0x1, so
            // this block and the qqEdit setText below run, while the phone, command and cotent
            // blocks are skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        viewModelQq = viewModel.getQq();
                    }
                    // Registers this binding on the current qq field under id 0 and drops any
                    // earlier registration; a null field only unregisters.
                    updateRegistration(0, viewModelQq);

                    if (viewModelQq != null) {
                        viewModelQqGet = viewModelQq.get();
                    }
            }
            // 0x1a is full rebind, view model or phone.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        viewModelPhone = viewModel.getPhone();
                    }
                    updateRegistration(1, viewModelPhone);

                    if (viewModelPhone != null) {
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
            // 0x18 is full rebind or view model only; the command is not observed, so it is
            // re-read only when the model itself may differ.
            if ((dirtyFlags & 0x18L) != 0) {

                        if (viewModel != null) {
                            viewModelFeedback = viewModel.getFeedback();
                        }
            }
            // 0x1c is full rebind, view model or cotent.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        viewModelCotent = viewModel.getCotent();
                    }
                    updateRegistration(2, viewModelCotent);

                    if (viewModelCotent != null) {
                        viewModelCotentGet = viewModelCotent.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null model or field leaves viewModelCotentGet null, and null is what the view
            // receives.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cotentEdit, viewModelCotentGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Text watchers are attached only on a full rebind: the listeners read mViewModel when
            // they fire, so they need no reattaching when the model changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cotentEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cotentListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.qqEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, qqListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qqEdit, viewModelQqGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The command, null when there is no model, is handed to ViewAdapter.onClickCommand
            // for submitText with false as its last argument.
            com.veltelin.mvvm.binding.viewAdapter.view.ViewAdapter.onClickCommand(this.submitText, viewModelFeedback, false);
        }
    }
}

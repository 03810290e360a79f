/*
 * Binds a login screen to HomeLoginViewModel in both directions. Seven observable fields of the
 * view model are registered as local fields 0 to 6. When one of them changes, onFieldChange sets
 * its dirty bit; setViewModel sets 0x80 and invalidateAll sets 0x100. executeBindings takes and
 * clears the bits, re-reads only what is dirty, re-registers the observables it read, then pushes
 * text, visibility, colours and commands onto the views. In the other direction, two inverse
 * listeners copy the text of accountEdit and passwordEdit back into the view model's code and
 * phone fields.
 */
package com.evrenix.cydfh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrenix.cydfh.R;

/**
 * mDirtyFlags is read and written only inside synchronized(this), so bits from setters and field
 * callbacks cannot overwrite one another.
 */
public class PhoneLoginBindingImpl extends HomeLoginActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only R.id.phone_login is mapped by id, into slot 13, the last of the 14 slots.
        // mapBindings fills the other slots from the layout's bound views.
        sViewsWithIds.put(R.id.phone_login, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    /**
     * These seven views are used only by this class. The constructor takes them from slots 10, 11,
     * 12, 2, 5, 8 and 9.
     */
    @NonNull
    private final android.widget.TextView wxLoginView;
    @NonNull
    private final android.widget.TextView userAgreementView;
    @NonNull
    private final android.widget.TextView privacyPolicyView;
    @NonNull
    private final android.widget.TextView nonWxTextView;
    @NonNull
    private final android.view.View phoneLine;
    @NonNull
    private final android.view.View codeLine;
    @NonNull
    private final android.widget.TextView loginTextView;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener codeTextListener = new androidx.databinding.InverseBindingListener() {
        // Runs when accountEdit's text changes. It reads the current text and stores it in code
        // only when both the view model and its code field are non-null; otherwise the typed text
        // is not kept in the model.
        @Override
        public void onChange() {
            // Inverse of viewModelCode
            //         is viewModel.code.set((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(accountEdit);
            // viewModel.code
            androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
            // viewModel
            com.evrenix.sdkdemo.app.login.model.HomeLoginViewModel viewModel = PhoneLoginBindingImpl.this.mViewModel;
            // viewModel != null
            boolean viewModelNotNull = false;
            // viewModel.code != null
            boolean viewModelCodeNotNull = false;

            viewModelNotNull = (viewModel) != (null);
            if (viewModelNotNull) {

                // The view model and its code field are looked up on every change rather than
                // cached, so a view model set later is used without reinstalling this listener.
                viewModelCode = viewModel.getCode();

                viewModelCodeNotNull = (viewModelCode) != (null);
                if (viewModelCodeNotNull) {

                    // If the value differs, ObservableField.set notifies its registered listener.
                    // onChangeViewModelCode then sets bit 0x10, and a later pass calls setText on
                    // accountEdit with this value.
                    viewModelCode.set(((java.lang.String) text));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener phoneTextListener = new androidx.databinding.InverseBindingListener() {
        // Mirrors the listener above: passwordEdit's text goes into the view model's phone field
        // under the same two null checks. A change sets bit 0x40 through onChangeViewModelPhone.
        @Override
        public void onChange() {
            // Inverse of viewModelPhone
            //         is viewModel.phone.set((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEdit);
            // viewModel != null
            boolean viewModelNotNull = false;
            // viewModel.phone != null
            boolean viewModelPhoneNotNull = false;
            // viewModel.phone
            androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
            // viewModel
            com.evrenix.sdkdemo.app.login.model.HomeLoginViewModel viewModel = PhoneLoginBindingImpl.this.mViewModel;

            viewModelNotNull = (viewModel) != (null);
            if (viewModelNotNull) {

                viewModelPhone = viewModel.getPhone();

                viewModelPhoneNotNull = (viewModelPhone) != (null);
                if (viewModelPhoneNotNull) {

                    viewModelPhone.set(((java.lang.String) text));
                }
            }
        }
    };

    public PhoneLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots are mapped: slot 0 is the root FrameLayout, slots 1 to 12 are the bound
        // views, and slot 13 is the phone_login view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PhoneLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 7 matches the seven observables that onFieldChange handles as ids 0 to
        // 6. The six views passed up come from slots 1, 7, 6, 3, 4 and 13.
        super(bindingComponent, root, 7
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            );
        // Each bound view has its mapping tag cleared. setRootTag then records this binding on
        // root so that a later bind can find it.
        this.contentLayout.setTag(null);
        this.accountEdit.setTag(null);
        this.loginButton.setTag(null);
        this.returnImage.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.wxLoginView = (android.widget.TextView) bindings[10];
        this.wxLoginView.setTag(null);
        this.userAgreementView = (android.widget.TextView) bindings[11];
        this.userAgreementView.setTag(null);
        this.privacyPolicyView = (android.widget.TextView) bindings[12];
        this.privacyPolicyView.setTag(null);
        this.nonWxTextView = (android.widget.TextView) bindings[2];
        this.nonWxTextView.setTag(null);
        this.phoneLine = (android.view.View) bindings[5];
        this.phoneLine.setTag(null);
        this.codeLine = (android.view.View) bindings[8];
        this.codeLine.setTag(null);
        this.loginTextView = (android.widget.TextView) bindings[9];
        this.loginTextView.setTag(null);
        this.passwordEdit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 serves as the full-pass bit: every mask tested in executeBindings includes
                // it. Starting with only this bit makes the first pass read all values and install
                // the text watchers.
                mDirtyFlags = 0x100L;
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
        // Id 1 is the only variable this binding accepts. Other ids return false and leave the
        // binding unchanged; a value of the wrong type fails the cast.
        if (1 == variableId) {
            setViewModel((com.evrenix.sdkdemo.app.login.model.HomeLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evrenix.sdkdemo.app.login.model.HomeLoginViewModel ViewModel) {
        // Every read in executeBindings is masked with 0x180 or a wider mask that contains 0x80,
        // so a new view model refreshes every view. The text watchers are the exception, because
        // they are installed only on 0x100.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps local field id n to dirty bit 1 << n; for example code, id 4, sets 0x10. The result
        // is true when a bit was set, and an id outside 0 to 6 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoginText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLogin((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelPhonColor((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelCodeColor((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelWx((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoginText(androidx.databinding.ObservableField<java.lang.String> ViewModelLoginText, int fieldId) {
        // Only fieldId 0, meaning the whole value of the observable changed, marks the bit. Any
        // other field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLogin(androidx.databinding.ObservableBoolean ViewModelLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * phonColor is local field 2 and owns bit 0x4, which drives phoneLine's background.
     */
    private boolean onChangeViewModelPhonColor(androidx.databinding.ObservableInt ViewModelPhonColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCodeColor(androidx.databinding.ObservableInt ViewModelCodeColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * code is local field 4 and owns bit 0x10, which drives accountEdit's text.
     */
    private boolean onChangeViewModelCode(androidx.databinding.ObservableField<java.lang.String> ViewModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWx(androidx.databinding.ObservableBoolean ViewModelWx, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * phone is local field 6 and owns bit 0x40, the last field bit before the view-model bit 0x80.
     */
    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step, so bits set during this pass, such as by a
            // listener firing from setText, are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.phonColor.get()
        int viewModelPhonColorGet = 0;
        // Every local starts as null, false or 0 and is replaced only when its bits are dirty.
        // With a null view model these defaults are what the views receive.
        com.veltelin.mvvm.binding.data.command.BindingCommand<java.lang.Boolean> viewModelCodefocus = null;
        boolean viewModelLoginGet = false;
        // viewModel.login
        androidx.databinding.ObservableBoolean viewModelLogin = null;
        com.veltelin.mvvm.binding.data.command.BindingCommand<java.lang.String> viewModelYzmClick = null;
        com.veltelin.mvvm.binding.data.command.BindingCommand<java.lang.String> viewModelDel_phone = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLoginText = null;
        // viewModel.code
        androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
        com.veltelin.mvvm.binding.data.command.BindingCommand<java.lang.String> viewModelWxLogin = null;
        com.veltelin.mvvm.binding.data.command.BindingCommand<java.lang.String> viewModelYhxy = null;
        androidx.databinding.ObservableInt viewModelPhonColor = null;
        // viewModel.phone.get()
        java.lang.String viewModelPhoneGet = null;
        com.veltelin.mvvm.binding.data.command.BindingCommand<java.lang.Boolean> viewModelPhonfocus = null;
        com.veltelin.mvvm.binding.data.command.BindingCommand<java.lang.String> viewModelTextChanged = null;
        // viewModel.wx
        androidx.databinding.ObservableBoolean viewModelWx = null;
        com.veltelin.mvvm.binding.data.command.BindingCommand<java.lang.String> viewModelYszc = null;
        // !viewModel.wx.get()
        boolean viewModelNotWx = false;
        // viewModel.wx.get()
        boolean viewModelWxGet = false;
        // viewModel.codeColor
        androidx.databinding.ObservableInt viewModelCodeColor = null;
        com.veltelin.mvvm.binding.data.command.BindingCommand<java.lang.String> viewModelLoginCommand = null;
        // viewModel.phone
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        // viewModel.code.get()
        java.lang.String viewModelCodeGet = null;
        // viewModel.codeColor.get()
        int viewModelCodeColorGet = 0;
        // viewModel
        com.evrenix.sdkdemo.app.login.model.HomeLoginViewModel viewModel = mViewModel;
        // viewModel.loginText.get()
        java.lang.String viewModelLoginTextGet = null;

        // 0x1ff covers all nine bits, so no read happens when nothing is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Example: 0x181 is the loginText bit 0x1 plus 0x80 plus 0x100. If only loginText
            // changed, the flags 0x1 match here but fail every other mask, so only loginTextView's
            // text is set again.
            if ((dirtyFlags & 0x181L) != 0) {
                    // read viewModel.loginText
                    viewModelLoginText = viewModel != null ? viewModel.getLoginText() : null;
                    // Re-registering local field 0 with the current observable moves listening to
                    // the new instance when the view model was replaced. Passing null removes the
                    // registration.
                    updateRegistration(0, viewModelLoginText);


                if ((dirtyFlags & 0x181L) != 0) {
                        // read viewModel.loginText.get()
                        viewModelLoginTextGet = viewModelLoginText != null ? viewModelLoginText.get() : null;
                }
            }
                // Commands are read only on a new view model or a full pass, and only when the
                // view model exists. Otherwise they stay null, and null is what the adapters below
                // receive.
                if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
                    // read viewModel.getYzmClick()
                    viewModelYzmClick = viewModel.getYzmClick();
                    // read viewModel.getDel_phone()
                    viewModelDel_phone = viewModel.getDel_phone();
                    // read viewModel.getCodefocus()
                    viewModelCodefocus = viewModel.getCodefocus();
                    // read viewModel.getWxLogin()
                    viewModelWxLogin = viewModel.getWxLogin();
                    // read viewModel.getTextChanged()
                    viewModelTextChanged = viewModel.getTextChanged();
                    // read viewModel.getLogin()
                    viewModelLoginCommand = viewModel.getLogin();
                    // read viewModel.getPhonfocus()
                    viewModelPhonfocus = viewModel.getPhonfocus();
                    // read viewModel.getYhxy()
                    viewModelYhxy = viewModel.getYhxy();
                    // read viewModel.getYszc()
                    viewModelYszc = viewModel.getYszc();
                }


            if ((dirtyFlags & 0x182L) != 0) {

                    // read viewModel.login
                    viewModelLogin = viewModel != null ? viewModel.isLogin() : null;
                    updateRegistration(1, viewModelLogin);


                if ((dirtyFlags & 0x182L) != 0) {
                        // read viewModel.login.get()
                        viewModelLoginGet = viewModelLogin != null ? viewModelLogin.get() : false;
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    // read viewModel.phonColor
                    viewModelPhonColor = viewModel != null ? viewModel.getPhonColor() : null;
                    updateRegistration(2, viewModelPhonColor);


                if ((dirtyFlags & 0x184L) != 0) {
                        // read viewModel.phonColor.get()
                        viewModelPhonColorGet = viewModelPhonColor != null ? viewModelPhonColor.get() : 0;
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    // read viewModel.codeColor
                    viewModelCodeColor = viewModel != null ? viewModel.getCodeColor() : null;
                    updateRegistration(3, viewModelCodeColor);


                if ((dirtyFlags & 0x188L) != 0) {
                        // read viewModel.codeColor.get()
                        viewModelCodeColorGet = viewModelCodeColor != null ? viewModelCodeColor.get() : 0;
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    // read viewModel.code
                    viewModelCode = viewModel != null ? viewModel.getCode() : null;
                    updateRegistration(4, viewModelCode);


                if ((dirtyFlags & 0x190L) != 0) {
                        // read viewModel.code.get()
                        viewModelCodeGet = viewModelCode != null ? viewModelCode.get() : null;
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    // read viewModel.wx
                    viewModelWx = viewModel != null ? viewModel.isWx() : null;
                    updateRegistration(5, viewModelWx);

                    // read !viewModel.wx.get()
                    viewModelNotWx = !((viewModelWxGet = (viewModelWx != null ? viewModelWx.get() : false)));
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    // read viewModel.phone
                    viewModelPhone = viewModel != null ? viewModel.getPhone() : null;
                    updateRegistration(6, viewModelPhone);


                if ((dirtyFlags & 0x1c0L) != 0) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone != null ? viewModelPhone.get() : null;
                }
            }
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // contentLayout's visibility follows login whenever login, the view model or a full
            // pass is dirty.
            com.veltelin.mvvm.binding.viewAdapter.view.ViewAdapter.isVisible(this.contentLayout, viewModelLoginGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // accountEdit shows code, and codeTextListener writes accountEdit back into code, so
            // the view and the field form a two-way pair.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountEdit, viewModelCodeGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Focus, click and text-change commands are rebound together whenever the view model
            // changes, so each view uses the new model's commands. With a null view model every
            // command passed here is null.
            com.veltelin.mvvm.binding.viewAdapter.edittext.ViewAdapter.focusChangeCommand(this.accountEdit, (com.veltelin.mvvm.binding.data.command.BindingCommand<java.lang.Boolean>)viewModelCodefocus);
            com.veltelin.mvvm.binding.viewAdapter.view.ViewAdapter.onClickCommand(this.loginButton, viewModelYzmClick, false);
            com.veltelin.mvvm.binding.viewAdapter.view.ViewAdapter.onClickCommand(this.returnImage, viewModelDel_phone, false);
            com.veltelin.mvvm.binding.viewAdapter.view.ViewAdapter.onClickCommand(this.wxLoginView, viewModelWxLogin, false);
            com.veltelin.mvvm.binding.viewAdapter.view.ViewAdapter.onClickCommand(this.userAgreementView, viewModelYhxy, false);
            com.veltelin.mvvm.binding.viewAdapter.view.ViewAdapter.onClickCommand(this.privacyPolicyView, viewModelYszc, false);
            com.veltelin.mvvm.binding.viewAdapter.view.ViewAdapter.onClickCommand(this.loginTextView, viewModelLoginCommand, false);
            // passwordEdit gets this text-change command in addition to the inverse watcher
            // installed on the full pass.
            com.veltelin.mvvm.binding.viewAdapter.edittext.ViewAdapter.addTextChangedListener(this.passwordEdit, viewModelTextChanged);
            com.veltelin.mvvm.binding.viewAdapter.edittext.ViewAdapter.focusChangeCommand(this.passwordEdit, (com.veltelin.mvvm.binding.data.command.BindingCommand<java.lang.Boolean>)viewModelPhonfocus);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Installed only on the full pass. Both listeners read mViewModel each time they fire,
            // so replacing the view model later needs no reinstall.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accountEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneTextListener);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.veltelin.mvvm.binding.viewAdapter.view.ViewAdapter.isVisible(this.wxLoginView, viewModelWxGet);
            com.veltelin.mvvm.binding.viewAdapter.view.ViewAdapter.isVisible(this.nonWxTextView, viewModelNotWx);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // phoneLine's background is the int from phonColor, or 0 when the view model or the
            // field is null.
            com.veltelin.mvvm.binding.viewAdapter.view.ViewAdapter.setBackgroundColor(this.phoneLine, viewModelPhonColorGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // codeLine's background is the int from codeColor, or 0 when the view model or the
            // field is null.
            com.veltelin.mvvm.binding.viewAdapter.view.ViewAdapter.setBackgroundColor(this.codeLine, viewModelCodeColorGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // loginTextView shows loginText, or null text when the view model or the field is
            // absent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginTextView, viewModelLoginTextGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // passwordEdit shows phone, which completes its two-way pair with phoneTextListener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEdit, viewModelPhoneGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loginText
        flag 1 (0x2L): viewModel.login
        flag 2 (0x4L): viewModel.phonColor
        flag 3 (0x8L): viewModel.codeColor
        flag 4 (0x10L): viewModel.code
        flag 5 (0x20L): viewModel.wx
        flag 6 (0x40L): viewModel.phone
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}

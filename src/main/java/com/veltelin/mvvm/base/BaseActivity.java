package com.veltelin.mvvm.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Data-binding screen: sets the layout of initContentView, creates the view model named by the
 * second type argument and binds it as variable initVariableId.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends Activity {
    protected V binding;
    protected VM model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Added in onCreate already, so the screen is current before its first resume.
        AppManager.getAppManager().addActivity(this);
        initParam();
        // initContentView may request window features, so it runs before the content view is set
        int layout = initContentView(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, layout);
        // Created after the content view and bound straight away, so initData sees both the
        // binding and the model.
        model = createViewModel();
        binding.setVariable(initVariableId(), model);
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // the resumed screen becomes the current one
        AppManager.getAppManager().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        // Removed only on destroy; a paused screen stays in the list behind newer ones.
        super.onDestroy();
        AppManager.getAppManager().removeActivity(this);
    }

    @SuppressWarnings("unchecked")
    private VM createViewModel() {
        // Without a usable class, the plain BaseViewModel is used.
        Class<?> type = viewModelClass();
        if (type == null) {
            return (VM) new BaseViewModel(getApplication());
        }
        try {
            // Needs a public constructor taking an Application; without one, onCreate fails with
            // the RuntimeException below.
            return (VM) type.getConstructor(Application.class).newInstance(getApplication());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create view model " + type.getName(), e);
        }
    }

    /**
     * The second type argument given to BaseActivity, or null when it is not a concrete class.
     */
    private Class<?> viewModelClass() {
        Class<?> cls = getClass();
        // Climbs to the class that extends BaseActivity directly, because that class declares the
        // type arguments.
        while (cls != null && cls.getSuperclass() != BaseActivity.class) {
            cls = cls.getSuperclass();
        }
        if (cls == null) {
            return null;
        }
        Type type = cls.getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            // Index 1 is VM; index 0 is the binding type V.
            Type arg = ((ParameterizedType) type).getActualTypeArguments()[1];
            if (arg instanceof Class) {
                return (Class<?>) arg;
            }
            // A parameterised view model such as Foo<Bar> yields its raw class Foo.
            if (arg instanceof ParameterizedType && ((ParameterizedType) arg).getRawType() instanceof Class) {
                return (Class<?>) ((ParameterizedType) arg).getRawType();
            }
        }
        return null;
    }

    /**
     * Returns the layout id; runs before the content view is set.
     */
    public abstract int initContentView(Bundle savedInstanceState);

    /**
     * Returns the binding variable id the view model is bound to.
     */
    public abstract int initVariableId();

    /**
     * Reads the start parameters; runs before the binding and the view model exist.
     */
    public void initParam() {
    }

    /**
     * Runs once the binding and the view model are set.
     */
    public void initData() {
    }
}

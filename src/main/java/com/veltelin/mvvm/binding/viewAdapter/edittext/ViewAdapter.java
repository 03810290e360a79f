/*
 * Connects EditText text changes and focus changes to binding commands. Text changes go through
 * one TextWatcher per view, tracked in a weak map keyed by the view. Each call first removes the
 * watcher it added before and then adds a new one, so rebinding never stacks watchers. Focus
 * changes use the view's single focus listener, which each call simply replaces, or clears for a
 * null command.
 */
package com.veltelin.mvvm.binding.viewAdapter.edittext;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.veltelin.mvvm.binding.data.command.BindingCommand;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Binding adapters for EditText: text-change and focus-change commands.
 */
public class ViewAdapter {
    // the watcher this adapter added to each view, so a rebind replaces it instead of adding one
    private static final Map<EditText, WeakReference<TextWatcher>> watchers = new WeakHashMap<>();

    public static void addTextChangedListener(EditText editText, final BindingCommand<String> textChanged) {
        // remove takes the entry out even when no new watcher follows, so a null command leaves
        // the view with no watcher from this adapter. The weak reference may already be cleared,
        // hence the get() check before removing.
        WeakReference<TextWatcher> old = watchers.remove(editText);
        if (old != null && old.get() != null) {
            editText.removeTextChangedListener(old.get());
        }
        if (textChanged == null) {
            return;
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // Fires on every edit with the whole current text, not only the changed part;
                // typing "b" after "a" passes "ab".
                textChanged.execute(text.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        editText.addTextChangedListener(watcher);
        watchers.put(editText, new WeakReference<>(watcher));
    }

    public static void focusChangeCommand(EditText editText, final BindingCommand<Boolean> onFocusChangeCommand) {
        if (onFocusChangeCommand == null) {
            editText.setOnFocusChangeListener(null);
            return;
        }
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                onFocusChangeCommand.execute(hasFocus);
            }
        });
    }
}

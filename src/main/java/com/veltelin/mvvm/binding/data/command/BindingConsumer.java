package com.veltelin.mvvm.binding.data.command;

/**
 * A command action that receives a value from the view.
 */
public interface BindingConsumer<T> {
    /**
     * Called by BindingCommand.execute(T) with the view's value, such as text.
     */
    void call(T t);
}

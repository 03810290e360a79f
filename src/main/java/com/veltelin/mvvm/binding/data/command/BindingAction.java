package com.veltelin.mvvm.binding.data.command;

/**
 * A command action without a parameter.
 */
public interface BindingAction {
    /**
     * Called by BindingCommand.execute() and receives no value.
     */
    void call();
}

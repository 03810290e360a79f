package com.veltelin.mvvm.binding.data.command;

/**
 * What a bound view runs: an action (clicks) or a consumer (values such as text or focus).
 */
public class BindingCommand<T> {
    /**
     * Exactly one of the two is set, by whichever constructor was used. The other stays null, so
     * calling the mismatching execute does nothing.
     */
    private BindingAction execute;
    private BindingConsumer<T> consumer;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    public BindingCommand(BindingConsumer<T> execute) {
        this.consumer = execute;
    }

    /**
     * Runs the action; does nothing for a consumer command.
     */
    public void execute() {
        if (execute != null) {
            execute.call();
        }
    }

    /**
     * Runs the consumer with the value; does nothing for an action command.
     */
    public void execute(T parameter) {
        if (consumer != null) {
            consumer.call(parameter);
        }
    }
}

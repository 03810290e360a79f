package com.veltelin.mvvm.binding.viewAdapter.view;

import android.os.SystemClock;
import android.view.View;

import com.veltelin.mvvm.binding.data.command.BindingCommand;

/**
 * Binding adapters for any view: click command, visibility, background colour.
 */
public class ViewAdapter {
    // clicks closer together than this are dropped when throttling
    private static final long THROTTLE_MS = 1000;

    /**
     * Replaces the view's click listener with one running the command (none for a null command).
     * A rebind keeps the clickable state the view had, e.g. a send-code button disabled during
     * its countdown.
     */
    public static void onClickCommand(View view, final BindingCommand<?> clickCommand, final boolean isThrottleFirst) {
        // setOnClickListener makes the view clickable, so a rebind would re-enable a disabled
        // button unless the old state is restored.
        boolean hadListener = view.hasOnClickListeners();
        boolean wasClickable = view.isClickable();
        if (clickCommand == null) {
            view.setOnClickListener(null);
        } else {
            view.setOnClickListener(new View.OnClickListener() {
                // Each listener has its own value, so a rebind starts a fresh throttle; the
                // starting 0 lets the first click through.
                private long last;

                @Override
                public void onClick(View v) {
                    if (isThrottleFirst) {
                        long now = SystemClock.uptimeMillis();
                        // Uptime does not follow wall-clock changes. Only clicks that run move
                        // last: clicks at 5000, 5600 and 6100 ms run, are dropped, and run.
                        if (last != 0 && now - last < THROTTLE_MS) {
                            return;
                        }
                        last = now;
                    }
                    clickCommand.execute();
                }
            });
        }
        if (hadListener) {
            view.setClickable(wasClickable);
        }
    }

    public static void isVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void setBackgroundColor(View view, int color) {
        view.setBackgroundColor(color);
    }
}

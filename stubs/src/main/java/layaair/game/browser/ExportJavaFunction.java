// Stand-in for the LayaAir engine's Java-to-game answers (not the real SDK): records and logs each answer {method, value}.
package layaair.game.browser;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ExportJavaFunction {
    /** {method, String.valueOf(value)} per answer, in call order. */
    public static final List<String[]> calls = Collections.synchronizedList(new ArrayList<>());

    private ExportJavaFunction() {
    }

    public static void CallBackToJS(Class<?> bridge, String method, Object value) {
        String v = String.valueOf(value);
        calls.add(new String[]{method, v});
        Log.i("ExportJavaFunction", (bridge == null ? "" : bridge.getSimpleName() + ".") + method + " <- " + v);
    }
}

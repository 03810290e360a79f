// Stand-in for the LayaAir engine's script entry (not the real SDK): records and logs the scripts the app asks it to run.
package layaair.game.browser;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ConchJNI {
    public static final List<String> scripts = Collections.synchronizedList(new ArrayList<>());

    private ConchJNI() {
    }

    /** A null script is ignored. */
    public static void RunJS(String js) {
        if (js == null) return;
        scripts.add(js);
        Log.i("ConchJNI", "RunJS " + js);
    }
}

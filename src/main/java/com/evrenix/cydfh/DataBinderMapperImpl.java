/*
 * Maps each of the app's bound layouts to its generated binding class and back, and is reached
 * through the androidx mapper that wraps it. getDataBinder picks the binding by layout id after
 * checking the root view's tag. getLayoutId turns a root tag back into a layout id, and
 * convertBrIdToString names binding variables by id. A layout needs an entry in LAYOUT_IDS, a
 * branch in getDataBinder and the matching root tag; without them, binding it yields null or an
 * exception.
 */
package com.evrenix.cydfh;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrenix.cydfh.databinding.ActivityMainBindingImpl;
import com.evrenix.cydfh.databinding.ActivitySplashBindingImpl;
import com.evrenix.cydfh.databinding.FeedbackBindingImpl;
import com.evrenix.cydfh.databinding.GameActivityBindingImpl;
import com.evrenix.cydfh.databinding.GamesActivityBindingImpl;
import com.evrenix.cydfh.databinding.PhoneLoginBindingImpl;
import com.evrenix.cydfh.databinding.WebViewBindingImpl;
import com.evrenix.cydfh.databinding.WithdrawalBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's layout -> binding mapper (what the data-binding compiler would generate). R ids from
 * aapt may not be constants, so layouts are compared with if/else instead of a switch.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    // BR ids: 0 is "_all", 1 the viewModel variable of every layout
    private static final String[] BR_NAMES = {"_all", "viewModel"};
    // root tag -> layout id
    private static final Map<String, Integer> LAYOUT_IDS = new HashMap<>();

    static {
        // The keys use the same "layout/<name>_0" form that checkTag expects, so a renamed layout
        // must change in both places.
        LAYOUT_IDS.put("layout/activity_main_0", R.layout.activity_main);
        LAYOUT_IDS.put("layout/activity_splash_0", R.layout.activity_splash);
        LAYOUT_IDS.put("layout/activity_web_0", R.layout.activity_web);
        LAYOUT_IDS.put("layout/activity_withdrawal_0", R.layout.activity_withdrawal);
        LAYOUT_IDS.put("layout/activity_game_0", R.layout.activity_game);
        LAYOUT_IDS.put("layout/activity_games_0", R.layout.activity_games);
        LAYOUT_IDS.put("layout/activity_home_login_0", R.layout.activity_home_login);
        LAYOUT_IDS.put("layout/activity_feedback_0", R.layout.activity_feedback);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Binding class names do not always follow the layout name: activity_web binds to
        // WebViewBindingImpl and activity_home_login to PhoneLoginBindingImpl.
        if (layoutId == R.layout.activity_main) {
            checkTag(view, "activity_main");
            return new ActivityMainBindingImpl(component, view);
        } else if (layoutId == R.layout.activity_splash) {
            checkTag(view, "activity_splash");
            return new ActivitySplashBindingImpl(component, view);
        } else if (layoutId == R.layout.activity_web) {
            checkTag(view, "activity_web");
            return new WebViewBindingImpl(component, view);
        } else if (layoutId == R.layout.activity_withdrawal) {
            checkTag(view, "activity_withdrawal");
            return new WithdrawalBindingImpl(component, view);
        } else if (layoutId == R.layout.activity_game) {
            checkTag(view, "activity_game");
            return new GameActivityBindingImpl(component, view);
        } else if (layoutId == R.layout.activity_games) {
            checkTag(view, "activity_games");
            return new GamesActivityBindingImpl(component, view);
        } else if (layoutId == R.layout.activity_home_login) {
            checkTag(view, "activity_home_login");
            return new PhoneLoginBindingImpl(component, view);
        } else if (layoutId == R.layout.activity_feedback) {
            checkTag(view, "activity_feedback");
            return new FeedbackBindingImpl(component, view);
        }
        // Null tells the caller that this mapper has no binding for the layout id.
        return null;
    }

    /**
     * The root of a bound layout carries the tag "layout/<name>_0".
     */
    private static void checkTag(View view, String name) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // The whole string must match. For example, binding activity_game to a root tagged
        // "layout/activity_games_0" fails here.
        if (!("layout/" + name + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // no merge-rooted layouts here
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // 0 stands for an unknown tag, both for null and for any tag missing from LAYOUT_IDS.
        if (tag == null) {
            return 0;
        }
        Integer id = LAYOUT_IDS.get(tag);
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Ids outside the table give null: 1 gives "viewModel", while 2 or -1 give null.
        return localId >= 0 && localId < BR_NAMES.length ? BR_NAMES[localId] : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // No other modules' mappers are chained in.
        return new ArrayList<>();
    }
}

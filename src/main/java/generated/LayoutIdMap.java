/*
 * Builds, once at class load, a lookup from each bound layout's root tag, "layout/<name>_0", to
 * its layout resource id. The static block fills every entry before any reader can reach the
 * class.
 */
package generated;

import com.gartatra.tickets.R;

import java.util.HashMap;

/**
 * Root tag of each of the app's 18 bound layouts ("layout/<name>_0") to its layout id; read by
 * com.gartatra.tickets.DataBinderMapperImpl.getLayoutId.
 */
public final class LayoutIdMap {
    /**
     * Sized for the eighteen entries put below. A tag that is not listed gives null from get, not
     * an id.
     */
    public static final HashMap<String, Integer> keys = new HashMap<String, Integer>(18);

    static {
        keys.put("layout/activity_main_0", R.layout.activity_main);
        keys.put("layout/dialog_calendar_0", R.layout.dialog_calendar);
        keys.put("layout/fragment_city_manage_0", R.layout.fragment_city_manage);
        keys.put("layout/fragment_home_0", R.layout.fragment_home);
        keys.put("layout/fragment_mine_0", R.layout.fragment_mine);
        keys.put("layout/fragment_news_0", R.layout.fragment_news);
        keys.put("layout/fragment_select_city_0", R.layout.fragment_select_city);
        keys.put("layout/fragment_train_0", R.layout.fragment_train);
        keys.put("layout/fragment_train_detail_0", R.layout.fragment_train_detail);
        keys.put("layout/fragment_weather_0", R.layout.fragment_weather);
        keys.put("layout/item_city_0", R.layout.item_city);
        keys.put("layout/item_day_weather_0", R.layout.item_day_weather);
        keys.put("layout/item_history_0", R.layout.item_history);
        keys.put("layout/item_hot_city_0", R.layout.item_hot_city);
        keys.put("layout/item_news_0", R.layout.item_news);
        keys.put("layout/item_seat_0", R.layout.item_seat);
        keys.put("layout/item_train_0", R.layout.item_train);
        keys.put("layout/item_weather_city_0", R.layout.item_weather_city);
    }

    /**
     * The private constructor keeps the class from being instantiated; it only carries the static
     * map.
     */
    private LayoutIdMap() {
    }
}

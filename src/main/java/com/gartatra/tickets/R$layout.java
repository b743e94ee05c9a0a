package com.gartatra.tickets;

/**
 * Layout resource IDs for activities, fragments, list items, the calendar widget and the calendar
 * dialog.
 */
public final class R$layout {
    public static int activity_main = 2131492910;
    public static int activity_splash = 2131492911;
    public static int fragment_select_city = 2131493062;
    /**
     * The item_ layouts are row layouts for the list views of the matching screens.
     */
    public static int item_city = 2131493068;
    public static int item_hot_city = 2131493071;
    public static int item_history = 2131493070;
    public static int item_train = 2131493075;
    public static int item_seat = 2131493074;
    public static int fragment_home = 2131493059;
    public static int item_news = 2131493072;
    public static int fragment_train = 2131493063;
    public static int fragment_city_manage = 2131493058;
    public static int item_weather_city = 2131493076;
    public static int fragment_train_detail = 2131493064;
    public static int item_day_weather = 2131493069;
    public static int fragment_weather = 2131493065;
    public static int calendar = 2131493030;
    public static int calendar_item = 2131493031;
    public static int calendar_selector = 2131493032;
    public static int fragment_mine = 2131493060;
    public static int dialog_calendar = 2131493049;
    public static int fragment_news = 2131493061;
}

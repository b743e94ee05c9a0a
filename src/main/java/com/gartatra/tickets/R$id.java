package com.gartatra.tickets;

/**
 * View ID resources used to look up views inside the inflated layouts; each ID must match an id
 * declared in a layout file.
 */
public final class R$id {
    public static int tv_city_left = 2131297847;
    public static int rv_city = 2131297679;
    public static int et_city = 2131296751;
    public static int ll_top_week = 2131297471;
    public static int logo = 2131297475;
    public static int tv_search = 2131297864;
    public static int rv_hot_city = 2131297682;
    public static int rv_history = 2131297681;
    public static int rv_letter = 2131297683;
    public static int fl_delete = 2131296768;
    public static int rv_seat = 2131297685;
    public static int rv_train = 2131297686;
    public static int rl_query = 2131297671;
    public static int tv_departure_city = 2131297854;
    public static int tv_arrival_city = 2131297843;
    public static int tv_select_date = 2131297865;
    public static int tv_today = 2131297870;
    public static int pb = 2131297597;
    public static int swipe = 2131297763;
    public static int rv_day_weather = 2131297680;
    public static int tv_year_month = 2131297872;
    public static int gv_calendar_layout = 2131296795;
    public static int tabLayout = 2131297765;
    public static int tv_calendar_item = 2131297845;
    public static int fl_item = 2131296769;
    public static int btn_order = 2131296641;
    public static int rv_news = 2131297684;
    public static int tv_city_right = 2131297848;
    public static int iv_icon = 2131296829;
    public static int ll_line = 2131297470;
    public static int tv_time = 2131297868;
    public static int rv_w_city = 2131297687;
    /**
     * The ad container views used by native ad placement.
     */
    public static int native_ad_view = 2131297544;
    public static int ad_layout = 2131296328;
    public static int tv_title = 2131297869;
    public static int lv_calendar = 2131297476;
    /**
     * The three radio buttons belong to this one radio group.
     */
    public static int radio_group = 2131297660;
    public static int radio_1 = 2131297657;
    public static int radio_2 = 2131297658;
    public static int radio_3 = 2131297659;
    public static int attach_layout = 2131296612;
    public static int cb_only_high = 2131296651;
    public static int tv_confirm = 2131297849;
    public static int tv_cancel = 2131297846;
    public static int tv_empty = 2131297856;
}

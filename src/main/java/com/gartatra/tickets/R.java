package com.gartatra.tickets;

/**
 * Resource ids the code was written against, one nested class a resource type.
 */
public final class R {
    /**
     * Resource IDs for the bottom-sheet dialog enter and exit animations.
     */
    public static final class anim {
        public static int sheet_dialog_in = 2130772071;
        public static int sheet_dialog_out = 2130772072;
    }
    /**
     * Color resource IDs; each value is a fixed integer handle that layouts and code resolve at
     * runtime rather than a color value itself.
     */
    public static final class color {
        public static int purple_200 = 2131100546;
        public static int purple_500 = 2131100547;
        public static int purple_700 = 2131100548;
        public static int teal_200 = 2131100607;
        public static int teal_700 = 2131100608;
        public static int black = 2131099710;
        public static int white = 2131100624;
        public static int white_5 = 2131100629;
        public static int d8_10 = 2131099747;
        public static int button_positive = 2131099733;
        public static int dialog_bg = 2131099786;
        public static int dialog_sweet_bg_color = 2131099787;
        public static int dialog_sweet_tv_color = 2131099788;
        public static int selector_main_radio = 2131100598;
        public static int bottom_sheet_bg = 2131099715;
        /**
         * The calendar colors distinguish disabled, enabled and highlighted day cells.
         */
        public static int calendar_disable_color = 2131099734;
        public static int calendar_enable_color = 2131099735;
        public static int calendar_item_text_color = 2131099736;
        public static int calendar_threeday_color = 2131099737;
    }
    /**
     * Drawable resource IDs for backgrounds, tab and radio selectors, menu icons, splash art and
     * weather icons.
     */
    public static final class drawable {
        public static int home_bg = 2131231096;
        public static int mine_bg = 2131231371;
        public static int shape_white_15 = 2131231573;
        public static int shape_tab_bg_u = 2131231571;
        public static int shape_tab_bg_s = 2131231570;
        public static int train_bg = 2131231582;
        public static int weather_u = 2131231621;
        /**
         * Tab icons come in pairs, one for the unselected state and one for the selected state,
         * alongside the selector drawables that switch between them.
         */
        public static int home_u = 2131231098;
        public static int down_white = 2131231092;
        public static int icon_bbgx = 2131231121;
        public static int icon_down = 2131231122;
        public static int icon_lxwm = 2131231123;
        public static int icon_yhxy = 2131231124;
        public static int icon_yjfk = 2131231125;
        public static int icon_yszc = 2131231126;
        public static int mine_u = 2131231373;
        public static int shape_et = 2131231560;
        public static int shape_pb = 2131231561;
        public static int shape_search_btn = 2131231564;
        public static int shape_clear = 2131231541;
        public static int shape_radio_bg = 2131231562;
        public static int selector_radio_bg = 2131231534;
        public static int selector_tab_bg = 2131231535;
        public static int shape_radio_white = 2131231563;
        public static int selector_main_radio_2 = 2131231532;
        public static int selector_main_radio_1 = 2131231531;
        public static int selector_main_radio_3 = 2131231533;
        public static int calendar_order_item_bg = 2131231083;
        public static int normal_calendar_order_item_bg = 2131231417;
        public static int menu_item_arrow = 2131231370;
        public static int mine_s = 2131231372;
        public static int home_s = 2131231097;
        public static int weather_s = 2131231620;
        public static int train_line = 2131231583;
        public static int add = 2131230839;
        public static int end = 2131231093;
        public static int start = 2131231577;
        public static int calendar = 2131231082;
        public static int city_switch = 2131231084;
        public static int app_icon = 2131230986;
        public static int splash_bg = 2131231575;
        public static int splash_slogan = 2131231576;
        public static int search_ic = 2131231530;
        public static int news_ic_1 = 2131231413;
        public static int news_ic_2 = 2131231414;
        public static int news_ic_3 = 2131231415;
        public static int news_ic_4 = 2131231416;
        public static int loc = 2131231347;
        public static int loc_blue = 2131231348;
        public static int switch_2 = 2131231578;
        public static int new_ic = 2131231412;
        /**
         * The w_ prefixed drawables are the weather condition icons, one per condition name.
         */
        public static int w_qing = 2131231609;
        public static int back_ic = 2131230989;
        public static int back_white = 2131230990;
        public static int w_wu = 2131231611;
        public static int w_yin = 2131231614;
        public static int w_dayu = 2131231605;
        public static int w_xiaoyu = 2131231613;
        public static int w_zhenyu = 2131231617;
        public static int w_zhongyu = 2131231619;
        public static int w_leizhenyu = 2131231607;
        public static int w_mai = 2131231608;
        public static int w_shachenbao = 2131231610;
        public static int w_duoyun = 2131231606;
        public static int w_zhenxue = 2131231616;
        public static int w_yujiaxue = 2131231615;
        public static int w_xiaoxue = 2131231612;
        public static int w_baoxue = 2131231602;
        public static int w_daxue = 2131231604;
        public static int w_zhongxue = 2131231618;
        public static int w_baoyu = 2131231603;
    }
    /**
     * View ID resources used to look up views inside the inflated layouts; each ID must match an id
     * declared in a layout file.
     */
    public static final class id {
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
        public static int mine_version = 2131297952;
        public static int mine_agreement = 2131297953;
        public static int mine_privacy = 2131297954;
        public static int mine_feedback = 2131297955;
        public static int mine_email = 2131297956;
        public static int iv_news_back = 2131297957;
        public static int iv_city_back = 2131297958;
        public static int iv_swap = 2131297959;
        public static int ll_date = 2131297960;
        public static int btn_search = 2131297961;
        public static int tv_clear = 2131297962;
        public static int tv_news_content = 2131297963;
        public static int weather_city = 2131297984;
        public static int weather_text = 2131297985;
        public static int weather_temp = 2131297986;
        public static int iv_weather_icon = 2131297987;
        public static int weather_wind = 2131297988;
        public static int weather_humidity = 2131297989;
        public static int iv_train_back = 2131297990;
        public static int iv_train_calendar = 2131297991;
        public static int iv_detail_back = 2131297992;
        public static int iv_detail_calendar = 2131297993;
        public static int iv_city_manage_back = 2131297994;
        public static int tv_city_manage = 2131297995;
        public static int tv_add_city = 2131297996;
        public static int tv_train_no = 2131297997;
        public static int tv_start_station = 2131297998;
        public static int tv_end_station = 2131297999;
        public static int tv_start_time = 2131298000;
        public static int tv_end_time = 2131298001;
        public static int tv_cost_time = 2131298002;
    }
    /**
     * Layout resource IDs for activities, fragments, list items, the calendar widget and the calendar
     * dialog.
     */
    public static final class layout {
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
    /**
     * Raw resource ID for the bundled city data file.
     */
    public static final class raw {
        public static int city = 2131755008;
    }
    /**
     * String resource IDs for the app name, relative day labels, date units and weekday names.
     */
    public static final class string {
        public static int app_name = 2131820719;
        public static int order_day = 2131820887;
        public static int t_d_a_t = 2131820992;
        public static int today = 2131820994;
        public static int tomorrow = 2131820995;
        public static int year = 2131821053;
        public static int month = 2131820824;
        /**
         * Weekday names are listed Monday to Sunday.
         */
        public static int monday = 2131820823;
        public static int tuesday = 2131821045;
        public static int wednesday = 2131821046;
        public static int thursday = 2131820993;
        public static int friday = 2131820743;
        public static int saturday = 2131820971;
        public static int sunday = 2131820991;
    }
    /**
     * Style resource IDs for themes, buttons, dialogs, the bottom sheet and the calendar week header.
     */
    public static final class style {
        public static int QMUI_SliderThumb = 2131886502;
        public static int tab_text_size = 2131887364;
        public static int AppTheme = 2131886096;
        /**
         * The splash activity uses this theme variant.
         */
        public static int AppTheme_Splash = 2131886097;
        public static int ButtonStyle = 2131886382;
        public static int dialog_alarm = 2131887357;
        public static int bottom_sheet_title_style = 2131887353;
        public static int calendar_week_item_style = 2131887355;
        public static int SheetDialogAnimation = 2131886596;
    }
}

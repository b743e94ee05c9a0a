package com.gartatra.tickets;

/**
 * Drawable resource IDs for backgrounds, tab and radio selectors, menu icons, splash art and
 * weather icons.
 */
public final class R$drawable {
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

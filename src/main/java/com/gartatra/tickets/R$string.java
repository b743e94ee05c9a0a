package com.gartatra.tickets;

/**
 * String resource IDs for the app name, relative day labels, date units and weekday names.
 */
public final class R$string {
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

package com.gartatra.tickets;

/**
 * Color resource IDs; each value is a fixed integer handle that layouts and code resolve at
 * runtime rather than a color value itself.
 */
public final class R$color {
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

/*
 * Maps each named drawable to a fixed int, giving other code 143 constants to refer to drawables
 * by; there are no methods and no mutable state. Every value has the upper half 0x7F07, and the
 * lower halves rise strictly down the file, so no two constants share a number. The fields are
 * static final with literal initializers, so callers compile the numbers into their own code and
 * must be rebuilt whenever one changes.
 */
package app.resources.ids;

/**
 * The class is final, so it can't be extended; it declares no constructor, so Java supplies a
 * default one, though every field is static and no instance is needed to read them.
 */
public final class DrawableResources {
    /**
     * The first run of values has no gaps, so in this run a constant's lower half equals 0x10 plus
     * its zero-based position. For example, abc_btn_check_material is fourth and so is 0x10 + 3 =
     * 0x13.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7F070010;

    public static final int abc_action_bar_item_background_material = 0x7F070011;

    public static final int abc_btn_borderless_material = 0x7F070012;

    public static final int abc_btn_check_material = 0x7F070013;

    public static final int abc_btn_check_material_anim = 0x7F070014;

    public static final int abc_btn_check_to_on_mtrl_000 = 0x7F070015;

    public static final int abc_btn_check_to_on_mtrl_015 = 0x7F070016;

    public static final int abc_btn_colored_material = 0x7F070017;

    public static final int abc_btn_default_mtrl_shape = 0x7F070018;

    public static final int abc_btn_radio_material = 0x7F070019;

    public static final int abc_btn_radio_material_anim = 0x7F07001A;

    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7F07001B;

    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7F07001C;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7F07001D;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7F07001E;

    public static final int abc_cab_background_internal_bg = 0x7F07001F;

    public static final int abc_cab_background_top_material = 0x7F070020;

    public static final int abc_cab_background_top_mtrl_alpha = 0x7F070021;

    public static final int abc_control_background_material = 0x7F070022;

    public static final int abc_dialog_material_background = 0x7F070023;

    public static final int abc_edit_text_material = 0x7F070024;

    public static final int abc_ic_ab_back_material = 0x7F070025;

    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7F070026;

    public static final int abc_ic_clear_material = 0x7F070027;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7F070028;

    public static final int abc_ic_go_search_api_material = 0x7F070029;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7F07002A;

    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7F07002B;

    public static final int abc_ic_menu_overflow_material = 0x7F07002C;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7F07002D;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7F07002E;

    public static final int abc_ic_menu_share_mtrl_alpha = 0x7F07002F;

    public static final int abc_ic_search_api_material = 0x7F070030;

    public static final int abc_ic_star_black_16dp = 0x7F070031;

    public static final int abc_ic_star_black_36dp = 0x7F070032;

    public static final int abc_ic_star_black_48dp = 0x7F070033;

    public static final int abc_ic_star_half_black_16dp = 0x7F070034;

    public static final int abc_ic_star_half_black_36dp = 0x7F070035;

    public static final int abc_ic_star_half_black_48dp = 0x7F070036;

    public static final int abc_ic_voice_search_api_material = 0x7F070037;

    public static final int abc_item_background_holo_dark = 0x7F070038;

    public static final int abc_item_background_holo_light = 0x7F070039;

    public static final int abc_list_divider_material = 0x7F07003A;

    public static final int abc_list_divider_mtrl_alpha = 0x7F07003B;

    public static final int abc_list_focused_holo = 0x7F07003C;

    public static final int abc_list_longpressed_holo = 0x7F07003D;

    public static final int abc_list_pressed_holo_dark = 0x7F07003E;

    public static final int abc_list_pressed_holo_light = 0x7F07003F;

    public static final int abc_list_selector_background_transition_holo_dark = 0x7F070040;

    public static final int abc_list_selector_background_transition_holo_light = 0x7F070041;

    public static final int abc_list_selector_disabled_holo_dark = 0x7F070042;

    public static final int abc_list_selector_disabled_holo_light = 0x7F070043;

    public static final int abc_list_selector_holo_dark = 0x7F070044;

    public static final int abc_list_selector_holo_light = 0x7F070045;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7F070046;

    public static final int abc_popup_background_mtrl_mult = 0x7F070047;

    public static final int abc_ratingbar_indicator_material = 0x7F070048;

    public static final int abc_ratingbar_material = 0x7F070049;

    public static final int abc_ratingbar_small_material = 0x7F07004A;

    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7F07004B;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7F07004C;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7F07004D;

    public static final int abc_scrubber_primary_mtrl_alpha = 0x7F07004E;

    public static final int abc_scrubber_track_mtrl_alpha = 0x7F07004F;

    public static final int abc_seekbar_thumb_material = 0x7F070050;

    public static final int abc_seekbar_tick_mark_material = 0x7F070051;

    public static final int abc_seekbar_track_material = 0x7F070052;

    public static final int abc_spinner_mtrl_am_alpha = 0x7F070053;

    public static final int abc_spinner_textfield_background_material = 0x7F070054;

    public static final int abc_switch_thumb_material = 0x7F070055;

    public static final int abc_switch_track_mtrl_alpha = 0x7F070056;

    public static final int abc_tab_indicator_material = 0x7F070057;

    public static final int abc_tab_indicator_mtrl_alpha = 0x7F070058;

    public static final int abc_text_cursor_material = 0x7F070059;

    public static final int abc_text_select_handle_left_mtrl_dark = 0x7F07005A;

    public static final int abc_text_select_handle_left_mtrl_light = 0x7F07005B;

    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7F07005C;

    public static final int abc_text_select_handle_middle_mtrl_light = 0x7F07005D;

    public static final int abc_text_select_handle_right_mtrl_dark = 0x7F07005E;

    public static final int abc_text_select_handle_right_mtrl_light = 0x7F07005F;

    public static final int abc_textfield_activated_mtrl_alpha = 0x7F070060;

    public static final int abc_textfield_default_mtrl_alpha = 0x7F070061;

    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7F070062;

    public static final int abc_textfield_search_default_mtrl_alpha = 0x7F070063;

    public static final int abc_textfield_search_material = 0x7F070064;

    /**
     * abc_vector_test closes the unbroken run at 0x7F070065, which is 0x65 - 0x10 = 85 above the
     * first constant and matches its place as the 86th field.
     */
    public static final int abc_vector_test = 0x7F070065;

    /**
     * The numbering has gaps from here on: after 0x65 the next value is 0x84, so the 30 numbers
     * 0x66 through 0x83 do not appear in this class, and further single and multiple gaps follow
     * below.
     */
    public static final int avd_hide_password = 0x7F070084;

    public static final int avd_show_password = 0x7F070085;

    /**
     * The btn_ checkbox constants take 0x87 to 0x8A and the radio constants take 0x8C to 0x8F;
     * 0x86 before them and 0x8B between the two groups are skipped.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7F070087;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7F070088;

    public static final int btn_checkbox_unchecked_mtrl = 0x7F070089;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7F07008A;

    public static final int btn_radio_off_mtrl = 0x7F07008C;

    public static final int btn_radio_off_to_on_mtrl_animation = 0x7F07008D;

    public static final int btn_radio_on_mtrl = 0x7F07008E;

    public static final int btn_radio_on_to_off_mtrl_animation = 0x7F07008F;

    /**
     * After 0x8F the values jump to 0xA4, and the five design_ constants then run without a break
     * to 0xA8 at design_snackbar_background.
     */
    public static final int design_fab_background = 0x7F0700A4;

    public static final int design_ic_visibility = 0x7F0700A5;

    public static final int design_ic_visibility_off = 0x7F0700A6;

    public static final int design_password_eye = 0x7F0700A7;

    public static final int design_snackbar_background = 0x7F0700A8;

    /**
     * ic_clock_black_24dp at 0xAD is followed by ic_keyboard_black_24dp at 0xB0, which leaves out
     * 0xAE and 0xAF; the four ic_mtrl_ constants then fill 0xB1 to 0xB4 in order.
     */
    public static final int ic_clock_black_24dp = 0x7F0700AD;

    public static final int ic_keyboard_black_24dp = 0x7F0700B0;

    public static final int ic_mtrl_checked_circle = 0x7F0700B1;

    public static final int ic_mtrl_chip_checked_black = 0x7F0700B2;

    public static final int ic_mtrl_chip_checked_circle = 0x7F0700B3;

    public static final int ic_mtrl_chip_close_circle = 0x7F0700B4;

    /**
     * Starting at 0xB6, after 0xB5 is skipped, the material_ and mtrl_ constants form one unbroken
     * run ending at 0xC9 with mtrl_tabs_default_indicator. That gives 0xC9 - 0xB6 + 1 = 20 values.
     */
    public static final int material_cursor_drawable = 0x7F0700B6;

    public static final int material_ic_calendar_black_24dp = 0x7F0700B7;

    public static final int material_ic_clear_black_24dp = 0x7F0700B8;

    public static final int material_ic_edit_black_24dp = 0x7F0700B9;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7F0700BA;

    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7F0700BB;

    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7F0700BC;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7F0700BD;

    public static final int material_ic_menu_arrow_down_black_24dp = 0x7F0700BE;

    public static final int material_ic_menu_arrow_up_black_24dp = 0x7F0700BF;

    /**
     * mtrl_dialog_background at 0xC0 comes directly after the 0xBF of the field above it, so there
     * is no gap between the material_ names and the mtrl_ names.
     */
    public static final int mtrl_dialog_background = 0x7F0700C0;

    public static final int mtrl_dropdown_arrow = 0x7F0700C1;

    public static final int mtrl_ic_arrow_drop_down = 0x7F0700C2;

    public static final int mtrl_ic_arrow_drop_up = 0x7F0700C3;

    public static final int mtrl_ic_cancel = 0x7F0700C4;

    public static final int mtrl_ic_error = 0x7F0700C5;

    public static final int mtrl_navigation_bar_item_background = 0x7F0700C6;

    public static final int mtrl_popupmenu_background = 0x7F0700C7;

    public static final int mtrl_popupmenu_background_dark = 0x7F0700C8;

    public static final int mtrl_tabs_default_indicator = 0x7F0700C9;

    /**
     * navigation_empty_icon at 0xCB skips 0xCA, and the twelve notification_ and notify_ constants
     * that follow fill 0xCC to 0xD7 with no gap.
     */
    public static final int navigation_empty_icon = 0x7F0700CB;

    public static final int notification_action_background = 0x7F0700CC;

    public static final int notification_bg = 0x7F0700CD;

    public static final int notification_bg_low = 0x7F0700CE;

    public static final int notification_bg_low_normal = 0x7F0700CF;

    public static final int notification_bg_low_pressed = 0x7F0700D0;

    public static final int notification_bg_normal = 0x7F0700D1;

    public static final int notification_bg_normal_pressed = 0x7F0700D2;

    public static final int notification_icon_background = 0x7F0700D3;

    public static final int notification_template_icon_bg = 0x7F0700D4;

    public static final int notification_template_icon_low_bg = 0x7F0700D5;

    public static final int notification_tile_bg = 0x7F0700D6;

    public static final int notify_panel_notification_icon_bg = 0x7F0700D7;

    /**
     * test_custom_background jumps to 0xF0, so the 24 numbers 0xD8 through 0xEF are absent; 0xF1
     * is also skipped before the two tooltip_ constants.
     */
    public static final int test_custom_background = 0x7F0700F0;

    public static final int tooltip_frame_dark = 0x7F0700F2;

    /**
     * tooltip_frame_light at 0x7F0700F3 is the highest value in the class. A constant appended
     * below it keeps the ascending, collision-free order only if its value is above 0x7F0700F3 and
     * still has the 0x7F07 upper half.
     */
    public static final int tooltip_frame_light = 0x7F0700F3;
}

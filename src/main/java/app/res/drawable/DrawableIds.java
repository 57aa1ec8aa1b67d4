/*
 * Holds a flat table of named int constants, one public static final field per drawable name, with
 * no methods or lookup logic; callers read a field by name to get its number. Most fields are set
 * by a literal in their declaration, so javac treats them as compile-time constants and inlines
 * their values into each class that reads them. Six fields are declared blank and assigned in the
 * static initializer at the end, so their values are read from this class at run time, once it has
 * been initialized. Values rise strictly in declaration order and none repeats.
 */
package app.res.drawable;

/**
 * Declared final so it cannot be subclassed; every member is static, so no instance is needed to
 * read any value.
 */
public final class DrawableIds {

    /**
     * The abc_ block runs in steps of one with no gaps, from 2131230728 here to 2131230813 at
     * abc_vector_test, which is 86 fields in all; a field added among them must not reuse a number
     * already taken.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230728;

    public static final int abc_action_bar_item_background_material = 2131230729;

    public static final int abc_btn_borderless_material = 2131230730;

    public static final int abc_btn_check_material = 2131230731;

    public static final int abc_btn_check_material_anim = 2131230732;

    public static final int abc_btn_check_to_on_mtrl_000 = 2131230733;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131230734;

    public static final int abc_btn_colored_material = 2131230735;

    public static final int abc_btn_default_mtrl_shape = 2131230736;

    public static final int abc_btn_radio_material = 2131230737;

    public static final int abc_btn_radio_material_anim = 2131230738;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230739;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230740;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230741;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230742;

    public static final int abc_cab_background_internal_bg = 2131230743;

    public static final int abc_cab_background_top_material = 2131230744;

    public static final int abc_cab_background_top_mtrl_alpha = 2131230745;

    public static final int abc_control_background_material = 2131230746;

    public static final int abc_dialog_material_background = 2131230747;

    public static final int abc_edit_text_material = 2131230748;

    public static final int abc_ic_ab_back_material = 2131230749;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230750;

    public static final int abc_ic_clear_material = 2131230751;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230752;

    public static final int abc_ic_go_search_api_material = 2131230753;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230754;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230755;

    public static final int abc_ic_menu_overflow_material = 2131230756;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230757;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230758;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131230759;

    public static final int abc_ic_search_api_material = 2131230760;

    public static final int abc_ic_star_black_16dp = 2131230761;

    public static final int abc_ic_star_black_36dp = 2131230762;

    public static final int abc_ic_star_black_48dp = 2131230763;

    public static final int abc_ic_star_half_black_16dp = 2131230764;

    public static final int abc_ic_star_half_black_36dp = 2131230765;

    public static final int abc_ic_star_half_black_48dp = 2131230766;

    public static final int abc_ic_voice_search_api_material = 2131230767;

    public static final int abc_item_background_holo_dark = 2131230768;

    public static final int abc_item_background_holo_light = 2131230769;

    public static final int abc_list_divider_material = 2131230770;

    public static final int abc_list_divider_mtrl_alpha = 2131230771;

    public static final int abc_list_focused_holo = 2131230772;

    public static final int abc_list_longpressed_holo = 2131230773;

    public static final int abc_list_pressed_holo_dark = 2131230774;

    public static final int abc_list_pressed_holo_light = 2131230775;

    public static final int abc_list_selector_background_transition_holo_dark = 2131230776;

    public static final int abc_list_selector_background_transition_holo_light = 2131230777;

    public static final int abc_list_selector_disabled_holo_dark = 2131230778;

    public static final int abc_list_selector_disabled_holo_light = 2131230779;

    public static final int abc_list_selector_holo_dark = 2131230780;

    public static final int abc_list_selector_holo_light = 2131230781;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230782;

    public static final int abc_popup_background_mtrl_mult = 2131230783;

    public static final int abc_ratingbar_indicator_material = 2131230784;

    public static final int abc_ratingbar_material = 2131230785;

    public static final int abc_ratingbar_small_material = 2131230786;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230787;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230788;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230789;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131230790;

    public static final int abc_scrubber_track_mtrl_alpha = 2131230791;

    public static final int abc_seekbar_thumb_material = 2131230792;

    public static final int abc_seekbar_tick_mark_material = 2131230793;

    public static final int abc_seekbar_track_material = 2131230794;

    public static final int abc_spinner_mtrl_am_alpha = 2131230795;

    public static final int abc_spinner_textfield_background_material = 2131230796;

    public static final int abc_switch_thumb_material = 2131230797;

    public static final int abc_switch_track_mtrl_alpha = 2131230798;

    public static final int abc_tab_indicator_material = 2131230799;

    public static final int abc_tab_indicator_mtrl_alpha = 2131230800;

    public static final int abc_text_cursor_material = 2131230801;

    public static final int abc_text_select_handle_left_mtrl_dark = 2131230802;

    public static final int abc_text_select_handle_left_mtrl_light = 2131230803;

    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230804;

    public static final int abc_text_select_handle_middle_mtrl_light = 2131230805;

    public static final int abc_text_select_handle_right_mtrl_dark = 2131230806;

    public static final int abc_text_select_handle_right_mtrl_light = 2131230807;

    public static final int abc_textfield_activated_mtrl_alpha = 2131230808;

    public static final int abc_textfield_default_mtrl_alpha = 2131230809;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230810;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131230811;

    public static final int abc_textfield_search_material = 2131230812;

    /**
     * Last of the consecutive abc_ run; the next field jumps from 2131230813 to 2131230829, so no
     * field here uses the numbers in between.
     */
    public static final int abc_vector_test = 2131230813;

    public static final int avd_hide_password = 2131230829;

    public static final int avd_show_password = 2131230830;

    /**
     * The btn_ fields take eight consecutive values, 2131230894 to 2131230901, in the order
     * declared.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230894;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230895;

    public static final int btn_checkbox_unchecked_mtrl = 2131230896;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230897;

    public static final int btn_radio_off_mtrl = 2131230898;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131230899;

    public static final int btn_radio_on_mtrl = 2131230900;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131230901;

    /**
     * Blank final with no value here; it gets 2131230975 in the static initializer. Because it is
     * not a compile-time constant, it cannot be used as a switch case label or annotation value,
     * and readers see its value only once this class is initialized.
     */
    public static final int design_bottom_navigation_item_background;

    /**
     * Set by a literal, so classes compiled against it keep its number inlined; changing the value
     * here means recompiling those classes, which the six static-block fields do not need.
     */
    public static final int design_fab_background = 2131230976;

    public static final int design_ic_visibility = 2131230977;

    public static final int design_ic_visibility_off = 2131230978;

    /**
     * Blank final given 2131230980 below, which places it between design_ic_visibility_off
     * (2131230978) and design_snackbar_background (2131230981) and keeps the ascending order.
     */
    public static final int design_password_eye;

    public static final int design_snackbar_background = 2131230981;

    public static final int ic_clock_black_24dp = 2131231096;

    public static final int ic_keyboard_black_24dp = 2131231099;

    public static final int ic_mtrl_checked_circle = 2131231108;

    public static final int ic_mtrl_chip_checked_black = 2131231109;

    public static final int ic_mtrl_chip_checked_circle = 2131231110;

    public static final int ic_mtrl_chip_close_circle = 2131231111;

    public static final int material_cursor_drawable = 2131231139;

    public static final int material_ic_calendar_black_24dp = 2131231140;

    public static final int material_ic_clear_black_24dp = 2131231141;

    public static final int material_ic_edit_black_24dp = 2131231142;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231143;

    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231144;

    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231145;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231146;

    public static final int material_ic_menu_arrow_down_black_24dp = 2131231147;

    public static final int material_ic_menu_arrow_up_black_24dp = 2131231148;

    public static final int mtrl_dialog_background = 2131231156;

    /**
     * This field and mtrl_ic_arrow_drop_down are blank finals given 2131231157 and 2131231158
     * below, so together with the literals around them the mtrl_ fields run without a gap from
     * 2131231156 to 2131231164.
     */
    public static final int mtrl_dropdown_arrow;

    public static final int mtrl_ic_arrow_drop_down;

    public static final int mtrl_ic_arrow_drop_up = 2131231159;

    /**
     * Blank final given 2131231160 below, between the literal 2131231159 above and 2131231161
     * after it.
     */
    public static final int mtrl_ic_cancel;

    public static final int mtrl_ic_error = 2131231161;

    public static final int mtrl_popupmenu_background = 2131231162;

    public static final int mtrl_popupmenu_background_dark = 2131231163;

    public static final int mtrl_tabs_default_indicator = 2131231164;

    /**
     * Blank final given 2131231167 below; the next literal skips ahead to 2131231171.
     */
    public static final int navigation_empty_icon;

    /**
     * The notification_ and notify_ fields hold twelve consecutive values, from 2131231171 here to
     * 2131231182.
     */
    public static final int notification_action_background = 2131231171;

    public static final int notification_bg = 2131231172;

    public static final int notification_bg_low = 2131231173;

    public static final int notification_bg_low_normal = 2131231174;

    public static final int notification_bg_low_pressed = 2131231175;

    public static final int notification_bg_normal = 2131231176;

    public static final int notification_bg_normal_pressed = 2131231177;

    public static final int notification_icon_background = 2131231178;

    public static final int notification_template_icon_bg = 2131231179;

    public static final int notification_template_icon_low_bg = 2131231180;

    public static final int notification_tile_bg = 2131231181;

    public static final int notify_panel_notification_icon_bg = 2131231182;

    public static final int test_custom_background = 2131231267;

    public static final int tooltip_frame_dark = 2131231270;

    /**
     * Largest value in the class and the last field declared, so a field appended after it needs a
     * number above 2131231271 to keep the ascending order.
     */
    public static final int tooltip_frame_light = 2131231271;

    static {
        // Runs once, when the class is initialized; reading a literal-initialized field does not
        // trigger this, because those reads are inlined, but the first read of any of the six
        // blank fields does. javac rejects the class unless each blank final is assigned exactly
        // once here. The order of these assignments has no effect, because none of them reads
        // another field.
        design_bottom_navigation_item_background = 2131230975;
        design_password_eye = 2131230980;
        mtrl_dropdown_arrow = 2131231157;
        mtrl_ic_arrow_drop_down = 2131231158;
        mtrl_ic_cancel = 2131231160;
        navigation_empty_icon = 2131231167;
    }
}

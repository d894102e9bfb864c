package com.baidu.navisdk;

public final class R {

    // ── drawable ────────────────────────────────────────────────────
    // Each ID forwards to the matching constant of the embedded resource class.
    public static final class drawable {
        // audio
        public static final int nsdk_drawable_rg_cp_voice_panel_bg = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_cp_voice_panel_bg;
        public static final int nsdk_drawable_rg_cp_voice_warning_off = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_cp_voice_warning_off;
        public static final int nsdk_drawable_rg_cp_voice_warning_off_night = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_cp_voice_warning_off_night;
        public static final int nsdk_drawable_rg_cp_voice_warning_on = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_cp_voice_warning_on;
        public static final int nsdk_drawable_rg_cp_voice_open_off = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_cp_voice_open_off;
        public static final int nsdk_drawable_rg_cp_voice_open_off_night = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_cp_voice_open_off_night;
        public static final int nsdk_drawable_rg_cp_voice_open_on = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_cp_voice_open_on;
        public static final int nsdk_drawable_rg_cp_voice_quiet_off = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_cp_voice_quiet_off;
        public static final int nsdk_drawable_rg_cp_voice_quiet_off_night = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_cp_voice_quiet_off_night;
        public static final int nsdk_drawable_rg_cp_voice_quiet_on = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_cp_voice_quiet_on;
        public static final int nsdk_drawable_rg_cp_bluetooth = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_cp_bluetooth;
        public static final int nsdk_drawable_rg_cp_bluetooth_night = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_cp_bluetooth_night;
        // highway exit
        public static final int nsdk_drawable_rg_hw_bg_blue_bottom = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_hw_bg_blue_bottom;
        public static final int nsdk_drawable_rg_hw_bg_blue_top = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_hw_bg_blue_top;
        public static final int nsdk_drawable_rg_hw_bg_exit_text = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_hw_bg_exit_text;
        public static final int nsdk_drawable_rg_hw_bg_green_bottom = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_hw_bg_green_bottom;
        public static final int nsdk_drawable_rg_hw_bg_green_top = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_hw_bg_green_top;
        // highway facility icons
        public static final int nsdk_drawable_rg_hw_entry = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_hw_entry;
        public static final int nsdk_drawable_rg_hw_exit = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_hw_exit;
        public static final int nsdk_drawable_rg_hw_gate = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_hw_gate;
        public static final int nsdk_drawable_rg_hw_service_charging_station = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_hw_service_charging_station;
        public static final int nsdk_drawable_rg_hw_service_garage = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_hw_service_garage;
        public static final int nsdk_drawable_rg_hw_service_park = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_hw_service_park;
        public static final int nsdk_drawable_rg_hw_service_recreation = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_hw_service_recreation;
        public static final int nsdk_drawable_rg_hw_service_diningroom = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_hw_service_diningroom;
        public static final int nsdk_drawable_rg_hw_service_shop = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_hw_service_shop;
        public static final int nsdk_drawable_rg_hw_service_gas = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_hw_service_gas;
        public static final int nsdk_drawable_rg_hw_service_area = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_hw_service_area;
        public static final int nsdk_drawable_rg_hw_service_subscribed = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_hw_service_subscribed;
        public static final int nsdk_drawable_rg_hw_service_petrol_station = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_hw_service_petrol_station;
        public static final int nsdk_drawable_rg_highway_left_arrow = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_highway_left_arrow;
        public static final int nsdk_drawable_rg_highway_right_arrow = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_highway_right_arrow;
        public static final int nsdk_drawable_rg_highway_straight_arrow = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_highway_straight_arrow;
        // cruise event icons
        public static final int nsdk_drawable_rg_cruise_railway_unmanaged = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_cruise_railway_unmanaged;
        public static final int nsdk_drawable_rg_cruise_narrow_both = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_cruise_narrow_both;
        public static final int nsdk_drawable_rg_cruise_narrow_left = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_cruise_narrow_left;
        public static final int nsdk_drawable_rg_cruise_narrow_right = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_cruise_narrow_right;
        public static final int nsdk_drawable_rg_cruise_accident = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_cruise_accident;
        public static final int nsdk_drawable_rg_cruise_slip = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_cruise_slip;
        public static final int nsdk_drawable_rg_cruise_crosswind = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_cruise_crosswind;
        public static final int nsdk_drawable_rg_cruise_bridge = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_cruise_bridge;
        public static final int nsdk_drawable_rg_cruise_railway_managed = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_cruise_railway_managed;
        public static final int nsdk_drawable_rg_cruise_underwater = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_cruise_underwater;
        public static final int nsdk_drawable_rg_cruise_rockfall_left = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_cruise_rockfall_left;
        public static final int nsdk_drawable_rg_cruise_rockfall_right = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_cruise_rockfall_right;
        public static final int nsdk_drawable_rg_cruise_hillsidedangerous = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_cruise_hillsidedangerous;
        public static final int nsdk_drawable_rg_cruise_honk = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_cruise_honk;
        public static final int nsdk_drawable_rg_cruise_blindbend_left = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_cruise_blindbend_left;
        public static final int nsdk_drawable_rg_cruise_blindbend_right = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_cruise_blindbend_right;
        public static final int nsdk_drawable_rg_cruise_lowspeed = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_cruise_lowspeed;
        public static final int nsdk_drawable_rg_cruise_joint_left = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_cruise_joint_left;
        public static final int nsdk_drawable_rg_cruise_joint_right = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_cruise_joint_right;
        public static final int nsdk_drawable_rg_cruise_overtakeforbidden = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_cruise_overtakeforbidden;
        public static final int nsdk_drawable_rg_cruise_peccanrycamera = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_cruise_peccanrycamera;
        public static final int nsdk_drawable_rg_cruise_narrowbridge = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_cruise_narrowbridge;
        public static final int nsdk_drawable_rg_cruise_viliage = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_cruise_viliage;
        public static final int nsdk_drawable_rg_cruise_children = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_cruise_children;
        public static final int nsdk_drawable_rg_cruise_tunnel = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_cruise_tunnel;
        public static final int nsdk_drawable_rg_cruise_limitcamera = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_cruise_limitcamera;
        public static final int nsdk_drawable_rg_cruise_zippass = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_cruise_zippass;
        public static final int nsdk_drawable_rg_cruise_blindbend_continuous = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_cruise_blindbend_continuous;
        public static final int nsdk_drawable_rg_cruise_blindbend_reverse = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_cruise_blindbend_reverse;
        public static final int nsdk_drawable_rg_cruise_uneven = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_cruise_uneven;
        public static final int nsdk_drawable_rg_cruise_blindslope = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_cruise_blindslope;
        public static final int nsdk_drawable_rg_cruise_blindslope_up = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_cruise_blindslope_up;
        public static final int nsdk_drawable_rg_cruise_blindslope_down = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_cruise_blindslope_down;
        // navi buttons (normal + night)
        public static final int nsdk_drawable_rg_btn_zoom_in_normal = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_btn_zoom_in_normal;
        public static final int nsdk_drawable_rg_btn_zoom_in_normal_night = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_btn_zoom_in_normal_night;
        public static final int nsdk_drawable_rg_btn_zoom_in_disabled = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_btn_zoom_in_disabled;
        public static final int nsdk_drawable_rg_btn_zoom_in_disabled_night = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_btn_zoom_in_disabled_night;
        public static final int nsdk_drawable_rg_btn_zoom_out_normal = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_btn_zoom_out_normal;
        public static final int nsdk_drawable_rg_btn_zoom_out_normal_night = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_btn_zoom_out_normal_night;
        public static final int nsdk_drawable_rg_btn_zoom_out_disabled = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_btn_zoom_out_disabled;
        public static final int nsdk_drawable_rg_btn_zoom_out_disabled_night = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_btn_zoom_out_disabled_night;
        public static final int nsdk_drawable_rg_btn_switch_off_normal = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_btn_switch_off_normal;
        public static final int nsdk_drawable_rg_btn_switch_off_normal_night = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_btn_switch_off_normal_night;
        public static final int nsdk_drawable_rg_btn_switch_off_pressed = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_btn_switch_off_pressed;
        public static final int nsdk_drawable_rg_btn_switch_off_pressed_night = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_btn_switch_off_pressed_night;
        public static final int nsdk_drawable_rg_btn_switch_on_normal = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_btn_switch_on_normal;
        public static final int nsdk_drawable_rg_btn_switch_on_normal_night = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_btn_switch_on_normal_night;
        public static final int nsdk_drawable_rg_btn_switch_on_pressed = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_btn_switch_on_pressed;
        public static final int nsdk_drawable_rg_btn_switch_on_pressed_night = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_btn_switch_on_pressed_night;
        public static final int nsdk_drawable_rg_enlarge_map_exit_bg = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_enlarge_map_exit_bg;
        public static final int nsdk_drawable_rg_enlargeroadmap_progressbar = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_enlargeroadmap_progressbar;
        public static final int nsdk_drawable_rg_bg_space_search_catalog_prj_pressed_night = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_bg_space_search_catalog_prj_pressed_night;
        // gps loading
        public static final int nsdk_drawable_rg_gps_progress_bar = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_gps_progress_bar;
        public static final int nsdk_drawable_rg_gps_progressbar_style = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_gps_progressbar_style;
        // HUD turn icons
        public static final int nsdk_drawable_rg_hud_turn_back = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_hud_turn_back;
        public static final int nsdk_drawable_rg_hud_turn_front = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_hud_turn_front;
        public static final int nsdk_drawable_rg_hud_turn_left = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_hud_turn_left;
        public static final int nsdk_drawable_rg_hud_turn_right = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_hud_turn_right;
        public static final int nsdk_drawable_rg_hud_turn_dest = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_hud_turn_dest;
        public static final int nsdk_drawable_rg_hud_turn_branch_center = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_hud_turn_branch_center;
        public static final int nsdk_drawable_rg_hud_turn_branch_left = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_hud_turn_branch_left;
        public static final int nsdk_drawable_rg_hud_turn_branch_right = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_hud_turn_branch_right;
        public static final int nsdk_drawable_rg_hud_turn_left_side = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_hud_turn_left_side;
        public static final int nsdk_drawable_rg_hud_turn_right_side = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_hud_turn_right_side;
        public static final int nsdk_drawable_rg_hud_turn_left_side_main = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_hud_turn_left_side_main;
        public static final int nsdk_drawable_rg_hud_turn_right_side_main = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_hud_turn_right_side_main;
        public static final int nsdk_drawable_rg_hud_turn_left_side_ic = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_hud_turn_left_side_ic;
        public static final int nsdk_drawable_rg_hud_turn_right_side_ic = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_hud_turn_right_side_ic;
        public static final int nsdk_drawable_rg_hud_turn_left_back = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_hud_turn_left_back;
        public static final int nsdk_drawable_rg_hud_turn_right_back = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_hud_turn_right_back;
        public static final int nsdk_drawable_rg_hud_turn_right_front = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_hud_turn_right_front;
        public static final int nsdk_drawable_rg_hud_turn_tollgate = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_hud_turn_tollgate;
        public static final int nsdk_drawable_rg_hud_turn_branch_left_straight = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_hud_turn_branch_left_straight;
        public static final int nsdk_drawable_rg_hud_turn_branch_right_straight = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_hud_turn_branch_right_straight;
        public static final int nsdk_drawable_rg_hud_turn_left_2branch_left = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_hud_turn_left_2branch_left;
        public static final int nsdk_drawable_rg_hud_turn_left_2branch_right = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_hud_turn_left_2branch_right;
        public static final int nsdk_drawable_rg_hud_turn_left_3branch_left = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_hud_turn_left_3branch_left;
        public static final int nsdk_drawable_rg_hud_turn_left_3branch_middle = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_hud_turn_left_3branch_middle;
        public static final int nsdk_drawable_rg_hud_turn_left_3branch_right = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_hud_turn_left_3branch_right;
        public static final int nsdk_drawable_rg_hud_turn_right_2branch_left = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_hud_turn_right_2branch_left;
        public static final int nsdk_drawable_rg_hud_turn_right_2branch_right = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_hud_turn_right_2branch_right;
        public static final int nsdk_drawable_rg_hud_turn_right_3branch_left = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_hud_turn_right_3branch_left;
        public static final int nsdk_drawable_rg_hud_turn_right_3branch_middle = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_hud_turn_right_3branch_middle;
        public static final int nsdk_drawable_rg_hud_turn_right_3branch_right = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_hud_turn_right_3branch_right;
        public static final int nsdk_drawable_rg_hud_turn_lf_2branch_left = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_hud_turn_lf_2branch_left;
        public static final int nsdk_drawable_rg_hud_turn_lf_2branch_right = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_hud_turn_lf_2branch_right;
        public static final int nsdk_drawable_rg_hud_turn_rf_2branch_left = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_hud_turn_rf_2branch_left;
        public static final int nsdk_drawable_rg_hud_turn_rf_2branch_right = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_hud_turn_rf_2branch_right;
        // floating ball
        public static final int nsdk_drawable_rg_float_bg_left = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_float_bg_left;
        public static final int nsdk_drawable_rg_float_bg_right = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_float_bg_right;
        public static final int nsdk_drawable_rg_float_close = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_float_close;
        // cruise panel
        public static final int nsdk_drawable_rg_cruise_speed_indicator = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_cruise_speed_indicator;
        public static final int nsdk_drawable_rg_cruise_speed_panel = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_cruise_speed_panel;
        public static final int nsdk_drawable_rg_cruise_menu_close_bg = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_cruise_menu_close_bg;
        public static final int nsdk_drawable_rg_cruise_menu_close_bg_night = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_cruise_menu_close_bg_night;
        public static final int nsdk_drawable_rg_cruise_try_locate = com.baidu.navisdk.embed.R.drawable.nsdk_drawable_rg_cruise_try_locate;
    }
}

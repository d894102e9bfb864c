package com.baidu.navisdk;

/*
 * References to the internal embed resources.
 */
public final class R{
	public static final class string {
		public static final int		nsdk_string_rg_common_notification_open_quiet_mode_maintitle	= com.baidu.navisdk.embed.R.string.nsdk_string_rg_common_notification_open_quiet_mode_maintitle;
		public static final int		nsdk_string_rg_common_notification_open_quiet_mode_subtitle	= com.baidu.navisdk.embed.R.string.nsdk_string_rg_common_notification_open_quiet_mode_subtitle;
		public static final int		nsdk_string_rg_common_notification_open_quiet_mode_voice	= com.baidu.navisdk.embed.R.string.nsdk_string_rg_common_notification_open_quiet_mode_voice;
		
		public static final int		nsdk_string_rg_common_notification_route_prefer	= com.baidu.navisdk.embed.R.string.nsdk_string_rg_common_notification_route_prefer;
		public static final int		nsdk_string_rg_common_notification_show_float_window	= com.baidu.navisdk.embed.R.string.nsdk_string_rg_common_notification_show_float_window;
		public static final int		nsdk_string_rg_common_notification_report_success_maintitle	= com.baidu.navisdk.embed.R.string.nsdk_string_rg_common_notification_report_success_maintitle;
		public static final int		nsdk_string_rg_del_via_fail		= com.baidu.navisdk.embed.R.string.nsdk_string_rg_del_via_fail;
		public static final int		nsdk_string_rg_cp_safety		= com.baidu.navisdk.embed.R.string.nsdk_string_rg_cp_safety;
		public static final int		nsdk_string_rg_cp_safety_guide		= com.baidu.navisdk.embed.R.string.nsdk_string_rg_cp_safety_guide;
		public static final int     nsdk_string_rg_minute           = com.baidu.navisdk.embed.R.string.nsdk_string_rg_minute;
		public static final int     nsdk_string_rg_direct           = com.baidu.navisdk.embed.R.string.nsdk_string_rg_direct;
        public static final int     nsdk_string_rg_menu_get_return_btn = com.baidu.navisdk.embed.R.string.nsdk_string_rg_menu_get_return_btn;
        public static final int     nsdk_string_rg_menu_quit_guidance_btn = com.baidu.navisdk.embed.R.string.nsdk_string_rg_menu_quit_guidance_btn;
        public static final int     nsdk_string_rg_menu_route_plan_btn = com.baidu.navisdk.embed.R.string.nsdk_string_rg_menu_route_plan_btn;
        public static final int     nsdk_string_rg_menu_set_via_pt_btn = com.baidu.navisdk.embed.R.string.nsdk_string_rg_menu_set_via_pt_btn;
        public static final int     nsdk_string_rg_menu_set_end_pt_btn = com.baidu.navisdk.embed.R.string.nsdk_string_rg_menu_set_end_pt_btn;
        public static final int     nsdk_string_rg_menu_space_search_btn = com.baidu.navisdk.embed.R.string.nsdk_string_rg_menu_space_search_btn;
        public static final int     nsdk_string_rg_menu_view_title = com.baidu.navisdk.embed.R.string.nsdk_string_rg_menu_view_title;
        public static final int     nsdk_string_rg_menu_view_north2d = com.baidu.navisdk.embed.R.string.nsdk_string_rg_menu_view_north2d;
        public static final int     nsdk_string_rg_menu_view_car3d = com.baidu.navisdk.embed.R.string.nsdk_string_rg_menu_view_car3d;
        public static final int     nsdk_string_rg_menu_voice_mode = com.baidu.navisdk.embed.R.string.nsdk_string_rg_menu_voice_mode;
        public static final int     nsdk_string_rg_menu_voice_mode_simple = com.baidu.navisdk.embed.R.string.nsdk_string_rg_menu_voice_mode_simple;
        public static final int     nsdk_string_rg_menu_voice_mode_safe = com.baidu.navisdk.embed.R.string.nsdk_string_rg_menu_voice_mode_safe;
        public static final int     nsdk_string_rg_menu_voice_mode_silence = com.baidu.navisdk.embed.R.string.nsdk_string_rg_menu_voice_mode_silence;
        public static final int     nsdk_string_rg_menu_its_switch = com.baidu.navisdk.embed.R.string.nsdk_string_rg_menu_its_switch;
        public static final int     nsdk_string_rg_menu_more_setting = com.baidu.navisdk.embed.R.string.nsdk_string_rg_menu_more_setting;
        public static final int     nsdk_string_rg_menu_asr = com.baidu.navisdk.embed.R.string.nsdk_string_rg_menu_asr;
        public static final int     nsdk_string_rg_menu_asr_switch = com.baidu.navisdk.embed.R.string.nsdk_string_rg_menu_asr_switch;
        public static final int     nsdk_string_rg_menu_speed_tip = com.baidu.navisdk.embed.R.string.nsdk_string_rg_menu_speed_tip;
        public static final int     nsdk_string_rg_menu_straight_tip = com.baidu.navisdk.embed.R.string.nsdk_string_rg_menu_straight_tip;
        public static final int     nsdk_string_rg_menu_route_detail_btn = com.baidu.navisdk.embed.R.string.nsdk_string_rg_menu_route_detail_btn;
        public static final int     nsdk_string_rg_menu_status_off = com.baidu.navisdk.embed.R.string.nsdk_string_rg_menu_status_off;
        public static final int     nsdk_string_rg_menu_status_on = com.baidu.navisdk.embed.R.string.nsdk_string_rg_menu_status_on;
        public static final int     nsdk_string_rg_menu_view_landscape = com.baidu.navisdk.embed.R.string.nsdk_string_rg_menu_view_landscape;
        public static final int     nsdk_string_rg_menu_view_portrait = com.baidu.navisdk.embed.R.string.nsdk_string_rg_menu_view_portrait;
        public static final int     nsdk_string_rg_fuzzy_panel_prefix = com.baidu.navisdk.embed.R.string.nsdk_string_rg_fuzzy_panel_prefix;
        public static final int     nsdk_string_rg_fuzzy_panel_text = com.baidu.navisdk.embed.R.string.nsdk_string_rg_fuzzy_panel_text;
		
		public static final int     nsdk_string_rg_navi_status_gps_waiting = com.baidu.navisdk.embed.R.string.nsdk_string_rg_navi_status_gps_waiting;
		public static final int     nsdk_string_rg_gps_fixing = com.baidu.navisdk.embed.R.string.nsdk_string_rg_gps_fixing;
		public static final int     nsdk_string_rg_no_gps = com.baidu.navisdk.embed.R.string.nsdk_string_rg_no_gps;
		public static final int     nsdk_string_rg_gps_fixed = com.baidu.navisdk.embed.R.string.nsdk_string_rg_gps_fixed;
		public static final int     nsdk_string_rg_gps_fixing_short = com.baidu.navisdk.embed.R.string.nsdk_string_rg_gps_fixing_short;
		public static final int     nsdk_string_rg_gps_not_open_and_set = com.baidu.navisdk.embed.R.string.nsdk_string_rg_gps_not_open_and_set;
		public static final int     nsdk_string_rg_float = com.baidu.navisdk.embed.R.string.nsdk_string_rg_float;
		public static final int     nsdk_string_rg_float_open_guide_text_use = com.baidu.navisdk.embed.R.string.nsdk_string_rg_float_open_guide_text_use;
		public static final int     nsdk_string_rg_float_open_guide_text_no_use = com.baidu.navisdk.embed.R.string.nsdk_string_rg_float_open_guide_text_no_use;
		public static final int     nsdk_string_rg_float_open_guide_message = com.baidu.navisdk.embed.R.string.nsdk_string_rg_float_open_guide_message;
		public static final int		nsdk_string_rg_navi_quit_usercenter 	= com.baidu.navisdk.embed.R.string.nsdk_string_rg_navi_quit_usercenter;
		public static final int     nsdk_string_rg_enter = com.baidu.navisdk.embed.R.string.nsdk_string_rg_enter;
		public static final int     nsdk_string_rg_driver = com.baidu.navisdk.embed.R.string.nsdk_string_rg_driver;
		
		public static final int     nsdk_string_rg_nav_yaw_exit = com.baidu.navisdk.embed.R.string.nsdk_string_rg_nav_yaw_exit;

		public static final int		nsdk_string_rg_in_main_road = com.baidu.navisdk.embed.R.string.nsdk_string_rg_in_main_road;
		public static final int		nsdk_string_rg_in_auxiliary_road = com.baidu.navisdk.embed.R.string.nsdk_string_rg_in_auxiliary_road;
		
		public static final int     nsdk_string_rg_guidance_in_process = com.baidu.navisdk.embed.R.string.nsdk_string_rg_guidance_in_process;
		public static final int     nsdk_string_rg_no_name_road = com.baidu.navisdk.embed.R.string.nsdk_string_rg_no_name_road;
		public static final int     nsdk_string_rg_kilometer = com.baidu.navisdk.embed.R.string.nsdk_string_rg_kilometer;
		public static final int     nsdk_string_rg_meter = com.baidu.navisdk.embed.R.string.nsdk_string_rg_meter;
		public static final int     nsdk_string_rg_has_been_add_via = com.baidu.navisdk.embed.R.string.nsdk_string_rg_has_been_add_via;

		public static final int     nsdk_string_rg_convoy_in_process = com.baidu.navisdk.embed.R.string.nsdk_string_rg_convoy_in_process;
		public static final int     nsdk_string_rg_guide_normal = com.baidu.navisdk.embed.R.string.nsdk_string_rg_guide_normal;
		public static final int     nsdk_string_rg_guide_in_main = com.baidu.navisdk.embed.R.string.nsdk_string_rg_guide_in_main;
		public static final int     nsdk_string_rg_guide_in_auxiliary = com.baidu.navisdk.embed.R.string.nsdk_string_rg_guide_in_auxiliary;
		public static final int     nsdk_string_rg_guide_end = com.baidu.navisdk.embed.R.string.nsdk_string_rg_guide_end;
		public static final int     nsdk_string_rg_continue_navigator = com.baidu.navisdk.embed.R.string.nsdk_string_rg_continue_navigator;
		
		public static final int     nsdk_string_rg_del_via_loading_text = com.baidu.navisdk.embed.R.string.nsdk_string_rg_del_via_loading_text;
		public static final int     nsdk_string_rg_del_via_success = com.baidu.navisdk.embed.R.string.nsdk_string_rg_del_via_success;
		public static final int     nsdk_string_rg_km = com.baidu.navisdk.embed.R.string.nsdk_string_rg_km;
		public static final int     nsdk_string_rg_is_preparing_nav = com.baidu.navisdk.embed.R.string.nsdk_string_rg_is_preparing_nav;
		public static final int     nsdk_string_rg_is_wait_recalc_route = com.baidu.navisdk.embed.R.string.nsdk_string_rg_is_wait_recalc_route;
		
		public static final int		nsdk_string_rg_mock_gps_open	= com.baidu.navisdk.embed.R.string.nsdk_string_rg_mock_gps_open;
		public static final int		nsdk_string_rg_mock_gps_close_and_set	= com.baidu.navisdk.embed.R.string.nsdk_string_rg_mock_gps_close_and_set;
		public static final int     nsdk_string_rg_float_dialog_description = com.baidu.navisdk.embed.R.string.nsdk_string_rg_float_dialog_description;
		public static final int     nsdk_string_rg_float_dialog_cancle = com.baidu.navisdk.embed.R.string.nsdk_string_rg_float_dialog_cancle;
		public static final int     nsdk_string_rg_float_dialog_ok = com.baidu.navisdk.embed.R.string.nsdk_string_rg_float_dialog_ok;
		
		public static final int     nsdk_string_rg_nav_voice_mode_switch = com.baidu.navisdk.embed.R.string.nsdk_string_rg_nav_voice_mode_switch;
		public static final int     nsdk_string_rg_nav_voice_mode_switch_off = com.baidu.navisdk.embed.R.string.nsdk_string_rg_nav_voice_mode_switch_off;
		public static final int     nsdk_string_rg_nav_voice_mode_switch_off_text = com.baidu.navisdk.embed.R.string.nsdk_string_rg_nav_voice_mode_switch_off_text;
		public static final int     nsdk_string_rg_nav_voice_mode_switch_off_play_warning_text = com.baidu.navisdk.embed.R.string.nsdk_string_rg_nav_voice_mode_switch_off_play_warning_text;
		public static final int     nsdk_string_rg_nav_voice_mode_switch_on = com.baidu.navisdk.embed.R.string.nsdk_string_rg_nav_voice_mode_switch_on;
		public static final int     nsdk_string_rg_nav_voice_mode_switch_on_text = com.baidu.navisdk.embed.R.string.nsdk_string_rg_nav_voice_mode_switch_on_text;
		public static final int     nsdk_string_rg_nav_dialog_cancel = com.baidu.navisdk.embed.R.string.nsdk_string_rg_nav_dialog_cancel;
		public static final int		nsdk_string_rg_last_more_than_twohours   = com.baidu.navisdk.embed.R.string.nsdk_string_rg_last_more_than_twohours;
		
		public static final int     nsdk_string_rg_first_yawing_failed_title = com.baidu.navisdk.embed.R.string.nsdk_string_rg_first_yawing_failed_title;
		public static final int     nsdk_string_rg_first_yawing_failed_tips = com.baidu.navisdk.embed.R.string.nsdk_string_rg_first_yawing_failed_tips;
		public static final int     nsdk_string_rg_fellow_not_ready = com.baidu.navisdk.embed.R.string.nsdk_string_rg_fellow_not_ready;
		public static final int		nsdk_string_rg_nav_title_tip = com.baidu.navisdk.embed.R.string.nsdk_string_rg_nav_title_tip;
		public static final int		nsdk_string_rg_nav_title_warm_tip = com.baidu.navisdk.embed.R.string.nsdk_string_rg_nav_title_warm_tip;
		public static final int		nsdk_string_rg_nav_gps_over = com.baidu.navisdk.embed.R.string.nsdk_string_rg_nav_gps_over;
		public static final int		nsdk_string_rg_nav_gps_exit = com.baidu.navisdk.embed.R.string.nsdk_string_rg_nav_gps_exit;
		public static final int		nsdk_string_rg_nav_gps_demo_over = com.baidu.navisdk.embed.R.string.nsdk_string_rg_nav_gps_demo_over;
		public static final int		nsdk_string_rg_nav_gps_demo_exit = com.baidu.navisdk.embed.R.string.nsdk_string_rg_nav_gps_demo_exit;
		public static final int		nsdk_string_rg_nav_route_plan_yawing_text = com.baidu.navisdk.embed.R.string.nsdk_string_rg_nav_route_plan_yawing_text;
		
		public static final int     nsdk_string_rg_navi_quit_word = com.baidu.navisdk.embed.R.string.nsdk_string_rg_navi_quit_word;
		public static final int     nsdk_string_rg_navi_quit_praise = com.baidu.navisdk.embed.R.string.nsdk_string_rg_navi_quit_praise;
		public static final int     nsdk_string_rg_navi_quit_time_consuming = com.baidu.navisdk.embed.R.string.nsdk_string_rg_navi_quit_time_consuming;
		public static final int     nsdk_string_rg_navi_quit_Start_WalkNavi = com.baidu.navisdk.embed.R.string.nsdk_string_rg_navi_quit_Start_WalkNavi;
		public static final int     nsdk_string_rg_navi_quit_drive_distance = com.baidu.navisdk.embed.R.string.nsdk_string_rg_navi_quit_drive_distance;
		public static final int     nsdk_string_rg_navi_quit_integral = com.baidu.navisdk.embed.R.string.nsdk_string_rg_navi_quit_integral;
		public static final int     nsdk_string_rg_navi_quit_drive_dist_totally = com.baidu.navisdk.embed.R.string.nsdk_string_rg_navi_quit_drive_dist_totally;
		public static final int     nsdk_string_rg_navi_quit_integral_add = com.baidu.navisdk.embed.R.string.nsdk_string_rg_navi_quit_integral_add;
		public static final int     nsdk_string_rg_navi_quit_integral_prompt = com.baidu.navisdk.embed.R.string.nsdk_string_rg_navi_quit_integral_prompt;
		public static final int     nsdk_string_rg_navi_quit_integral_default = com.baidu.navisdk.embed.R.string.nsdk_string_rg_navi_quit_integral_default;
		public static final int     nsdk_string_rg_navi_quit_integral_overflow = com.baidu.navisdk.embed.R.string.nsdk_string_rg_navi_quit_integral_overflow;
		public static final int     nsdk_string_rg_navi_quit_integral_mall = com.baidu.navisdk.embed.R.string.nsdk_string_rg_navi_quit_integral_mall;
		public static final int     nsdk_string_rg_navi_quit_ok = com.baidu.navisdk.embed.R.string.nsdk_string_rg_navi_quit_ok;
		public static final int     nsdk_string_rg_navi_quit_back = com.baidu.navisdk.embed.R.string.nsdk_string_rg_navi_quit_back;
		public static final int     nsdk_string_rg_navi_quit_count_down_word = com.baidu.navisdk.embed.R.string.nsdk_string_rg_navi_quit_count_down_word;
		public static final int     nsdk_string_rg_navi_quit_arrived = com.baidu.navisdk.embed.R.string.nsdk_string_rg_navi_quit_arrived;
		public static final int     nsdk_string_rg_navi_quit_not_arrived = com.baidu.navisdk.embed.R.string.nsdk_string_rg_navi_quit_not_arrived;
		public static final int     nsdk_string_rg_navi_quit_just_so_so = com.baidu.navisdk.embed.R.string.nsdk_string_rg_navi_quit_just_so_so;
		public static final int     nsdk_string_rg_navi_quit_comment = com.baidu.navisdk.embed.R.string.nsdk_string_rg_navi_quit_comment;
		public static final int     nsdk_string_rg_navi_quit_rg_comment = com.baidu.navisdk.embed.R.string.nsdk_string_rg_navi_quit_rg_comment;
		public static final int     nsdk_string_rg_navi_quit_vomit_slot = com.baidu.navisdk.embed.R.string.nsdk_string_rg_navi_quit_vomit_slot;
		
		public static final int nsdk_string_rg_double_back_quit=com.baidu.navisdk.embed.R.string.nsdk_string_rg_double_back_quit;
		public static final int     nsdk_string_rg_float_open_guide_title = com.baidu.navisdk.embed.R.string.nsdk_string_rg_float_open_guide_title;
		
		public static final int nsdk_string_rg_its_is_off=com.baidu.navisdk.embed.R.string.nsdk_string_rg_its_is_off;
		public static final int nsdk_string_rg_its_real_offline=com.baidu.navisdk.embed.R.string.nsdk_string_rg_its_real_offline;
		public static final int nsdk_string_rg_its_history_is_on=com.baidu.navisdk.embed.R.string.nsdk_string_rg_its_history_is_on;
		public static final int nsdk_string_rg_its_real_is_on=com.baidu.navisdk.embed.R.string.nsdk_string_rg_its_real_is_on;
		public static final int nsdk_string_rg_its_first_tip=com.baidu.navisdk.embed.R.string.nsdk_string_rg_its_first_tip;
		public static final int nsdk_string_rg_eye_spy_paper_test_planer_tips=com.baidu.navisdk.embed.R.string.nsdk_string_rg_eye_spy_paper_test_planer_tips;
		public static final int nsdk_string_rg_nav_direction_north=com.baidu.navisdk.embed.R.string.nsdk_string_rg_nav_direction_north;
		public static final int nsdk_string_rg_nav_direction_east=com.baidu.navisdk.embed.R.string.nsdk_string_rg_nav_direction_east;
		public static final int nsdk_string_rg_nav_direction_south=com.baidu.navisdk.embed.R.string.nsdk_string_rg_nav_direction_south;
		public static final int nsdk_string_rg_nav_direction_west=com.baidu.navisdk.embed.R.string.nsdk_string_rg_nav_direction_west;
		public static final int nsdk_string_rg_nav_direction_northeast=com.baidu.navisdk.embed.R.string.nsdk_string_rg_nav_direction_northeast;
		public static final int nsdk_string_rg_nav_direction_southeast=com.baidu.navisdk.embed.R.string.nsdk_string_rg_nav_direction_southeast;
		public static final int nsdk_string_rg_nav_direction_northwest=com.baidu.navisdk.embed.R.string.nsdk_string_rg_nav_direction_northwest;
		public static final int nsdk_string_rg_nav_direction_southwest=com.baidu.navisdk.embed.R.string.nsdk_string_rg_nav_direction_southwest;
		public static final int nsdk_string_rg_nav_direction_unknown=com.baidu.navisdk.embed.R.string.nsdk_string_rg_nav_direction_unknown;
		
		public static final int     nsdk_string_rg_navi_recomment_park = com.baidu.navisdk.embed.R.string.nsdk_string_rg_navi_recomment_park;
		
		// HUD
		public static final int nsdk_string_rg_hud_yaw=com.baidu.navisdk.embed.R.string.nsdk_string_rg_hud_yaw;
		public static final int nsdk_string_rg_hud_mirror=com.baidu.navisdk.embed.R.string.nsdk_string_rg_hud_mirror;
		public static final int nsdk_string_rg_hud_back=com.baidu.navisdk.embed.R.string.nsdk_string_rg_hud_back;
		public static final int nsdk_string_rg_hud_button=com.baidu.navisdk.embed.R.string.nsdk_string_rg_hud_button;
		public static final int nsdk_string_rg_hud_not_allowed_fuzzy=com.baidu.navisdk.embed.R.string.nsdk_string_rg_hud_not_allowed_fuzzy;
		public static final int nsdk_string_rg_hud_locate_first_tip=com.baidu.navisdk.embed.R.string.nsdk_string_rg_hud_locate_first_tip;
		public static final int nsdk_string_rg_hud_locate_second_tip=com.baidu.navisdk.embed.R.string.nsdk_string_rg_hud_locate_second_tip;
		public static final int     nsdk_string_rg_exit_check = com.baidu.navisdk.embed.R.string.nsdk_string_rg_exit_check;
		
		public static final int		nsdk_string_rg_high_gps_not_open_and_set = com.baidu.navisdk.embed.R.string.nsdk_string_rg_high_gps_not_open_and_set;
		public static final int		nsdk_string_rg_faster_route_title = com.baidu.navisdk.embed.R.string.nsdk_string_rg_faster_route_title;
		public static final int		nsdk_string_rg_faster_route_btn_ok = com.baidu.navisdk.embed.R.string.nsdk_string_rg_faster_route_btn_ok;
		public static final int		nsdk_string_rg_faster_route_btn_cancle = com.baidu.navisdk.embed.R.string.nsdk_string_rg_faster_route_btn_cancle;
		public static final int		nsdk_string_rg_faster_route_road_name = com.baidu.navisdk.embed.R.string.nsdk_string_rg_faster_route_road_name;
		public static final int		nsdk_string_rg_faster_route_time = com.baidu.navisdk.embed.R.string.nsdk_string_rg_faster_route_time;
		public static final int		nsdk_string_rg_end_car_park_loading_text = com.baidu.navisdk.embed.R.string.nsdk_string_rg_end_car_park_loading_text;
		public static final int		nsdk_string_rg_faster_route_tts_tips = com.baidu.navisdk.embed.R.string.nsdk_string_rg_faster_route_tts_tips;
	}
}

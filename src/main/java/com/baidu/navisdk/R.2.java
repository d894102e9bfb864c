package com.baidu.navisdk;

public final class R {
	public static final class string {

		public final static int footer_hint_load_normal = com.baidu.navisdk.embed.R.string.footer_hint_load_normal;
		public final static int footer_hint_load_ready = com.baidu.navisdk.embed.R.string.footer_hint_load_ready;
		public final static int header_hint_refresh_normal = com.baidu.navisdk.embed.R.string.header_hint_refresh_normal;
		public final static int header_hint_refresh_loading = com.baidu.navisdk.embed.R.string.header_hint_refresh_loading;
		public final static int header_hint_refresh_ready = com.baidu.navisdk.embed.R.string.header_hint_refresh_ready;
		public final static int header_hint_refresh_time = com.baidu.navisdk.embed.R.string.header_hint_refresh_time;
		public final static int bnav_string_rg_sg_fullview = com.baidu.navisdk.embed.R.string.bnav_string_rg_sg_fullview;
		public final static int bnav_string_rg_sg_street_view = com.baidu.navisdk.embed.R.string.bnav_string_rg_sg_street_view;

		public final static int bnav_string_rg_cp_play = com.baidu.navisdk.embed.R.string.bnav_string_rg_cp_play;

		public final static int bnav_string_rg_cp_pause = com.baidu.navisdk.embed.R.string.bnav_string_rg_cp_pause;

		public final static int bnav_string_hw_direction = com.baidu.navisdk.embed.R.string.bnav_string_hw_direction;

		public final static int bnav_string_hw_fullview = com.baidu.navisdk.embed.R.string.bnav_string_hw_fullview;

		public final static int bnav_string_hw_no_service_area = com.baidu.navisdk.embed.R.string.bnav_string_hw_no_service_area;

		public final static int bnav_string_hw_single_service_info = com.baidu.navisdk.embed.R.string.bnav_string_hw_single_service_info;

		public final static int bnav_string_hw_service_first_tips = com.baidu.navisdk.embed.R.string.bnav_string_hw_service_first_tips;

		public final static int bnav_string_exterem_weather_first_tips = com.baidu.navisdk.embed.R.string.bnav_string_exterem_weather_first_tips;
		public final static int bluetooth_enter_tips = com.baidu.navisdk.embed.R.string.bluetooth_enter_tips;

		public final static int carmode_searchresult_sort = com.baidu.navisdk.embed.R.string.carmode_searchresult_sort;

		public final static int carmode_searchresult_sort_fail = com.baidu.navisdk.embed.R.string.carmode_searchresult_sort_fail;

		public final static int asr_rg_volume_up = com.baidu.navisdk.embed.R.string.asr_rg_volume_up;

		public final static int asr_rg_volume_down = com.baidu.navisdk.embed.R.string.asr_rg_volume_down;

		public final static int asr_rg_volume_mute = com.baidu.navisdk.embed.R.string.asr_rg_volume_mute;

		public final static int asr_rg_pref_change_route_not_use = com.baidu.navisdk.embed.R.string.asr_rg_pref_change_route_not_use;

		public final static int asr_rg_pref_traffic_info_not_use = com.baidu.navisdk.embed.R.string.asr_rg_pref_traffic_info_not_use;

		public final static int asr_rg_pref_route_search_not_use = com.baidu.navisdk.embed.R.string.asr_rg_pref_route_search_not_use;

		public final static int asr_rg_pref_off_line_not_use = com.baidu.navisdk.embed.R.string.asr_rg_pref_off_line_not_use;

		public final static int asr_rg_pref_offline_not_use_text = com.baidu.navisdk.embed.R.string.asr_rg_pref_offline_not_use_text;

		public final static int asr_rg_pref_offline_not_use_voice_text = com.baidu.navisdk.embed.R.string.asr_rg_pref_offline_not_use_voice_text;

		public final static int asr_rg_pref_change_same = com.baidu.navisdk.embed.R.string.asr_rg_pref_change_same;

		public final static int asr_rg_into_night_mode = com.baidu.navisdk.embed.R.string.asr_rg_into_night_mode;
		public final static int asr_rg_into_day_mode = com.baidu.navisdk.embed.R.string.asr_rg_into_day_mode;
		public final static int asr_rg_into_car_3d = com.baidu.navisdk.embed.R.string.asr_rg_into_car_3d;
		public final static int asr_rg_into_north_2d = com.baidu.navisdk.embed.R.string.asr_rg_into_north_2d;
		public final static int asr_rg_into_on_overview = com.baidu.navisdk.embed.R.string.asr_rg_into_on_overview;

		public final static int asr_rg_into_off_overview = com.baidu.navisdk.embed.R.string.asr_rg_into_off_overview;
		public final static int asr_rg_rest_distance = com.baidu.navisdk.embed.R.string.asr_rg_rest_distance;

		public final static int asr_rg_rest_time = com.baidu.navisdk.embed.R.string.asr_rg_rest_time;

		public final static int asr_rg_route_search_success = com.baidu.navisdk.embed.R.string.asr_rg_route_search_success;

		public final static int asr_rg_current_street = com.baidu.navisdk.embed.R.string.asr_rg_current_street;

		public final static int asr_rg_navi_street = com.baidu.navisdk.embed.R.string.asr_rg_navi_street;

		public final static int asr_rg_direction = com.baidu.navisdk.embed.R.string.asr_rg_direction;

		public final static int asr_rg_view_full_route = com.baidu.navisdk.embed.R.string.asr_rg_view_full_route;

		public final static int asr_rg_view_forward_route = com.baidu.navisdk.embed.R.string.asr_rg_view_forward_route;

		public final static int asr_rg_switch_route_fail = com.baidu.navisdk.embed.R.string.asr_rg_switch_route_fail;

		public final static int asr_rg_stop = com.baidu.navisdk.embed.R.string.asr_rg_stop;

		public final static int asr_rg_hotel = com.baidu.navisdk.embed.R.string.asr_rg_hotel;

		public final static int asr_rg_restaurant = com.baidu.navisdk.embed.R.string.asr_rg_restaurant;

		public final static int asr_rg_toilet = com.baidu.navisdk.embed.R.string.asr_rg_toilet;

		public final static int asr_rg_oil = com.baidu.navisdk.embed.R.string.asr_rg_oil;

		public final static int asr_rg_park = com.baidu.navisdk.embed.R.string.asr_rg_park;

		public final static int asr_rg_main_side = com.baidu.navisdk.embed.R.string.asr_rg_main_side;

		public final static int asr_rg_main_aux_switch_error = com.baidu.navisdk.embed.R.string.asr_rg_main_aux_switch_error;

		public final static int asr_rg_main_aux_switch_ok = com.baidu.navisdk.embed.R.string.asr_rg_main_aux_switch_ok;

		public final static int asr_rg_main_aux_road_already = com.baidu.navisdk.embed.R.string.asr_rg_main_aux_road_already;

		public final static int asr_rg_forward = com.baidu.navisdk.embed.R.string.asr_rg_forward;
		public final static int asr_rg_next_service = com.baidu.navisdk.embed.R.string.asr_rg_next_service;
		public final static int asr_rg_north_forward = com.baidu.navisdk.embed.R.string.asr_rg_north_forward;
		public final static int asr_rg_long_tts = com.baidu.navisdk.embed.R.string.asr_rg_long_tts;

		public final static int asr_rg_standard_tts = com.baidu.navisdk.embed.R.string.asr_rg_standard_tts;

		public final static int asr_rg_simple_mode = com.baidu.navisdk.embed.R.string.asr_rg_simple_mode;

		public final static int asr_rg_safe_mode = com.baidu.navisdk.embed.R.string.asr_rg_safe_mode;

		public final static int asr_rg_silence_mode = com.baidu.navisdk.embed.R.string.asr_rg_silence_mode;

		public final static int asr_rg_roadbar_minimap = com.baidu.navisdk.embed.R.string.asr_rg_roadbar_minimap;
		public final static int asr_rg_window_minimap = com.baidu.navisdk.embed.R.string.asr_rg_window_minimap;

		public final static int asr_rg_mode_navi = com.baidu.navisdk.embed.R.string.asr_rg_mode_navi;

		public final static int asr_rg_mode_hud = com.baidu.navisdk.embed.R.string.asr_rg_mode_hud;

		public final static int asr_rg_mode_ar = com.baidu.navisdk.embed.R.string.asr_rg_mode_ar;

		public final static int asr_rg_mode_text = com.baidu.navisdk.embed.R.string.asr_rg_mode_text;

		public final static int asr_rg_zoom_in = com.baidu.navisdk.embed.R.string.asr_rg_zoom_in;

		public final static int asr_rg_zoom_out = com.baidu.navisdk.embed.R.string.asr_rg_zoom_out;

		public final static int asr_rg_traffic_light_count = com.baidu.navisdk.embed.R.string.asr_rg_traffic_light_count;

		public final static int asr_rg_rebeginning = com.baidu.navisdk.embed.R.string.asr_rg_rebeginning;

		public final static int asr_rg_inc_volume = com.baidu.navisdk.embed.R.string.asr_rg_inc_volume;
		public final static int asr_rg_dec_volume = com.baidu.navisdk.embed.R.string.asr_rg_dec_volume;

		public final static int asr_rg_open_strait = com.baidu.navisdk.embed.R.string.asr_rg_open_strait;

		public final static int asr_rg_close_strait = com.baidu.navisdk.embed.R.string.asr_rg_close_strait;

		public final static int asr_rg_open_tmc = com.baidu.navisdk.embed.R.string.asr_rg_open_tmc;

		public final static int asr_rg_close_tmc = com.baidu.navisdk.embed.R.string.asr_rg_close_tmc;

		public final static int asr_rg_eta_query_confirm = com.baidu.navisdk.embed.R.string.asr_rg_eta_query_confirm;

		public final static int asr_rg_modify_destination_confirm = com.baidu.navisdk.embed.R.string.asr_rg_modify_destination_confirm;

		public final static int asr_rg_focus_fail = com.baidu.navisdk.embed.R.string.asr_rg_focus_fail;

		public final static int asr_rg_gps_error = com.baidu.navisdk.embed.R.string.asr_rg_gps_error;

		public final static int asr_rg_has_no_traffic_light = com.baidu.navisdk.embed.R.string.asr_rg_has_no_traffic_light;

		public final static int asr_rg_has_no_service = com.baidu.navisdk.embed.R.string.asr_rg_has_no_service;

		public final static int asr_rg_error_planing_select_route = com.baidu.navisdk.embed.R.string.asr_rg_error_planing_select_route;

		public final static int asr_rg_main_side_fail = com.baidu.navisdk.embed.R.string.asr_rg_main_side_fail;

		public final static int asr_rg_open_over_speed = com.baidu.navisdk.embed.R.string.asr_rg_open_over_speed;

		public final static int asr_rg_open_its = com.baidu.navisdk.embed.R.string.asr_rg_open_its;

		public final static int asr_rg_short_its = com.baidu.navisdk.embed.R.string.asr_rg_short_its;

		public final static int asr_rg_route_refresh_more_fast_not_found = com.baidu.navisdk.embed.R.string.asr_rg_route_refresh_more_fast_not_found;

		public final static int asr_rg_route_refresh_avoid_congestion_not_found = com.baidu.navisdk.embed.R.string.asr_rg_route_refresh_avoid_congestion_not_found;

		public final static int asr_rg_switch_route_cancel = com.baidu.navisdk.embed.R.string.asr_rg_switch_route_cancel;

		public final static int asr_rg_comp = com.baidu.navisdk.embed.R.string.asr_rg_comp;

		public final static int asr_rg_route_search_error = com.baidu.navisdk.embed.R.string.asr_rg_route_search_error;

		public final static int asr_rg_home = com.baidu.navisdk.embed.R.string.asr_rg_home;

		public final static int asr_rg_home_confirm = com.baidu.navisdk.embed.R.string.asr_rg_home_confirm;

		public final static int asr_rg_home_fail = com.baidu.navisdk.embed.R.string.asr_rg_home_fail;

		public final static int asr_rg_default = com.baidu.navisdk.embed.R.string.asr_rg_default;

		public final static int asr_rg_repeat = com.baidu.navisdk.embed.R.string.asr_rg_repeat;

		public final static int asr_rg_comp_confirm = com.baidu.navisdk.embed.R.string.asr_rg_comp_confirm;

		public final static int asr_rg_comp_fail = com.baidu.navisdk.embed.R.string.asr_rg_comp_fail;

		public final static int asr_rg_confirm = com.baidu.navisdk.embed.R.string.asr_rg_confirm;

		public final static int asr_rg_dec_volume_min = com.baidu.navisdk.embed.R.string.asr_rg_dec_volume_min;

		public final static int asr_rg_inc_volume_max = com.baidu.navisdk.embed.R.string.asr_rg_inc_volume_max;

		public final static int asr_rg_inc_volume_to_max = com.baidu.navisdk.embed.R.string.asr_rg_inc_volume_to_max;

		public final static int asr_rg_dec_volume_to_min = com.baidu.navisdk.embed.R.string.asr_rg_dec_volume_to_min;

		public final static int asr_rg_route_search_success_directjump = com.baidu.navisdk.embed.R.string.asr_rg_route_search_success_directjump;
		public final static int asr_rg_switch_route_success = com.baidu.navisdk.embed.R.string.asr_rg_switch_route_success;
		public final static int asr_rg_prefer_calc_route_success = com.baidu.navisdk.embed.R.string.asr_rg_prefer_calc_route_success;
		public final static int asr_tip_navi_to_where = com.baidu.navisdk.embed.R.string.asr_tip_navi_to_where;
		public final static int asr_tip_search_where = com.baidu.navisdk.embed.R.string.asr_tip_search_where;
		public final static int asr_tip_space_search_where = com.baidu.navisdk.embed.R.string.asr_tip_space_search_where;
		public final static int asr_tip_navi = com.baidu.navisdk.embed.R.string.asr_tip_navi;
		public final static int asr_tip_search = com.baidu.navisdk.embed.R.string.asr_tip_search;
		public final static int asr_tip_space_search = com.baidu.navisdk.embed.R.string.asr_tip_space_search;
		public final static int asr_tip_search_dest = com.baidu.navisdk.embed.R.string.asr_tip_search_dest;
		public final static int asr_tip_show_other_result = com.baidu.navisdk.embed.R.string.asr_tip_show_other_result;
		public final static int asr_rg_ugc_event_verify_success = com.baidu.navisdk.embed.R.string.asr_rg_ugc_event_verify_success;
		public final static int asr_rg_ugc_report_fail = com.baidu.navisdk.embed.R.string.asr_rg_ugc_report_fail;
		public final static int asr_rg_ugc_report_error = com.baidu.navisdk.embed.R.string.asr_rg_ugc_report_error;
		public final static int asr_rg_ugc_report_success = com.baidu.navisdk.embed.R.string.asr_rg_ugc_report_success;
		public final static int asr_rg_ugc_report_success_2 = com.baidu.navisdk.embed.R.string.asr_rg_ugc_report_success_2;
		public final static int asr_rg_ugc_report_cancel = com.baidu.navisdk.embed.R.string.asr_rg_ugc_report_cancel;
		public final static int asr_rg_ugc_report_open = com.baidu.navisdk.embed.R.string.asr_rg_ugc_report_open;
		public final static int asr_rg_find_multi_destination = com.baidu.navisdk.embed.R.string.asr_rg_find_multi_destination;
		public final static int asr_rg_refresh_route = com.baidu.navisdk.embed.R.string.asr_rg_refresh_route;
		public final static int asr_rg_repair = com.baidu.navisdk.embed.R.string.asr_rg_repair;
		public final static int asr_rg_refresh_confirm = com.baidu.navisdk.embed.R.string.asr_rg_refresh_confirm;
		public final static int fellow_current_city_not_support = com.baidu.navisdk.embed.R.string.fellow_current_city_not_support;
		public final static int fellow_current_city_support = com.baidu.navisdk.embed.R.string.fellow_current_city_support;
		public final static int fellow_num_text = com.baidu.navisdk.embed.R.string.fellow_num_text;
		public final static int fellow_num_tips = com.baidu.navisdk.embed.R.string.fellow_num_tips;
		public final static int fellow_num_zero_text = com.baidu.navisdk.embed.R.string.fellow_num_zero_text;
		public final static int fellow_server_disconnect = com.baidu.navisdk.embed.R.string.fellow_server_disconnect;
		public final static int fellow_server_reconnect = com.baidu.navisdk.embed.R.string.fellow_server_reconnect;
		public final static int fellow_speak_default = com.baidu.navisdk.embed.R.string.fellow_speak_default;
		public final static int fellow_speak_record_too_low = com.baidu.navisdk.embed.R.string.fellow_speak_record_too_low;
		public final static int fellow_speak_ready = com.baidu.navisdk.embed.R.string.fellow_speak_ready;
		public final static int fellow_speak_speaking = com.baidu.navisdk.embed.R.string.fellow_speak_speaking;
		public final static int fellow_speak_sending = com.baidu.navisdk.embed.R.string.fellow_speak_sending;
		public final static int fellow_speak_send_success = com.baidu.navisdk.embed.R.string.fellow_speak_send_success;
		public final static int fellow_speak_send_failed = com.baidu.navisdk.embed.R.string.fellow_speak_send_failed;
		public final static int fellow_join_group_success = com.baidu.navisdk.embed.R.string.fellow_join_group_success;
		public final static int fellow_connecting = com.baidu.navisdk.embed.R.string.fellow_connecting;
		public final static int fellow_connect_server_success = com.baidu.navisdk.embed.R.string.fellow_connect_server_success;
		public final static int fellow_connect_server_failed = com.baidu.navisdk.embed.R.string.fellow_connect_server_failed;
		public final static int fellow_group_member_chanage = com.baidu.navisdk.embed.R.string.fellow_group_member_chanage;
		public final static int fellow_quit_group_success = com.baidu.navisdk.embed.R.string.fellow_quit_group_success;
		public final static int fellow_error = com.baidu.navisdk.embed.R.string.fellow_error;
		public final static int fellow_quit_tips = com.baidu.navisdk.embed.R.string.fellow_quit_tips;
		public final static int fellow_new_message_tips = com.baidu.navisdk.embed.R.string.fellow_new_message_tips;
		public final static int fellow_exit_tips = com.baidu.navisdk.embed.R.string.fellow_exit_tips;
		public final static int fellow_exit_dialog_tips = com.baidu.navisdk.embed.R.string.fellow_exit_dialog_tips;

		public final static int fellow_enter_close = com.baidu.navisdk.embed.R.string.fellow_enter_close;
		public final static int fellow_enter_open = com.baidu.navisdk.embed.R.string.fellow_enter_open;

		public final static int ipo_minute = com.baidu.navisdk.embed.R.string.ipo_minute;
		public final static int ipo_hour = com.baidu.navisdk.embed.R.string.ipo_hour;

		public final static int ipo_curlocation_not_match_company = com.baidu.navisdk.embed.R.string.ipo_curlocation_not_match_company;
		public final static int ipo_curlocation_not_match_home = com.baidu.navisdk.embed.R.string.ipo_curlocation_not_match_home;
		public final static int ipo_curLocate_is_too_near_company = com.baidu.navisdk.embed.R.string.ipo_curLocate_is_too_near_company;
		public final static int ipo_curLocate_is_too_near_home = com.baidu.navisdk.embed.R.string.ipo_curLocate_is_too_near_home;
		public final static int ipo_navi_switch_cancel = com.baidu.navisdk.embed.R.string.ipo_navi_switch_cancel;
		public final static int ipo_navi_switch_comfirm = com.baidu.navisdk.embed.R.string.ipo_navi_switch_comfirm;
		public final static int ipo_navi_switch = com.baidu.navisdk.embed.R.string.ipo_navi_switch;

		public final static int feedback_content_max_length = com.baidu.navisdk.embed.R.string.feedback_content_max_length;

		public final static int feedback_email_hint = com.baidu.navisdk.embed.R.string.feedback_email_hint;

		public final static int feedback_contact_max_length = com.baidu.navisdk.embed.R.string.feedback_contact_max_length;

		public final static int feedback_comment_hint = com.baidu.navisdk.embed.R.string.feedback_comment_hint;

		public final static int feedback_comment_GPSInvalid_hint = com.baidu.navisdk.embed.R.string.feedback_comment_GPSInvalid_hint;

		public final static int feedback_submit_frequency_tips = com.baidu.navisdk.embed.R.string.feedback_submit_frequency_tips;

		public final static int ba_upload_error = com.baidu.navisdk.embed.R.string.ba_upload_error;

		public final static int fellow_match_join_timeout = com.baidu.navisdk.embed.R.string.fellow_match_join_timeout;

		public final static int fellow_pull_new_msg_tips = com.baidu.navisdk.embed.R.string.fellow_pull_new_msg_tips;

		public final static int fellow_remainder_msg_nums = com.baidu.navisdk.embed.R.string.fellow_remainder_msg_nums;

		public final static int detail_ok = com.baidu.navisdk.embed.R.string.detail_ok;

		public final static int im_error_codec = com.baidu.navisdk.embed.R.string.im_error_codec;

		public final static int im_error_default = com.baidu.navisdk.embed.R.string.im_error_default;

		public final static int download_complete_alert = com.baidu.navisdk.embed.R.string.download_complete_alert;

		public final static int downloading_alert = com.baidu.navisdk.embed.R.string.downloading_alert;

		public final static int cancel_download = com.baidu.navisdk.embed.R.string.cancel_download;

		public final static int download_request_fail = com.baidu.navisdk.embed.R.string.download_request_fail;

		public final static int download_request_net_work = com.baidu.navisdk.embed.R.string.download_request_net_work;

		public final static int fellow_record_tips = com.baidu.navisdk.embed.R.string.fellow_record_tips;

		public final static int data_ver_not_match_tips = com.baidu.navisdk.embed.R.string.data_ver_not_match_tips;

		public final static int del_common_data_notification = com.baidu.navisdk.embed.R.string.del_common_data_notification;
		public final static int del_navi_data_notification = com.baidu.navisdk.embed.R.string.del_navi_data_notification;
		public final static int del_md5_data_notification = com.baidu.navisdk.embed.R.string.del_md5_data_notification;
		public final static int fellow_button_tips_text = com.baidu.navisdk.embed.R.string.fellow_button_tips_text;
		public final static int del_md5_data_download = com.baidu.navisdk.embed.R.string.del_md5_data_download;

		public final static int cloud_delete = com.baidu.navisdk.embed.R.string.cloud_delete;

		public final static int cloud_sync = com.baidu.navisdk.embed.R.string.cloud_sync;

		public final static int data_merge_forbit_del = com.baidu.navisdk.embed.R.string.data_merge_forbit_del;
		
		public final static int check_all_items = com.baidu.navisdk.embed.R.string.check_all_items;

		public final static int cancel_all_select = com.baidu.navisdk.embed.R.string.cancel_all_select;

	}
}

package com.baidu.navisdk;

/**
 * Holds the nested resource classes styleable, style and string, whose
 * constants forward to the embed resource table.
 */
public final class R {

    public static final class string {

        public static final int Waiting = com.baidu.navisdk.embed.R.string.Waiting;

        public static final int alert_bt_osc_disconnect_Bt = com.baidu.navisdk.embed.R.string.alert_bt_osc_disconnect_Bt;

        public static final int alert_bt_osc_disconnect_usb = com.baidu.navisdk.embed.R.string.alert_bt_osc_disconnect_usb;

        public static final int alert_bt_osc_msg = com.baidu.navisdk.embed.R.string.alert_bt_osc_msg;

        public static final int alert_bt_osc_no_Bt = com.baidu.navisdk.embed.R.string.alert_bt_osc_no_Bt;

        public static final int alert_bt_osc_open = com.baidu.navisdk.embed.R.string.alert_bt_osc_open;

        public static final int alert_bt_osc_title = com.baidu.navisdk.embed.R.string.alert_bt_osc_title;

        public static final int alert_cancel = com.baidu.navisdk.embed.R.string.alert_cancel;

        public static final int alert_confirm = com.baidu.navisdk.embed.R.string.alert_confirm;

        public static final int alert_delete = com.baidu.navisdk.embed.R.string.alert_delete;

        public static final int alert_exit_cur_navi = com.baidu.navisdk.embed.R.string.alert_exit_cur_navi;

        public static final int alert_i_know = com.baidu.navisdk.embed.R.string.alert_i_know;

        public static final int alert_know = com.baidu.navisdk.embed.R.string.alert_know;

        public static final int alert_notification = com.baidu.navisdk.embed.R.string.alert_notification;

        public static final int alert_setting = com.baidu.navisdk.embed.R.string.alert_setting;

        public static final int app_content_description = com.baidu.navisdk.embed.R.string.app_content_description;

        public static final int app_name = com.baidu.navisdk.embed.R.string.app_name;

        public static final int app_name_plateform = com.baidu.navisdk.embed.R.string.app_name_plateform;

        public static final int asr_can_not_recognize = com.baidu.navisdk.embed.R.string.asr_can_not_recognize;

        public static final int asr_error_tip = com.baidu.navisdk.embed.R.string.asr_error_tip;

        public static final int asr_first_i_know = com.baidu.navisdk.embed.R.string.asr_first_i_know;

        public static final int asr_first_message = com.baidu.navisdk.embed.R.string.asr_first_message;

        public static final int asr_first_title = com.baidu.navisdk.embed.R.string.asr_first_title;

        public static final int asr_location_err = com.baidu.navisdk.embed.R.string.asr_location_err;

        public static final int asr_please_speak = com.baidu.navisdk.embed.R.string.asr_please_speak;

        public static final int asr_recognizing = com.baidu.navisdk.embed.R.string.asr_recognizing;

        public static final int asr_rg_answer_forward = com.baidu.navisdk.embed.R.string.asr_rg_answer_forward;

        public static final int asr_rg_arrive = com.baidu.navisdk.embed.R.string.asr_rg_arrive;

        public static final int asr_rg_arrive_confirm = com.baidu.navisdk.embed.R.string.asr_rg_arrive_confirm;

        public static final int asr_rg_back = com.baidu.navisdk.embed.R.string.asr_rg_back;

        public static final int asr_rg_back_confirm = com.baidu.navisdk.embed.R.string.asr_rg_back_confirm;

        public static final int asr_rg_bank = com.baidu.navisdk.embed.R.string.asr_rg_bank;

        public static final int asr_rg_beginning = com.baidu.navisdk.embed.R.string.asr_rg_beginning;

        public static final int asr_rg_bye = com.baidu.navisdk.embed.R.string.asr_rg_bye;

        public static final int asr_rg_cancle = com.baidu.navisdk.embed.R.string.asr_rg_cancle;

        public static final int asr_rg_catalog_confrim = com.baidu.navisdk.embed.R.string.asr_rg_catalog_confrim;

        public static final int asr_rg_change_route_multi_one_city_all_more_10km = com.baidu.navisdk.embed.R.string.asr_rg_change_route_multi_one_city_all_more_10km;

        public static final int asr_rg_change_route_multi_one_city_no_all_10km = com.baidu.navisdk.embed.R.string.asr_rg_change_route_multi_one_city_no_all_10km;

        public static final int asr_rg_change_route_multi_other_city_all_more_10km = com.baidu.navisdk.embed.R.string.asr_rg_change_route_multi_other_city_all_more_10km;

        public static final int asr_rg_change_route_multi_other_city_no_all_more_10km = com.baidu.navisdk.embed.R.string.asr_rg_change_route_multi_other_city_no_all_more_10km;

        public static final int asr_rg_change_route_single_less_10km = com.baidu.navisdk.embed.R.string.asr_rg_change_route_single_less_10km;

        public static final int asr_rg_change_route_single_more_10km = com.baidu.navisdk.embed.R.string.asr_rg_change_route_single_more_10km;

        public static final int asr_rg_change_route_single_other_city = com.baidu.navisdk.embed.R.string.asr_rg_change_route_single_other_city;

        public static final int asr_rg_close_its = com.baidu.navisdk.embed.R.string.asr_rg_close_its;

        public static final int asr_rg_close_over_speed = com.baidu.navisdk.embed.R.string.asr_rg_close_over_speed;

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

        public static final int nsdk_string_hw_from = com.baidu.navisdk.embed.R.string.nsdk_string_hw_from;

        public static final int nsdk_string_hw_go_to = com.baidu.navisdk.embed.R.string.nsdk_string_hw_go_to;
        public static final int nsdk_string_hw_go_ahead = com.baidu.navisdk.embed.R.string.nsdk_string_hw_go_ahead;
        public static final int nsdk_string_hw_enter = com.baidu.navisdk.embed.R.string.nsdk_string_hw_enter;
        public static final int nsdk_string_hw_after = com.baidu.navisdk.embed.R.string.nsdk_string_hw_after;

        public static final int nsdk_string_hw_ic_code = com.baidu.navisdk.embed.R.string.nsdk_string_hw_ic_code;

        public static final int nsdk_string_hw_go = com.baidu.navisdk.embed.R.string.nsdk_string_hw_go;

        public static final int nsdk_string_hw_go_out_from_highway = com.baidu.navisdk.embed.R.string.nsdk_string_hw_go_out_from_highway;

        public static final int nsdk_string_hud_item = com.baidu.navisdk.embed.R.string.nsdk_string_hud_item;
        public static final int nsdk_string_hud_arrive_time = com.baidu.navisdk.embed.R.string.nsdk_string_hud_arrive_time;

        public static final int nsdk_string_favorite_bubble_tip = com.baidu.navisdk.embed.R.string.nsdk_string_favorite_bubble_tip;
        public static final int nsdk_string_light_naiv_bubble_tip = com.baidu.navisdk.embed.R.string.nsdk_string_light_naiv_bubble_tip;
        public static final int nsdk_string_future_trip_bubble_end_tip = com.baidu.navisdk.embed.R.string.nsdk_string_future_trip_bubble_end_tip;
        public static final int nsdk_string_future_trip_bubble_foreign_land_tip = com.baidu.navisdk.embed.R.string.nsdk_string_future_trip_bubble_foreign_land_tip;
        public static final int nsdk_string_future_trip_bubble_long_distance_tip = com.baidu.navisdk.embed.R.string.nsdk_string_future_trip_bubble_long_distance_tip;

        public static final int nsdk_string_nearby_search_as_gas_station = com.baidu.navisdk.embed.R.string.nsdk_string_nearby_search_as_gas_station;
        public static final int nsdk_string_nearby_search_as_charging_station = com.baidu.navisdk.embed.R.string.nsdk_string_nearby_search_as_charging_station;
        public static final int nsdk_string_nearby_search_as_petrochina = com.baidu.navisdk.embed.R.string.nsdk_string_nearby_search_as_petrochina;
        public static final int nsdk_string_nearby_search_as_sinopec = com.baidu.navisdk.embed.R.string.nsdk_string_nearby_search_as_sinopec;
        public static final int nsdk_string_nearby_search_as_tgood = com.baidu.navisdk.embed.R.string.nsdk_string_nearby_search_as_tgood;
        public static final int nsdk_string_nearby_search_as_sgcc = com.baidu.navisdk.embed.R.string.nsdk_string_nearby_search_as_sgcc;
        public static final int nsdk_string_nearby_search_as_bank = com.baidu.navisdk.embed.R.string.nsdk_string_nearby_search_as_bank;
        public static final int nsdk_string_nearby_search_as_icbc = com.baidu.navisdk.embed.R.string.nsdk_string_nearby_search_as_icbc;
        public static final int nsdk_string_nearby_search_as_abc = com.baidu.navisdk.embed.R.string.nsdk_string_nearby_search_as_abc;
        public static final int nsdk_string_nearby_search_as_boc = com.baidu.navisdk.embed.R.string.nsdk_string_nearby_search_as_boc;
        public static final int nsdk_string_nearby_search_as_ccb = com.baidu.navisdk.embed.R.string.nsdk_string_nearby_search_as_ccb;
        public static final int nsdk_string_nearby_search_as_Tesla = com.baidu.navisdk.embed.R.string.nsdk_string_nearby_search_as_Tesla;
        public static final int nsdk_string_nearby_search_as_car_service = com.baidu.navisdk.embed.R.string.nsdk_string_nearby_search_as_car_service;
        public static final int nsdk_string_nearby_search_as_toilet = com.baidu.navisdk.embed.R.string.nsdk_string_nearby_search_as_toilet;
        public static final int nsdk_string_nearby_search_as_park = com.baidu.navisdk.embed.R.string.nsdk_string_nearby_search_as_park;
        public static final int nsdk_string_nearby_search_as_more = com.baidu.navisdk.embed.R.string.nsdk_string_nearby_search_as_more;
        public static final int nsdk_string_nearby_search_as_hotel = com.baidu.navisdk.embed.R.string.nsdk_string_nearby_search_as_hotel;
        public static final int nsdk_string_nearby_search_as_restaurant = com.baidu.navisdk.embed.R.string.nsdk_string_nearby_search_as_restaurant;
        public static final int nsdk_string_nearby_search_as_spots = com.baidu.navisdk.embed.R.string.nsdk_string_nearby_search_as_spots;
        public static final int nsdk_string_nav_node_company = com.baidu.navisdk.embed.R.string.nsdk_string_nav_node_company;

        public static final int nsdk_string_go_back_word = com.baidu.navisdk.embed.R.string.nsdk_string_go_back_word;
        public static final int nsdk_string_global_cancel = com.baidu.navisdk.embed.R.string.nsdk_string_global_cancel;
        public static final int nsdk_string_global_confirm = com.baidu.navisdk.embed.R.string.nsdk_string_global_confirm;

        /** 路线搜索菜单标题 */
        public static final int nsdk_string_nearby_search_menu_route_search_title = com.baidu.navisdk.embed.R.string.nsdk_string_nearby_search_menu_route_search_title;

        /* 路线沿途搜索加载路线点信息 */
        public static final int nsdk_string_nearby_search_loading_route_poi = com.baidu.navisdk.embed.R.string.nsdk_string_nearby_search_loading_route_poi;

        /** 沿途搜索失败信息 */
        public static final int nsdk_string_nearby_search_fail = com.baidu.navisdk.embed.R.string.nsdk_string_nearby_search_fail;

        public static final int nsdk_string_more_setting_item = com.baidu.navisdk.embed.R.string.nsdk_string_more_setting_item;

        public static final int nsdk_string_goto_here = com.baidu.navisdk.embed.R.string.nsdk_string_goto_here;
        public static final int nsdk_string_navi_route_option = com.baidu.navisdk.embed.R.string.nsdk_string_navi_route_option;
        public static final int nsdk_string_its_name = com.baidu.navisdk.embed.R.string.nsdk_string_its_name;

        public static final int nsdk_string_nearby_search_more = com.baidu.navisdk.embed.R.string.nsdk_string_nearby_search_more;
        public static final int nsdk_string_diy_speak_notify_cancel = com.baidu.navisdk.embed.R.string.nsdk_string_diy_speak_notify_cancel;
        /** 开启字幕 */
        public static final int nsdk_string_diy_speak_subtitle_enabled = com.baidu.navisdk.embed.R.string.nsdk_string_diy_speak_subtitle_enabled;
        /** 关闭字幕 */
        public static final int nsdk_string_diy_speak_subtitle_disabled = com.baidu.navisdk.embed.R.string.nsdk_string_diy_speak_subtitle_disabled;
        public static final int nsdk_string_diy_speak_music_auto_switch_short_mode = com.baidu.navisdk.embed.R.string.nsdk_string_diy_speak_music_auto_switch_short_mode;
        public static final int nsdk_string_diy_speak_music_auto_switch_short_mode_voice = com.baidu.navisdk.embed.R.string.nsdk_string_diy_speak_music_auto_switch_short_mode_voice;
        public static final int nsdk_string_diy_speak_music_notifi_short_mode = com.baidu.navisdk.embed.R.string.nsdk_string_diy_speak_music_notifi_short_mode;
        public static final int nsdk_string_diy_speak_music_notifi_short_mode_voice = com.baidu.navisdk.embed.R.string.nsdk_string_diy_speak_music_notifi_short_mode_voice;
        public static final int nsdk_string_diy_speak_music_auto_switch_short_mode_subtitle = com.baidu.navisdk.embed.R.string.nsdk_string_diy_speak_music_auto_switch_short_mode_subtitle;
        public static final int nsdk_string_diy_speak_music_continue_now_mode = com.baidu.navisdk.embed.R.string.nsdk_string_diy_speak_music_continue_now_mode;
        public static final int nsdk_string_diy_speak_music_later_setting = com.baidu.navisdk.embed.R.string.nsdk_string_diy_speak_music_later_setting;
        public static final int nsdk_string_diy_speak_music_save_setting = com.baidu.navisdk.embed.R.string.nsdk_string_diy_speak_music_save_setting;


        public static final int nsdk_string_global_main_title = com.baidu.navisdk.embed.R.string.nsdk_string_global_main_title;
        public static final int nsdk_string_global_sub_title = com.baidu.navisdk.embed.R.string.nsdk_string_global_sub_title;
        public static final int nsdk_string_global_not_support = com.baidu.navisdk.embed.R.string.nsdk_string_global_not_support;
        public static final int nsdk_string_destination_guide = com.baidu.navisdk.embed.R.string.nsdk_string_destination_guide;
        public static final int nsdk_string_destination_others = com.baidu.navisdk.embed.R.string.nsdk_string_destination_others;
        public static final int nsdk_string_destination_not_found = com.baidu.navisdk.embed.R.string.nsdk_string_destination_not_found;
        public static final int nsdk_string_navi_navi = com.baidu.navisdk.embed.R.string.nsdk_string_navi_navi;
        /**
        * navi time format
        */
        public static final int nsdk_string_navi_time_const = com.baidu.navisdk.embed.R.string.nsdk_string_navi_time_const;
        /**
        * navi distance format
        */
        public static final int nsdk_string_navi_dist_const = com.baidu.navisdk.embed.R.string.nsdk_string_navi_dist_const;
        /**
        * navi show time count down
        */
        public static final int nsdk_string_navi_navi_count_down = com.baidu.navisdk.embed.R.string.nsdk_string_navi_navi_count_down;
        /**
        * gps status no gps
        */
        public static final int nsdk_string_navi_status_no_gps = com.baidu.navisdk.embed.R.string.nsdk_string_navi_status_no_gps;
        /**
        * gps open gps
        */
        public static final int nsdk_string_navi_status_open_gps = com.baidu.navisdk.embed.R.string.nsdk_string_navi_status_open_gps;
        /**
        * no name road
        */
        public static final int nsdk_string_navi_no_name_road = com.baidu.navisdk.embed.R.string.nsdk_string_navi_no_name_road;
        /**
        * gps not open and set
        */
        public static final int nsdk_string_gps_not_open_and_set = com.baidu.navisdk.embed.R.string.nsdk_string_gps_not_open_and_set;

        public static final int nsdk_string_gps_permission_disabled = com.baidu.navisdk.embed.R.string.nsdk_string_gps_permission_disabled;
        public static final int nsdk_string_gps_permission_disabled_for_light = com.baidu.navisdk.embed.R.string.nsdk_string_gps_permission_disabled_for_light;
        public static final int nsdk_string_gps_permission_disabled_for_cruiser = com.baidu.navisdk.embed.R.string.nsdk_string_gps_permission_disabled_for_cruiser;
        public static final int nsdk_string_error_gps_permission_fail = com.baidu.navisdk.embed.R.string.nsdk_string_error_gps_permission_fail;
        /**
        * from node desc format
        */
        public static final int nsdk_string_navi_from_node_desc_format = com.baidu.navisdk.embed.R.string.nsdk_string_navi_from_node_desc_format;
        /**
        * from node desc format
        */
        public static final int nsdk_string_navi_from_node_desc_format_night = com.baidu.navisdk.embed.R.string.nsdk_string_navi_from_node_desc_format_night;
        /**
        * route node desc format
        */
        public static final int nsdk_string_navi_route_node_desc_format = com.baidu.navisdk.embed.R.string.nsdk_string_navi_route_node_desc_format;
        /**
        * route node desc format
        */
        public static final int nsdk_string_navi_route_node_desc_format_night = com.baidu.navisdk.embed.R.string.nsdk_string_navi_route_node_desc_format_night;
        /**
        * to node desc format
        */
        public static final int nsdk_string_navi_to_node_desc_format = com.baidu.navisdk.embed.R.string.nsdk_string_navi_to_node_desc_format;
        /**
        * to node desc format
        */
        public static final int nsdk_string_navi_to_node_desc_format_night = com.baidu.navisdk.embed.R.string.nsdk_string_navi_to_node_desc_format_night;
        /**
        * destination desc format
        */
        public static final int nsdk_string_navi_destination_desc_format = com.baidu.navisdk.embed.R.string.nsdk_string_navi_destination_desc_format;
        /**
        * destination desc format
        */
        public static final int nsdk_string_navi_destination_desc_format_night = com.baidu.navisdk.embed.R.string.nsdk_string_navi_destination_desc_format_night;
        /**
        * from node bubble format
        */
        public static final int nsdk_string_navi_from_node_bubble_format = com.baidu.navisdk.embed.R.string.nsdk_string_navi_from_node_bubble_format;
        /**
        * route node bubble format
        */
        public static final int nsdk_string_navi_route_node_bubble_format = com.baidu.navisdk.embed.R.string.nsdk_string_navi_route_node_bubble_format;
        /**
        * to node bubble format
        */
        public static final int nsdk_string_navi_to_node_bubble_format = com.baidu.navisdk.embed.R.string.nsdk_string_navi_to_node_bubble_format;
        /**
        * destination bubble format
        */
        public static final int nsdk_string_navi_destination_bubble_format = com.baidu.navisdk.embed.R.string.nsdk_string_navi_destination_bubble_format;
        /**
        * calc result cost time
        */
        public static final int nsdk_string_navi_calc_result_format = com.baidu.navisdk.embed.R.string.nsdk_string_navi_calc_result_format;
        /**
        * calc result detail cost time
        */
        public static final int nsdk_string_navi_calc_result_detail_format = com.baidu.navisdk.embed.R.string.nsdk_string_navi_calc_result_detail_format;
        /**
        * calc mode cost time
        */
        public static final int nsdk_string_navi_calc_mod_detail_format = com.baidu.navisdk.embed.R.string.nsdk_string_navi_calc_mod_detail_format;
        /**
        * calc mode cost time
        */
        public static final int nsdk_string_navi_calc_mod_format = com.baidu.navisdk.embed.R.string.nsdk_string_navi_calc_mod_format;
        public static final int nsdk_string_navi_result_rights_info = com.baidu.navisdk.embed.R.string.nsdk_string_navi_result_rights_info;
        public static final int nsdk_string_navi_result_total_distance = com.baidu.navisdk.embed.R.string.nsdk_string_navi_result_total_distance;
        /**
        * nodes
        */
        public static final int nsdk_string_nav_node_home = com.baidu.navisdk.embed.R.string.nsdk_string_nav_node_home;
        public static final int nsdk_string_nav_node_my_position = com.baidu.navisdk.embed.R.string.nsdk_string_nav_node_my_position;
        public static final int nsdk_string_failed_to_init_tts = com.baidu.navisdk.embed.R.string.nsdk_string_failed_to_init_tts;

        public static final int nsdk_string_mapcontrol_panel_locate_network_error = com.baidu.navisdk.embed.R.string.nsdk_string_mapcontrol_panel_locate_network_error;

        public static final int nsdk_string_mapcontrol_panel_locate_begin = com.baidu.navisdk.embed.R.string.nsdk_string_mapcontrol_panel_locate_begin;
        public static final int nsdk_string_mapcontrol_panel_locate_failed = com.baidu.navisdk.embed.R.string.nsdk_string_mapcontrol_panel_locate_failed;
        public static final int nsdk_string_mapcontrol_panel_kilometer = com.baidu.navisdk.embed.R.string.nsdk_string_mapcontrol_panel_kilometer;
        public static final int nsdk_string_mapcontrol_panel_meter = com.baidu.navisdk.embed.R.string.nsdk_string_mapcontrol_panel_meter;
        public static final int nsdk_string_its_online_is_on = com.baidu.navisdk.embed.R.string.nsdk_string_its_online_is_on;
        public static final int nsdk_string_its_online_missing_data = com.baidu.navisdk.embed.R.string.nsdk_string_its_online_missing_data;
        public static final int nsdk_string_ele_camera = com.baidu.navisdk.embed.R.string.nsdk_string_ele_camera;
        public static final int nsdk_string_mini_map_text = com.baidu.navisdk.embed.R.string.nsdk_string_mini_map_text;
        public static final int nsdk_string_mini_map_map = com.baidu.navisdk.embed.R.string.nsdk_string_mini_map_map;
        public static final int nsdk_string_mini_map_no_all = com.baidu.navisdk.embed.R.string.nsdk_string_mini_map_no_all;

        public static final int nsdk_string_main_auxiliary_switch = com.baidu.navisdk.embed.R.string.nsdk_string_main_auxiliary_switch;

        public static final int nsdk_string_my_voice_share_weixin_content = com.baidu.navisdk.embed.R.string.nsdk_string_my_voice_share_weixin_content;
        public static final int nsdk_string_my_voice_share_sms_other_content = com.baidu.navisdk.embed.R.string.nsdk_string_my_voice_share_sms_other_content;
        public static final int nsdk_string_my_voice_share_subject = com.baidu.navisdk.embed.R.string.nsdk_string_my_voice_share_subject;
        public static final int nsdk_string_my_voice_share_weibo_content = com.baidu.navisdk.embed.R.string.nsdk_string_my_voice_share_weibo_content;

        //驾驶工具条
        public static final int nsdk_string_driving_tool_no_network = com.baidu.navisdk.embed.R.string.nsdk_string_driving_tool_no_network;
        public static final int nsdk_string_driving_tool_no_wifi_upload = com.baidu.navisdk.embed.R.string.nsdk_string_driving_tool_no_wifi_upload;
        public static final int nsdk_string_driving_tool_add_attach = com.baidu.navisdk.embed.R.string.nsdk_string_driving_tool_add_attach;
        public static final int nsdk_string_driving_tool_single_route = com.baidu.navisdk.embed.R.string.nsdk_string_driving_tool_single_route;

        public static final int nsdk_string_front_road_condition = com.baidu.navisdk.embed.R.string.nsdk_string_front_road_condition;
        public static final int nsdk_string_exterem_weather_update_time = com.baidu.navisdk.embed.R.string.nsdk_string_exterem_weather_update_time;

        public static final int nsdk_string_dl_update_all = com.baidu.navisdk.embed.R.string.nsdk_string_dl_update_all;
        public static final int nsdk_string_dl_update = com.baidu.navisdk.embed.R.string.nsdk_string_dl_update;
        public static final int nsdk_string_dl_download_all = com.baidu.navisdk.embed.R.string.nsdk_string_dl_download_all;
        public static final int nsdk_string_dl_pause_all = com.baidu.navisdk.embed.R.string.nsdk_string_dl_pause_all;
        public static final int nsdk_string_dl_waiting_download_all = com.baidu.navisdk.embed.R.string.nsdk_string_dl_waiting_download_all;
        public static final int nsdk_string_dl_waiting_update_all = com.baidu.navisdk.embed.R.string.nsdk_string_dl_waiting_update_all;
        public static final int nsdk_string_dl_delete = com.baidu.navisdk.embed.R.string.nsdk_string_dl_delete;
        public static final int nsdk_string_dl_is_added = com.baidu.navisdk.embed.R.string.nsdk_string_dl_is_added;
        public static final int nsdk_string_dl_current_province = com.baidu.navisdk.embed.R.string.nsdk_string_dl_current_province;
        public static final int nsdk_string_dl_province_list_title = com.baidu.navisdk.embed.R.string.nsdk_string_dl_province_list_title;
        public static final int nsdk_string_dl_search_hint = com.baidu.navisdk.embed.R.string.nsdk_string_dl_search_hint;
        public static final int nsdk_string_dl_notify_title = com.baidu.navisdk.embed.R.string.nsdk_string_dl_notify_title;
        public static final int nsdk_string_dl_tip_cost = com.baidu.navisdk.embed.R.string.nsdk_string_dl_tip_cost;
        public static final int nsdk_string_dl_tip_pc = com.baidu.navisdk.embed.R.string.nsdk_string_dl_tip_pc;
        public static final int nsdk_string_dl_newerguide_dlg_title = com.baidu.navisdk.embed.R.string.nsdk_string_dl_newerguide_dlg_title;
        public static final int nsdk_string_dl_newerguide_dlg_msg = com.baidu.navisdk.embed.R.string.nsdk_string_dl_newerguide_dlg_msg;
        public static final int nsdk_string_dl_newerguide_dlg_tip_0flow = com.baidu.navisdk.embed.R.string.nsdk_string_dl_newerguide_dlg_tip_0flow;
        public static final int nsdk_string_dl_newerguide_dlg_btn = com.baidu.navisdk.embed.R.string.nsdk_string_dl_newerguide_dlg_btn;
        public static final int nsdk_string_dl_newver_dlg_title = com.baidu.navisdk.embed.R.string.nsdk_string_dl_newver_dlg_title;
        public static final int nsdk_string_dl_newver_dlg_msg = com.baidu.navisdk.embed.R.string.nsdk_string_dl_newver_dlg_msg;
        public static final int nsdk_string_dl_newver_dlg_btn_confirm = com.baidu.navisdk.embed.R.string.nsdk_string_dl_newver_dlg_btn_confirm;
        public static final int nsdk_string_dl_newver_dlg_btn_cancel = com.baidu.navisdk.embed.R.string.nsdk_string_dl_newver_dlg_btn_cancel;
        public static final int nsdk_string_dl_title_downloading = com.baidu.navisdk.embed.R.string.nsdk_string_dl_title_downloading;
        public static final int nsdk_string_dl_title_downloaded = com.baidu.navisdk.embed.R.string.nsdk_string_dl_title_downloaded;
        public static final int nsdk_string_dl_state_finished = com.baidu.navisdk.embed.R.string.nsdk_string_dl_state_finished;
        public static final int nsdk_string_dl_state_waiting = com.baidu.navisdk.embed.R.string.nsdk_string_dl_state_waiting;
        public static final int nsdk_string_dl_state_waiting_update = com.baidu.navisdk.embed.R.string.nsdk_string_dl_state_waiting_update;
        public static final int nsdk_string_dl_state_newversion = com.baidu.navisdk.embed.R.string.nsdk_string_dl_state_newversion;
        public static final int nsdk_string_dl_state_paused = com.baidu.navisdk.embed.R.string.nsdk_string_dl_state_paused;
        public static final int nsdk_string_dl_state_updating = com.baidu.navisdk.embed.R.string.nsdk_string_dl_state_updating;
        public static final int nsdk_string_dl_state_downloading = com.baidu.navisdk.embed.R.string.nsdk_string_dl_state_downloading;
        public static final int nsdk_string_dl_state_downloaded = com.baidu.navisdk.embed.R.string.nsdk_string_dl_state_downloaded;
        public static final int nsdk_string_dl_state_requesting = com.baidu.navisdk.embed.R.string.nsdk_string_dl_state_requesting;
        public static final int nsdk_string_dl_state_net_error = com.baidu.navisdk.embed.R.string.nsdk_string_dl_state_net_error;
        public static final int nsdk_string_dl_state_wifi_error = com.baidu.navisdk.embed.R.string.nsdk_string_dl_state_wifi_error;
        public static final int nsdk_string_dl_state_sdcard_error = com.baidu.navisdk.embed.R.string.nsdk_string_dl_state_sdcard_error;

        public static final int nsdk_string_drive_safty =com.baidu.navisdk.embed.R.string.nsdk_string_drive_safty;

        //(
        public static final int nsdk_string_left_brackets = com.baidu.navisdk.embed.R.string.nsdk_string_left_brackets;
    }

    public static final class style {

        public static final int AnchorTipsDialog = com.baidu.navisdk.embed.R.style.AnchorTipsDialog;

        public static final int AppBaseTheme = com.baidu.navisdk.embed.R.style.AppBaseTheme;

        public static final int BNCommonProgressStyle = com.baidu.navisdk.embed.R.style.BNCommonProgressStyle;

        public static final int BNDialog = com.baidu.navisdk.embed.R.style.BNDialog;

        public static final int BNInputDialog = com.baidu.navisdk.embed.R.style.BNInputDialog;

        public static final int Button_DebugToolButton = com.baidu.navisdk.embed.R.style.Button_DebugToolButton;

        public static final int Button_DebugToolText = com.baidu.navisdk.embed.R.style.Button_DebugToolText;

        public static final int DestRecomText = com.baidu.navisdk.embed.R.style.DestRecomText;

        public static final int FutureTripBottomTvStyle = com.baidu.navisdk.embed.R.style.FutureTripBottomTvStyle;

        public static final int FutureTripEdgeBtnTvStyle = com.baidu.navisdk.embed.R.style.FutureTripEdgeBtnTvStyle;

        public static final int FutureTripEtaPanelItemStyle = com.baidu.navisdk.embed.R.style.FutureTripEtaPanelItemStyle;

        public static final int FutureTripLineStyle = com.baidu.navisdk.embed.R.style.FutureTripLineStyle;

        public static final int FutureTripMainPanelLineStyle = com.baidu.navisdk.embed.R.style.FutureTripMainPanelLineStyle;

        public static final int HudDialog = com.baidu.navisdk.embed.R.style.HudDialog;

        public static final int LightGuidePanel = com.baidu.navisdk.embed.R.style.LightGuidePanel;

        public static final int ListView = com.baidu.navisdk.embed.R.style.ListView;

        public static final int ListView_shortcutListEx = com.baidu.navisdk.embed.R.style.ListView_shortcutListEx;

        public static final int LocationProgressStyle = com.baidu.navisdk.embed.R.style.LocationProgressStyle;

        public static final int MotorCommonListSplitLine = com.baidu.navisdk.embed.R.style.MotorCommonListSplitLine;

        public static final int MotorSettingGroupTitleText = com.baidu.navisdk.embed.R.style.MotorSettingGroupTitleText;

        public static final int MotorSettingItemMarginStyle = com.baidu.navisdk.embed.R.style.MotorSettingItemMarginStyle;

        public static final int MotorSettingItemMarginStyle_RRHome = com.baidu.navisdk.embed.R.style.MotorSettingItemMarginStyle_RRHome;

        public static final int MotorSettingItemMarginStyle_SwitchItem = com.baidu.navisdk.embed.R.style.MotorSettingItemMarginStyle_SwitchItem;

        public static final int MotorSettingItemTipsText = com.baidu.navisdk.embed.R.style.MotorSettingItemTipsText;

        public static final int MotorSettingItemTitleText = com.baidu.navisdk.embed.R.style.MotorSettingItemTitleText;

        public static final int NSDK_NaviExpandableListStyle = com.baidu.navisdk.embed.R.style.NSDK_NaviExpandableListStyle;

        public static final int NSDK_Text = com.baidu.navisdk.embed.R.style.NSDK_Text;

        public static final int NSDK_Text_downloadManageListHeader = com.baidu.navisdk.embed.R.style.NSDK_Text_downloadManageListHeader;

        public static final int NSDK_Text_provinceCarStatus = com.baidu.navisdk.embed.R.style.NSDK_Text_provinceCarStatus;

        public static final int NSDK_Text_provinceListName = com.baidu.navisdk.embed.R.style.NSDK_Text_provinceListName;

        public static final int NSDK_Text_provinceListStatus = com.baidu.navisdk.embed.R.style.NSDK_Text_provinceListStatus;

        public static final int NavCommonListCheckBox = com.baidu.navisdk.embed.R.style.NavCommonListCheckBox;

        public static final int NavCommonListItemInfoText = com.baidu.navisdk.embed.R.style.NavCommonListItemInfoText;

        public static final int NavCommonListItemTipsText = com.baidu.navisdk.embed.R.style.NavCommonListItemTipsText;

        public static final int NavCommonListItemTitleText = com.baidu.navisdk.embed.R.style.NavCommonListItemTitleText;

        public static final int NavCommonListSplitLine = com.baidu.navisdk.embed.R.style.NavCommonListSplitLine;

        public static final int NavCommonTopTitleText = com.baidu.navisdk.embed.R.style.NavCommonTopTitleText;

        public static final int NavRGTRouteSortItemDivider = com.baidu.navisdk.embed.R.style.NavRGTRouteSortItemDivider;

        public static final int NavRGToolBoxItemDivider = com.baidu.navisdk.embed.R.style.NavRGToolBoxItemDivider;

        public static final int NavRGToolBoxItemText = com.baidu.navisdk.embed.R.style.NavRGToolBoxItemText;

        public static final int NavRGToolBoxItemTextAuto = com.baidu.navisdk.embed.R.style.NavRGToolBoxItemTextAuto;

        public static final int NavXdEntryStyle = com.baidu.navisdk.embed.R.style.NavXdEntryStyle;

        public static final int NaviExpandableListStyle = com.baidu.navisdk.embed.R.style.NaviExpandableListStyle;

        public static final int RGRouteDescWinAnimation = com.baidu.navisdk.embed.R.style.RGRouteDescWinAnimation;

        public static final int Text = com.baidu.navisdk.embed.R.style.Text;

        public static final int Text_CurRoadName = com.baidu.navisdk.embed.R.style.Text_CurRoadName;

        public static final int Text_NaviDrivingToolText = com.baidu.navisdk.embed.R.style.Text_NaviDrivingToolText;

        public static final int Text_NaviMenuRouteSearchText = com.baidu.navisdk.embed.R.style.Text_NaviMenuRouteSearchText;

        public static final int Text_NaviSettingsText = com.baidu.navisdk.embed.R.style.Text_NaviSettingsText;

        public static final int Text_NaviUGCSettingsText = com.baidu.navisdk.embed.R.style.Text_NaviUGCSettingsText;

        public static final int Text_NextDist = com.baidu.navisdk.embed.R.style.Text_NextDist;

        public static final int Text_RoadName = com.baidu.navisdk.embed.R.style.Text_RoadName;

        public static final int Text_SettingListItemTitleMain = com.baidu.navisdk.embed.R.style.Text_SettingListItemTitleMain;

        public static final int Text_SettingListItemTitleSub = com.baidu.navisdk.embed.R.style.Text_SettingListItemTitleSub;

        public static final int Text_TotalInfo = com.baidu.navisdk.embed.R.style.Text_TotalInfo;

        public static final int Text_feedbackEmail = com.baidu.navisdk.embed.R.style.Text_feedbackEmail;

        public static final int Text_feedbackEmailTitle = com.baidu.navisdk.embed.R.style.Text_feedbackEmailTitle;

        public static final int TiptoolDialog = com.baidu.navisdk.embed.R.style.TiptoolDialog;

        public static final int UgcPreviewPicDialog = com.baidu.navisdk.embed.R.style.UgcPreviewPicDialog;

        public static final int VoicePopUpWindowAnim = com.baidu.navisdk.embed.R.style.VoicePopUpWindowAnim;

        public static final int comm_progressdlg = com.baidu.navisdk.embed.R.style.comm_progressdlg;

        public static final int motor_setting_selector_rg = com.baidu.navisdk.embed.R.style.motor_setting_selector_rg;

        public static final int nav_more_setting_selector_rg = com.baidu.navisdk.embed.R.style.nav_more_setting_selector_rg;

        public static final int nav_more_setting_selector_rg_speak_mode = com.baidu.navisdk.embed.R.style.nav_more_setting_selector_rg_speak_mode;

        public static final int nsdk_ugc_detail_card_useful_img_sytle = com.baidu.navisdk.embed.R.style.nsdk_ugc_detail_card_useful_img_sytle;

        public static final int nsdk_ugc_quick_input_item_text_style = com.baidu.navisdk.embed.R.style.nsdk_ugc_quick_input_item_text_style;

        public static final int nsdk_ugc_quick_input_item_underline_style = com.baidu.navisdk.embed.R.style.nsdk_ugc_quick_input_item_underline_style;

        public static final int nsdk_ugc_report_grid_item_img_style = com.baidu.navisdk.embed.R.style.nsdk_ugc_report_grid_item_img_style;

        public static final int nsdk_ugc_report_grid_item_text_style = com.baidu.navisdk.embed.R.style.nsdk_ugc_report_grid_item_text_style;

        public static final int ptr_list_style = com.baidu.navisdk.embed.R.style.ptr_list_style;

        public static final int theme_comm_progressdlg = com.baidu.navisdk.embed.R.style.theme_comm_progressdlg;

        public static final int theme_comm_progressdlg_no_backgroud = com.baidu.navisdk.embed.R.style.theme_comm_progressdlg_no_backgroud;

        public static final int theme_yaw_progressdlg = com.baidu.navisdk.embed.R.style.theme_yaw_progressdlg;
    }

    public static final class styleable {

        public static final int NumberPickerView_npv_ItemPaddingHorizontal = com.baidu.navisdk.embed.R.styleable.NumberPickerView_npv_ItemPaddingHorizontal;

        public static final int NumberPickerView_npv_ItemPaddingVertical = com.baidu.navisdk.embed.R.styleable.NumberPickerView_npv_ItemPaddingVertical;

        public static final int NumberPickerView_npv_MarginEndOfHint = com.baidu.navisdk.embed.R.styleable.NumberPickerView_npv_MarginEndOfHint;

        public static final int NumberPickerView_npv_MarginStartOfHint = com.baidu.navisdk.embed.R.styleable.NumberPickerView_npv_MarginStartOfHint;

        public static final int NumberPickerView_npv_MaxValue = com.baidu.navisdk.embed.R.styleable.NumberPickerView_npv_MaxValue;

        public static final int NumberPickerView_npv_MinValue = com.baidu.navisdk.embed.R.styleable.NumberPickerView_npv_MinValue;

        public static final int NumberPickerView_npv_RespondChangeInMainThread = com.baidu.navisdk.embed.R.styleable.NumberPickerView_npv_RespondChangeInMainThread;

        public static final int NumberPickerView_npv_RespondChangeOnDetached = com.baidu.navisdk.embed.R.styleable.NumberPickerView_npv_RespondChangeOnDetached;

        public static final int NumberPickerView_npv_ShowCount = com.baidu.navisdk.embed.R.styleable.NumberPickerView_npv_ShowCount;

        public static final int NumberPickerView_npv_ShowDivider = com.baidu.navisdk.embed.R.styleable.NumberPickerView_npv_ShowDivider;

        public static final int NumberPickerView_npv_TextArray = com.baidu.navisdk.embed.R.styleable.NumberPickerView_npv_TextArray;

        public static final int NumberPickerView_npv_TextColorHint = com.baidu.navisdk.embed.R.styleable.NumberPickerView_npv_TextColorHint;

        public static final int NumberPickerView_npv_TextColorNormal = com.baidu.navisdk.embed.R.styleable.NumberPickerView_npv_TextColorNormal;

        public static final int NumberPickerView_npv_TextColorSelected = com.baidu.navisdk.embed.R.styleable.NumberPickerView_npv_TextColorSelected;

        public static final int NumberPickerView_npv_TextEllipsize = com.baidu.navisdk.embed.R.styleable.NumberPickerView_npv_TextEllipsize;

        public static final int NumberPickerView_npv_TextGravity = com.baidu.navisdk.embed.R.styleable.NumberPickerView_npv_TextGravity;

        public static final int NumberPickerView_npv_TextLeftGravityOffset = com.baidu.navisdk.embed.R.styleable.NumberPickerView_npv_TextLeftGravityOffset;

        public static final int NumberPickerView_npv_TextSizeHint = com.baidu.navisdk.embed.R.styleable.NumberPickerView_npv_TextSizeHint;

        public static final int NumberPickerView_npv_TextSizeNormal = com.baidu.navisdk.embed.R.styleable.NumberPickerView_npv_TextSizeNormal;

        public static final int NumberPickerView_npv_TextSizeSelected = com.baidu.navisdk.embed.R.styleable.NumberPickerView_npv_TextSizeSelected;

        public static final int NumberPickerView_npv_WrapSelectorWheel = com.baidu.navisdk.embed.R.styleable.NumberPickerView_npv_WrapSelectorWheel;

        public static final int[] RouteResultButton = com.baidu.navisdk.embed.R.styleable.RouteResultButton;

        public static final int RouteResultButton_icon_src_normal = com.baidu.navisdk.embed.R.styleable.RouteResultButton_icon_src_normal;

        public static final int RouteResultButton_icon_src_selected = com.baidu.navisdk.embed.R.styleable.RouteResultButton_icon_src_selected;

        public static final int RouteResultButton_icon_src_unusable = com.baidu.navisdk.embed.R.styleable.RouteResultButton_icon_src_unusable;

        public static final int RouteResultButton_label_background = com.baidu.navisdk.embed.R.styleable.RouteResultButton_label_background;

        public static final int RouteResultButton_label_size = com.baidu.navisdk.embed.R.styleable.RouteResultButton_label_size;

        public static final int RouteResultButton_label_text = com.baidu.navisdk.embed.R.styleable.RouteResultButton_label_text;

        public static final int RouteResultButton_label_text_color = com.baidu.navisdk.embed.R.styleable.RouteResultButton_label_text_color;

        public static final int RouteResultButton_nsdk_title_height = com.baidu.navisdk.embed.R.styleable.RouteResultButton_nsdk_title_height;

        public static final int RouteResultButton_rrb_icon_height = com.baidu.navisdk.embed.R.styleable.RouteResultButton_rrb_icon_height;

        public static final int RouteResultButton_rrb_icon_width = com.baidu.navisdk.embed.R.styleable.RouteResultButton_rrb_icon_width;

        public static final int RouteResultButton_rrb_title_text = com.baidu.navisdk.embed.R.styleable.RouteResultButton_rrb_title_text;

        public static final int RouteResultButton_rrb_title_width = com.baidu.navisdk.embed.R.styleable.RouteResultButton_rrb_title_width;

        public static final int RouteResultButton_title_margin_icon = com.baidu.navisdk.embed.R.styleable.RouteResultButton_title_margin_icon;

        public static final int RouteResultButton_title_text_color_normal = com.baidu.navisdk.embed.R.styleable.RouteResultButton_title_text_color_normal;

        public static final int RouteResultButton_title_text_color_selected = com.baidu.navisdk.embed.R.styleable.RouteResultButton_title_text_color_selected;

        public static final int RouteResultButton_title_text_color_unusable = com.baidu.navisdk.embed.R.styleable.RouteResultButton_title_text_color_unusable;

        public static final int RouteResultButton_title_text_size = com.baidu.navisdk.embed.R.styleable.RouteResultButton_title_text_size;

        public static final int[] RouteResultLoadingAnim = com.baidu.navisdk.embed.R.styleable.RouteResultLoadingAnim;

        public static final int RouteResultLoadingAnim_autoStart = com.baidu.navisdk.embed.R.styleable.RouteResultLoadingAnim_autoStart;

        public static final int RouteResultLoadingAnim_backAnim = com.baidu.navisdk.embed.R.styleable.RouteResultLoadingAnim_backAnim;

        public static final int RouteResultLoadingAnim_backColor = com.baidu.navisdk.embed.R.styleable.RouteResultLoadingAnim_backColor;

        public static final int RouteResultLoadingAnim_centerAnim = com.baidu.navisdk.embed.R.styleable.RouteResultLoadingAnim_centerAnim;

        public static final int RouteResultLoadingAnim_centerImage = com.baidu.navisdk.embed.R.styleable.RouteResultLoadingAnim_centerImage;

        public static final int[] TruckVehicleInfoView = com.baidu.navisdk.embed.R.styleable.TruckVehicleInfoView;

        public static final int TruckVehicleInfoView_truck_vehicle_info_view_support_day_night = com.baidu.navisdk.embed.R.styleable.TruckVehicleInfoView_truck_vehicle_info_view_support_day_night;

        public static final int[] UgcReportButton = com.baidu.navisdk.embed.R.styleable.UgcReportButton;

        public static final int UgcReportButton_is_bold_report = com.baidu.navisdk.embed.R.styleable.UgcReportButton_is_bold_report;

        public static final int UgcReportButton_iv_height = com.baidu.navisdk.embed.R.styleable.UgcReportButton_iv_height;

        public static final int UgcReportButton_iv_icon_src = com.baidu.navisdk.embed.R.styleable.UgcReportButton_iv_icon_src;

        public static final int UgcReportButton_iv_text_padding = com.baidu.navisdk.embed.R.styleable.UgcReportButton_iv_text_padding;

        public static final int UgcReportButton_iv_text_size = com.baidu.navisdk.embed.R.styleable.UgcReportButton_iv_text_size;

        public static final int UgcReportButton_iv_width = com.baidu.navisdk.embed.R.styleable.UgcReportButton_iv_width;

        public static final int UgcReportButton_ugc_btn_page = com.baidu.navisdk.embed.R.styleable.UgcReportButton_ugc_btn_page;

        public static final int[] UgcReportPanelLayout = com.baidu.navisdk.embed.R.styleable.UgcReportPanelLayout;

        public static final int UgcReportPanelLayout_panel_margin_left = com.baidu.navisdk.embed.R.styleable.UgcReportPanelLayout_panel_margin_left;

        public static final int UgcReportPanelLayout_panel_margin_right = com.baidu.navisdk.embed.R.styleable.UgcReportPanelLayout_panel_margin_right;
    }
}

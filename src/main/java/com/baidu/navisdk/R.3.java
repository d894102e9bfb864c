package com.baidu.navisdk;

public final class R {

    public static final class string {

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
}

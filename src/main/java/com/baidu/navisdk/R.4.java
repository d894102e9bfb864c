package com.baidu.navisdk;

public final class R {


	public static final class string{

		public static final int nsdk_string_negative = com.baidu.navisdk.embed.R.string.nsdk_string_negative;
		public static final int nsdk_string_network_connect_failture = com.baidu.navisdk.embed.R.string.nsdk_string_network_connect_failture;
		public static final int nsdk_string_open = com.baidu.navisdk.embed.R.string.nsdk_string_open;
		public static final int nsdk_string_open_detail = com.baidu.navisdk.embed.R.string.nsdk_string_open_detail;
		public static final int nsdk_string_open_more_setting = com.baidu.navisdk.embed.R.string.nsdk_string_open_more_setting;
		public static final int nsdk_string_reset_route = com.baidu.navisdk.embed.R.string.nsdk_string_reset_route;
		public static final int nsdk_string_rg_along = com.baidu.navisdk.embed.R.string.nsdk_string_rg_along;
		public static final int nsdk_string_rg_arrive = com.baidu.navisdk.embed.R.string.nsdk_string_rg_arrive;
		public static final int nsdk_string_rg_arrive_default_poi_name = com.baidu.navisdk.embed.R.string.nsdk_string_rg_arrive_default_poi_name;
		public static final int nsdk_string_rg_arrive_dest_park_distance = com.baidu.navisdk.embed.R.string.nsdk_string_rg_arrive_dest_park_distance;
		public static final int nsdk_string_rg_arrive_dest_park_left_cnt = com.baidu.navisdk.embed.R.string.nsdk_string_rg_arrive_dest_park_left_cnt;
		public static final int nsdk_string_rg_arrive_dest_park_price = com.baidu.navisdk.embed.R.string.nsdk_string_rg_arrive_dest_park_price;
		public static final int nsdk_string_rg_arrive_dest_park_total_cnt = com.baidu.navisdk.embed.R.string.nsdk_string_rg_arrive_dest_park_total_cnt;
		public static final int nsdk_string_rg_arrive_find_park = com.baidu.navisdk.embed.R.string.nsdk_string_rg_arrive_find_park;
		public static final int nsdk_string_rg_arrive_time = com.baidu.navisdk.embed.R.string.nsdk_string_rg_arrive_time;
		public static final int nsdk_string_rg_arrive_time_after_day = com.baidu.navisdk.embed.R.string.nsdk_string_rg_arrive_time_after_day;
		public static final int nsdk_string_rg_arrive_time_at_after_tomorrow = com.baidu.navisdk.embed.R.string.nsdk_string_rg_arrive_time_at_after_tomorrow;
		public static final int nsdk_string_rg_arrive_time_at_tomorrow = com.baidu.navisdk.embed.R.string.nsdk_string_rg_arrive_time_at_tomorrow;
		public static final int nsdk_string_rg_arrive_time_at_wee = com.baidu.navisdk.embed.R.string.nsdk_string_rg_arrive_time_at_wee;
		public static final int nsdk_string_rg_arrive_time_at_week_day = com.baidu.navisdk.embed.R.string.nsdk_string_rg_arrive_time_at_week_day;
		public static final int nsdk_string_rg_arrive_time_prefix = com.baidu.navisdk.embed.R.string.nsdk_string_rg_arrive_time_prefix;
		public static final int nsdk_string_rg_arrive_word = com.baidu.navisdk.embed.R.string.nsdk_string_rg_arrive_word;
		public static final int nsdk_string_rg_avoid_traffic_cannel = com.baidu.navisdk.embed.R.string.nsdk_string_rg_avoid_traffic_cannel;
		public static final int nsdk_string_rg_avoid_traffic_found = com.baidu.navisdk.embed.R.string.nsdk_string_rg_avoid_traffic_found;
		public static final int nsdk_string_rg_avoid_traffic_has = com.baidu.navisdk.embed.R.string.nsdk_string_rg_avoid_traffic_has;
		public static final int nsdk_string_rg_avoid_traffic_network_failture = com.baidu.navisdk.embed.R.string.nsdk_string_rg_avoid_traffic_network_failture;
		public static final int nsdk_string_rg_avoid_traffic_no_route = com.baidu.navisdk.embed.R.string.nsdk_string_rg_avoid_traffic_no_route;
		public static final int nsdk_string_rg_avoid_traffic_now = com.baidu.navisdk.embed.R.string.nsdk_string_rg_avoid_traffic_now;
		public static final int nsdk_string_rg_avoid_traffic_switch_success = com.baidu.navisdk.embed.R.string.nsdk_string_rg_avoid_traffic_switch_success;
		public static final int nsdk_string_rg_car_limit_close = com.baidu.navisdk.embed.R.string.nsdk_string_rg_car_limit_close;
		public static final int nsdk_string_rg_car_limit_open = com.baidu.navisdk.embed.R.string.nsdk_string_rg_car_limit_open;
		public static final int nsdk_string_rg_come_in = com.baidu.navisdk.embed.R.string.nsdk_string_rg_come_in;
		public static final int nsdk_string_rg_common_notification_close_quiet_mode = com.baidu.navisdk.embed.R.string.nsdk_string_rg_common_notification_close_quiet_mode;
		public static final int nsdk_string_rg_common_notification_gps_weak_maintitle = com.baidu.navisdk.embed.R.string.nsdk_string_rg_common_notification_gps_weak_maintitle;
		public static final int nsdk_string_rg_common_notification_open_just_play_warning_mode_voice = com.baidu.navisdk.embed.R.string.nsdk_string_rg_common_notification_open_just_play_warning_mode_voice;
		public static final int nsdk_string_rg_add_dest_loading_text = com.baidu.navisdk.embed.R.string.nsdk_string_rg_add_dest_loading_text;
		public static final int nsdk_string_rg_add_restore_dest_loading_text = com.baidu.navisdk.embed.R.string.nsdk_string_rg_add_restore_dest_loading_text;
		public static final int nsdk_string_rg_add_restore_dest_success_text = com.baidu.navisdk.embed.R.string.nsdk_string_rg_add_restore_dest_success_text;
		public static final int nsdk_string_rg_add_restore_dest_success_empty_dest = com.baidu.navisdk.embed.R.string.nsdk_string_rg_add_restore_dest_success_empty_dest;
		public static final int nsdk_string_rg_add_restore_dest_fail_text = com.baidu.navisdk.embed.R.string.nsdk_string_rg_add_restore_dest_fail_text;
		public static final int nsdk_string_rg_carlogo_free = com.baidu.navisdk.embed.R.string.nsdk_string_rg_carlogo_free;
        public static final int nsdk_string_rg_avoid_traffic_other_route = com.baidu.navisdk.embed.R.string.nsdk_string_rg_avoid_traffic_other_route;
        public static final int nsdk_string_rg_avoid_traffic_tips = com.baidu.navisdk.embed.R.string.nsdk_string_rg_avoid_traffic_tips;
        public static final int nsdk_string_rg_ar_warning = com.baidu.navisdk.embed.R.string.nsdk_string_rg_ar_warning;
        public static final int nsdk_string_rg_ar_button = com.baidu.navisdk.embed.R.string.nsdk_string_rg_ar_button;
        public static final int nsdk_string_rg_ar_route_detail_format = com.baidu.navisdk.embed.R.string.nsdk_string_rg_ar_route_detail_format;
        public static final int nsdk_string_net_refresh_newbie_guide = com.baidu.navisdk.embed.R.string.nsdk_string_net_refresh_newbie_guide;
        public static final int nsdk_string_nearby_search_no_result = com.baidu.navisdk.embed.R.string.nsdk_string_nearby_search_no_result;
        public static final int nsdk_string_nearby_search_no_brand_result = com.baidu.navisdk.embed.R.string.nsdk_string_nearby_search_no_brand_result;
        public static final int nsdk_string_nearby_search_net_error = com.baidu.navisdk.embed.R.string.nsdk_string_nearby_search_net_error;
        public static final int nsdk_string_nearby_search_other_results = com.baidu.navisdk.embed.R.string.nsdk_string_nearby_search_other_results;
        public static final int nsdk_string_poi_on_map = com.baidu.navisdk.embed.R.string.nsdk_string_poi_on_map;
        public static final int nsdk_string_nearby_search_offline_route_error = com.baidu.navisdk.embed.R.string.nsdk_string_nearby_search_offline_route_error;
		public static final int nsdk_string_other_route = com.baidu.navisdk.embed.R.string.nsdk_string_other_route;
		public static final int nsdk_string_recalc = com.baidu.navisdk.embed.R.string.nsdk_string_recalc;
		public static final int nsdk_string_rg_add_via_exceeded=com.baidu.navisdk.embed.R.string.nsdk_string_rg_add_via_exceeded;
		public static final int nsdk_string_rg_change_prefer_loading_text = com.baidu.navisdk.embed.R.string.nsdk_string_rg_change_prefer_loading_text;
        public static final int nsdk_string_rg_add_via_fail = com.baidu.navisdk.embed.R.string.nsdk_string_rg_add_via_fail;
        public static final int nsdk_string_rg_add_via_loading_text = com.baidu.navisdk.embed.R.string.nsdk_string_rg_add_via_loading_text;
        public static final int nsdk_string_rg_add_via_success = com.baidu.navisdk.embed.R.string.nsdk_string_rg_add_via_success;
        public static final int nsdk_string_remember_prefer_bubble = com.baidu.navisdk.embed.R.string.nsdk_string_remember_prefer_bubble;
        public static final int nsdk_string_rg_common_notification_close_quiet_voice = com.baidu.navisdk.embed.R.string.nsdk_string_rg_common_notification_close_quiet_voice;
        public static final int nsdk_string_rg_common_notification_cancel_route_recommend = com.baidu.navisdk.embed.R.string.nsdk_string_rg_common_notification_cancel_route_recommend;
        public static final int nsdk_string_rg_common_notification_ambulance_event = com.baidu.navisdk.embed.R.string.nsdk_string_rg_common_notification_ambulance_event;
        public static final int nsdk_string_od_network_unconnected = com.baidu.navisdk.embed.R.string.nsdk_string_od_network_unconnected;
        public static final int nsdk_string_power_save_mode = com.baidu.navisdk.embed.R.string.nsdk_string_power_save_mode;
        public static final int nsdk_string_power_save_mode_desc = com.baidu.navisdk.embed.R.string.nsdk_string_power_save_mode_desc; 
        public static final int nsdk_string_power_save_mode_open_msg = com.baidu.navisdk.embed.R.string.nsdk_string_power_save_mode_open_msg;
        public static final int nsdk_string_power_save_mode_user_guide_desc = com.baidu.navisdk.embed.R.string.nsdk_string_power_save_mode_user_guide_desc;
        public static final int nsdk_string_quiet_mode = com.baidu.navisdk.embed.R.string.nsdk_string_quiet_mode; 
        public static final int nsdk_string_rg_asr_error_network = com.baidu.navisdk.embed.R.string.nsdk_string_rg_asr_error_network;
        public static final int nsdk_string_rg_asr_error_nospeech = com.baidu.navisdk.embed.R.string.nsdk_string_rg_asr_error_nospeech;
        public static final int nsdk_string_rg_asr_error_other = com.baidu.navisdk.embed.R.string.nsdk_string_rg_asr_error_other;
        public static final int nsdk_string_rg_asr_error_recognize = com.baidu.navisdk.embed.R.string.nsdk_string_rg_asr_error_recognize;
        public static final int nsdk_string_rg_asr_please_speak = com.baidu.navisdk.embed.R.string.nsdk_string_rg_asr_please_speak;
        public static final int nsdk_string_rg_asr_processing = com.baidu.navisdk.embed.R.string.nsdk_string_rg_asr_processing; 
        public static final int nsdk_string_rg_asr_receiving = com.baidu.navisdk.embed.R.string.nsdk_string_rg_asr_receiving;
        public static final int nsdk_string_rg_asr_repeat = com.baidu.navisdk.embed.R.string.nsdk_string_rg_asr_repeat;
        public static final int nsdk_string_rg_asr_starting = com.baidu.navisdk.embed.R.string.nsdk_string_rg_asr_starting;
        public static final int nsdk_string_rg_asr_stop = com.baidu.navisdk.embed.R.string.nsdk_string_rg_asr_stop;
        public static final int nsdk_string_rg_asr_tips = com.baidu.navisdk.embed.R.string.nsdk_string_rg_asr_tips;
        public static final int nsdk_string_rg_asr_tips_content = com.baidu.navisdk.embed.R.string.nsdk_string_rg_asr_tips_content;
        public static final int nsdk_string_rg_asr_tips_title = com.baidu.navisdk.embed.R.string.nsdk_string_rg_asr_tips_title;
        public static final int nsdk_string_rg_asr_wakeup_off = com.baidu.navisdk.embed.R.string.nsdk_string_rg_asr_wakeup_off;
        public static final int nsdk_string_rg_asr_wakeup_on = com.baidu.navisdk.embed.R.string.nsdk_string_rg_asr_wakeup_on;
        public static final int nsdk_string_rg_bluetooth_guide = com.baidu.navisdk.embed.R.string.nsdk_string_rg_bluetooth_guide;
        public static final int nsdk_string_rg_bluetooth_guide_fix_discription = com.baidu.navisdk.embed.R.string.nsdk_string_rg_bluetooth_guide_fix_discription;
        public static final int nsdk_string_rg_bluetooth_guide_problem_discription = com.baidu.navisdk.embed.R.string.nsdk_string_rg_bluetooth_guide_problem_discription;
        public static final int nsdk_string_rg_bluetooth_guide_quiet_sub_content_1 = com.baidu.navisdk.embed.R.string.nsdk_string_rg_bluetooth_guide_quiet_sub_content_1;
        public static final int nsdk_string_rg_bluetooth_guide_quiet_sub_content_2 = com.baidu.navisdk.embed.R.string.nsdk_string_rg_bluetooth_guide_quiet_sub_content_2;
        public static final int nsdk_string_rg_bluetooth_guide_still_no_volum_discription = com.baidu.navisdk.embed.R.string.nsdk_string_rg_bluetooth_guide_still_no_volum_discription;
        public static final int nsdk_string_rg_bluetooth_usb_guide_fix = com.baidu.navisdk.embed.R.string.nsdk_string_rg_bluetooth_usb_guide_fix;
        public static final int nsdk_string_rg_bluetooth_usb_guide_problem = com.baidu.navisdk.embed.R.string.nsdk_string_rg_bluetooth_usb_guide_problem;
        public static final int nsdk_string_rg_bluetooth_usb_guide_still_no_volum = com.baidu.navisdk.embed.R.string.nsdk_string_rg_bluetooth_usb_guide_still_no_volum;
        public static final int nsdk_string_rg_comment_route = com.baidu.navisdk.embed.R.string.nsdk_string_rg_comment_route; 
        public static final int nsdk_string_rg_change_to_other = com.baidu.navisdk.embed.R.string.nsdk_string_rg_change_to_other;
        
        public static final int nsdk_string_power_save_mode_dialog_content = com.baidu.navisdk.embed.R.string.nsdk_string_power_save_mode_dialog_content;
        public static final int nsdk_string_power_save_mode_dialog_cancel = com.baidu.navisdk.embed.R.string.nsdk_string_power_save_mode_dialog_cancel;
        public static final int nsdk_string_power_save_mode_dialog_ok = com.baidu.navisdk.embed.R.string.nsdk_string_power_save_mode_dialog_ok;
        
        public static final int nsdk_string_rg_alert_setting = com.baidu.navisdk.embed.R.string.nsdk_string_rg_alert_setting;
        
        public static final int nsdk_string_real_road_condition = com.baidu.navisdk.embed.R.string.nsdk_string_real_road_condition;
        public static final int nsdk_string_rc_prediction_bubble_tip = com.baidu.navisdk.embed.R.string.nsdk_string_rc_prediction_bubble_tip;
        

		public static final int nsdk_string_remember_route_prefer = com.baidu.navisdk.embed.R.string.nsdk_string_remember_route_prefer;
		public static final int nsdk_string_offline_data_start_down_confirm = com.baidu.navisdk.embed.R.string.nsdk_string_offline_data_start_down_confirm;
		public static final int nsdk_string_offline_data_linkage_notification = com.baidu.navisdk.embed.R.string.nsdk_string_offline_data_linkage_notification;
		
		/******** offlinedata_new ********/
		public static final int nsdk_string_od_title_mapdata = com.baidu.navisdk.embed.R.string.nsdk_string_od_title_mapdata;
		public static final int nsdk_string_od_province_and_city = com.baidu.navisdk.embed.R.string.nsdk_string_od_province_and_city;
		public static final int nsdk_string_od_offline_data_undownload = com.baidu.navisdk.embed.R.string.nsdk_string_od_offline_data_undownload;
		public static final int nsdk_string_od_title_mapdata_left = com.baidu.navisdk.embed.R.string.nsdk_string_od_title_mapdata_left;
		public static final int nsdk_string_od_offline_data_downloaded = com.baidu.navisdk.embed.R.string.nsdk_string_od_offline_data_downloaded;
		public static final int nsdk_string_od_offline_data_downloaded_list = com.baidu.navisdk.embed.R.string.nsdk_string_od_offline_data_downloaded_list;
		public static final int nsdk_string_od_offline_data_downloading_list = com.baidu.navisdk.embed.R.string.nsdk_string_od_offline_data_downloading_list;
		public static final int nsdk_string_od_waiting_delete_data = com.baidu.navisdk.embed.R.string.nsdk_string_od_waiting_delete_data;
		public static final int nsdk_string_od_has_no_download_data = com.baidu.navisdk.embed.R.string.nsdk_string_od_has_no_download_data;
		public static final int nsdk_string_od_add_to_download_queue = com.baidu.navisdk.embed.R.string.nsdk_string_od_add_to_download_queue;
		public static final int nsdk_string_od_download_complete_toast = com.baidu.navisdk.embed.R.string.nsdk_string_od_download_complete_toast;
		public static final int nsdk_string_od_downloading = com.baidu.navisdk.embed.R.string.nsdk_string_od_downloading;
		public static final int nsdk_string_od_download_all = com.baidu.navisdk.embed.R.string.nsdk_string_od_download_all;
		public static final int nsdk_string_od_resume_download = com.baidu.navisdk.embed.R.string.nsdk_string_od_resume_download;
		public static final int nsdk_string_od_nav_how_to_get_offline_brief = com.baidu.navisdk.embed.R.string.nsdk_string_od_nav_how_to_get_offline_brief;
		public static final int nsdk_string_od_nav_how_to_get_offline_detail = com.baidu.navisdk.embed.R.string.nsdk_string_od_nav_how_to_get_offline_detail;
		public static final int nsdk_string_od_downloading_alert = com.baidu.navisdk.embed.R.string.nsdk_string_od_downloading_alert;
		public static final int nsdk_string_od_update_suspend_alert = com.baidu.navisdk.embed.R.string.nsdk_string_od_update_suspend_alert;
		public static final int nsdk_string_od_alert_map_data_iknown = com.baidu.navisdk.embed.R.string.nsdk_string_od_alert_map_data_iknown;
		public static final int nsdk_string_od_alert_map_data_download = com.baidu.navisdk.embed.R.string.nsdk_string_od_alert_map_data_download;
		public static final int nsdk_string_od_download_complete_alert = com.baidu.navisdk.embed.R.string.nsdk_string_od_download_complete_alert;
		public static final int nsdk_string_od_alert_data_change_restart = com.baidu.navisdk.embed.R.string.nsdk_string_od_alert_data_change_restart;
		public static final int nsdk_string_od_alert_useable_finish_restart = com.baidu.navisdk.embed.R.string.nsdk_string_od_alert_useable_finish_restart;
		public static final int nsdk_string_od_alert_back_no_useable_data = com.baidu.navisdk.embed.R.string.nsdk_string_od_alert_back_no_useable_data;
		public static final int nsdk_string_od_updating_alert = com.baidu.navisdk.embed.R.string.nsdk_string_od_updating_alert;
		public static final int nsdk_string_od_update_complete_alert0 = com.baidu.navisdk.embed.R.string.nsdk_string_od_update_complete_alert0;
		public static final int nsdk_string_od_update_complete_alert = com.baidu.navisdk.embed.R.string.nsdk_string_od_update_complete_alert;
		public static final int nsdk_string_od_suspending_alert = com.baidu.navisdk.embed.R.string.nsdk_string_od_suspending_alert;
		public static final int nsdk_string_od_suspending_all_alert = com.baidu.navisdk.embed.R.string.nsdk_string_od_suspending_all_alert;
		public static final int nsdk_string_od_download_size = com.baidu.navisdk.embed.R.string.nsdk_string_od_download_size;
		public static final int nsdk_string_od_del_navi_data_notification = com.baidu.navisdk.embed.R.string.nsdk_string_od_del_navi_data_notification;
		public static final int nsdk_string_od_del_common_data_notification = com.baidu.navisdk.embed.R.string.nsdk_string_od_del_common_data_notification;
		public static final int nsdk_string_od_download_file_md5_error = com.baidu.navisdk.embed.R.string.nsdk_string_od_download_file_md5_error;
		public static final int nsdk_string_od_download_request_net_work = com.baidu.navisdk.embed.R.string.nsdk_string_od_download_request_net_work;
		public static final int nsdk_string_od_sdcard_error = com.baidu.navisdk.embed.R.string.nsdk_string_od_sdcard_error;
		public static final int nsdk_string_od_sdcard_storage_deficiency = com.baidu.navisdk.embed.R.string.nsdk_string_od_sdcard_storage_deficiency;
		public static final int nsdk_string_od_download_finish = com.baidu.navisdk.embed.R.string.nsdk_string_od_download_finish;
		public static final int nsdk_string_od_download_request_fail = com.baidu.navisdk.embed.R.string.nsdk_string_od_download_request_fail;
		public static final int nsdk_string_od_sdcard_status_invalid = com.baidu.navisdk.embed.R.string.nsdk_string_od_sdcard_status_invalid;
		public static final int nsdk_string_od_sdcard_status_valid = com.baidu.navisdk.embed.R.string.nsdk_string_od_sdcard_status_valid;
		public static final int nsdk_string_od_pause_all = com.baidu.navisdk.embed.R.string.nsdk_string_od_pause_all;
		public static final int nsdk_string_od_suspend_download = com.baidu.navisdk.embed.R.string.nsdk_string_od_suspend_download;
		public static final int nsdk_string_od_cancel_download = com.baidu.navisdk.embed.R.string.nsdk_string_od_cancel_download;
		public static final int nsdk_string_od_download_all_complete_alert = com.baidu.navisdk.embed.R.string.nsdk_string_od_download_all_complete_alert;
		public static final int nsdk_string_od_is_wifi_notification = com.baidu.navisdk.embed.R.string.nsdk_string_od_is_wifi_notification;
		public static final int nsdk_string_od_is_hot_spot_notification = com.baidu.navisdk.embed.R.string.nsdk_string_od_is_hot_spot_notification;
	}

}

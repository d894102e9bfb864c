package com.baidu.navisdk;

/**
 * Color resource constants that map onto the embedded navigation SDK color resources.
 */
public final class R {
	public static final class color {
		public static final int nsdk_rg_transparent = com.baidu.navisdk.embed.R.color.nsdk_rg_transparent;
		public static final int nsdk_rg_navi_frame_transparent = com.baidu.navisdk.embed.R.color.nsdk_rg_navi_frame_transparent;
		public static final int nsdk_rg_night_model = com.baidu.navisdk.embed.R.color.nsdk_rg_night_model;
		public static final int nsdk_rg_fullview_continue_nav = com.baidu.navisdk.embed.R.color.nsdk_rg_fullview_continue_nav;
		public static final int nsdk_rg_float_message_btn = com.baidu.navisdk.embed.R.color.nsdk_rg_float_message_btn;
		public static final int nsdk_rg_float_mesage_bg = com.baidu.navisdk.embed.R.color.nsdk_rg_float_mesage_bg;
		public static final int nsdk_rg_operable_notification_maintitle = com.baidu.navisdk.embed.R.color.nsdk_rg_operable_notification_maintitle;
		public static final int nsdk_rg_operable_notification_subtitle = com.baidu.navisdk.embed.R.color.nsdk_rg_operable_notification_subtitle;
		public static final int nsdk_rg_operable_notification_subtitle_shop_time_red = com.baidu.navisdk.embed.R.color.nsdk_rg_operable_notification_subtitle_shop_time_red;
		public static final int nsdk_rg_operable_notification_subtitle_shop_time_yellow = com.baidu.navisdk.embed.R.color.nsdk_rg_operable_notification_subtitle_shop_time_yellow;
		public static final int nsdk_rg_operable_notification_background = com.baidu.navisdk.embed.R.color.nsdk_rg_operable_notification_background;
		public static final int nsdk_rg_operable_notification_maintitle_night = com.baidu.navisdk.embed.R.color.nsdk_rg_operable_notification_maintitle_night;
		public static final int nsdk_rg_operable_notification_subtitle_night = com.baidu.navisdk.embed.R.color.nsdk_rg_operable_notification_subtitle_night;
		public static final int nsdk_rg_operable_notification_subtitle_shop_time_red_night = com.baidu.navisdk.embed.R.color.nsdk_rg_operable_notification_subtitle_shop_time_red_night;
		public static final int nsdk_rg_operable_notification_subtitle_shop_time_yellow_night = com.baidu.navisdk.embed.R.color.nsdk_rg_operable_notification_subtitle_shop_time_yellow_night;
		public static final int nsdk_rg_operable_notification_background_night = com.baidu.navisdk.embed.R.color.nsdk_rg_operable_notification_background_night;
		public static final int nsdk_rg_operable_notification_high_priority_confirm_text = com.baidu.navisdk.embed.R.color.nsdk_rg_operable_notification_high_priority_confirm_text;
		public static final int nsdk_rg_operable_notification_high_priority_confirm_background = com.baidu.navisdk.embed.R.color.nsdk_rg_operable_notification_high_priority_confirm_background;
		public static final int nsdk_rg_operable_notification_high_priority_cancel_text = com.baidu.navisdk.embed.R.color.nsdk_rg_operable_notification_high_priority_cancel_text;
		public static final int nsdk_rg_operable_notification_high_priority_maintitle = com.baidu.navisdk.embed.R.color.nsdk_rg_operable_notification_high_priority_maintitle;
		public static final int nsdk_rg_operable_notification_high_priority_subtitle = com.baidu.navisdk.embed.R.color.nsdk_rg_operable_notification_high_priority_subtitle;
		public static final int nsdk_rg_operable_notification_high_priority_background = com.baidu.navisdk.embed.R.color.nsdk_rg_operable_notification_high_priority_background;
		public static final int nsdk_rg_common_view_bg = com.baidu.navisdk.embed.R.color.nsdk_rg_common_view_bg;
		public static final int nsdk_rg_operable_notification_middle_priority_confirm_background = com.baidu.navisdk.embed.R.color.nsdk_rg_operable_notification_middle_priority_confirm_background;
		public static final int nsdk_rg_operable_notification_middle_priority_cancel_text = com.baidu.navisdk.embed.R.color.nsdk_rg_operable_notification_middle_priority_cancel_text;
		public static final int nsdk_rg_operable_notification_middle_priority_cancel_text_night = com.baidu.navisdk.embed.R.color.nsdk_rg_operable_notification_middle_priority_cancel_text_night;
		public static final int nsdk_rg_operable_notification_middle_priority_confirm_text = com.baidu.navisdk.embed.R.color.nsdk_rg_operable_notification_middle_priority_confirm_text;
		public static final int nsdk_rg_operable_notification_middle_priority_cancel_background = com.baidu.navisdk.embed.R.color.nsdk_rg_operable_notification_middle_priority_cancel_background;
		
		public static final int nsdk_rg_operable_notification_low_priority_cancel_text = com.baidu.navisdk.embed.R.color.nsdk_rg_operable_notification_low_priority_cancel_text;
		public static final int nsdk_rg_operable_notification_low_priority_cancel_text_pressed = com.baidu.navisdk.embed.R.color.nsdk_rg_operable_notification_low_priority_cancel_text_pressed;
		public static final int nsdk_rg_operable_notification_low_priority_confirm_text = com.baidu.navisdk.embed.R.color.nsdk_rg_operable_notification_low_priority_confirm_text;
		public static final int nsdk_rg_operable_notification_low_priority_confirm_text_pressed = com.baidu.navisdk.embed.R.color.nsdk_rg_operable_notification_low_priority_confirm_text_pressed;
		public static final int nsdk_rg_operable_notification_low_priority_cancel_background = com.baidu.navisdk.embed.R.color.nsdk_rg_operable_notification_low_priority_cancel_background;
		public static final int nsdk_rg_operable_notification_low_priority_cancel_background_pressed = com.baidu.navisdk.embed.R.color.nsdk_rg_operable_notification_low_priority_cancel_background_pressed;
		public static final int nsdk_rg_operable_notification_low_priority_confirm_background = com.baidu.navisdk.embed.R.color.nsdk_rg_operable_notification_low_priority_confirm_background;
		public static final int nsdk_rg_operable_notification_low_priority_confirm_background_pressed = com.baidu.navisdk.embed.R.color.nsdk_rg_operable_notification_low_priority_confirm_background_pressed;
		public static final int nsdk_rg_operable_notification_low_priority_cancel_text_night = com.baidu.navisdk.embed.R.color.nsdk_rg_operable_notification_low_priority_cancel_text_night;
		public static final int nsdk_rg_operable_notification_low_priority_cancel_text_night_pressed = com.baidu.navisdk.embed.R.color.nsdk_rg_operable_notification_low_priority_cancel_text_night_pressed;
		
		public static final int nsdk_rg_common_notification_high_priority = com.baidu.navisdk.embed.R.color.nsdk_rg_common_notification_high_priority;
		public static final int nsdk_rg_common_notification_high_priority_main_text = com.baidu.navisdk.embed.R.color.nsdk_rg_common_notification_high_priority_main_text;
		public static final int nsdk_rg_common_notification_high_priority_sub_text = com.baidu.navisdk.embed.R.color.nsdk_rg_common_notification_high_priority_sub_text;
		public static final int nsdk_rg_common_notification_high_priority_third_text = com.baidu.navisdk.embed.R.color.nsdk_rg_common_notification_high_priority_third_text;
		public static final int nsdk_rg_common_notification_low_priority = com.baidu.navisdk.embed.R.color.nsdk_rg_common_notification_low_priority;
		public static final int nsdk_rg_common_notification_low_priority_main_text = com.baidu.navisdk.embed.R.color.nsdk_rg_common_notification_low_priority_main_text;
		public static final int nsdk_rg_common_notification_low_priority_sub_text = com.baidu.navisdk.embed.R.color.nsdk_rg_common_notification_low_priority_sub_text;
		public static final int nsdk_rg_common_notification_low_priority_third_text = com.baidu.navisdk.embed.R.color.nsdk_rg_common_notification_low_priority_third_text;
		public static final int nsdk_rg_common_notification_low_priority_night = com.baidu.navisdk.embed.R.color.nsdk_rg_common_notification_low_priority_night;
		public static final int nsdk_rg_common_notification_low_priority_main_text_night = com.baidu.navisdk.embed.R.color.nsdk_rg_common_notification_low_priority_main_text_night;
		public static final int nsdk_rg_common_notification_low_priority_sub_text_night = com.baidu.navisdk.embed.R.color.nsdk_rg_common_notification_low_priority_sub_text_night;
		public static final int nsdk_rg_common_notification_middle_priority = com.baidu.navisdk.embed.R.color.nsdk_rg_common_notification_middle_priority;
		public static final int nsdk_rg_common_notification_middle_priority_main_text = com.baidu.navisdk.embed.R.color.nsdk_rg_common_notification_middle_priority_main_text;
		public static final int nsdk_rg_common_notification_middle_priority_sub_text = com.baidu.navisdk.embed.R.color.nsdk_rg_common_notification_middle_priority_sub_text;
		public static final int nsdk_rg_common_notification_middle_priority_third_text = com.baidu.navisdk.embed.R.color.nsdk_rg_common_notification_middle_priority_third_text;

		public static final int nsdk_rg_park_index = com.baidu.navisdk.embed.R.color.nsdk_rg_park_index;
		public static final int nsdk_rg_park_item_focus = com.baidu.navisdk.embed.R.color.nsdk_rg_park_item_focus;
		public static final int nsdk_rg_park_item_unfocus = com.baidu.navisdk.embed.R.color.nsdk_rg_park_item_unfocus;
		public static final int nsdk_rg_park_detail_panel = com.baidu.navisdk.embed.R.color.nsdk_rg_park_detail_panel;
		public static final int nsdk_rg_park_detail_main = com.baidu.navisdk.embed.R.color.nsdk_rg_park_detail_main;
		public static final int nsdk_rg_park_detail_title = com.baidu.navisdk.embed.R.color.nsdk_rg_park_detail_title;
		public static final int nsdk_rg_park_poi_info_blue = com.baidu.navisdk.embed.R.color.nsdk_rg_park_poi_info_blue;
		public static final int nsdk_rg_park_poi_line = com.baidu.navisdk.embed.R.color.nsdk_rg_park_poi_line;
		
		public static final int nsdk_rg_total_dist_time_text = com.baidu.navisdk.embed.R.color.nsdk_rg_total_dist_time_text;
		public static final int nsdk_rg_second_info = com.baidu.navisdk.embed.R.color.nsdk_rg_second_info;
		public static final int nsdk_rg_second_text_info = com.baidu.navisdk.embed.R.color.nsdk_rg_second_text_info;
		public static final int nsdk_rg_main_info = com.baidu.navisdk.embed.R.color.nsdk_rg_main_info;
		
		public static final int nsdk_rg_second_info_night = com.baidu.navisdk.embed.R.color.nsdk_rg_second_info_night;
		public static final int nsdk_rg_main_info_night = com.baidu.navisdk.embed.R.color.nsdk_rg_main_info_night;
		public static final int nsdk_rg_cp_bottom_panel = com.baidu.navisdk.embed.R.color.nsdk_rg_cp_bottom_panel;
		public static final int nsdk_rg_cp_bottom_panel_night = com.baidu.navisdk.embed.R.color.nsdk_rg_cp_bottom_panel_night;
		
		public static final int nsdk_rg_truck_aboidance_info_bg_color = com.baidu.navisdk.embed.R.color.nsdk_rg_truck_aboidance_info_bg_color;
		
		public static final int nsdk_rg_navi_frame = com.baidu.navisdk.embed.R.color.nsdk_rg_navi_frame;
		public static final int nsdk_rg_top_panel = com.baidu.navisdk.embed.R.color.nsdk_rg_top_panel;
		public static final int nsdk_rg_top_panel_night = com.baidu.navisdk.embed.R.color.nsdk_rg_top_panel_night;
		
		public static final int nsdk_rg_voice_always_tips_text_color = com.baidu.navisdk.embed.R.color.nsdk_rg_voice_always_tips_text_color;
		public static final int nsdk_rg_vdr_signal_text_color = com.baidu.navisdk.embed.R.color.nsdk_rg_vdr_signal_text_color;
		public static final int nsdk_rg_guide_panel_bg_night = com.baidu.navisdk.embed.R.color.nsdk_rg_guide_panel_bg_night;
		public static final int nsdk_rg_external_weather_source_name_color = com.baidu.navisdk.embed.R.color.nsdk_rg_external_weather_source_name_color;
		public static final int nsdk_rg_external_weather_source_name_color_night = com.baidu.navisdk.embed.R.color.nsdk_rg_external_weather_source_name_color_night;

		public static final int nsdk_rg_cp_anolog_navi_night = com.baidu.navisdk.embed.R.color.nsdk_rg_cp_anolog_navi_night;
		public static final int nsdk_rg_hw_service_exit_code_top = com.baidu.navisdk.embed.R.color.nsdk_rg_hw_service_exit_code_top;
		public static final int nsdk_rg_hw_service_exit_code_bottom = com.baidu.navisdk.embed.R.color.nsdk_rg_hw_service_exit_code_bottom;
		public static final int nsdk_rg_hw_service_info = com.baidu.navisdk.embed.R.color.nsdk_rg_hw_service_info;
		public static final int nsdk_rg_hw_service_panel = com.baidu.navisdk.embed.R.color.nsdk_rg_hw_service_panel;
		public static final int nsdk_rg_hw_service_info_night = com.baidu.navisdk.embed.R.color.nsdk_rg_hw_service_info_night;
		public static final int nsdk_rg_hw_service_panel_night = com.baidu.navisdk.embed.R.color.nsdk_rg_hw_service_panel_night;
		
		public static final int nsdk_rg_cp_voice_panel_item_pressed = com.baidu.navisdk.embed.R.color.nsdk_rg_cp_voice_panel_item_pressed;
		public static final int nsdk_rg_cp_voice_panel_item_divider_color = com.baidu.navisdk.embed.R.color.nsdk_rg_cp_voice_panel_item_divider_color;
		public static final int nsdk_rg_cp_voice_panel_item_divider_color_night = com.baidu.navisdk.embed.R.color.nsdk_rg_cp_voice_panel_item_divider_color_night;
		public static final int nsdk_rg_cp_voice_panel_content_view_bg = com.baidu.navisdk.embed.R.color.nsdk_rg_cp_voice_panel_content_view_bg;
		public static final int nsdk_rg_cp_voice_aid_view_bg_color = com.baidu.navisdk.embed.R.color.nsdk_rg_cp_voice_aid_view_bg_color;
		public static final int nsdk_rg_cp_voice_aid_view_bg_color_night = com.baidu.navisdk.embed.R.color.nsdk_rg_cp_voice_aid_view_bg_color_night;
		public static final int nsdk_rg_menu_view_text_color = com.baidu.navisdk.embed.R.color.nsdk_rg_menu_view_text_color;
		public static final int nsdk_rg_menu_view_text_color_night = com.baidu.navisdk.embed.R.color.nsdk_rg_menu_view_text_color_night;
		public static final int nsdk_rg_menu_category_text_color = com.baidu.navisdk.embed.R.color.nsdk_rg_menu_category_text_color;
		public static final int nsdk_rg_menu_category_text_color_night = com.baidu.navisdk.embed.R.color.nsdk_rg_menu_category_text_color_night;
		public static final int nsdk_rg_menu_category_text_bg_color = com.baidu.navisdk.embed.R.color.nsdk_rg_menu_category_text_bg_color;
		public static final int nsdk_rg_menu_category_text_bg_color_night = com.baidu.navisdk.embed.R.color.nsdk_rg_menu_category_text_bg_color_night;
		public static final int nsdk_rg_menu_catalog_text_color = com.baidu.navisdk.embed.R.color.nsdk_rg_menu_catalog_text_color;
		public static final int nsdk_rg_menu_catalog_text_color_night = com.baidu.navisdk.embed.R.color.nsdk_rg_menu_catalog_text_color_night;
		public static final int nsdk_rg_menu_normal_view_text_color = com.baidu.navisdk.embed.R.color.nsdk_rg_menu_normal_view_text_color;
		public static final int nsdk_rg_menu_normal_view_text_color_night = com.baidu.navisdk.embed.R.color.nsdk_rg_menu_normal_view_text_color_night;
		
		public static final int nsdk_rg_menu_close_view_color = com.baidu.navisdk.embed.R.color.nsdk_rg_menu_close_view_color;
		public static final int nsdk_rg_menu_close_view_color_night = com.baidu.navisdk.embed.R.color.nsdk_rg_menu_close_view_color_night;
		public static final int nsdk_rg_menu_close_view_selected = com.baidu.navisdk.embed.R.color.nsdk_rg_menu_close_view_selected;
		public static final int nsdk_rg_menu_close_view_selected_night = com.baidu.navisdk.embed.R.color.nsdk_rg_menu_close_view_selected_night;
		public static final int nsdk_rg_menu_close_view_unselected = com.baidu.navisdk.embed.R.color.nsdk_rg_menu_close_view_unselected;
		public static final int nsdk_rg_menu_close_view_unselected_night = com.baidu.navisdk.embed.R.color.nsdk_rg_menu_close_view_unselected_night;
		public static final int nsdk_rg_menu_category_color = com.baidu.navisdk.embed.R.color.nsdk_rg_menu_category_color;
		public static final int nsdk_rg_menu_category_color_night = com.baidu.navisdk.embed.R.color.nsdk_rg_menu_category_color_night;
		public static final int nsdk_rg_menu_panel = com.baidu.navisdk.embed.R.color.nsdk_rg_menu_panel;
		public static final int nsdk_rg_menu_panel_night = com.baidu.navisdk.embed.R.color.nsdk_rg_menu_panel_night;
		public static final int nsdk_rg_menu_panel_h_line = com.baidu.navisdk.embed.R.color.nsdk_rg_menu_panel_h_line;
		public static final int nsdk_rg_menu_text_color = com.baidu.navisdk.embed.R.color.nsdk_rg_menu_text_color;
		public static final int nsdk_rg_menu_text_color_night = com.baidu.navisdk.embed.R.color.nsdk_rg_menu_text_color_night;
		public static final int nsdk_rg_hud_second_info = com.baidu.navisdk.embed.R.color.nsdk_rg_hud_second_info;
		
		public static final int nsdk_rg_quit_navi_integral_default = com.baidu.navisdk.embed.R.color.nsdk_rg_quit_navi_integral_default;
		public static final int nsdk_rg_quit_navi_integral_default_night = com.baidu.navisdk.embed.R.color.nsdk_rg_quit_navi_integral_default_night;
		public static final int nsdk_rg_quit_navi_add_integral = com.baidu.navisdk.embed.R.color.nsdk_rg_quit_navi_add_integral;
		public static final int nsdk_rg_quit_navi_add_integral_night = com.baidu.navisdk.embed.R.color.nsdk_rg_quit_navi_add_integral_night;
		public static final int nsdk_rg_cp_total_dist_time_text = com.baidu.navisdk.embed.R.color.nsdk_rg_cp_total_dist_time_text;
		public static final int nsdk_rg_cp_total_dist_time_text_night = com.baidu.navisdk.embed.R.color.nsdk_rg_cp_total_dist_time_text_night;
		public static final int nsdk_rg_park_detail_panel_night = com.baidu.navisdk.embed.R.color.nsdk_rg_park_detail_panel_night;
		public static final int nsdk_rg_park_detail_sub_title = com.baidu.navisdk.embed.R.color.nsdk_rg_park_detail_sub_title;
		public static final int nsdk_rg_park_detail_sub_title_night = com.baidu.navisdk.embed.R.color.nsdk_rg_park_detail_sub_title_night;
		public static final int nsdk_rg_cp_anolog_navi = com.baidu.navisdk.embed.R.color.nsdk_rg_cp_anolog_navi;
		public static final int nsdk_rg_service_area_panel_direction_label_color = com.baidu.navisdk.embed.R.color.nsdk_rg_service_area_panel_direction_label_color;
		public static final int nsdk_rg_hw_subscript_list_head_text_color = com.baidu.navisdk.embed.R.color.nsdk_rg_hw_subscript_list_head_text_color;
		public static final int nsdk_rg_hw_subscript_list_head_text_color_night = com.baidu.navisdk.embed.R.color.nsdk_rg_hw_subscript_list_head_text_color_night;
		public static final int nsdk_rg_hw_subscript_list_head_number_color = com.baidu.navisdk.embed.R.color.nsdk_rg_hw_subscript_list_head_number_color;
		public static final int nsdk_rg_hw_subscript_list_head_number_color_night = com.baidu.navisdk.embed.R.color.nsdk_rg_hw_subscript_list_head_number_color_night;
		
		public static final int nsdk_route_detial_drive_inner = com.baidu.navisdk.embed.R.color.nsdk_route_detial_drive_inner;
		public static final int nsdk_route_detial_drive_axix = com.baidu.navisdk.embed.R.color.nsdk_route_detial_drive_axix;
		public static final int nsdk_route_detail_line = com.baidu.navisdk.embed.R.color.nsdk_route_detail_line;
		public static final int nsdk_route_detail_line_night = com.baidu.navisdk.embed.R.color.nsdk_route_detail_line_night;
		public static final int nsdk_route_detial_analog_start_navi_text = com.baidu.navisdk.embed.R.color.nsdk_route_detial_analog_start_navi_text;
		public static final int nsdk_route_detial_analog_start_navi_text_night = com.baidu.navisdk.embed.R.color.nsdk_route_detial_analog_start_navi_text_night;
		public static final int nsdk_route_detial_divider = com.baidu.navisdk.embed.R.color.nsdk_route_detial_divider;
		public static final int nsdk_route_detial_drive_data_line = com.baidu.navisdk.embed.R.color.nsdk_route_detial_drive_data_line;
		public static final int nsdk_route_detial_crowed = com.baidu.navisdk.embed.R.color.nsdk_route_detial_crowed;
		public static final int nsdk_route_detial_clear = com.baidu.navisdk.embed.R.color.nsdk_route_detial_clear;
		
		public static final int nsdk_route_custom_push_title_value_night = com.baidu.navisdk.embed.R.color.nsdk_route_custom_push_title_value_night;
		public static final int nsdk_route_custom_push_title_value = com.baidu.navisdk.embed.R.color.nsdk_route_custom_push_title_value;
		public static final int nsdk_route_custom_push_time_value = com.baidu.navisdk.embed.R.color.nsdk_route_custom_push_time_value;
		
		public static final int nsdk_rg_cp_fullview_text = com.baidu.navisdk.embed.R.color.nsdk_rg_cp_fullview_text;
		public static final int nsdk_rg_cp_fullview_text_night = com.baidu.navisdk.embed.R.color.nsdk_rg_cp_fullview_text_night;
		
		public static final int nsdk_rg_guide_panel_bg = com.baidu.navisdk.embed.R.color.nsdk_rg_guide_panel_bg;
		
	}
}

package com.baidu.navisdk;

public final class R {

	/** Drawable ids forwarded from the embedded resource class. */
	public static final class drawable {
		/* 诱导 start */
		
		public static final int nsdk_rg_rectangle_checkbox_selector = com.baidu.navisdk.embed.R.drawable.nsdk_rg_rectangle_checkbox_selector;
		
		/* fir_guide start */
		/** 首次启导popwindow多选按钮背景*/
		public static final int nsdk_rg_first_guide_checkbox_bg = com.baidu.navisdk.embed.R.drawable.nsdk_rg_first_guide_checkbox_bg;
		
		/** 首次启导popwindow多选按钮选中背景*/
		public static final int nsdk_rg_first_guide_checked = com.baidu.navisdk.embed.R.drawable.nsdk_rg_first_guide_checked;
		
		/** 首次启导popwindow多选按钮选弹起背景*/
		public static final int nsdk_rg_first_guide_uncheck = com.baidu.navisdk.embed.R.drawable.nsdk_rg_first_guide_uncheck;
		
		/** 首次启导popwindow确定按钮背景*/
		public static final int nsdk_rg_first_guide_confirm = com.baidu.navisdk.embed.R.drawable.nsdk_rg_first_guide_confirm;
		
		/** 首次启导popwindow确定按钮背景 横屏*/
		public static final int nsdk_rg_first_guide_confirm_land = com.baidu.navisdk.embed.R.drawable.nsdk_rg_first_guide_confirm_land;

		/** 省电模式菜单*/
		public static final int nsdk_rg_first_guide_power_save_mode = com.baidu.navisdk.embed.R.drawable.nsdk_rg_first_guide_power_save_mode;
		
		/** 跟随系统菜单*/
		public static final int nsdk_rg_first_guide_system_power_mode = com.baidu.navisdk.embed.R.drawable.nsdk_rg_first_guide_system_power_mode;
		
		/** 默认模式菜单*/
		public static final int nsdk_rg_first_guide_simple_model = com.baidu.navisdk.embed.R.drawable.nsdk_rg_first_guide_simple_model;
		
		/** 经典模式菜单*/
		public static final int nsdk_rg_first_guide_default_model = com.baidu.navisdk.embed.R.drawable.nsdk_rg_first_guide_default_model;
		/* fir_guide end */
		
		/** 前导模块 半屏 banner 菜单样式*/
		public static final int nsdk_rg_default_mode_normal = com.baidu.navisdk.embed.R.drawable.nsdk_rg_default_mode_normal;
		
		/** 前导模块 半屏 banner 菜单样式*/
		public static final int nsdk_rg_default_mode_checked = com.baidu.navisdk.embed.R.drawable.nsdk_rg_default_mode_checked;
		
		/** 前导模块 半屏 banner 菜单样式 横屏*/
		public static final int nsdk_rg_default_mode_normal_land = com.baidu.navisdk.embed.R.drawable.nsdk_rg_default_mode_normal_land;
		
		/** 前导模块 半屏 banner 菜单样式 横屏*/
		public static final int nsdk_rg_default_mode_checked_land = com.baidu.navisdk.embed.R.drawable.nsdk_rg_default_mode_checked_land;
		
		/** 前导模块 半屏 banner 菜单样式*/
		public static final int nsdk_rg_default_mode_normal_land_night = com.baidu.navisdk.embed.R.drawable.nsdk_rg_default_mode_normal_land_night;
		/** 前导模块 半屏 banner 菜单样式*/
		public static final int nsdk_rg_default_mode_normal_night = com.baidu.navisdk.embed.R.drawable.nsdk_rg_default_mode_normal_night;
		public static final int nsdk_rg_default_mode_checked_night = com.baidu.navisdk.embed.R.drawable.nsdk_rg_default_mode_checked_night;
		public static final int nsdk_rg_default_mode_checked_land_night = com.baidu.navisdk.embed.R.drawable.nsdk_rg_default_mode_checked_land_night;
		
		/** 前导模块 全屏 banner 菜单样式*/
		public static final int nsdk_rg_simple_mode_normal = com.baidu.navisdk.embed.R.drawable.nsdk_rg_simple_mode_normal;
		/** 前导模块 全屏 banner 菜单样式*/
		public static final int nsdk_rg_simple_mode_checked = com.baidu.navisdk.embed.R.drawable.nsdk_rg_simple_mode_checked;
		
		/** 前导模块 全屏 banner 菜单样式 横屏*/
		public static final int nsdk_rg_simple_mode_normal_land = com.baidu.navisdk.embed.R.drawable.nsdk_rg_simple_mode_normal_land;
		/** 前导模块 全屏 banner 菜单样式 横屏*/
		public static final int nsdk_rg_simple_mode_checked_land = com.baidu.navisdk.embed.R.drawable.nsdk_rg_simple_mode_checked_land;
		
		/** 前导模块 全屏 banner 菜单样式*/
		public static final int nsdk_rg_simple_mode_normal_land_night = com.baidu.navisdk.embed.R.drawable.nsdk_rg_simple_mode_normal_land_night;
		/** 前导模块 全屏 banner 菜单样式*/
		public static final int nsdk_rg_simple_mode_normal_night = com.baidu.navisdk.embed.R.drawable.nsdk_rg_simple_mode_normal_night;
		public static final int nsdk_rg_simple_mode_checked_night = com.baidu.navisdk.embed.R.drawable.nsdk_rg_simple_mode_checked_night;
		public static final int nsdk_rg_simple_mode_checked_land_night = com.baidu.navisdk.embed.R.drawable.nsdk_rg_simple_mode_checked_land_night;
		
		/** 路况 */
		public static final int nsdk_road_condition_normal = com.baidu.navisdk.embed.R.drawable.nsdk_road_condition_normal;
		/** 路况 */
		public static final int nsdk_road_condition_checked = com.baidu.navisdk.embed.R.drawable.nsdk_road_condition_checked;
		/** 路况 */
		public static final int nsdk_road_condition_normal_land = com.baidu.navisdk.embed.R.drawable.nsdk_road_condition_normal_land;
		/** 路况 */
		public static final int nsdk_road_condition_checked_land = com.baidu.navisdk.embed.R.drawable.nsdk_road_condition_checked_land;
		
		/** 路况 */
		public static final int nsdk_road_condition_normal_land_night = com.baidu.navisdk.embed.R.drawable.nsdk_road_condition_normal_land_night;
		/** 路况 */
		public static final int nsdk_road_condition_normal_night = com.baidu.navisdk.embed.R.drawable.nsdk_road_condition_normal_night;
		public static final int nsdk_road_condition_checked_night = com.baidu.navisdk.embed.R.drawable.nsdk_road_condition_checked_night;
		public static final int nsdk_road_condition_checked_land_night = com.baidu.navisdk.embed.R.drawable.nsdk_road_condition_checked_land_night;
		
		/** 计算方式 背景 夜间 */
		public static final int nsdk_rg_cp_voice_right_button_bg_night = com.baidu.navisdk.embed.R.drawable.nsdk_rg_cp_voice_right_button_bg_night;
		/** 诱导模块 bubble背景图 有边框高度为宽度1/4*/
		public static final int nsdk_rg_other_gift_popup_big_night = com.baidu.navisdk.embed.R.drawable.nsdk_rg_other_gift_popup_big_night;
		
		
		/** 计算方式 当前选中项背景 夜间 */
		public static final int nsdk_rg_cp_voice_right_button_pressed_bg_night = com.baidu.navisdk.embed.R.drawable.nsdk_rg_cp_voice_right_button_pressed_bg_night;
		
		
		
		/** bubble 背景图 */
		public static final int nsdk_rg_cp_voice_right_btn_bg = com.baidu.navisdk.embed.R.drawable.nsdk_rg_cp_voice_right_btn_bg;
		public static final int nsdk_rg_cp_voice_right_btn_bg_night = com.baidu.navisdk.embed.R.drawable.nsdk_rg_cp_voice_right_btn_bg_night;
		/** 诱导模块 bubble背景图 有边框高度为宽度1/4*/
		public static final int nsdk_rg_other_gift_popup_big = com.baidu.navisdk.embed.R.drawable.nsdk_rg_other_gift_popup_big;
		
		/** 诱导模块 菜单选中*/
		public static final int nsdk_rg_drawable_circle_checkbox_checked= com.baidu.navisdk.embed.R.drawable.nsdk_rg_drawable_circle_checkbox_checked;
		/** 诱导模块 菜单正常*/
		public static final int nsdk_rg_drawable_circle_checkbox_normal= com.baidu.navisdk.embed.R.drawable.nsdk_rg_drawable_circle_checkbox_normal;
		/** 诱导模块  菜单禁用*/
		public static final int nsdk_rg_drawable_circle_checkbox_disenable = com.baidu.navisdk.embed.R.drawable.nsdk_rg_drawable_circle_checkbox_disenable;
		/** 诱导模块 复选框选中*/
		public static final int nsdk_rg_drawable_rectangle_checkbox_checked= com.baidu.navisdk.embed.R.drawable.nsdk_rg_drawable_rectangle_checkbox_checked;
		/** 诱导模块 复选框正常*/
		public static final int nsdk_rg_drawable_rectangle_checkbox_normal= com.baidu.navisdk.embed.R.drawable.nsdk_rg_drawable_rectangle_checkbox_normal;
		/** 诱导模块 复选框禁用*/
		public static final int nsdk_rg_drawable_rectangle_checkbox_disenable = com.baidu.navisdk.embed.R.drawable.nsdk_rg_drawable_rectangle_checkbox_disenable;
		
		/***************计算方式***************************/
		/** 备选方案默认 双语 默认图 */
		public static final int nsdk_rg_drawable_default_normal=com.baidu.navisdk.embed.R.drawable.nsdk_rg_drawable_default_normal;
		/** 备选方案默认 双语 选中图 */
		public static final int nsdk_rg_drawable_default_selected=com.baidu.navisdk.embed.R.drawable.nsdk_rg_drawable_default_selected;
		/** 备选方案 自定义 语音选择图标 默认图 */
		public static final int nsdk_rg_drawable_diy_speak_btn_normal=com.baidu.navisdk.embed.R.drawable.nsdk_rg_drawable_diy_speak_btn_normal;
		/** 备选方案 自定义 语音选择图标 选中图 */
		public static final int nsdk_rg_drawable_diy_speak_btn_checked=com.baidu.navisdk.embed.R.drawable.nsdk_rg_drawable_diy_speak_btn_checked;
		/** 计算方式 老手 图标 */
		public static final int nsdk_rg_cp_voice_veteran_pressed=com.baidu.navisdk.embed.R.drawable.nsdk_rg_cp_voice_veteran_pressed;
		/** 计算方式 老手 图标 mask*/
		public static final int nsdk_rg_cp_voice_veteran_pressed_mask = com.baidu.navisdk.embed.R.drawable.nsdk_rg_cp_voice_veteran_pressed_mask;
		/** 计算方式 新手 图标 */
		public static final int nsdk_rg_cp_voice_novice_pressed = com.baidu.navisdk.embed.R.drawable.nsdk_rg_cp_voice_novice_pressed;
		/** 计算方式 背景*/
		public static final int nsdk_rg_cp_voice_right_button_bg=com.baidu.navisdk.embed.R.drawable.nsdk_rg_cp_voice_right_button_bg;
		/** 计算方式 当前选中项背景*/
		public static final int nsdk_rg_cp_voice_right_button_pressed_bg=com.baidu.navisdk.embed.R.drawable.nsdk_rg_cp_voice_right_button_pressed_bg;
		
		/** 计算方式 静音 mask*/
		public static final int nsdk_rg_cp_voice_quiet_pressed_mask = com.baidu.navisdk.embed.R.drawable.nsdk_rg_cp_voice_quiet_pressed_mask;
		/** 计算方式 开启 mask*/
		public static final int nsdk_rg_cp_voice_open_pressed_mask = com.baidu.navisdk.embed.R.drawable.nsdk_rg_cp_voice_open_pressed_mask;
		
		/** 设置中心的路径计算方式“老手模式”的“自定义”选项中单选框的样式*/
		public static final int nsdk_rg_selector_common_control_btn_bg = com.baidu.navisdk.embed.R.drawable.nsdk_rg_selector_common_control_btn_bg;
		
		public static final int nsdk_rg_selector_common_control_btn_bg_night = com.baidu.navisdk.embed.R.drawable.nsdk_rg_selector_common_control_btn_bg_night;
		/***************** widget_light ******************/
		
		/** nsdk_rg_zoom_in_bg */
		
		public static final int nsdk_rg_zoom_in_bg = com.baidu.navisdk.embed.R.drawable.nsdk_rg_zoom_in_bg;
		public static final int nsdk_rg_zoom_in_bg_night = com.baidu.navisdk.embed.R.drawable.nsdk_rg_zoom_in_bg_night;
		
		
		/** nsdk_rg_zoom_in_bg_pressed */
		public static final int nsdk_rg_zoom_in_bg_pressed = com.baidu.navisdk.embed.R.drawable.nsdk_rg_zoom_in_bg_pressed;
		public static final int nsdk_rg_zoom_in_bg_pressed_night = com.baidu.navisdk.embed.R.drawable.nsdk_rg_zoom_in_bg_pressed_night;
		
		/** nsdk_rg_zoom_out_bg */
		public static final int nsdk_rg_zoom_out_bg = com.baidu.navisdk.embed.R.drawable.nsdk_rg_zoom_out_bg;
		public static final int nsdk_rg_zoom_out_bg_night = com.baidu.navisdk.embed.R.drawable.nsdk_rg_zoom_out_bg_night;
		
		/** nsdk_rg_zoom_out_bg_pressed */
		public static final int nsdk_rg_zoom_out_bg_pressed = com.baidu.navisdk.embed.R.drawable.nsdk_rg_zoom_out_bg_pressed;
		public static final int nsdk_rg_zoom_out_bg_pressed_night = com.baidu.navisdk.embed.R.drawable.nsdk_rg_zoom_out_bg_pressed_night;
		
		public static final int nsdk_rg_selector_zoom_in_btn = com.baidu.navisdk.embed.R.drawable.nsdk_rg_selector_zoom_in_btn;
		public static final int nsdk_rg_selector_zoom_in_btn_night = com.baidu.navisdk.embed.R.drawable.nsdk_rg_selector_zoom_in_btn_night;
		
		public static final int nsdk_rg_selector_zoom_out_btn= com.baidu.navisdk.embed.R.drawable.nsdk_rg_selector_zoom_out_btn;
		public static final int nsdk_rg_selector_zoom_out_btn_night= com.baidu.navisdk.embed.R.drawable.nsdk_rg_selector_zoom_out_btn_night;
		/***************** widget_light end ******************/
		
		/*****************私家车运营态用到的一些背景************************/
		public static final int nsdk_rg_selector_operate_state_travel_share_bg = com.baidu.navisdk.embed.R.drawable.nsdk_rg_selector_operate_state_travel_share_bg;
		
		public static final int nsdk_rg_selector_operate_state_travel_share_bg_night = com.baidu.navisdk.embed.R.drawable.nsdk_rg_selector_operate_state_travel_share_bg_night;
		/****************************************/
		

		/*****************车机导航 开始*************************/
		/** 充电站按钮 */
		public static final int nsdk_rg_ic_nearby_search_charging_btn_normal=com.baidu.navisdk.embed.R.drawable.nsdk_rg_ic_nearby_search_charging_btn_normal;

		/** 充电站按钮 按下 */
		public static final int nsdk_rg_ic_nearby_search_charging_btn_pressed=com.baidu.navisdk.embed.R.drawable.nsdk_rg_ic_nearby_search_charging_btn_pressed;
		
		/** 进入私家车运营态icon */
		public static final int nsdk_rg_ic_ipo=com.baidu.navisdk.embed.R.drawable.nsdk_rg_ic_ipo;
		
		public static final int nsdk_rg_ic_ipo_night=com.baidu.navisdk.embed.R.drawable.nsdk_rg_ic_ipo_night;

		/** 蓝牙 */
		public static final int nsdk_rg_ic_bluetooth=com.baidu.navisdk.embed.R.drawable.nsdk_rg_ic_bluetooth;
		
		/** usb */
		public static final int nsdk_rg_ic_usb=com.baidu.navisdk.embed.R.drawable.nsdk_rg_ic_usb;
		
		/** GPS */
		public static final int nsdk_rg_ic_location =com.baidu.navisdk.embed.R.drawable.nsdk_rg_ic_location;
		
		/******************ugc*******************/
		/** 合成失败后重新合成图标 */
		public static final int nsdk_rg_ic_ugc_more1 =com.baidu.navisdk.embed.R.drawable.nsdk_rg_ic_ugc_more1;	
		/** 播放下一条 */
		public static final int nsdk_rg_ic_ugc_next =com.baidu.navisdk.embed.R.drawable.nsdk_rg_ic_ugc_next;
		/** 播放bubble */
		public static final int nsdk_rg_ic_ugc_more =com.baidu.navisdk.embed.R.drawable.nsdk_rg_ic_ugc_more;
		/** 上报按钮 */
		public static final int nsdk_rg_ic_ugc_report =com.baidu.navisdk.embed.R.drawable.nsdk_rg_ic_ugc_report;		
		/** 导航中上报按钮 */
		public static final int nsdk_rg_ic_ugc_report_innavi =com.baidu.navisdk.embed.R.drawable.nsdk_rg_ic_ugc_report_innavi;		
		/** 路线上报上报按钮 */
		public static final int nsdk_rg_ic_ugc_report_in_route =com.baidu.navisdk.embed.R.drawable.nsdk_rg_ic_ugc_report_in_route;
		/** 上报按钮 夜间 */
		public static final int nsdk_rg_ic_ugc_report_night =com.baidu.navisdk.embed.R.drawable.nsdk_rg_ic_ugc_report_night;	
		/** 车灯开关图标 */
		public static final int nsdk_rg_ic_lights_on =com.baidu.navisdk.embed.R.drawable.nsdk_rg_ic_lights_on;	
		public static final int nsdk_rg_ic_lights_off =com.baidu.navisdk.embed.R.drawable.nsdk_rg_ic_lights_off;	
		/** 播报设置页面中的播报提醒类型扬声器无声音图标 */
		public static final int nsdk_rg_ic_no_volume = com.baidu.navisdk.embed.R.drawable.nsdk_rg_ic_no_volume;
		/** 播报设置页面中的播报提醒类型扬声器有声音图标*/
		public static final int nsdk_rg_ic_play_warning_volume = com.baidu.navisdk.embed.R.drawable.nsdk_rg_ic_play_warning_volume;
		/** 播报设置页面中的播报提醒类型扬声器静音图标 */
		public static final int nsdk_rg_ic_zero_volume = com.baidu.navisdk.embed.R.drawable.nsdk_rg_ic_zero_volume;	
		/** 选中的按钮 */
		public static final int nsdk_rg_ic_ugc_select2_selected = com.baidu.navisdk.embed.R.drawable.nsdk_rg_ic_ugc_select2_selected;	
		/** 未选中的按钮 */
		public static final int nsdk_rg_ic_ugc_select2_normal = com.baidu.navisdk.embed.R.drawable.nsdk_rg_ic_ugc_select2_normal;	
		/*****************车机导航 结束*************************/
		
		
		/**************路线结果*******************/
		/** 距离信息tab*/
		public static final int nsdk_route_result_corner_bg = com.baidu.navisdk.embed.R.drawable.nsdk_route_result_corner_bg;
		/** 时间信息tab*/
		public static final int nsdk_route_result_center_background = com.baidu.navisdk.embed.R.drawable.nsdk_route_result_center_background;
		/** 费用信息tab*/
		public static final int nsdk_route_result_down_background = com.baidu.navisdk.embed.R.drawable.nsdk_route_result_down_background;
		/** 未来出发时间箭头*/
		public static final int nsdk_route_result_future_depart_time_arrow_up = com.baidu.navisdk.embed.R.drawable.nsdk_route_result_future_depart_time_arrow_up;
		/** 终点推荐顶*/
		public static final int nsdk_route_result_dest_recom_top = com.baidu.navisdk.embed.R.drawable.nsdk_route_result_dest_recom_top;
		/** 终点推荐底*/
		public static final int nsdk_route_result_dest_recom_bottom = com.baidu.navisdk.embed.R.drawable.nsdk_route_result_dest_recom_bottom;
		/** 终点推荐分割线*/
		public static final int nsdk_route_car_end_recom_divider=com.baidu.navisdk.embed.R.drawable.nsdk_route_car_end_recom_divider;

		/** 加载中*/
		public static final int nsdk_rg_ic_loading_progress = com.baidu.navisdk.embed.R.drawable.nsdk_rg_ic_loading_progress;	
		/** 加载中*/
		public static final int nsdk_rg_ic_loading_close = com.baidu.navisdk.embed.R.drawable.nsdk_rg_ic_loading_close;	
		/** 加载中*/
		public static final int nsdk_rg_ic_loading_logo = com.baidu.navisdk.embed.R.drawable.nsdk_rg_ic_loading_logo;	
		
		/** 路线上报*/
		public static final int nsdk_route_report_photo_bg = com.baidu.navisdk.embed.R.drawable.nsdk_route_report_photo_bg;	
		public static final int nsdk_route_report_pic_deleted_icon = com.baidu.navisdk.embed.R.drawable.nsdk_route_report_pic_deleted_icon;	
		public static final int nsdk_route_report_sounds_icon = com.baidu.navisdk.embed.R.drawable.nsdk_route_report_sounds_icon;	

		public static final int nsdk_route_report_yaw_prompt_icon = com.baidu.navisdk.embed.R.drawable.nsdk_route_report_yaw_prompt_icon;	
		
		public static final int nsdk_route_report_yellow_bar_bg = com.baidu.navisdk.embed.R.drawable.nsdk_route_report_yellow_bar_bg;	
		public static final int nsdk_route_report_yellow_bar_close_icon = com.baidu.navisdk.embed.R.drawable.nsdk_route_report_yellow_bar_close_icon;	
		
		//提交按钮
		public static final int nsdk_route_report_submit_button_selector = com.baidu.navisdk.embed.R.drawable.nsdk_route_report_submit_button_selector;		
		public static final int nsdk_route_report_submit_btn_bg= com.baidu.navisdk.embed.R.drawable.nsdk_route_report_submit_btn_bg;
		public static final int nsdk_route_report_submit_btn_bg_disabled = com.baidu.navisdk.embed.R.drawable.nsdk_route_report_submit_btn_bg_disabled;
		
		public static final int nsdk_route_report_grid_item_bg_normal = com.baidu.navisdk.embed.R.drawable.nsdk_route_report_grid_item_bg_normal;	
		public static final int nsdk_route_report_grid_item_bg_selected = com.baidu.navisdk.embed.R.drawable.nsdk_route_report_grid_item_bg_selected;		
		public static final int nsdk_route_report_icon_parent_1= com.baidu.navisdk.embed.R.drawable.nsdk_route_report_icon_parent_1;	
		public static final int nsdk_route_report_icon_parent_2 = com.baidu.navisdk.embed.R.drawable.nsdk_route_report_icon_parent_2;	
		public static final int nsdk_route_report_icon_parent_3 = com.baidu.navisdk.embed.R.drawable.nsdk_route_report_icon_parent_3;
		public static final int nsdk_route_report_icon_parent_4= com.baidu.navisdk.embed.R.drawable.nsdk_route_report_icon_parent_4;	
		public static final int nsdk_route_report_icon_parent_5 = com.baidu.navisdk.embed.R.drawable.nsdk_route_report_icon_parent_5;	
		public static final int nsdk_route_report_icon_parent_6 = com.baidu.navisdk.embed.R.drawable.nsdk_route_report_icon_parent_6;
		public static final int nsdk_route_report_icon_parent_7 = com.baidu.navisdk.embed.R.drawable.nsdk_route_report_icon_parent_7;	
		public static final int nsdk_route_report_icon_parent_press_bg = com.baidu.navisdk.embed.R.drawable.nsdk_route_report_icon_parent_press_bg;	
		public static final int nsdk_route_report_icon_parent_8 = com.baidu.navisdk.embed.R.drawable.nsdk_route_report_icon_parent_8;
		public static final int nsdk_route_report_icon_parent_9 = com.baidu.navisdk.embed.R.drawable.nsdk_route_report_icon_parent_9;
		
		public static final int nsdk_route_report_icon_sub_1= com.baidu.navisdk.embed.R.drawable.nsdk_route_report_icon_sub_1;	
		public static final int nsdk_route_report_icon_sub_2 = com.baidu.navisdk.embed.R.drawable.nsdk_route_report_icon_sub_2;	
		public static final int nsdk_route_report_icon_sub_3 = com.baidu.navisdk.embed.R.drawable.nsdk_route_report_icon_sub_3;
		public static final int nsdk_route_report_icon_sub_4= com.baidu.navisdk.embed.R.drawable.nsdk_route_report_icon_sub_4;	
		public static final int nsdk_route_report_icon_sub_5 = com.baidu.navisdk.embed.R.drawable.nsdk_route_report_icon_sub_5;	
		public static final int nsdk_route_report_icon_sub_6 = com.baidu.navisdk.embed.R.drawable.nsdk_route_report_icon_sub_6;
		public static final int nsdk_route_report_icon_sub_7 = com.baidu.navisdk.embed.R.drawable.nsdk_route_report_icon_sub_7;	
		public static final int nsdk_route_report_icon_sub_8 = com.baidu.navisdk.embed.R.drawable.nsdk_route_report_icon_sub_8;
		public static final int nsdk_route_report_icon_sub_9 = com.baidu.navisdk.embed.R.drawable.nsdk_route_report_icon_sub_9;
		
		/** 偏好图标背景 */
		public static final int nsdk_route_prefer_btn_bg = com.baidu.navisdk.embed.R.drawable.nsdk_route_prefer_btn_bg;
		/** 偏好bubble背景图 有边框高度为宽度1/4*/
		public static final int nsdk_route_prefer_bubble_bg = com.baidu.navisdk.embed.R.drawable.nsdk_route_prefer_bubble_bg;
		/**偏好菜单夜间*/
		public static final int nsdk_route_preferencd_item_norma_night = com.baidu.navisdk.embed.R.drawable.nsdk_route_preferencd_item_norma_night;
		/**偏好菜单夜间选中*/	
		public static final int nsdk_route_preferencd_press_night = com.baidu.navisdk.embed.R.drawable.nsdk_route_preferencd_press_night;
		
		
		public static final int nsdk_route_nearby_select_search_background=com.baidu.navisdk.embed.R.drawable.nsdk_route_nearby_select_search_background;

		/** 通勤按钮背景 选择器*/
		public static final int nsdk_route_result_commute_btn_bg_selector = com.baidu.navisdk.embed.R.drawable.nsdk_route_result_commute_btn_bg_selector;
		/** 路线结果页 light 按钮背景 选择器*/
		public static final int nsdk_route_result_light_btn_bg_selector = com.baidu.navisdk.embed.R.drawable.nsdk_route_result_light_btn_bg_selector;
		public static final int nsdk_route_result_depart_time = com.baidu.navisdk.embed.R.drawable.nsdk_route_result_depart_time;
		/** 家人的车 图标*/
		public static final int nsdk_route_result_car_family = com.baidu.navisdk.embed.R.drawable.nsdk_route_result_car_family;
		/**终点推荐背景图*/
		public static final int nsdk_route_result_dest_recom_bg = com.baidu.navisdk.embed.R.drawable.nsdk_route_result_dest_recom_bg;
		/**雷达图未选中的情况*/
		public static final int nsdk_route_result_radar_bg_normal = com.baidu.navisdk.embed.R.drawable.nsdk_route_result_radar_bg_normal;
		/**雷达图选中的情况*/
		public static final int nsdk_route_result_radar_bg_pressed = com.baidu.navisdk.embed.R.drawable.nsdk_route_result_radar_bg_pressed;
		/* 诱导 end */

		
	}
	
}

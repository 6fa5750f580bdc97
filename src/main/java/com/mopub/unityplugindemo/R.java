package com.mopub.unityplugindemo;

public final class R {
	public static final class styleable {
		public static final int[] AdsAttrs = { 2130771983, 2130771984,
				2130771985 };
		public static final int AdsAttrs_adSize = 0;
		public static final int AdsAttrs_adSizes = 1;
		public static final int AdsAttrs_adUnitId = 2;

		public static final int[] FontFamily = { 2130771968, 2130771969,
				2130771970, 2130771971, 2130771972, 2130771973 };
		public static final int FontFamily_fontProviderAuthority = 0;
		public static final int FontFamily_fontProviderCerts = 3;
		public static final int FontFamily_fontProviderFetchStrategy = 4;
		public static final int FontFamily_fontProviderFetchTimeout = 5;
		public static final int FontFamily_fontProviderPackage = 1;
		public static final int FontFamily_fontProviderQuery = 2;
		public static final int FontFamilyFont_font = 1;
		public static final int FontFamilyFont_fontStyle = 0;
		public static final int FontFamilyFont_fontWeight = 2;

		public static final int[] FontFamilyFont = { 2130771974, 2130771975,
				2130771976 };

		public static final int[] LoadingImageView = { 2130771977, 2130771978,
				2130771979 };

		public static final int LoadingImageView_circleCrop = 2;
		public static final int LoadingImageView_imageAspectRatio = 1;
		public static final int LoadingImageView_imageAspectRatioAdjust = 0;

		public static final int[] SignInButton = { 2130771980, 2130771981,
				2130771982 };

		public static final int SignInButton_buttonSize = 0;
		public static final int SignInButton_colorScheme = 1;
		public static final int SignInButton_scopeUris = 2;
	}

	public static final class xml {
		public static final int provider_paths = 0x7f050000;
	}

	public static final class style {
		public static final int AppTheme = 0x7f07000d;

		public static final int TextAppearance_Compat_Notification_Info = 0x7f070006;

		public static final int TextAppearance_Compat_Notification_Info_Media = 0x7f070000;

		public static final int TextAppearance_Compat_Notification_Title_Media = 0x7f070003;

		public static final int TextAppearance_Compat_Notification_Time_Media = 0x7f070002;

		public static final int TextAppearance_Compat_Notification_Line2_Media = 0x7f070004;

		public static final int TextAppearance_Compat_Notification_Media = 0x7f070001;

		public static final int TextAppearance_Compat_Notification_Time = 0x7f070007;

		public static final int TextAppearance_Compat_Notification_Title = 0x7f070008;

		public static final int TextAppearance_Compat_Notification = 0x7f070005;

		public static final int TextAppearance_Compat_Notification_Line2 = 0x7f07000b;

		public static final int Widget_Compat_NotificationActionText = 0x7f07000a;

		public static final int Widget_Compat_NotificationActionContainer = 0x7f070009;

		public static final int UnityThemeSelector = 0x7f07000e;

		public static final int Theme_IAPTheme = 0x7f07000c;
	}

	public static final class string {
		public static final int context = 0x7f060020;

		public static final int title_activity_native_ad_list_view = 0x7f06001e;

		public static final int hello_world = 0x7f060002;

		public static final int app_name = 0x7f060000;

		public static final int mobvista_reward_install = 0x7f060019;

		public static final int mobvista_reward_appdesc = 0x7f060018;

		public static final int mobvista_reward_clickable_cta_btntext = 0x7f06001b;

		public static final int title = 0x7f06001f;

		public static final int mobvista_reward_endcard_ad = 0x7f060016;

		public static final int action_settings = 0x7f060001;

		public static final int mobvista_reward_endcard_vast_notice = 0x7f06001a;

		public static final int native_ad_normal = 0x7f06001c;

		public static final int mobvista_reward_apptitle = 0x7f060017;

		public static final int native_ad_listview = 0x7f06001d;

		public static final int title_activity_my = 0x7f060003;

		public static final int status_bar_notification_info_overflow = 0x7f060004;

		public static final int common_google_play_services_enable_button = 0x7f060006;

		public static final int common_google_play_services_enable_text = 0x7f060007;

		public static final int common_google_play_services_enable_title = 0x7f060008;

		public static final int common_google_play_services_install_button = 0x7f060009;

		public static final int common_google_play_services_install_text = 0x7f06000a;

		public static final int common_google_play_services_install_title = 0x7f06000b;

		public static final int common_google_play_services_notification_ticker = 0x7f06000c;

		public static final int common_google_play_services_unknown_issue = 0x7f060005;

		public static final int common_google_play_services_unsupported_text = 0x7f06000d;

		public static final int common_google_play_services_update_button = 0x7f06000e;

		public static final int common_google_play_services_update_text = 0x7f06000f;

		public static final int common_google_play_services_update_title = 0x7f060010;

		public static final int common_google_play_services_updating_text = 0x7f060011;

		public static final int common_google_play_services_wear_update_text = 0x7f060012;

		public static final int common_open_on_phone = 0x7f060013;

		public static final int common_signin_button_text = 0x7f060014;

		public static final int common_signin_button_text_long = 0x7f060015;
	}

	public static final class mipmap {
		public static final int icon = 0x7f030001;

		public static final int ic_launcher = 0x7f030000;
	}

	public static final class layout {
		public static final int notification_media_cancel_action = 0x7f040014;

		public static final int notification_action_tombstone = 0x7f040012;

		public static final int notification_template_media_custom = 0x7f04001d;

		public static final int notification_template_part_chronometer = 0x7f04001e;

		public static final int notification_template_big_media_narrow_custom = 0x7f040018;

		public static final int notification_template_lines_media = 0x7f04001b;

		public static final int notification_media_action = 0x7f040013;

		public static final int notification_template_part_time = 0x7f04001f;

		public static final int notification_template_big_media = 0x7f040015;

		public static final int notification_template_media = 0x7f04001c;

		public static final int notification_action = 0x7f040011;

		public static final int mobvista_interstitial_activity = 0x7f040003;

		public static final int native_ad_listview_activity = 0x7f04000d;

		public static final int activity_reward = 0x7f040001;

		public static final int interstitial_activity = 0x7f040002;

		public static final int activity_main = 0x7f040000;

		public static final int notification_template_big_media_custom = 0x7f040016;

		public static final int native_ad_normal_activity = 0x7f04000e;

		public static final int mobvista_reward_endcard_native_hor = 0x7f040008;

		public static final int native_video_item = 0x7f040010;

		public static final int mobvista_reward_clickable_cta = 0x7f040006;

		public static final int native_ad_layout = 0x7f04000c;

		public static final int native_video_activity = 0x7f04000f;

		public static final int mobvista_reward_activity_video_templete = 0x7f040005;

		public static final int mobvista_reward_videoview_item = 0x7f04000b;

		public static final int mobvista_playercommon_player_view = 0x7f040004;

		public static final int mobvista_reward_endcard_vast = 0x7f04000a;

		public static final int mobvista_reward_endcard_h5 = 0x7f040007;

		public static final int mobvista_reward_endcard_native_land = 0x7f040009;

		public static final int notification_template_big_media_narrow = 0x7f040017;

		public static final int notification_template_icon_group = 0x7f04001a;

		public static final int notification_template_custom_big = 0x7f040019;
	}

	public static final class integer {
		public static final int status_bar_notification_info_maxnum = 0x7f090001;

		public static final int cancel_button_image_alpha = 0x7f090000;

		public static final int google_play_services_version = 0x7f090002;
	}

	public static final class id {
		public static final int ll_container = 0x7f0c0050;

		public static final int mobvista_iv_vastok = 0x7f0c0043;

		public static final int mobvista_viewgroup_ctaroot = 0x7f0c0029;

		public static final int none = 0x7f0c000c;

		public static final int mobvista_sv_starlevel = 0x7f0c003b;

		public static final int interstitial_activity = 0x7f0c001c;

		public static final int mobvista_windwv_close = 0x7f0c002e;

		public static final int text = 0x7f0c0002;

		public static final int progressBar = 0x7f0c0024;

		public static final int reward_ad_btn = 0x7f0c0015;

		public static final int native_ad_listview = 0x7f0c0014;

		public static final int standard = 0x7f0c000e;

		public static final int normal_interstitial = 0x7f0c0018;

		public static final int mobvista_rl_topcontainer = 0x7f0c002f;

		public static final int mediaview = 0x7f0c0051;

		public static final int mobvista_playercommon_rl_root = 0x7f0c0021;

		public static final int mobvista_interstitial_rl_close = 0x7f0c001f;

		public static final int load_native_video = 0x7f0c0017;

		public static final int activity_main = 0x7f0c0013;

		public static final int chronometer = 0x7f0c005e;

		public static final int mobvista_iv_hottag = 0x7f0c0037;

		public static final int auto = 0x7f0c0010;

		public static final int mobvista_iv_iconbg = 0x7f0c0038;

		public static final int info = 0x7f0c005f;

		public static final int time = 0x7f0c005d;

		public static final int native_ad_privacy_information_icon_image = 0x7f0c004c;

		public static final int mobvista_playercommon_ll_loading = 0x7f0c0023;

		public static final int native_ad_text = 0x7f0c004b;

		public static final int mobvista_iv_adbanner = 0x7f0c0030;

		public static final int native_ad_icon_image = 0x7f0c0049;

		public static final int adView = 0x7f0c004f;

		public static final int native_ad_title = 0x7f0c004a;

		public static final int cancel_action = 0x7f0c0056;

		public static final int mobvista_interstitial_wv = 0x7f0c001d;

		public static final int end_padder = 0x7f0c0065;

		public static final int mobvista_iv_vastclose = 0x7f0c0042;

		public static final int load_normal_native = 0x7f0c0016;

		public static final int mobvista_tv_cta = 0x7f0c0035;

		public static final int mobvista_video_templete_progressbar = 0x7f0c0028;

		public static final int button_show = 0x7f0c001b;

		public static final int icon_group = 0x7f0c0064;

		public static final int adjust_height = 0x7f0c000a;

		public static final int async = 0x7f0c0005;

		public static final int mobvista_tv_desc = 0x7f0c002b;

		public static final int mobvista_interstitial_pb = 0x7f0c001e;

		public static final int icon_only = 0x7f0c000d;

		public static final int mobvista_iv_appicon = 0x7f0c002a;

		public static final int mobvista_video_templete_container = 0x7f0c0027;

		public static final int mobvista_rl_bottomcontainer = 0x7f0c0033;

		public static final int lv = 0x7f0c004e;

		public static final int mobvista_sound_switch = 0x7f0c0046;

		public static final int text2 = 0x7f0c0003;

		public static final int mobvista_ll_bottomlayout = 0x7f0c003e;

		public static final int light = 0x7f0c0012;

		public static final int blocking = 0x7f0c0006;

		public static final int mobvista_tv_adtag = 0x7f0c0031;

		public static final int native_ad_main_image = 0x7f0c0048;

		public static final int mobvista_tv_vasttitle = 0x7f0c0040;

		public static final int dark = 0x7f0c0011;

		public static final int wide = 0x7f0c000f;

		public static final int italic = 0x7f0c0008;

		public static final int mobvista_tv_sound = 0x7f0c0045;

		public static final int forever = 0x7f0c0007;

		public static final int normal = 0x7f0c0009;

		public static final int mobvista_iv_icon = 0x7f0c0039;

		public static final int mobvista_tv_vasttag = 0x7f0c0041;

		public static final int button_load = 0x7f0c001a;

		public static final int mobvista_rl_playing_close = 0x7f0c0047;

		public static final int line3 = 0x7f0c0001;

		public static final int mobvista_vfpv = 0x7f0c0044;

		public static final int line1 = 0x7f0c0000;

		public static final int actions = 0x7f0c0063;

		public static final int mobvista_iv_close = 0x7f0c0032;

		public static final int native_ad_cta = 0x7f0c004d;

		public static final int mobvista_video_templete_webview = 0x7f0c0025;

		public static final int mobvista_view_bottomline = 0x7f0c0034;

		public static final int notification_main_column = 0x7f0c005b;

		public static final int mobvista_playercommon_ll_sur_container = 0x7f0c0022;

		public static final int notification_main_column_container = 0x7f0c005a;

		public static final int mobvista_tv_appdesc = 0x7f0c003c;

		public static final int mobvista_tv_install = 0x7f0c002c;

		public static final int media_actions = 0x7f0c0058;

		public static final int action_container = 0x7f0c0052;

		public static final int mobvista_view_shadow = 0x7f0c003d;

		public static final int icon = 0x7f0c0060;

		public static final int title = 0x7f0c0004;

		public static final int activity_reward = 0x7f0c0019;

		public static final int right_icon = 0x7f0c0061;

		public static final int action_text = 0x7f0c0054;

		public static final int action_divider = 0x7f0c0059;

		public static final int right_side = 0x7f0c005c;

		public static final int notification_background = 0x7f0c0062;

		public static final int action_image = 0x7f0c0053;

		public static final int mobvista_tv_apptitle = 0x7f0c003a;

		public static final int mobvista_windwv_content = 0x7f0c002d;

		public static final int mobvista_interstitial_iv_close = 0x7f0c0020;

		public static final int mobvista_rl_bodycontainer = 0x7f0c0036;

		public static final int action0 = 0x7f0c0055;

		public static final int adjust_width = 0x7f0c000b;

		public static final int mobvista_rl_content = 0x7f0c003f;

		public static final int mobvista_video_templete_videoview = 0x7f0c0026;

		public static final int status_bar_latest_event_content = 0x7f0c0057;
	}

	public static final class drawable {
		public static final int small_icon = 0x7f020047;

		public static final int common_google_signin_btn_icon_dark_normal = 0x7f020005;

		public static final int notification_action_background = 0x7f02003d;

		public static final int mobvista_cm_refresh_selected = 0x7f02002a;

		public static final int common_google_signin_btn_text_dark_focused = 0x7f02000d;

		public static final int mobvista_reward_end_shape_oval = 0x7f020033;

		public static final int notification_template_icon_bg = 0x7f020049;

		public static final int mobvista_cm_tail = 0x7f02002b;

		public static final int common_full_open_on_phone = 0x7f020002;

		public static final int notification_bg_low_normal = 0x7f020040;

		public static final int notify_panel_notification_icon_bg = 0x7f020046;

		public static final int common_google_signin_btn_icon_light_normal_background = 0x7f02000b;

		public static final int ic_launcher = 0x7f020017;

		public static final int common_google_signin_btn_icon_dark_focused = 0x7f020004;

		public static final int common_google_signin_btn_icon_disabled = 0x7f020007;

		public static final int mobvista_reward_sound_open = 0x7f020037;

		public static final int mobvista_cm_head = 0x7f020025;

		public static final int mobvista_cm_forward_selected = 0x7f020024;

		public static final int mobvista_reward_end_pager_logo = 0x7f020032;

		public static final int mobvista_reward_shape_end_pager = 0x7f020034;

		public static final int mobvista_cm_exits_selected = 0x7f020020;

		public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f020006;

		public static final int notification_template_icon_low_bg = 0x7f02004a;

		public static final int notification_bg_normal = 0x7f020042;

		public static final int googleg_disabled_color_18 = 0x7f020015;

		public static final int common_google_signin_btn_text_light_normal_background = 0x7f020014;

		public static final int mobvista_cm_backward = 0x7f020019;

		public static final int mobvista_cm_forward = 0x7f020021;

		public static final int common_google_signin_btn_icon_light_normal = 0x7f02000a;

		public static final int notification_bg_normal_pressed = 0x7f020043;

		public static final int mobvista_cm_exits = 0x7f02001e;

		public static final int notification_icon_background = 0x7f020044;

		public static final int app_banner = 0x7f020000;

		public static final int app_icon = 0x7f020001;

		public static final int common_google_signin_btn_text_disabled = 0x7f020010;

		public static final int mobvista_cm_backward_disabled = 0x7f02001a;

		public static final int googleg_standard_color_18 = 0x7f020016;

		public static final int common_google_signin_btn_icon_light_focused = 0x7f020009;

		public static final int mobvista_cm_refresh = 0x7f020028;

		public static final int mobvista_reward_activity_ad_end_land_des_rl_hot = 0x7f02002e;

		public static final int common_google_signin_btn_icon_dark = 0x7f020003;

		public static final int common_google_signin_btn_text_dark_normal = 0x7f02000e;

		public static final int mobvista_reward_shape_progress = 0x7f020035;

		public static final int mobvista_cm_progress = 0x7f020027;

		public static final int mobvista_cm_end_animation = 0x7f02001d;

		public static final int mobvista_reward_vast_end_close = 0x7f020038;

		public static final int mobvista_interstitial_close = 0x7f02002c;

		public static final int mobvista_video_common_full_while_star = 0x7f02003b;

		public static final int mobvista_reward_end_land_shape = 0x7f020031;

		public static final int mobvista_video_common_full_star = 0x7f02003a;

		public static final int common_google_signin_btn_text_light = 0x7f020011;

		public static final int notification_tile_bg = 0x7f020045;

		public static final int mobvista_reward_close = 0x7f02002f;

		public static final int common_google_signin_btn_text_light_focused = 0x7f020012;

		public static final int large_icon = 0x7f020018;

		public static final int mobvista_video_common_half_star = 0x7f02003c;

		public static final int notification_bg = 0x7f02003e;

		public static final int mobvista_interstitial_over = 0x7f02002d;

		public static final int mobvista_reward_sound_close = 0x7f020036;

		public static final int mobvista_reward_vast_end_ok = 0x7f020039;

		public static final int mobvista_reward_end_close_shape_oval = 0x7f020030;

		public static final int common_google_signin_btn_text_light_normal = 0x7f020013;

		public static final int notification_bg_low = 0x7f02003f;

		public static final int common_google_signin_btn_text_dark = 0x7f02000c;

		public static final int common_google_signin_btn_icon_light = 0x7f020008;

		public static final int common_google_signin_btn_text_dark_normal_background = 0x7f02000f;

		public static final int mobvista_cm_backward_nor = 0x7f02001b;

		public static final int mobvista_cm_backward_selected = 0x7f02001c;

		public static final int mobvista_cm_exits_nor = 0x7f02001f;

		public static final int mobvista_cm_forward_disabled = 0x7f020022;

		public static final int mobvista_cm_forward_nor = 0x7f020023;

		public static final int mobvista_cm_highlight = 0x7f020026;

		public static final int mobvista_cm_refresh_nor = 0x7f020029;

		public static final int notification_bg_low_pressed = 0x7f020041;

		public static final int unity_static_splash = 0x7f020048;
	}

	public static final class dimen {
		public static final int notification_large_icon_width = 0x7f0b000d;

		public static final int activity_horizontal_margin = 0x7f0b0014;

		public static final int notification_content_margin_start = 0x7f0b0001;

		public static final int compat_control_corner_material = 0x7f0b0008;

		public static final int notification_right_side_padding_top = 0x7f0b0000;

		public static final int compat_button_padding_horizontal_material = 0x7f0b0006;

		public static final int notification_subtext_size = 0x7f0b0011;

		public static final int notification_right_icon_size = 0x7f0b000e;

		public static final int notification_small_icon_size_as_large = 0x7f0b0010;

		public static final int compat_button_padding_vertical_material = 0x7f0b0007;

		public static final int notification_media_narrow_margin = 0x7f0b0003;

		public static final int notification_top_pad = 0x7f0b0012;

		public static final int notification_main_column_padding_top = 0x7f0b0002;

		public static final int notification_action_icon_size = 0x7f0b0009;

		public static final int notification_small_icon_background_padding = 0x7f0b000f;

		public static final int notification_action_text_size = 0x7f0b000a;

		public static final int activity_vertical_margin = 0x7f0b0015;

		public static final int notification_big_circle_margin = 0x7f0b000b;

		public static final int compat_button_inset_horizontal_material = 0x7f0b0004;

		public static final int notification_large_icon_height = 0x7f0b000c;

		public static final int compat_button_inset_vertical_material = 0x7f0b0005;

		public static final int notification_top_pad_large_text = 0x7f0b0013;
	}

	public static final class color {
		public static final int mobvista_reward_green = 0x7f080023;

		public static final int common_google_signin_btn_text_dark_default = 0x7f080007;

		public static final int mobvista_reward_gray = 0x7f080022;

		public static final int common_google_signin_btn_text_light_pressed = 0x7f08000e;

		public static final int notification_material_background_media_default_color = 0x7f080000;

		public static final int common_google_signin_btn_tint = 0x7f080028;

		public static final int mobvista_reward_black_transparent = 0x7f08001f;

		public static final int secondary_text_default_material_dark = 0x7f080002;

		public static final int mobvista_interstitial_black = 0x7f080012;

		public static final int mobvista_interstitial_white = 0x7f080013;

		public static final int notification_action_color_filter = 0x7f080003;

		public static final int mobvista_reward_cta_bg = 0x7f08001b;

		public static final int common_google_signin_btn_text_light_default = 0x7f08000b;

		public static final int common_google_signin_btn_text_dark_disabled = 0x7f080008;

		public static final int mobvista_reward_six_black_transparent = 0x7f08001e;

		public static final int mobvista_reward_cta_color = 0x7f080020;

		public static final int common_google_signin_btn_text_dark_pressed = 0x7f08000a;

		public static final int common_google_signin_btn_text_light_disabled = 0x7f08000c;

		public static final int mobvista_reward_desc_textcolor = 0x7f080018;

		public static final int common_google_signin_btn_text_light = 0x7f080027;

		public static final int mobvista_reward_white = 0x7f08001d;

		public static final int mobvista_reward_minicard_bg = 0x7f08001a;

		public static final int primary_text_default_material_dark = 0x7f080001;

		public static final int mobvista_reward_endcard_hor_bg = 0x7f080015;

		public static final int common_google_signin_btn_text_dark = 0x7f080026;

		public static final int mobvista_reward_line_one_color = 0x7f080024;

		public static final int notification_icon_bg_color = 0x7f080004;

		public static final int mobvista_reward_line_two_color = 0x7f080025;

		public static final int mobvista_reward_title_textcolor = 0x7f080017;

		public static final int mobvista_reward_endcard_land_bg = 0x7f080014;

		public static final int common_google_signin_btn_text_dark_focused = 0x7f080009;

		public static final int common_google_signin_btn_text_light_focused = 0x7f08000d;

		public static final int mobvista_reward_black = 0x7f08001c;

		public static final int mobvista_reward_end_pager_cta_color = 0x7f080021;

		public static final int mobvista_reward_endcard_vast_bg = 0x7f080019;

		public static final int mobvista_reward_endcard_line_bg = 0x7f080016;

		public static final int ripple_material_light = 0x7f080005;

		public static final int secondary_text_default_material_light = 0x7f080006;

		public static final int colorAccent = 0x7f080011;

		public static final int colorPrimary = 0x7f08000f;

		public static final int colorPrimaryDark = 0x7f080010;
	}

	public static final class bool {
		public static final int abc_action_bar_embed_tabs = 0x7f0a0000;
	}

	public static final class attr {
		public static final int fontProviderFetchTimeout = 0x7f010005;

		public static final int fontProviderFetchStrategy = 0x7f010004;

		public static final int adSizes = 0x7f010010;

		public static final int scopeUris = 0x7f01000e;

		public static final int circleCrop = 0x7f01000b;

		public static final int fontWeight = 0x7f010008;

		public static final int fontStyle = 0x7f010006;

		public static final int buttonSize = 0x7f01000c;

		public static final int fontProviderPackage = 0x7f010001;

		public static final int fontProviderCerts = 0x7f010003;

		public static final int imageAspectRatioAdjust = 0x7f010009;

		public static final int fontProviderQuery = 0x7f010002;

		public static final int adUnitId = 0x7f010011;

		public static final int colorScheme = 0x7f01000d;

		public static final int imageAspectRatio = 0x7f01000a;

		public static final int fontProviderAuthority = 0x7f010000;

		public static final int adSize = 0x7f01000f;

		public static final int font = 0x7f010007;
	}
}

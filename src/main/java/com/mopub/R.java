package com.mopub;

public final class R {

    public static final class attr {
        public static final int adSize = 2130771983;
        public static final int adSizes = 2130771984;
        public static final int adUnitId = 2130771985;
        public static final int buttonSize = 2130771980;
        public static final int circleCrop = 2130771979;
        public static final int colorScheme = 2130771981;
        public static final int font = 2130771975;
        public static final int fontProviderAuthority = 2130771968;
        public static final int fontProviderCerts = 2130771971;
        public static final int fontProviderFetchStrategy = 2130771972;
        public static final int fontProviderFetchTimeout = 2130771973;
        public static final int fontProviderPackage = 2130771969;
        public static final int fontProviderQuery = 2130771970;
        public static final int fontStyle = 2130771974;
        public static final int fontWeight = 2130771976;
        public static final int imageAspectRatio = 2130771978;
        public static final int imageAspectRatioAdjust = 2130771977;
        public static final int scopeUris = 2130771982;
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2131361792;
    }

    public static final class color {
        public static final int colorAccent = 2131230737;
        public static final int colorPrimary = 2131230735;
        public static final int colorPrimaryDark = 2131230736;
        public static final int common_google_signin_btn_text_dark = 2131230758;
        public static final int common_google_signin_btn_text_dark_default = 2131230727;
        public static final int common_google_signin_btn_text_dark_disabled = 2131230728;
        public static final int common_google_signin_btn_text_dark_focused = 2131230729;
        public static final int common_google_signin_btn_text_dark_pressed = 2131230730;
        public static final int common_google_signin_btn_text_light = 2131230759;
        public static final int common_google_signin_btn_text_light_default = 2131230731;
        public static final int common_google_signin_btn_text_light_disabled = 2131230732;
        public static final int common_google_signin_btn_text_light_focused = 2131230733;
        public static final int common_google_signin_btn_text_light_pressed = 2131230734;
        public static final int common_google_signin_btn_tint = 2131230760;
        public static final int mobvista_interstitial_black = 2131230738;
        public static final int mobvista_interstitial_white = 2131230739;
        public static final int mobvista_reward_black = 2131230748;
        public static final int mobvista_reward_black_transparent = 2131230751;
        public static final int mobvista_reward_cta_bg = 2131230747;
        public static final int mobvista_reward_cta_color = 2131230752;
        public static final int mobvista_reward_desc_textcolor = 2131230744;
        public static final int mobvista_reward_end_pager_cta_color = 2131230753;
        public static final int mobvista_reward_endcard_hor_bg = 2131230741;
        public static final int mobvista_reward_endcard_land_bg = 2131230740;
        public static final int mobvista_reward_endcard_line_bg = 2131230742;
        public static final int mobvista_reward_endcard_vast_bg = 2131230745;
        public static final int mobvista_reward_gray = 2131230754;
        public static final int mobvista_reward_green = 2131230755;
        public static final int mobvista_reward_line_one_color = 2131230756;
        public static final int mobvista_reward_line_two_color = 2131230757;
        public static final int mobvista_reward_minicard_bg = 2131230746;
        public static final int mobvista_reward_six_black_transparent = 2131230750;
        public static final int mobvista_reward_title_textcolor = 2131230743;
        public static final int mobvista_reward_white = 2131230749;
        public static final int notification_action_color_filter = 2131230723;
        public static final int notification_icon_bg_color = 2131230724;
        public static final int notification_material_background_media_default_color = 2131230720;
        public static final int primary_text_default_material_dark = 2131230721;
        public static final int ripple_material_light = 2131230725;
        public static final int secondary_text_default_material_dark = 2131230722;
        public static final int secondary_text_default_material_light = 2131230726;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131427348;
        public static final int activity_vertical_margin = 2131427349;
        public static final int compat_button_inset_horizontal_material = 2131427332;
        public static final int compat_button_inset_vertical_material = 2131427333;
        public static final int compat_button_padding_horizontal_material = 2131427334;
        public static final int compat_button_padding_vertical_material = 2131427335;
        public static final int compat_control_corner_material = 2131427336;
        public static final int notification_action_icon_size = 2131427337;
        public static final int notification_action_text_size = 2131427338;
        public static final int notification_big_circle_margin = 2131427339;
        public static final int notification_content_margin_start = 2131427329;
        public static final int notification_large_icon_height = 2131427340;
        public static final int notification_large_icon_width = 2131427341;
        public static final int notification_main_column_padding_top = 2131427330;
        public static final int notification_media_narrow_margin = 2131427331;
        public static final int notification_right_icon_size = 2131427342;
        public static final int notification_right_side_padding_top = 2131427328;
        public static final int notification_small_icon_background_padding = 2131427343;
        public static final int notification_small_icon_size_as_large = 2131427344;
        public static final int notification_subtext_size = 2131427345;
        public static final int notification_top_pad = 2131427346;
        public static final int notification_top_pad_large_text = 2131427347;
    }

    public static final class drawable {
        public static final int app_banner = 2130837504;
        public static final int app_icon = 2130837505;
        public static final int common_full_open_on_phone = 2130837506;
        public static final int common_google_signin_btn_icon_dark = 2130837507;
        public static final int common_google_signin_btn_icon_dark_focused = 2130837508;
        public static final int common_google_signin_btn_icon_dark_normal = 2130837509;
        public static final int common_google_signin_btn_icon_dark_normal_background = 2130837510;
        public static final int common_google_signin_btn_icon_disabled = 2130837511;
        public static final int common_google_signin_btn_icon_light = 2130837512;
        public static final int common_google_signin_btn_icon_light_focused = 2130837513;
        public static final int common_google_signin_btn_icon_light_normal = 2130837514;
        public static final int common_google_signin_btn_icon_light_normal_background = 2130837515;
        public static final int common_google_signin_btn_text_dark = 2130837516;
        public static final int common_google_signin_btn_text_dark_focused = 2130837517;
        public static final int common_google_signin_btn_text_dark_normal = 2130837518;
        public static final int common_google_signin_btn_text_dark_normal_background = 2130837519;
        public static final int common_google_signin_btn_text_disabled = 2130837520;
        public static final int common_google_signin_btn_text_light = 2130837521;
        public static final int common_google_signin_btn_text_light_focused = 2130837522;
        public static final int common_google_signin_btn_text_light_normal = 2130837523;
        public static final int common_google_signin_btn_text_light_normal_background = 2130837524;
        public static final int googleg_disabled_color_18 = 2130837525;
        public static final int googleg_standard_color_18 = 2130837526;
        public static final int ic_launcher = 2130837527;
        public static final int large_icon = 2130837528;
        public static final int mobvista_cm_backward = 2130837529;
        public static final int mobvista_cm_backward_disabled = 2130837530;
        public static final int mobvista_cm_backward_nor = 2130837531;
        public static final int mobvista_cm_backward_selected = 2130837532;
        public static final int mobvista_cm_end_animation = 2130837533;
        public static final int mobvista_cm_exits = 2130837534;
        public static final int mobvista_cm_exits_nor = 2130837535;
        public static final int mobvista_cm_exits_selected = 2130837536;
        public static final int mobvista_cm_forward = 2130837537;
        public static final int mobvista_cm_forward_disabled = 2130837538;
        public static final int mobvista_cm_forward_nor = 2130837539;
        public static final int mobvista_cm_forward_selected = 2130837540;
        public static final int mobvista_cm_head = 2130837541;
        public static final int mobvista_cm_highlight = 2130837542;
        public static final int mobvista_cm_progress = 2130837543;
        public static final int mobvista_cm_refresh = 2130837544;
        public static final int mobvista_cm_refresh_nor = 2130837545;
        public static final int mobvista_cm_refresh_selected = 2130837546;
        public static final int mobvista_cm_tail = 2130837547;
        public static final int mobvista_interstitial_close = 2130837548;
        public static final int mobvista_interstitial_over = 2130837549;
        public static final int mobvista_reward_activity_ad_end_land_des_rl_hot = 2130837550;
        public static final int mobvista_reward_close = 2130837551;
        public static final int mobvista_reward_end_close_shape_oval = 2130837552;
        public static final int mobvista_reward_end_land_shape = 2130837553;
        public static final int mobvista_reward_end_pager_logo = 2130837554;
        public static final int mobvista_reward_end_shape_oval = 2130837555;
        public static final int mobvista_reward_shape_end_pager = 2130837556;
        public static final int mobvista_reward_shape_progress = 2130837557;
        public static final int mobvista_reward_sound_close = 2130837558;
        public static final int mobvista_reward_sound_open = 2130837559;
        public static final int mobvista_reward_vast_end_close = 2130837560;
        public static final int mobvista_reward_vast_end_ok = 2130837561;
        public static final int mobvista_video_common_full_star = 2130837562;
        public static final int mobvista_video_common_full_while_star = 2130837563;
        public static final int mobvista_video_common_half_star = 2130837564;
        public static final int notification_action_background = 2130837565;
        public static final int notification_bg = 2130837566;
        public static final int notification_bg_low = 2130837567;
        public static final int notification_bg_low_normal = 2130837568;
        public static final int notification_bg_low_pressed = 2130837569;
        public static final int notification_bg_normal = 2130837570;
        public static final int notification_bg_normal_pressed = 2130837571;
        public static final int notification_icon_background = 2130837572;
        public static final int notification_template_icon_bg = 2130837577;
        public static final int notification_template_icon_low_bg = 2130837578;
        public static final int notification_tile_bg = 2130837573;
        public static final int notify_panel_notification_icon_bg = 2130837574;
        public static final int small_icon = 2130837575;
        public static final int unity_static_splash = 2130837576;
    }

    public static final class id {
        public static final int action0 = 2131492949;
        public static final int action_container = 2131492946;
        public static final int action_divider = 2131492953;
        public static final int action_image = 2131492947;
        public static final int action_text = 2131492948;
        public static final int actions = 2131492963;
        public static final int activity_main = 2131492883;
        public static final int activity_reward = 2131492889;
        public static final int adView = 2131492943;
        public static final int adjust_height = 2131492874;
        public static final int adjust_width = 2131492875;
        public static final int async = 2131492869;
        public static final int auto = 2131492880;
        public static final int blocking = 2131492870;
        public static final int button_load = 2131492890;
        public static final int button_show = 2131492891;
        public static final int cancel_action = 2131492950;
        public static final int chronometer = 2131492958;
        public static final int dark = 2131492881;
        public static final int end_padder = 2131492965;
        public static final int forever = 2131492871;
        public static final int icon = 2131492960;
        public static final int icon_group = 2131492964;
        public static final int icon_only = 2131492877;
        public static final int info = 2131492959;
        public static final int interstitial_activity = 2131492892;
        public static final int italic = 2131492872;
        public static final int light = 2131492882;
        public static final int line1 = 2131492864;
        public static final int line3 = 2131492865;
        public static final int ll_container = 2131492944;
        public static final int load_native_video = 2131492887;
        public static final int load_normal_native = 2131492886;
        public static final int lv = 2131492942;
        public static final int media_actions = 2131492952;
        public static final int mediaview = 2131492945;
        public static final int mobvista_interstitial_iv_close = 2131492896;
        public static final int mobvista_interstitial_pb = 2131492894;
        public static final int mobvista_interstitial_rl_close = 2131492895;
        public static final int mobvista_interstitial_wv = 2131492893;
        public static final int mobvista_iv_adbanner = 2131492912;
        public static final int mobvista_iv_appicon = 2131492906;
        public static final int mobvista_iv_close = 2131492914;
        public static final int mobvista_iv_hottag = 2131492919;
        public static final int mobvista_iv_icon = 2131492921;
        public static final int mobvista_iv_iconbg = 2131492920;
        public static final int mobvista_iv_vastclose = 2131492930;
        public static final int mobvista_iv_vastok = 2131492931;
        public static final int mobvista_ll_bottomlayout = 2131492926;
        public static final int mobvista_playercommon_ll_loading = 2131492899;
        public static final int mobvista_playercommon_ll_sur_container = 2131492898;
        public static final int mobvista_playercommon_rl_root = 2131492897;
        public static final int mobvista_rl_bodycontainer = 2131492918;
        public static final int mobvista_rl_bottomcontainer = 2131492915;
        public static final int mobvista_rl_content = 2131492927;
        public static final int mobvista_rl_playing_close = 2131492935;
        public static final int mobvista_rl_topcontainer = 2131492911;
        public static final int mobvista_sound_switch = 2131492934;
        public static final int mobvista_sv_starlevel = 2131492923;
        public static final int mobvista_tv_adtag = 2131492913;
        public static final int mobvista_tv_appdesc = 2131492924;
        public static final int mobvista_tv_apptitle = 2131492922;
        public static final int mobvista_tv_cta = 2131492917;
        public static final int mobvista_tv_desc = 2131492907;
        public static final int mobvista_tv_install = 2131492908;
        public static final int mobvista_tv_sound = 2131492933;
        public static final int mobvista_tv_vasttag = 2131492929;
        public static final int mobvista_tv_vasttitle = 2131492928;
        public static final int mobvista_vfpv = 2131492932;
        public static final int mobvista_video_templete_container = 2131492903;
        public static final int mobvista_video_templete_progressbar = 2131492904;
        public static final int mobvista_video_templete_videoview = 2131492902;
        public static final int mobvista_video_templete_webview = 2131492901;
        public static final int mobvista_view_bottomline = 2131492916;
        public static final int mobvista_view_shadow = 2131492925;
        public static final int mobvista_viewgroup_ctaroot = 2131492905;
        public static final int mobvista_windwv_close = 2131492910;
        public static final int mobvista_windwv_content = 2131492909;
        public static final int native_ad_cta = 2131492941;
        public static final int native_ad_icon_image = 2131492937;
        public static final int native_ad_listview = 2131492884;
        public static final int native_ad_main_image = 2131492936;
        public static final int native_ad_privacy_information_icon_image = 2131492940;
        public static final int native_ad_text = 2131492939;
        public static final int native_ad_title = 2131492938;
        public static final int none = 2131492876;
        public static final int normal = 2131492873;
        public static final int normal_interstitial = 2131492888;
        public static final int notification_background = 2131492962;
        public static final int notification_main_column = 2131492955;
        public static final int notification_main_column_container = 2131492954;
        public static final int progressBar = 2131492900;
        public static final int reward_ad_btn = 2131492885;
        public static final int right_icon = 2131492961;
        public static final int right_side = 2131492956;
        public static final int standard = 2131492878;
        public static final int status_bar_latest_event_content = 2131492951;
        public static final int text = 2131492866;
        public static final int text2 = 2131492867;
        public static final int time = 2131492957;
        public static final int title = 2131492868;
        public static final int wide = 2131492879;
    }

    public static final class integer {
        public static final int cancel_button_image_alpha = 2131296256;
        public static final int google_play_services_version = 2131296258;
        public static final int status_bar_notification_info_maxnum = 2131296257;
    }

    public static final class layout {
        public static final int activity_main = 2130968576;
        public static final int activity_reward = 2130968577;
        public static final int interstitial_activity = 2130968578;
        public static final int mobvista_interstitial_activity = 2130968579;
        public static final int mobvista_playercommon_player_view = 2130968580;
        public static final int mobvista_reward_activity_video_templete = 2130968581;
        public static final int mobvista_reward_clickable_cta = 2130968582;
        public static final int mobvista_reward_endcard_h5 = 2130968583;
        public static final int mobvista_reward_endcard_native_hor = 2130968584;
        public static final int mobvista_reward_endcard_native_land = 2130968585;
        public static final int mobvista_reward_endcard_vast = 2130968586;
        public static final int mobvista_reward_videoview_item = 2130968587;
        public static final int native_ad_layout = 2130968588;
        public static final int native_ad_listview_activity = 2130968589;
        public static final int native_ad_normal_activity = 2130968590;
        public static final int native_video_activity = 2130968591;
        public static final int native_video_item = 2130968592;
        public static final int notification_action = 2130968593;
        public static final int notification_action_tombstone = 2130968594;
        public static final int notification_media_action = 2130968595;
        public static final int notification_media_cancel_action = 2130968596;
        public static final int notification_template_big_media = 2130968597;
        public static final int notification_template_big_media_custom = 2130968598;
        public static final int notification_template_big_media_narrow = 2130968599;
        public static final int notification_template_big_media_narrow_custom = 2130968600;
        public static final int notification_template_custom_big = 2130968601;
        public static final int notification_template_icon_group = 2130968602;
        public static final int notification_template_lines_media = 2130968603;
        public static final int notification_template_media = 2130968604;
        public static final int notification_template_media_custom = 2130968605;
        public static final int notification_template_part_chronometer = 2130968606;
        public static final int notification_template_part_time = 2130968607;
    }

    public static final class mipmap {
        public static final int ic_launcher = 2130903040;
        public static final int icon = 2130903041;
    }

    public static final class string {
        public static final int action_settings = 2131099649;
        public static final int app_name = 2131099648;
        public static final int common_google_play_services_enable_button = 2131099654;
        public static final int common_google_play_services_enable_text = 2131099655;
        public static final int common_google_play_services_enable_title = 2131099656;
        public static final int common_google_play_services_install_button = 2131099657;
        public static final int common_google_play_services_install_text = 2131099658;
        public static final int common_google_play_services_install_title = 2131099659;
        public static final int common_google_play_services_notification_ticker = 2131099660;
        public static final int common_google_play_services_unknown_issue = 2131099653;
        public static final int common_google_play_services_unsupported_text = 2131099661;
        public static final int common_google_play_services_update_button = 2131099662;
        public static final int common_google_play_services_update_text = 2131099663;
        public static final int common_google_play_services_update_title = 2131099664;
        public static final int common_google_play_services_updating_text = 2131099665;
        public static final int common_google_play_services_wear_update_text = 2131099666;
        public static final int common_open_on_phone = 2131099667;
        public static final int common_signin_button_text = 2131099668;
        public static final int common_signin_button_text_long = 2131099669;
        public static final int context = 2131099680;
        public static final int hello_world = 2131099650;
        public static final int mobvista_reward_appdesc = 2131099672;
        public static final int mobvista_reward_apptitle = 2131099671;
        public static final int mobvista_reward_clickable_cta_btntext = 2131099675;
        public static final int mobvista_reward_endcard_ad = 2131099670;
        public static final int mobvista_reward_endcard_vast_notice = 2131099674;
        public static final int mobvista_reward_install = 2131099673;
        public static final int native_ad_listview = 2131099677;
        public static final int native_ad_normal = 2131099676;
        public static final int status_bar_notification_info_overflow = 2131099652;
        public static final int title = 2131099679;
        public static final int title_activity_my = 2131099651;
        public static final int title_activity_native_ad_list_view = 2131099678;
    }

    public static final class style {
        public static final int AppTheme = 2131165197;
        public static final int TextAppearance_Compat_Notification = 2131165189;
        public static final int TextAppearance_Compat_Notification_Info = 2131165190;
        public static final int TextAppearance_Compat_Notification_Info_Media = 2131165184;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131165195;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 2131165188;
        public static final int TextAppearance_Compat_Notification_Media = 2131165185;
        public static final int TextAppearance_Compat_Notification_Time = 2131165191;
        public static final int TextAppearance_Compat_Notification_Time_Media = 2131165186;
        public static final int TextAppearance_Compat_Notification_Title = 2131165192;
        public static final int TextAppearance_Compat_Notification_Title_Media = 2131165187;
        public static final int Theme_IAPTheme = 2131165196;
        public static final int UnityThemeSelector = 2131165198;
        public static final int Widget_Compat_NotificationActionContainer = 2131165193;
        public static final int Widget_Compat_NotificationActionText = 2131165194;
    }

    public static final class xml {
        public static final int provider_paths = 2131034112;
    }

    public static final class styleable {
        public static final int[] AdsAttrs = new int[] {2130771983, 2130771984, 2130771985};
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int[] FontFamily = new int[] {2130771968, 2130771969, 2130771970, 2130771971, 2130771972, 2130771973};
        public static final int[] FontFamilyFont = new int[] {2130771974, 2130771975, 2130771976};
        public static final int FontFamilyFont_font = 1;
        public static final int FontFamilyFont_fontStyle = 0;
        public static final int FontFamilyFont_fontWeight = 2;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 3;
        public static final int FontFamily_fontProviderFetchStrategy = 4;
        public static final int FontFamily_fontProviderFetchTimeout = 5;
        public static final int FontFamily_fontProviderPackage = 1;
        public static final int FontFamily_fontProviderQuery = 2;
        public static final int[] LoadingImageView = new int[] {2130771977, 2130771978, 2130771979};
        public static final int LoadingImageView_circleCrop = 2;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
        public static final int[] SignInButton = new int[] {2130771980, 2130771981, 2130771982};
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;
    }
}

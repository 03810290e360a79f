package com.veltelin.advertisement;

public final class R {

    private R() {
    }

    public static final class xml {

        private xml() {
        }

        public static final int file_paths = 2131689472;
        public static final int gdt_file_path = 2131689473;
        public static final int network_config = 2131689474;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] GifTextureView = {R.attr.gifSource, R.attr.isOpaque};
        public static final int GifTextureView_gifSource = 0;
        public static final int GifTextureView_isOpaque = 1;
        public static final int[] GifView = {R.attr.freezesAnimation};
        public static final int GifView_freezesAnimation = 0;
    }

    public static final class style {

        private style() {
        }

        public static final int Theme_Dialog_TTDownload = 2131558679;
        public static final int Theme_Dialog_TTDownloadOld = 2131558680;
        public static final int appdownloader_style_detail_download_progress_bar = 2131558768;
        public static final int appdownloader_style_notification_text = 2131558769;
        public static final int appdownloader_style_notification_title = 2131558770;
        public static final int appdownloader_style_progress_bar = 2131558771;
        public static final int tt_Widget_ProgressBar_Horizontal = 2131558780;
        public static final int tt_back_view = 2131558781;
        public static final int tt_custom_dialog = 2131558782;
        public static final int tt_dislikeDialog = 2131558783;
        public static final int tt_dislikeDialogAnimation = 2131558784;
        public static final int tt_ss_popup_toast_anim = 2131558785;
        public static final int tt_wg_insert_dialog = 2131558786;
        public static final int tt_widget_gifView = 2131558787;
    }

    public static final class string {

        private string() {
        }

        public static final int app_name = 2131492892;
        public static final int appdownloader_button_cancel_download = 2131492893;
        public static final int appdownloader_button_queue_for_wifi = 2131492894;
        public static final int appdownloader_button_start_now = 2131492895;
        public static final int appdownloader_download_percent = 2131492896;
        public static final int appdownloader_download_remaining = 2131492897;
        public static final int appdownloader_download_unknown_title = 2131492898;
        public static final int appdownloader_duration_hours = 2131492899;
        public static final int appdownloader_duration_minutes = 2131492900;
        public static final int appdownloader_duration_seconds = 2131492901;
        public static final int appdownloader_label_cancel = 2131492902;
        public static final int appdownloader_label_ok = 2131492903;
        public static final int appdownloader_notification_download = 2131492904;
        public static final int appdownloader_notification_download_complete_open = 2131492905;
        public static final int appdownloader_notification_download_complete_with_install = 2131492906;
        public static final int appdownloader_notification_download_complete_without_install = 2131492907;
        public static final int appdownloader_notification_download_delete = 2131492908;
        public static final int appdownloader_notification_download_failed = 2131492909;
        public static final int appdownloader_notification_download_install = 2131492910;
        public static final int appdownloader_notification_download_open = 2131492911;
        public static final int appdownloader_notification_download_pause = 2131492912;
        public static final int appdownloader_notification_download_restart = 2131492913;
        public static final int appdownloader_notification_download_resume = 2131492914;
        public static final int appdownloader_notification_download_space_failed = 2131492915;
        public static final int appdownloader_notification_downloading = 2131492916;
        public static final int appdownloader_notification_need_wifi_for_size = 2131492917;
        public static final int appdownloader_notification_paused_in_background = 2131492918;
        public static final int appdownloader_notification_prepare = 2131492919;
        public static final int appdownloader_notification_request_btn_no = 2131492920;
        public static final int appdownloader_notification_request_btn_yes = 2131492921;
        public static final int appdownloader_notification_request_message = 2131492922;
        public static final int appdownloader_notification_request_title = 2131492923;
        public static final int appdownloader_tip = 2131492924;
        public static final int appdownloader_wifi_recommended_body = 2131492925;
        public static final int appdownloader_wifi_recommended_title = 2131492926;
        public static final int appdownloader_wifi_required_body = 2131492927;
        public static final int appdownloader_wifi_required_title = 2131492928;
        public static final int tt_00_00 = 2131492945;
        public static final int tt_ad = 2131492946;
        public static final int tt_ad_logo_txt = 2131492947;
        public static final int tt_app_name = 2131492948;
        public static final int tt_auto_play_cancel_text = 2131492949;
        public static final int tt_cancel = 2131492950;
        public static final int tt_comment_num = 2131492951;
        public static final int tt_comment_num_backup = 2131492952;
        public static final int tt_comment_score = 2131492953;
        public static final int tt_confirm_download = 2131492954;
        public static final int tt_confirm_download_have_app_name = 2131492955;
        public static final int tt_dislike_header_tv_back = 2131492956;
        public static final int tt_dislike_header_tv_title = 2131492957;
        public static final int tt_full_screen_skip_tx = 2131492958;
        public static final int tt_label_cancel = 2131492959;
        public static final int tt_label_ok = 2131492960;
        public static final int tt_no_network = 2131492961;
        public static final int tt_permission_denied = 2131492962;
        public static final int tt_request_permission_descript_external_storage = 2131492963;
        public static final int tt_request_permission_descript_location = 2131492964;
        public static final int tt_request_permission_descript_read_phone_state = 2131492965;
        public static final int tt_reward_feedback = 2131492966;
        public static final int tt_reward_screen_skip_tx = 2131492967;
        public static final int tt_splash_skip_tv_text = 2131492968;
        public static final int tt_tip = 2131492969;
        public static final int tt_unlike = 2131492970;
        public static final int tt_video_bytesize = 2131492971;
        public static final int tt_video_bytesize_M = 2131492972;
        public static final int tt_video_bytesize_MB = 2131492973;
        public static final int tt_video_continue_play = 2131492974;
        public static final int tt_video_dial_phone = 2131492975;
        public static final int tt_video_download_apk = 2131492976;
        public static final int tt_video_mobile_go_detail = 2131492977;
        public static final int tt_video_retry_des_txt = 2131492978;
        public static final int tt_video_without_wifi_tips = 2131492979;
        public static final int tt_web_title_default = 2131492980;
        public static final int tt_will_play = 2131492981;
    }

    public static final class layout {

        private layout() {
        }

        public static final int appdownloader_notification_layout = 2131361835;
        public static final int tt_activity_full_video = 2131361868;
        public static final int tt_activity_full_video_new_bar_3_style = 2131361869;
        public static final int tt_activity_full_video_newstyle = 2131361870;
        public static final int tt_activity_reward_and_full_video_bar = 2131361871;
        public static final int tt_activity_reward_and_full_video_new_bar = 2131361872;
        public static final int tt_activity_reward_video_newstyle = 2131361873;
        public static final int tt_activity_rewardvideo = 2131361874;
        public static final int tt_activity_rewardvideo_new_bar_3_style = 2131361875;
        public static final int tt_activity_ttlandingpage = 2131361876;
        public static final int tt_activity_ttlandingpage_playable = 2131361877;
        public static final int tt_activity_videolandingpage = 2131361878;
        public static final int tt_browser_download_layout = 2131361879;
        public static final int tt_browser_titlebar = 2131361880;
        public static final int tt_browser_titlebar_for_dark = 2131361881;
        public static final int tt_custom_dailog_layout = 2131361882;
        public static final int tt_dialog_listview_item = 2131361883;
        public static final int tt_dislike_dialog_layout = 2131361884;
        public static final int tt_insert_ad_layout = 2131361885;
        public static final int tt_insert_express_ad_layout = 2131361886;
        public static final int tt_install_dialog_layout = 2131361887;
        public static final int tt_native_video_ad_view = 2131361888;
        public static final int tt_native_video_img_cover_layout = 2131361889;
        public static final int tt_splash_view = 2131361890;
        public static final int tt_top_full_1 = 2131361891;
        public static final int tt_top_reward_1 = 2131361892;
        public static final int tt_top_reward_dislike_2 = 2131361893;
        public static final int tt_video_ad_cover_layout = 2131361894;
        public static final int tt_video_detail_layout = 2131361895;
        public static final int tt_video_draw_btn_layout = 2131361896;
        public static final int tt_video_play_layout_for_live = 2131361897;
        public static final int tt_video_traffic_tip = 2131361898;
        public static final int tt_video_traffic_tips_layout = 2131361899;
    }

    public static final class integer {

        private integer() {
        }

        public static final int tt_video_progress_max = 2131230725;
    }

    public static final class id {

        private id() {
        }

        public static final int appdownloader_action = 2131165251;
        public static final int appdownloader_desc = 2131165252;
        public static final int appdownloader_download_progress = 2131165253;
        public static final int appdownloader_download_size = 2131165254;
        public static final int appdownloader_download_status = 2131165255;
        public static final int appdownloader_download_success = 2131165256;
        public static final int appdownloader_download_success_size = 2131165257;
        public static final int appdownloader_download_success_status = 2131165258;
        public static final int appdownloader_download_text = 2131165259;
        public static final int appdownloader_icon = 2131165260;
        public static final int appdownloader_root = 2131165261;
        public static final int tt_ad_logo = 2131165463;
        public static final int tt_battery_time_layout = 2131165464;
        public static final int tt_browser_download_btn = 2131165465;
        public static final int tt_browser_download_btn_stub = 2131165466;
        public static final int tt_browser_progress = 2131165467;
        public static final int tt_browser_titlebar_dark_view_stub = 2131165468;
        public static final int tt_browser_titlebar_view_stub = 2131165469;
        public static final int tt_browser_webview = 2131165470;
        public static final int tt_browser_webview_loading = 2131165471;
        public static final int tt_click_lower_non_content_layout = 2131165472;
        public static final int tt_click_upper_non_content_layout = 2131165473;
        public static final int tt_column_line = 2131165474;
        public static final int tt_comment_backup = 2131165475;
        public static final int tt_comment_vertical = 2131165476;
        public static final int tt_dislike_header_back = 2131165477;
        public static final int tt_dislike_header_tv = 2131165478;
        public static final int tt_dislike_line1 = 2131165479;
        public static final int tt_dislike_title_content = 2131165480;
        public static final int tt_filer_words_lv = 2131165481;
        public static final int tt_filer_words_lv_second = 2131165482;
        public static final int tt_image = 2131165483;
        public static final int tt_insert_ad_img = 2131165484;
        public static final int tt_insert_ad_logo = 2131165485;
        public static final int tt_insert_ad_text = 2131165486;
        public static final int tt_insert_dislike_icon_img = 2131165487;
        public static final int tt_insert_express_ad_fl = 2131165488;
        public static final int tt_insert_express_dislike_icon_img = 2131165489;
        public static final int tt_install_btn_no = 2131165490;
        public static final int tt_install_btn_yes = 2131165491;
        public static final int tt_install_content = 2131165492;
        public static final int tt_install_title = 2131165493;
        public static final int tt_item_arrow = 2131165494;
        public static final int tt_item_tv = 2131165495;
        public static final int tt_message = 2131165496;
        public static final int tt_native_video_container = 2131165497;
        public static final int tt_native_video_frame = 2131165498;
        public static final int tt_native_video_img_cover = 2131165499;
        public static final int tt_native_video_img_cover_viewStub = 2131165500;
        public static final int tt_native_video_img_id = 2131165501;
        public static final int tt_native_video_layout = 2131165502;
        public static final int tt_native_video_play = 2131165503;
        public static final int tt_native_video_titlebar = 2131165504;
        public static final int tt_negtive = 2131165505;
        public static final int tt_playable_ad_close = 2131165506;
        public static final int tt_playable_ad_close_layout = 2131165507;
        public static final int tt_positive = 2131165508;
        public static final int tt_rb_score = 2131165509;
        public static final int tt_rb_score_backup = 2131165510;
        public static final int tt_reward_ad_appname = 2131165511;
        public static final int tt_reward_ad_appname_backup = 2131165512;
        public static final int tt_reward_ad_download = 2131165513;
        public static final int tt_reward_ad_download_backup = 2131165514;
        public static final int tt_reward_ad_download_layout = 2131165515;
        public static final int tt_reward_ad_icon = 2131165516;
        public static final int tt_reward_ad_icon_backup = 2131165517;
        public static final int tt_reward_browser_webview = 2131165518;
        public static final int tt_reward_full_endcard_backup = 2131165519;
        public static final int tt_reward_root = 2131165520;
        public static final int tt_rl_download = 2131165521;
        public static final int tt_root_view = 2131165522;
        public static final int tt_splash_ad_gif = 2131165523;
        public static final int tt_splash_express_container = 2131165524;
        public static final int tt_splash_skip_btn = 2131165525;
        public static final int tt_splash_video_ad_mute = 2131165526;
        public static final int tt_splash_video_container = 2131165527;
        public static final int tt_title = 2131165528;
        public static final int tt_titlebar_back = 2131165529;
        public static final int tt_titlebar_close = 2131165530;
        public static final int tt_titlebar_title = 2131165531;
        public static final int tt_top_countdown = 2131165532;
        public static final int tt_top_dislike = 2131165533;
        public static final int tt_top_layout_proxy = 2131165534;
        public static final int tt_top_mute = 2131165535;
        public static final int tt_top_skip = 2131165536;
        public static final int tt_video_ad_bottom_layout = 2131165537;
        public static final int tt_video_ad_button = 2131165538;
        public static final int tt_video_ad_button_draw = 2131165539;
        public static final int tt_video_ad_close = 2131165540;
        public static final int tt_video_ad_close_layout = 2131165541;
        public static final int tt_video_ad_cover = 2131165542;
        public static final int tt_video_ad_cover_center_layout = 2131165543;
        public static final int tt_video_ad_cover_center_layout_draw = 2131165544;
        public static final int tt_video_ad_covers = 2131165545;
        public static final int tt_video_ad_finish_cover_image = 2131165546;
        public static final int tt_video_ad_full_screen = 2131165547;
        public static final int tt_video_ad_logo_image = 2131165548;
        public static final int tt_video_ad_name = 2131165549;
        public static final int tt_video_ad_replay = 2131165550;
        public static final int tt_video_back = 2131165551;
        public static final int tt_video_btn_ad_image_tv = 2131165552;
        public static final int tt_video_close = 2131165553;
        public static final int tt_video_current_time = 2131165554;
        public static final int tt_video_draw_layout_viewStub = 2131165555;
        public static final int tt_video_fullscreen_back = 2131165556;
        public static final int tt_video_loading_cover_image = 2131165557;
        public static final int tt_video_loading_progress = 2131165558;
        public static final int tt_video_loading_retry = 2131165559;
        public static final int tt_video_loading_retry_layout = 2131165560;
        public static final int tt_video_play = 2131165561;
        public static final int tt_video_progress = 2131165562;
        public static final int tt_video_retry = 2131165563;
        public static final int tt_video_retry_des = 2131165564;
        public static final int tt_video_reward_bar = 2131165565;
        public static final int tt_video_reward_container = 2131165566;
        public static final int tt_video_seekbar = 2131165567;
        public static final int tt_video_time_left_time = 2131165568;
        public static final int tt_video_time_play = 2131165569;
        public static final int tt_video_title = 2131165570;
        public static final int tt_video_top_layout = 2131165571;
        public static final int tt_video_top_title = 2131165572;
        public static final int tt_video_traffic_continue_play_btn = 2131165573;
        public static final int tt_video_traffic_continue_play_tv = 2131165574;
        public static final int tt_video_traffic_tip_layout = 2131165575;
        public static final int tt_video_traffic_tip_layout_viewStub = 2131165576;
        public static final int tt_video_traffic_tip_tv = 2131165577;
    }

    public static final class drawable {

        private drawable() {
        }

        public static final int appdownloader_action_bg = 2131099735;
        public static final int appdownloader_ad_detail_download_progress = 2131099736;
        public static final int appdownloader_detail_download_progress_bar_horizontal = 2131099737;
        public static final int appdownloader_detail_download_success_bg = 2131099738;
        public static final int appdownloader_download_progress_bar_horizontal = 2131099739;
        public static final int appdownloader_download_progress_bar_horizontal_night = 2131099740;
        public static final int gdt_ic_back = 2131099750;
        public static final int gdt_ic_browse = 2131099751;
        public static final int gdt_ic_download = 2131099752;
        public static final int gdt_ic_enter_fullscreen = 2131099753;
        public static final int gdt_ic_exit_fullscreen = 2131099754;
        public static final int gdt_ic_express_back_to_port = 2131099755;
        public static final int gdt_ic_express_close = 2131099756;
        public static final int gdt_ic_express_enter_fullscreen = 2131099757;
        public static final int gdt_ic_express_pause = 2131099758;
        public static final int gdt_ic_express_play = 2131099759;
        public static final int gdt_ic_express_volume_off = 2131099760;
        public static final int gdt_ic_express_volume_on = 2131099761;
        public static final int gdt_ic_pause = 2131099762;
        public static final int gdt_ic_play = 2131099763;
        public static final int gdt_ic_progress_thumb_normal = 2131099764;
        public static final int gdt_ic_replay = 2131099765;
        public static final int gdt_ic_seekbar_background = 2131099766;
        public static final int gdt_ic_seekbar_progress = 2131099767;
        public static final int gdt_ic_volume_off = 2131099768;
        public static final int gdt_ic_volume_on = 2131099769;
        public static final int tt_ad_cover_btn_begin_bg = 2131099805;
        public static final int tt_ad_cover_btn_draw_begin_bg = 2131099806;
        public static final int tt_ad_download_progress_bar_horizontal = 2131099807;
        public static final int tt_ad_logo = 2131099808;
        public static final int tt_ad_logo_background = 2131099809;
        public static final int tt_ad_logo_reward_full = 2131099810;
        public static final int tt_ad_logo_small = 2131099811;
        public static final int tt_ad_skip_btn_bg = 2131099812;
        public static final int tt_back_video = 2131099813;
        public static final int tt_browser_download_selector = 2131099814;
        public static final int tt_browser_progress_style = 2131099815;
        public static final int tt_circle_solid_mian = 2131099816;
        public static final int tt_close_move_detail = 2131099817;
        public static final int tt_close_move_details_normal = 2131099818;
        public static final int tt_close_move_details_pressed = 2131099819;
        public static final int tt_custom_dialog_bg = 2131099820;
        public static final int tt_detail_video_btn_bg = 2131099821;
        public static final int tt_dislike_bottom_seletor = 2131099822;
        public static final int tt_dislike_cancle_bg_selector = 2131099823;
        public static final int tt_dislike_icon = 2131099824;
        public static final int tt_dislike_middle_seletor = 2131099825;
        public static final int tt_dislike_top_bg = 2131099826;
        public static final int tt_dislike_top_seletor = 2131099827;
        public static final int tt_download_corner_bg = 2131099828;
        public static final int tt_enlarge_video = 2131099829;
        public static final int tt_forward_video = 2131099830;
        public static final int tt_install_bk = 2131099831;
        public static final int tt_install_btn_bk = 2131099832;
        public static final int tt_leftbackbutton_titlebar_photo_preview = 2131099833;
        public static final int tt_leftbackicon_selector = 2131099834;
        public static final int tt_leftbackicon_selector_for_dark = 2131099835;
        public static final int tt_lefterbackicon_titlebar = 2131099836;
        public static final int tt_lefterbackicon_titlebar_for_dark = 2131099837;
        public static final int tt_lefterbackicon_titlebar_press = 2131099838;
        public static final int tt_lefterbackicon_titlebar_press_for_dark = 2131099839;
        public static final int tt_mute = 2131099840;
        public static final int tt_mute_btn_bg = 2131099841;
        public static final int tt_new_pause_video = 2131099842;
        public static final int tt_new_pause_video_press = 2131099843;
        public static final int tt_new_play_video = 2131099844;
        public static final int tt_normalscreen_loading = 2131099845;
        public static final int tt_play_movebar_textpage = 2131099846;
        public static final int tt_refreshing_video_textpage = 2131099847;
        public static final int tt_refreshing_video_textpage_normal = 2131099848;
        public static final int tt_refreshing_video_textpage_pressed = 2131099849;
        public static final int tt_reward_countdown_bg = 2131099850;
        public static final int tt_reward_dislike_icon = 2131099851;
        public static final int tt_reward_full_new_bar_bg = 2131099852;
        public static final int tt_reward_full_new_bar_btn_bg = 2131099853;
        public static final int tt_reward_full_video_backup_btn_bg = 2131099854;
        public static final int tt_reward_video_download_btn_bg = 2131099855;
        public static final int tt_seek_progress = 2131099856;
        public static final int tt_seek_thumb = 2131099857;
        public static final int tt_seek_thumb_fullscreen = 2131099858;
        public static final int tt_seek_thumb_fullscreen_press = 2131099859;
        public static final int tt_seek_thumb_fullscreen_selector = 2131099860;
        public static final int tt_seek_thumb_normal = 2131099861;
        public static final int tt_seek_thumb_press = 2131099862;
        public static final int tt_shadow_btn_back = 2131099863;
        public static final int tt_shadow_btn_back_withoutnight = 2131099864;
        public static final int tt_shadow_fullscreen_top = 2131099865;
        public static final int tt_shadow_lefterback_titlebar = 2131099866;
        public static final int tt_shadow_lefterback_titlebar_press = 2131099867;
        public static final int tt_shadow_lefterback_titlebar_press_withoutnight = 2131099868;
        public static final int tt_shadow_lefterback_titlebar_withoutnight = 2131099869;
        public static final int tt_shrink_fullscreen = 2131099870;
        public static final int tt_shrink_video = 2131099871;
        public static final int tt_skip_text_bg = 2131099872;
        public static final int tt_splash_mute = 2131099873;
        public static final int tt_splash_unmute = 2131099874;
        public static final int tt_star_empty_bg = 2131099875;
        public static final int tt_star_full_bg = 2131099876;
        public static final int tt_stop_movebar_textpage = 2131099877;
        public static final int tt_titlebar_close_drawable = 2131099878;
        public static final int tt_titlebar_close_for_dark = 2131099879;
        public static final int tt_titlebar_close_press = 2131099880;
        public static final int tt_titlebar_close_press_for_dark = 2131099881;
        public static final int tt_titlebar_close_seletor = 2131099882;
        public static final int tt_titlebar_close_seletor_for_dark = 2131099883;
        public static final int tt_unmute = 2131099884;
        public static final int tt_video_black_desc_gradient = 2131099885;
        public static final int tt_video_close_drawable = 2131099886;
        public static final int tt_video_loading_progress_bar = 2131099887;
        public static final int tt_video_progress_drawable = 2131099888;
        public static final int tt_video_traffic_continue_play_bg = 2131099889;
        public static final int tt_white_lefterbackicon_titlebar = 2131099890;
        public static final int tt_white_lefterbackicon_titlebar_press = 2131099891;
    }

    public static final class dimen {

        private dimen() {
        }

        public static final int tt_video_container_maxheight = 2131034245;
        public static final int tt_video_container_minheight = 2131034246;
        public static final int tt_video_cover_padding_horizon = 2131034247;
        public static final int tt_video_cover_padding_vertical = 2131034248;
    }

    public static final class color {

        private color() {
        }

        public static final int appdownloader_detail_download_blue = 2130968602;
        public static final int appdownloader_detail_download_blue_pressed = 2130968603;
        public static final int appdownloader_detail_download_divider = 2130968604;
        public static final int appdownloader_detail_download_gray = 2130968605;
        public static final int appdownloader_detail_download_white = 2130968606;
        public static final int appdownloader_detail_download_white_pressed = 2130968607;
        public static final int appdownloader_notification_material_background_color = 2130968608;
        public static final int appdownloader_notification_title_color = 2130968609;
        public static final int appdownloader_s1 = 2130968610;
        public static final int appdownloader_s13 = 2130968611;
        public static final int appdownloader_s18 = 2130968612;
        public static final int appdownloader_s4 = 2130968613;
        public static final int appdownloader_s8 = 2130968614;
        public static final int tt_cancle_bg = 2130968730;
        public static final int tt_divider = 2130968731;
        public static final int tt_download_app_name = 2130968732;
        public static final int tt_download_bar_background = 2130968733;
        public static final int tt_download_bar_background_new = 2130968734;
        public static final int tt_download_text_background = 2130968735;
        public static final int tt_draw_btn_back = 2130968736;
        public static final int tt_full_screen_skip_bg = 2130968737;
        public static final int tt_header_font = 2130968738;
        public static final int tt_heise3 = 2130968739;
        public static final int tt_listview = 2130968740;
        public static final int tt_listview_press = 2130968741;
        public static final int tt_rating_comment = 2130968742;
        public static final int tt_rating_comment_vertical = 2130968743;
        public static final int tt_rating_star = 2130968744;
        public static final int tt_skip_red = 2130968745;
        public static final int tt_ssxinbaise4 = 2130968746;
        public static final int tt_ssxinbaise4_press = 2130968747;
        public static final int tt_ssxinheihui3 = 2130968748;
        public static final int tt_ssxinhongse1 = 2130968749;
        public static final int tt_ssxinmian1 = 2130968750;
        public static final int tt_ssxinmian11 = 2130968751;
        public static final int tt_ssxinmian15 = 2130968752;
        public static final int tt_ssxinmian6 = 2130968753;
        public static final int tt_ssxinmian7 = 2130968754;
        public static final int tt_ssxinmian8 = 2130968755;
        public static final int tt_ssxinxian11 = 2130968756;
        public static final int tt_ssxinxian11_selected = 2130968757;
        public static final int tt_ssxinxian3 = 2130968758;
        public static final int tt_ssxinxian3_press = 2130968759;
        public static final int tt_ssxinzi12 = 2130968760;
        public static final int tt_ssxinzi15 = 2130968761;
        public static final int tt_ssxinzi4 = 2130968762;
        public static final int tt_ssxinzi9 = 2130968763;
        public static final int tt_text_font = 2130968764;
        public static final int tt_titlebar_background_dark = 2130968765;
        public static final int tt_titlebar_background_ffffff = 2130968766;
        public static final int tt_titlebar_background_light = 2130968767;
        public static final int tt_trans_black = 2130968768;
        public static final int tt_trans_half_black = 2130968769;
        public static final int tt_transparent = 2130968770;
        public static final int tt_video_player_text = 2130968771;
        public static final int tt_video_player_text_withoutnight = 2130968772;
        public static final int tt_video_playerbg_color = 2130968773;
        public static final int tt_video_shadow_color = 2130968774;
        public static final int tt_video_shaoow_color_fullscreen = 2130968775;
        public static final int tt_video_time_color = 2130968776;
        public static final int tt_video_traffic_tip_background_color = 2130968777;
        public static final int tt_video_transparent = 2130968778;
        public static final int tt_white = 2130968779;
    }

    public static final class attr {

        private attr() {
        }

        public static final int freezesAnimation = 2130837664;
        public static final int gifSource = 2130837666;
        public static final int isOpaque = 2130837681;
    }

    public static final class anim {

        private anim() {
        }

        public static final int tt_dislike_animation_dismiss = 2130771994;
        public static final int tt_dislike_animation_show = 2130771995;
    }
}

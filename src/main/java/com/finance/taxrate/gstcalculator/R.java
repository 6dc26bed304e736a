package com.finance.taxrate.gstcalculator;

public final class R {
    private R() {
    }

    public static final class anim {
        private anim() {
        }

        public static int anim_in = 0x7f01000c;
        public static int anim_out = 0x7f01000d;
        public static int item_animation_fall_down = 0x7f01001f;
        public static int layout_animation_fall_down = 0x7f010020;
    }

    public static final class color {
        private color() {
        }

        public static int black = 0x7f060045;
        public static int close_icon_background = 0x7f060057;
        public static int colorAccent = 0x7f060058;
        public static int colorPrimary = 0x7f060059;
        public static int colorPrimaryDark = 0x7f06005a;
        public static int color_Black = 0x7f06005b;
        public static int color_White = 0x7f06005c;
        public static int gray = 0x7f060099;
        public static int grey = 0x7f06009a;
        public static int grey_bg = 0x7f06009b;
        public static int info_arrow_color = 0x7f06009e;
        public static int info_icon_color = 0x7f06009f;
        public static int info_text_color = 0x7f0600a0;
        public static int lightgrey = 0x7f0600a1;
        public static int reward_transparent_black = 0x7f060290;
        public static int white = 0x7f0602a6;
    }

    public static final class dimen {
        private dimen() {
        }

        public static int activity_horizontal_margin = 0x7f070052;
        public static int activity_vertical_margin = 0x7f070053;
        public static int close_icon_size = 0x7f070086;
        public static int dot_icon_size = 0x7f0700c3;
        public static int fab_margin = 0x7f0700c4;
        public static int header_layout_height = 0x7f0700c8;
        public static int info_arrow_size = 0x7f0700d0;
        public static int info_icon_size = 0x7f0700d1;
        public static int info_layout_divider_height = 0x7f0700d2;
        public static int info_layout_height = 0x7f0700d3;
        public static int info_text_size_12 = 0x7f0700d4;
        public static int info_text_size_14 = 0x7f0700d5;
        public static int info_text_size_16 = 0x7f0700d6;
        public static int info_text_size_18 = 0x7f0700d7;
        public static int margin_10 = 0x7f07017a;
        public static int margin_15 = 0x7f07017b;
        public static int margin_20 = 0x7f07017c;
        public static int margin_30 = 0x7f07017d;
        public static int margin_5 = 0x7f07017e;
        public static int margin_8 = 0x7f07017f;
        public static int nav_header_height = 0x7f07026d;
        public static int nav_header_vertical_spacing = 0x7f07026e;
        public static int padding_10 = 0x7f07027e;
        public static int padding_20 = 0x7f07027f;
        public static int padding_30 = 0x7f070280;
        public static int padding_40 = 0x7f070281;
        public static int padding_5 = 0x7f070282;
        public static int padding_8 = 0x7f070283;
        public static int play_icon_size = 0x7f070291;
        public static int reward_image_size = 0x7f07029b;
        public static int text10sp = 0x7f0702ad;
        public static int text12sp = 0x7f0702ae;
        public static int text14sp = 0x7f0702af;
        public static int text18sp = 0x7f0702b0;
        public static int text20sp = 0x7f0702b1;
        public static int text22sp = 0x7f0702b2;
        public static int text_size_10dp = 0x7f0702b4;
        public static int text_size_12dp = 0x7f0702b5;
        public static int text_size_14dp = 0x7f0702b6;
        public static int text_size_16dp = 0x7f0702b7;
        public static int text_size_18dp = 0x7f0702b8;
        public static int text_size_20dp = 0x7f0702b9;
        public static int text_size_22dp = 0x7f0702ba;
        public static int text_size_24dp = 0x7f0702bb;
        public static int watch_image_size = 0x7f0702ca;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int arrow_right = 0x7f0800e3;
        public static int background_blue_play = 0x7f0800e6;
        public static int background_reward_watch = 0x7f0800e7;
        public static int background_rewarded_bottom = 0x7f0800e8;
        public static int background_white = 0x7f0800e9;
        public static int buttons = 0x7f0800fa;
        public static int category_bg = 0x7f0800fb;
        public static int category_bg_hover = 0x7f0800fc;
        public static int category_selector_bg = 0x7f0800fd;
        public static int close = 0x7f0800fe;
        public static int compas = 0x7f080112;
        public static int delete = 0x7f080113;
        public static int delete_white = 0x7f080114;
        public static int disable_buttons = 0x7f08011a;
        public static int editext = 0x7f08011b;
        public static int gst_adviser = 0x7f08011e;
        public static int gst_cal = 0x7f08011f;
        public static int gst_item_code = 0x7f080120;
        public static int gst_new = 0x7f080121;
        public static int gst_section = 0x7f080122;
        public static int gst_splash = 0x7f080123;
        public static int history_gst = 0x7f080124;
        public static int ic_launcher_background = 0x7f080128;
        public static int ic_launcher_foreground = 0x7f080129;
        public static int ic_menu_camera = 0x7f08012d;
        public static int ic_menu_gallery = 0x7f08012e;
        public static int ic_menu_manage = 0x7f08012f;
        public static int ic_menu_send = 0x7f080130;
        public static int ic_menu_share = 0x7f080131;
        public static int ic_menu_slideshow = 0x7f080132;
        public static int icon_200x200 = 0x7f080137;
        public static int icon_300x300 = 0x7f080138;
        public static int info = 0x7f080139;
        public static int linear_layout_border = 0x7f08013a;
        public static int news = 0x7f080158;
        public static int news_new = 0x7f080159;
        public static int powered_by_google_on_non_white = 0x7f08016c;
        public static int rawer_item_color = 0x7f080170;
        public static int refresh = 0x7f080171;
        public static int rewarded = 0x7f080172;
        public static int share_app = 0x7f080173;
        public static int side_nav_bar = 0x7f080174;
    }

    public static final class id {
        private id() {
        }

        public static int RootView = 0x7f0a0007;
        public static int action_delete = 0x7f0a003e;
        public static int activity_main = 0x7f0a004a;
        public static int activity_news_details = 0x7f0a004b;
        public static int ad_view_container = 0x7f0a004f;
        public static int banner_container = 0x7f0a00a3;
        public static int card_item = 0x7f0a00bc;
        public static int container = 0x7f0a00d8;
        public static int drawer_layout = 0x7f0a0102;
        public static int edtName = 0x7f0a010d;
        public static int edt_amt = 0x7f0a010e;
        public static int edt_rate_gst = 0x7f0a010f;
        public static int fl_watch_now = 0x7f0a012f;
        public static int gst_calculate_list = 0x7f0a013f;
        public static int gst_item_code_list = 0x7f0a0140;
        public static int gst_section_list = 0x7f0a0141;
        public static int imageView = 0x7f0a0152;
        public static int imageView_compass = 0x7f0a0153;
        public static int img_close = 0x7f0a0155;
        public static int img_delete = 0x7f0a0156;
        public static int img_map = 0x7f0a0157;
        public static int img_mosque = 0x7f0a0158;
        public static int img_news = 0x7f0a0159;
        public static int img_reset = 0x7f0a015a;
        public static int img_reward = 0x7f0a015b;
        public static int linearMain_RowMosque = 0x7f0a0170;
        public static int linearMain_RowNews = 0x7f0a0171;
        public static int linear_RowMosque = 0x7f0a0172;
        public static int linear_load_more = 0x7f0a0173;
        public static int ll_ContactUS = 0x7f0a0177;
        public static int ll_More_Apps = 0x7f0a0178;
        public static int ll_Rate_This_App = 0x7f0a0179;
        public static int ll_Share_App = 0x7f0a017a;
        public static int ll_bg = 0x7f0a017b;
        public static int ll_finance_finder = 0x7f0a017c;
        public static int ll_follow_us_on_instagram = 0x7f0a017d;
        public static int ll_follow_us_on_twitter = 0x7f0a017e;
        public static int ll_gst_calculate = 0x7f0a017f;
        public static int ll_item_code_goods = 0x7f0a0180;
        public static int ll_item_code_services = 0x7f0a0181;
        public static int ll_like_us_on_facebook = 0x7f0a0182;
        public static int ll_save_to_history = 0x7f0a0185;
        public static int ll_screen_shot = 0x7f0a0186;
        public static int ll_section = 0x7f0a0187;
        public static int ll_visit_our_website = 0x7f0a0188;
        public static int lstMosque = 0x7f0a018a;
        public static int lst_news = 0x7f0a018b;
        public static int medium_rectangle_view = 0x7f0a01a5;
        public static int menu_gst_adviser = 0x7f0a01a6;
        public static int menu_gst_calculator = 0x7f0a01a7;
        public static int menu_gst_history = 0x7f0a01a8;
        public static int menu_gst_info = 0x7f0a01a9;
        public static int menu_gst_item_code = 0x7f0a01aa;
        public static int menu_gst_section = 0x7f0a01ab;
        public static int menu_news_updates = 0x7f0a01ac;
        public static int nav_view = 0x7f0a01d7;
        public static int powered_by_google = 0x7f0a020a;
        public static int progressBar1 = 0x7f0a020e;
        public static int radio_add = 0x7f0a0212;
        public static int radio_remove = 0x7f0a0213;
        public static int textView = 0x7f0a0287;
        public static int text_save_to_history = 0x7f0a028b;
        public static int text_share_screenshot = 0x7f0a028c;
        public static int toolbar = 0x7f0a0299;
        public static int tvClose = 0x7f0a02a5;
        public static int tvTitle = 0x7f0a02a6;
        public static int tvVideoStarting = 0x7f0a02a7;
        public static int tvWatchNow = 0x7f0a02a8;
        public static int txtDistance = 0x7f0a02a9;
        public static int txtLoadMoreData = 0x7f0a02aa;
        public static int txtName = 0x7f0a02ab;
        public static int txtNoData = 0x7f0a02ac;
        public static int txtVicinity = 0x7f0a02ad;
        public static int txt_Timezone = 0x7f0a02ae;
        public static int txt_app_version = 0x7f0a02af;
        public static int txt_gst_item_code = 0x7f0a02b0;
        public static int txt_gst_item_code_details = 0x7f0a02b1;
        public static int txt_gst_price = 0x7f0a02b2;
        public static int txt_gst_section_title = 0x7f0a02b3;
        public static int txt_gstprice = 0x7f0a02b4;
        public static int txt_halal_bottom_text = 0x7f0a02b5;
        public static int txt_i_c_gst_value = 0x7f0a02b6;
        public static int txt_initail_amt_gst_rate = 0x7f0a02b7;
        public static int txt_load_more = 0x7f0a02b8;
        public static int txt_netprice = 0x7f0a02bb;
        public static int txt_no_data = 0x7f0a02bc;
        public static int txt_privacy = 0x7f0a02be;
        public static int txt_section_details = 0x7f0a02c1;
        public static int txt_section_title = 0x7f0a02c2;
        public static int txt_title = 0x7f0a02c3;
        public static int txt_total_amt = 0x7f0a02c4;
        public static int txt_total_price = 0x7f0a02c5;
        public static int webview = 0x7f0a02d4;
    }

    public static final class string {
        private string() {
        }

        public static int Comapny_name = 0x7f120000;
        public static int GOOGLE_Admob_API_KEY = 0x7f120001;
        public static int GOOGLE_Admob_BANNERS_KEY = 0x7f120002;
        public static int GOOGLE_Admob_INTERSTITIAL_KEY = 0x7f120003;
        public static int GOOGLE_Admob_Native_KEY = 0x7f120004;
        public static int GOOGLE_Admob_OpenAd_KEY = 0x7f120005;
        public static int GOOGLE_Admob_RewardAd_Interstitial_KEY = 0x7f120006;
        public static int GOOGLE_Admob_RewardAd_KEY = 0x7f120007;
        public static int Location_service_is_not_enabled = 0x7f120008;
        public static int No_Internet_Connection = 0x7f120009;
        public static int Rate_of_GST = 0x7f12000a;
        public static int about_us = 0x7f120026;
        public static int action_close = 0x7f120027;
        public static int action_delete = 0x7f120028;
        public static int action_settings = 0x7f120029;
        public static int app_folder = 0x7f120062;
        public static int app_name = 0x7f120063;
        public static int calculate = 0x7f120073;
        public static int cgst_Amount = 0x7f120074;
        public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f12007a;
        public static int confirm_dailog_message = 0x7f12008d;
        public static int confirm_delete_no = 0x7f12008e;
        public static int confirm_delete_yes = 0x7f12008f;
        public static int contact_us = 0x7f120090;
        public static int default_web_client_id = 0x7f120093;
        public static int dialog_OK = 0x7f120096;
        public static int dialog_Title_No_InternetConncetion = 0x7f120097;
        public static int dialog_check_internet_connection = 0x7f120098;
        public static int dialog_loadingData = 0x7f120099;
        public static int feedback_for = 0x7f1200a2;
        public static int firebase_database_url = 0x7f1200a3;
        public static int follow_us_on_instagram = 0x7f1200a4;
        public static int follow_us_on_twitter = 0x7f1200a5;
        public static int gcm_defaultSenderId = 0x7f1200a6;
        public static int google_api_key = 0x7f1200a7;
        public static int google_app_id = 0x7f1200a8;
        public static int google_crash_reporting_api_key = 0x7f1200a9;
        public static int google_storage_bucket = 0x7f1200aa;
        public static int gst_Add = 0x7f1200ab;
        public static int gst_Adviser = 0x7f1200ac;
        public static int gst_Amount = 0x7f1200ad;
        public static int gst_Remove = 0x7f1200ae;
        public static int gst_cal_Amount = 0x7f1200af;
        public static int gst_calculator = 0x7f1200b0;
        public static int gst_code_details = 0x7f1200b1;
        public static int gst_history = 0x7f1200b2;
        public static int gst_info = 0x7f1200b3;
        public static int gst_item_code = 0x7f1200b4;
        public static int gst_item_code_for_goods = 0x7f1200b5;
        public static int gst_item_code_for_serives = 0x7f1200b6;
        public static int gst_news = 0x7f1200b7;
        public static int gst_rs = 0x7f1200b8;
        public static int gst_screenshot = 0x7f1200b9;
        public static int gst_section = 0x7f1200ba;
        public static int like_us_on_facebook = 0x7f1200c1;
        public static int loadMoreData = 0x7f1200c2;
        public static int moreapps = 0x7f1200e6;
        public static int navigation_drawer_close = 0x7f12010e;
        public static int navigation_drawer_open = 0x7f12010f;
        public static int net_Amount = 0x7f120110;
        public static int news_updates = 0x7f120111;
        public static int project_id = 0x7f120127;
        public static int rate_this_app = 0x7f120129;
        public static int rewarded_ad = 0x7f12012c;
        public static int save_to_history = 0x7f120134;
        public static int sgst_Amount = 0x7f120136;
        public static int share_andoird = 0x7f120137;
        public static int share_app = 0x7f120138;
        public static int share_app_body_bottom = 0x7f120139;
        public static int share_app_body_middle = 0x7f12013a;
        public static int share_application = 0x7f12013b;
        public static int share_spp = 0x7f12013c;
        public static int share_spp_body_top = 0x7f12013d;
        public static int share_spp_subject = 0x7f12013e;
        public static int something_went_wrong_please_try_again_later = 0x7f12013f;
        public static int str_Cancel = 0x7f120141;
        public static int str_Send = 0x7f120142;
        public static int str_all_record_delete = 0x7f120143;
        public static int str_delete = 0x7f120144;
        public static int str_no = 0x7f120145;
        public static int str_no_data = 0x7f120146;
        public static int str_record_delete_one = 0x7f120147;
        public static int str_rewarded_no_fill_text = 0x7f120148;
        public static int title_Privacy = 0x7f12014a;
        public static int title_about = 0x7f12014b;
        public static int title_app_name = 0x7f12014c;
        public static int title_app_version = 0x7f12014d;
        public static int title_device_model = 0x7f12014e;
        public static int title_os_version = 0x7f12014f;
        public static int total_Amount = 0x7f120150;
        public static int version = 0x7f120153;
        public static int video_start_in_seconds = 0x7f120154;
        public static int visit_our_website = 0x7f120155;
        public static int watch_now = 0x7f120156;
        public static int watch_video_for_feature = 0x7f120157;
    }

    public static final class style {
        private style() {
        }

        public static int AlertDialogTheme = 0x7f130002;
        public static int AppTheme = 0x7f13002a;
        public static int AppTheme_AdAttribution = 0x7f13002b;
        public static int AppTheme_AppBarOverlay = 0x7f13002c;
        public static int AppTheme_NoActionBar = 0x7f13002d;
        public static int AppTheme_PopupOverlay = 0x7f13002e;
        public static int MyAnimation_Window = 0x7f13014d;
        public static int Settings = 0x7f13018d;
        public static int ThemeOverlay_AppCompat_navTheme = 0x7f1302b8;
        public static int Theme_Transparent_Reward = 0x7f130314;
    }

    public static final class menu {
        private menu() {
        }

        public static int activity_main_drawer = 0x7f0e0000;
        public static int main = 0x7f0e0002;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static int cancel = 0x7f0f0000;
        public static int dot_black = 0x7f0f0001;
        public static int ic_launcher = 0x7f0f0002;
        public static int ic_launcher_round = 0x7f0f0003;
        public static int icon = 0x7f0f0004;
        public static int icon_200x200 = 0x7f0f0005;
        public static int icon_contact_us = 0x7f0f0006;
        public static int icon_facebook = 0x7f0f0007;
        public static int icon_instagram = 0x7f0f0008;
        public static int icon_more_apps = 0x7f0f0009;
        public static int icon_rate_app = 0x7f0f000a;
        public static int icon_share_app = 0x7f0f000b;
        public static int icon_twitter = 0x7f0f000c;
        public static int icon_web = 0x7f0f000d;
        public static int info = 0x7f0f000e;
        public static int play_circle = 0x7f0f000f;
        public static int powered_by_google_on_non_white = 0x7f0f0010;
        public static int powered_by_google_on_white = 0x7f0f0011;
        public static int rewarded = 0x7f0f0012;
        public static int round_icon = 0x7f0f0013;
    }

    public static final class xml {
        private xml() {
        }

        public static int remote_config_defaults = 0x7f150002;
    }

    public static final class integer {
        private integer() {
        }

        public static int anim_duration_long = 0x7f0b0004;
        public static int anim_duration_medium = 0x7f0b0005;
    }

    public static final class layout {
        private layout() {
        }

        public static int activity_main = 0x7f0d001c;
        public static int activity_news_details = 0x7f0d001d;
        public static int activity_reward_add_pop_up = 0x7f0d0026;
        public static int activity_rewarded_ads_pop_up = 0x7f0d0027;
        public static int app_bar_main = 0x7f0d0029;
        public static int banner_ad = 0x7f0d0037;
        public static int content_main = 0x7f0d003a;
        public static int fragment_info = 0x7f0d004d;
        public static int gst_adviser_finder_list = 0x7f0d004e;
        public static int gst_calculator = 0x7f0d004f;
        public static int gst_history_row = 0x7f0d0050;
        public static int gst_histroy = 0x7f0d0051;
        public static int gst_item_code_details_activity = 0x7f0d0052;
        public static int gst_item_code_fragment = 0x7f0d0053;
        public static int gst_section_history = 0x7f0d0054;
        public static int listview_footer = 0x7f0d0056;
        public static int medium_rectangle_ad = 0x7f0d007c;
        public static int nav_header_main = 0x7f0d009b;
        public static int news_list = 0x7f0d009c;
        public static int row_finance_news_image = 0x7f0d00c1;
        public static int row_gst_adviser = 0x7f0d00c2;
        public static int row_hsn_code_details = 0x7f0d00c3;
        public static int row_news_list = 0x7f0d00c4;
        public static int row_section_list = 0x7f0d00c5;
        public static int section_details_activity = 0x7f0d00c6;
        public static int share_edit = 0x7f0d00ca;
        public static int splashscreen = 0x7f0d00cb;
    }

}

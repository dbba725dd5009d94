package com.syvetro.manyouearth;

public final class R {

    public static final class color {
        public static int black = 2131034147;
        public static int purple_200 = 2131034930;
        public static int purple_500 = 2131034931;
        public static int purple_700 = 2131034932;
        public static int teal_200 = 2131034947;
        public static int teal_700 = 2131034948;
        public static int white = 2131034993;

        private color() {
        }
    }

    private R() {
    }

    public static final class drawable {
        public static int ic_launcher_background = 2131165365;
        public static int ic_launcher_foreground = 2131165366;
        public static int icon_app_launcher_background = 2131165375;
        public static int selector_drawable_store_all = 2131165523;
        public static int selector_drawable_unregister_agreement = 2131165524;
        public static int selector_drawable_use_coupon = 2131165525;
        public static int selector_poi_filter_indicator = 2131165526;
        public static int selector_poi_filter_state = 2131165527;

        private drawable() {
        }
    }

    public static final class id {
        public static int accident_state = 2131230781;
        public static int ad_container = 2131230804;
        public static int address_textView = 2131230806;
        public static int agreement_checkBox = 2131230808;
        public static int agreement_layout = 2131230809;
        public static int agreement_textView = 2131230810;
        public static int all_textView = 2131230815;
        public static int answer_textView = 2131230820;
        public static int area_layout = 2131230825;
        public static int area_textView = 2131230826;
        public static int avatar_imageView = 2131230851;
        public static int avatar_layout = 2131230852;
        public static int back_imageView = 2131230854;
        public static int banner_pagView = 2131230856;
        public static int basic_layout = 2131230859;
        public static int behavior_layout = 2131230862;
        public static int bg_imageView = 2131230865;
        public static int billion_recyclerView = 2131230866;
        public static int bottom_layout = 2131230870;
        public static int btnToVip = 2131230879;
        public static int buy_view = 2131230884;
        public static int cancel_textView = 2131230890;
        public static int category_layout = 2131230893;
        public static int category_textView = 2131230894;
        public static int center_imageView = 2131230900;
        public static int children_recyclerView = 2131230908;
        public static int choice_layout = 2131230909;
        public static int city_3d_layout = 2131230917;
        public static int city_layout = 2131230918;
        public static int city_recyclerView = 2131230919;
        public static int city_textView = 2131230920;
        public static int clear_layout = 2131230922;
        public static int clear_textView = 2131230924;
        public static int close_imageView = 2131230928;
        public static int close_textView = 2131230929;
        public static int compass_view = 2131230937;
        public static int complete_imageView = 2131230939;
        public static int contact_textView = 2131230944;
        public static int content_layout = 2131230949;
        public static int content_textView = 2131230951;
        public static int degree_textView = 2131230975;
        public static int describe_textView = 2131230979;
        public static int distance_layout = 2131230996;
        public static int divider_traffic = 2131230997;
        public static int edit_imageView = 2131231016;
        public static int end_layout = 2131231024;
        public static int enter_layout = 2131231027;
        public static int error_divider = 2131231028;
        public static int error_layout = 2131231029;
        public static int error_state = 2131231030;
        public static int expired_time_textView = 2131231040;
        public static int filter_content_layout = 2131231050;
        public static int filter_layout = 2131231051;
        public static int filter_root_layout = 2131231052;
        public static int guide_indicator = 2131231086;
        public static int hd_loading_layout = 2131231087;
        public static int hd_satellite_layout = 2131231088;
        public static int help_center_textView = 2131231090;
        public static int history_title_layout = 2131231093;
        public static int home_map_view = 2131231096;
        public static int home_tdt_webView = 2131231097;
        public static int home_webView = 2131231098;
        public static int icon_imageView = 2131231109;
        public static int id_textView = 2131231110;
        public static int info_layout = 2131231132;
        public static int info_textView = 2131231133;
        public static int intro_pagView = 2131231135;
        public static int ivBannerTips = 2131231140;
        public static int ivBg = 2131231141;
        public static int ivClose = 2131231142;
        public static int ivTips = 2131231147;
        public static int label_textView = 2131231156;
        public static int latLng_textView = 2131231158;
        public static int latitude_textView = 2131231159;
        public static int like_icon_imageView = 2131231168;
        public static int like_textView = 2131231169;
        public static int line_textView = 2131231173;
        public static int list_layout = 2131231178;
        public static int loading_imageView = 2131231188;
        public static int location_imageView = 2131231194;
        public static int location_textView = 2131231195;
        public static int logo_imageView = 2131231198;
        public static int logout_textView = 2131231199;
        public static int longitude_textView = 2131231200;
        public static int map_imageView = 2131231204;
        public static int map_operation_layout = 2131231205;
        public static int mark_imageView = 2131231206;
        public static int message_negative = 2131231237;
        public static int message_positive = 2131231238;
        public static int mysterious_layout = 2131231280;
        public static int mysterious_textView = 2131231281;
        public static int name_textView = 2131231282;
        public static int navigate_textView = 2131231285;
        public static int navigation_layout = 2131231293;
        public static int nearest_textView = 2131231294;
        public static int needle_mapView = 2131231295;
        public static int new_notice_view = 2131231300;
        public static int next_textView = 2131231301;
        public static int no_vip_layout = 2131231304;
        public static int normal_layout = 2131231307;
        public static int normal_textView = 2131231308;
        public static int notice_imageView = 2131231310;
        public static int notice_layout = 2131231311;
        public static int notice_recyclerView = 2131231312;
        public static int open_textView = 2131231323;
        public static int operation_layout = 2131231324;
        public static int option_textView = 2131231326;
        public static int other_layout = 2131231327;
        public static int pagView = 2131231334;
        public static int parent_recyclerView = 2131231340;
        public static int pay_textView = 2131231344;
        public static int perimeter_textView = 2131231348;
        public static int pinyin_letterView = 2131231355;
        public static int poi_coordinator = 2131231361;
        public static int poi_imageView = 2131231362;
        public static int poi_recyclerView = 2131231363;
        public static int poi_textView = 2131231364;
        public static int price_layout = 2131231370;
        public static int price_recyclerView = 2131231371;
        public static int price_textView = 2131231372;
        public static int province_recyclerView = 2131231380;
        public static int province_textView = 2131231381;
        public static int question_recyclerView = 2131231398;
        public static int question_textView = 2131231399;
        public static int range_layout = 2131231402;
        public static int range_textView = 2131231403;
        public static int receive_coupon_imageView = 2131231405;
        public static int receive_view = 2131231406;
        public static int recharge_textView = 2131231407;
        public static int refuse_view = 2131231414;
        public static int result_textView = 2131231418;
        public static int revoke_layout = 2131231420;
        public static int satellite_layout = 2131231437;
        public static int score_textView = 2131231444;
        public static int search_editText = 2131231457;
        public static int search_layout = 2131231460;
        public static int search_recyclerView = 2131231463;
        public static int search_textView = 2131231465;
        public static int select_imageView = 2131231482;
        public static int setting_recyclerView = 2131231485;
        public static int setting_textView = 2131231486;
        public static int share_textView = 2131231489;
        public static int start_banner = 2131231533;
        public static int start_layout = 2131231534;
        public static int sticky_layout = 2131231541;
        public static int store_textView = 2131231543;
        public static int street_cover_imageView = 2131231544;
        public static int street_info_layout = 2131231545;
        public static int street_name_textView = 2131231546;
        public static int style_imageView = 2131231548;
        public static int theme_imageView = 2131231593;
        public static int theme_mapView = 2131231594;
        public static int time_textView = 2131231597;
        public static int title_layout = 2131231605;
        public static int top_layout = 2131231616;
        public static int top_title_layout = 2131231619;
        public static int traffic_layout = 2131231621;
        public static int traffic_state = 2131231622;
        public static int tvKnow = 2131231633;
        public static int type_imageView = 2131231651;
        public static int use_coupon_checkBox = 2131231664;
        public static int user_id_textView = 2131231666;
        public static int user_imageView = 2131231667;
        public static int user_layout = 2131231668;
        public static int username_layout = 2131231670;
        public static int username_textView = 2131231671;
        public static int viewBottom = 2131231682;
        public static int vip_agreement_textView = 2131231692;
        public static int vip_imageView = 2131231693;
        public static int vip_layout = 2131231694;
        public static int vip_name_textView = 2131231695;
        public static int vip_type_imageView = 2131231696;
        public static int watch_all_textView = 2131231700;
        public static int zoom_big_imageView = 2131231746;
        public static int zoom_small_imageView = 2131231747;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_app_recharge = 2131427357;
        public static int activity_billion = 2131427359;
        public static int activity_billion_search = 2131427360;
        public static int activity_city_choose = 2131427361;
        public static int activity_guide = 2131427362;
        public static int activity_help_center = 2131427363;
        public static int activity_home = 2131427364;
        public static int activity_search = 2131427370;
        public static int activity_setting = 2131427371;
        public static int activity_south_needle = 2131427372;
        public static int activity_start = 2131427373;
        public static int activity_store_address = 2131427375;
        public static int activity_theme_info = 2131427378;
        public static int activity_user_agreement = 2131427379;
        public static int dialog_guide_2_location_setting = 2131427407;
        public static int dialog_hd_map_vip = 2131427408;
        public static int dialog_home_mark_info = 2131427413;
        public static int dialog_recharge_back_without_coupon = 2131427424;
        public static int dialog_recharge_coupon = 2131427425;
        public static int dialog_tdt_gesture_tips = 2131427427;
        public static int dialog_theme_poi_detail = 2131427429;
        public static int dialog_tool_map_style = 2131427431;
        public static int dialog_unregister = 2131427432;
        public static int dialog_wild_fishing_poi_detail = 2131427434;
        public static int item_app_recharge_goods = 2131427441;
        public static int item_billion = 2131427443;
        public static int item_guide_banner = 2131427444;
        public static int item_help_center_question = 2131427445;
        public static int item_home_notice = 2131427446;
        public static int item_notice_list = 2131427448;
        public static int item_search_child = 2131427451;
        public static int item_search_group = 2131427452;
        public static int item_search_poi = 2131427453;
        public static int item_store_address = 2131427454;
        public static int item_theme_poi = 2131427456;
        public static int item_theme_poi_filter_city = 2131427457;
        public static int item_theme_poi_filter_city_city = 2131427458;
        public static int item_theme_poi_filter_option = 2131427459;
        public static int item_theme_poi_filter_province = 2131427460;
        public static int item_theme_poi_filter_type = 2131427461;
        public static int item_user_setting = 2131427462;
        public static int layout_billion_footer_unlock = 2131427463;
        public static int layout_footer_help_center = 2131427466;
        public static int layout_map_measure = 2131427467;
        public static int layout_map_street_mark = 2131427468;
        public static int layout_marker_theme_poi = 2131427469;
        public static int layout_my_location = 2131427470;
        public static int popup_home_notice_info = 2131427536;
        public static int popup_home_theme_enter = 2131427537;
        public static int popup_home_user_info = 2131427538;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int bg_billion_px_vip_dialog = 2131623938;
        public static int bg_hd_map_vip_dialog = 2131623940;
        public static int bg_home_theme_fun_enter = 2131623941;
        public static int bg_map_street_mark_window = 2131623944;
        public static int bg_recharge_goods_info = 2131623947;
        public static int bg_recharge_pay_info = 2131623948;
        public static int bg_recharge_vip_info = 2131623949;
        public static int bg_recharge_vip_info_none = 2131623950;
        public static int bg_user_vip = 2131623952;
        public static int comp_back14 = 2131623954;
        public static int ic_home_terrain_tips = 2131623956;
        public static int ic_launcher = 2131623957;
        public static int ic_launcher_round = 2131623958;
        public static int icon_app_launcher = 2131623963;
        public static int icon_app_launcher_foreground = 2131623964;
        public static int icon_app_launcher_round = 2131623965;
        public static int icon_close_app_measure = 2131623971;
        public static int icon_close_home_mark = 2131623972;
        public static int icon_compass_vip = 2131623974;
        public static int icon_default_map_street = 2131623977;
        public static int icon_delete_search_history = 2131623978;
        public static int icon_dialog_app_recharge_coupon = 2131623979;
        public static int icon_dialog_app_recharge_coupon_not_use = 2131623980;
        public static int icon_down_time_coupon = 2131623983;
        public static int icon_guide_banner_tips_1 = 2131623985;
        public static int icon_guide_banner_tips_2 = 2131623986;
        public static int icon_guide_banner_tips_3 = 2131623987;
        public static int icon_guide_compass_first_frame = 2131623988;
        public static int icon_guide_open_gps = 2131623989;
        public static int icon_home_billion = 2131623990;
        public static int icon_home_billion_indicator = 2131623991;
        public static int icon_home_center_point = 2131623992;
        public static int icon_home_manual_mark = 2131623993;
        public static int icon_home_map = 2131623994;
        public static int icon_home_map_compass = 2131623995;
        public static int icon_home_map_fish = 2131623996;
        public static int icon_home_map_layer = 2131623997;
        public static int icon_home_map_location = 2131623998;
        public static int icon_home_map_mark = 2131623999;
        public static int icon_home_map_needle = 2131624000;
        public static int icon_home_map_normal = 2131624001;
        public static int icon_home_map_store = 2131624002;
        public static int icon_home_map_street = 2131624003;
        public static int icon_home_map_street_selected = 2131624004;
        public static int icon_home_map_survey = 2131624005;
        public static int icon_home_map_terrain = 2131624006;
        public static int icon_home_map_terrain_selected = 2131624007;
        public static int icon_home_map_type_vip = 2131624008;
        public static int icon_home_map_vr = 2131624009;
        public static int icon_home_map_vr_selected = 2131624010;
        public static int icon_home_mark_navigation = 2131624011;
        public static int icon_home_mark_share = 2131624012;
        public static int icon_home_mark_store_normal = 2131624013;
        public static int icon_home_mark_store_selected = 2131624014;
        public static int icon_home_notice = 2131624015;
        public static int icon_home_notice_selected = 2131624016;
        public static int icon_home_search = 2131624017;
        public static int icon_home_theme = 2131624018;
        public static int icon_home_theme_camp = 2131624019;
        public static int icon_home_theme_panda = 2131624020;
        public static int icon_home_theme_selected = 2131624021;
        public static int icon_home_theme_spring = 2131624022;
        public static int icon_home_theme_temple = 2131624023;
        public static int icon_home_user = 2131624024;
        public static int icon_home_user_selected = 2131624025;
        public static int icon_home_vr_random = 2131624026;
        public static int icon_indicator_compass_coordinate = 2131624030;
        public static int icon_indicator_compass_direction = 2131624031;
        public static int icon_indicator_compass_location = 2131624032;
        public static int icon_map_measure_area = 2131624044;
        public static int icon_map_measure_back = 2131624045;
        public static int icon_map_measure_clear = 2131624046;
        public static int icon_map_measure_distance = 2131624047;
        public static int icon_map_measure_location = 2131624048;
        public static int icon_map_measure_location_complete = 2131624049;
        public static int icon_map_measure_mark = 2131624050;
        public static int icon_map_measure_revoke = 2131624051;
        public static int icon_map_my_location = 2131624052;
        public static int icon_map_street_mark_location = 2131624053;
        public static int icon_map_type_3d = 2131624054;
        public static int icon_map_type_basic = 2131624055;
        public static int icon_map_type_hd_satellite = 2131624056;
        public static int icon_map_type_satellite = 2131624057;
        public static int icon_map_zoom_big = 2131624058;
        public static int icon_map_zoom_small = 2131624059;
        public static int icon_measure_marker = 2131624060;
        public static int icon_needle_direction_indicator = 2131624061;
        public static int icon_notice_indicator = 2131624066;
        public static int icon_poi_filter_tick = 2131624068;
        public static int icon_poi_marker_camp = 2131624069;
        public static int icon_poi_marker_camp_selected = 2131624070;
        public static int icon_poi_marker_fish = 2131624071;
        public static int icon_poi_marker_fish_selected = 2131624072;
        public static int icon_poi_marker_panda = 2131624073;
        public static int icon_poi_marker_panda_selected = 2131624074;
        public static int icon_poi_marker_spring = 2131624075;
        public static int icon_poi_marker_spring_selected = 2131624076;
        public static int icon_poi_marker_temple = 2131624077;
        public static int icon_poi_marker_temple_selected = 2131624078;
        public static int icon_poi_marker_wild_fish = 2131624079;
        public static int icon_poi_marker_wild_fish_selected = 2131624080;
        public static int icon_poi_theme_search = 2131624081;
        public static int icon_receive_coupon = 2131624083;
        public static int icon_recharge_vip = 2131624084;
        public static int icon_search_address_location = 2131624085;
        public static int icon_splash_coupon_close = 2131624091;
        public static int icon_store_address_checked = 2131624093;
        public static int icon_store_address_custom = 2131624094;
        public static int icon_store_address_delete = 2131624095;
        public static int icon_store_address_edit = 2131624096;
        public static int icon_store_address_normal = 2131624097;
        public static int icon_store_address_official = 2131624098;
        public static int icon_theme_address_indicator = 2131624099;
        public static int icon_theme_hd_map_address = 2131624100;
        public static int icon_theme_poi_address = 2131624101;
        public static int icon_theme_poi_line = 2131624102;
        public static int icon_theme_poi_location = 2131624103;
        public static int icon_theme_poi_share = 2131624104;
        public static int icon_theme_poi_store_normal = 2131624105;
        public static int icon_unregister_agreement_checked = 2131624111;
        public static int icon_unregister_agreement_normal = 2131624112;
        public static int icon_use_coupon_checked = 2131624114;
        public static int icon_user_about = 2131624115;
        public static int icon_user_agreement = 2131624116;
        public static int icon_user_avatar = 2131624117;
        public static int icon_user_help = 2131624118;
        public static int icon_user_id = 2131624119;
        public static int icon_user_next_arrow = 2131624120;
        public static int icon_user_recommend = 2131624121;
        public static int icon_user_setting = 2131624122;
        public static int icon_user_store = 2131624123;
        public static int icon_user_unregister = 2131624124;
        public static int icon_user_update = 2131624125;
        public static int icon_user_username = 2131624126;
        public static int icon_user_vip = 2131624127;
        public static int icon_user_vip_renew = 2131624128;

        private mipmap() {
        }
    }

    public static final class raw {
        public static int sound_rotate = 2131755010;

        private raw() {
        }
    }

    public static final class string {
        public static int app_name = 2131820572;
        public static int text_app_recharge_introduce = 2131820836;
        public static int text_service_describe = 2131820837;

        private string() {
        }
    }

    public static final class style {
        public static int Theme_Roam3D = 2131886732;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132017152;
        public static int data_extraction_rules = 2132017153;

        private xml() {
        }
    }
}

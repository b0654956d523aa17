package com.example.salamnewsupdate;

public final class R {
  private R() {}

  public static final class anim {
    public static final int alpha_from_0_to_1_dur_300 = 0x7f01000c;

    public static final int alpha_from_1_to_0_dur_300 = 0x7f01000d;

    public static final int anim_rv = 0x7f01000e;

    public static final int blink = 0x7f01000f;

    public static final int bottom_down = 0x7f010010;

    public static final int bottom_up = 0x7f010011;

    public static final int circle = 0x7f01001e;

    public static final int enter_anim = 0x7f010023;

    public static final int fall_down = 0x7f010024;

    public static final int jump = 0x7f010026;

    public static final int jump_fast = 0x7f010027;

    public static final int jump_slow = 0x7f010028;

    public static final int layout_animation = 0x7f010029;

    public static final int left_to_cancel_anim = 0x7f01002a;

    public static final int move_text = 0x7f010035;

    public static final int pop_exit_anim = 0x7f01003d;

    public static final int rec_animation = 0x7f01003e;

    public static final int shake = 0x7f01003f;

    public static final int translate_y_from_0_to_150_dur_100 = 0x7f010040;

    public static final int translate_y_from_150_to_0_dur_100 = 0x7f010041;

    public static final int zoom_in_anim = 0x7f010042;

    public static final int zoom_out_anim = 0x7f010043;

    private anim() {}
  }

  public static final class color {
    public static final int black = 0x7f060021;

    public static final int black_1818 = 0x7f060022;

    public static final int black_3232 = 0x7f060023;

    public static final int black_3333 = 0x7f060024;

    public static final int black_5353 = 0x7f060025;

    public static final int black_60 = 0x7f060026;

    public static final int blue_edf = 0x7f060027;

    public static final int colorPrimary = 0x7f060038;

    public static final int colorTransparent = 0x7f060039;

    public static final int ic_launcher_background = 0x7f06007d;

    public static final int purple_200 = 0x7f060291;

    public static final int purple_500 = 0x7f060292;

    public static final int purple_700 = 0x7f060293;

    public static final int red_d364 = 0x7f060294;

    public static final int red_df2f = 0x7f060295;

    public static final int red_df2f_10 = 0x7f060296;

    public static final int teal_200 = 0x7f0602a3;

    public static final int teal_700 = 0x7f0602a4;

    public static final int text_3333 = 0x7f0602a5;

    public static final int text_3d3d = 0x7f0602a6;

    public static final int text_4747 = 0x7f0602a7;

    public static final int text_7878 = 0x7f0602a8;

    public static final int white = 0x7f0602ab;

    public static final int white_234 = 0x7f0602ac;

    public static final int white_60 = 0x7f0602ad;

    public static final int white_d0d0 = 0x7f0602ae;

    private color() {}
  }

  public static final class dimen {
    public static final int fab_margin = 0x7f0700b5;

    public static final int text_margin = 0x7f0702e1;

    private dimen() {}
  }

  public static final class drawable {
    public static final int bacground_sub_cat_item_no_select = 0x7f08007b;

    public static final int backgoeund_play_btn = 0x7f08007c;

    public static final int background_add_category = 0x7f08007d;

    public static final int background_bookmark = 0x7f08007e;

    public static final int background_bottom_sheet_corner_16 = 0x7f08007f;

    public static final int background_login = 0x7f080080;

    public static final int background_oval = 0x7f080081;

    public static final int background_oval_primary = 0x7f080082;

    public static final int background_oval_red = 0x7f080083;

    public static final int background_oval_white = 0x7f080084;

    public static final int background_photo_btn = 0x7f080085;

    public static final int background_red_10_corner_4 = 0x7f080086;

    public static final int background_search = 0x7f080087;

    public static final int background_white_4dp = 0x7f080088;

    public static final int border_shadow = 0x7f080089;

    public static final int ic_add_circle_outline = 0x7f0800fe;

    public static final int ic_arrow_back = 0x7f0800ff;

    public static final int ic_bookmark = 0x7f080101;

    public static final int ic_bookmark_selected = 0x7f080102;

    public static final int ic_chevron_big_right = 0x7f080103;

    public static final int ic_chevron_left = 0x7f080104;

    public static final int ic_circle = 0x7f080105;

    public static final int ic_clear = 0x7f080106;

    public static final int ic_concant_us = 0x7f080109;

    public static final int ic_done = 0x7f08010a;

    public static final int ic_ellipse_25 = 0x7f08010b;

    public static final int ic_group_871 = 0x7f08010c;

    public static final int ic_help = 0x7f08010d;

    public static final int ic_launcher_foreground = 0x7f08010f;

    public static final int ic_log_out = 0x7f080110;

    public static final int ic_more_vertical = 0x7f080114;

    public static final int ic_next_video_player = 0x7f080119;

    public static final int ic_pause_audio_player = 0x7f08011a;

    public static final int ic_photo_profile = 0x7f08011b;

    public static final int ic_play_video_player = 0x7f08011c;

    public static final int ic_prev_video_player = 0x7f08011d;

    public static final int ic_privacy = 0x7f08011e;

    public static final int ic_profile = 0x7f08011f;

    public static final int ic_redactor_profile = 0x7f080120;

    public static final int ic_rotate = 0x7f080121;

    public static final int ic_salam_logo_without_text = 0x7f080122;

    public static final int ic_salam_logo_without_text_dark = 0x7f080123;

    public static final int ic_salamnews_logo = 0x7f080124;

    public static final int ic_salamnews_logo_dark = 0x7f080125;

    public static final int ic_salamnews_logo_small = 0x7f080126;

    public static final int ic_search = 0x7f080127;

    public static final int ic_setting_video = 0x7f080129;

    public static final int ic_settings = 0x7f08012a;

    public static final int ic_share = 0x7f08012b;

    public static final int ic_share_outline = 0x7f08012c;

    public static final int ic_video = 0x7f08012d;

    public static final int ic_visibility_off = 0x7f08012e;

    public static final int ic_visibility_on = 0x7f08012f;

    public static final int ic_volume = 0x7f080130;

    public static final int ic_x_btn = 0x7f080131;

    public static final int login_registration_cursor = 0x7f080132;

    public static final int point_dark = 0x7f08017a;

    public static final int rounded_frame_to_image = 0x7f08017b;

    public static final int rounded_tender_date = 0x7f08017c;

    public static final int seekbar_progress = 0x7f08017d;

    public static final int seekbar_style = 0x7f08017e;

    public static final int splash_screen = 0x7f08017f;

    public static final int splash_screen_dark = 0x7f080180;

    public static final int switch_checked = 0x7f080181;

    public static final int switch_no_check = 0x7f080182;

    public static final int switch_thub = 0x7f080183;

    public static final int switch_thumb_text = 0x7f080184;

    public static final int switch_track = 0x7f080185;

    private drawable() {}
  }

  public static final class font {
    public static final int gilroy_bold = 0x7f090000;

    public static final int gilroy_medium_italic = 0x7f090001;

    public static final int gilroy_regular = 0x7f090002;

    public static final int gilroy_regular_italic = 0x7f090003;

    public static final int gilroy_semibold = 0x7f090004;

    public static final int inter_slnt_wght = 0x7f090005;

    private font() {}
  }

  public static final class id {
    public static final int First2Fragment = 0x7f0a0007;

    public static final int FirstFragment = 0x7f0a0008;

    public static final int Second2Fragment = 0x7f0a0011;

    public static final int SecondFragment = 0x7f0a0012;

    public static final int action_First2Fragment_to_Second2Fragment = 0x7f0a003b;

    public static final int action_FirstFragment_to_Second2Fragment = 0x7f0a003c;

    public static final int action_FirstFragment_to_SecondFragment = 0x7f0a003d;

    public static final int action_Second2Fragment_to_First2Fragment = 0x7f0a003e;

    public static final int action_Second2Fragment_to_FirstFragment = 0x7f0a003f;

    public static final int action_SecondFragment_to_FirstFragment = 0x7f0a0040;

    public static final int adView = 0x7f0a0054;

    public static final int add_participant = 0x7f0a0056;

    public static final int author = 0x7f0a0066;

    public static final int background = 0x7f0a006c;

    public static final int block = 0x7f0a0072;

    public static final int bookmark = 0x7f0a0074;

    public static final int bottom_sheet_ctg = 0x7f0a0076;

    public static final int bottom_sheet_down = 0x7f0a0077;

    public static final int bottom_sheet_sort = 0x7f0a0078;

    public static final int btn_agree = 0x7f0a0082;

    public static final int btn_back = 0x7f0a0083;

    public static final int btn_no_connection = 0x7f0a0084;

    public static final int btn_photo = 0x7f0a0085;

    public static final int btn_redactor = 0x7f0a0086;

    public static final int btn_register = 0x7f0a0087;

    public static final int btn_video = 0x7f0a0088;

    public static final int button_first = 0x7f0a008a;

    public static final int button_second = 0x7f0a008b;

    public static final int card_image = 0x7f0a0090;

    public static final int category = 0x7f0a0092;

    public static final int category_bookmark = 0x7f0a0093;

    public static final int category_name = 0x7f0a0094;

    public static final int category_vacancy = 0x7f0a0095;

    public static final int circle = 0x7f0a00a1;

    public static final int conf_password = 0x7f0a00ab;

    public static final int constraint = 0x7f0a00ad;

    public static final int contact_us = 0x7f0a00ae;

    public static final int containerHorizontalImage = 0x7f0a00b0;

    public static final int container_bottom_ctg = 0x7f0a00b1;

    public static final int container_bottom_sort = 0x7f0a00b2;

    public static final int container_news_design = 0x7f0a00b3;

    public static final int container_popup = 0x7f0a00b4;

    public static final int container_video_player = 0x7f0a00b5;

    public static final int content_controller = 0x7f0a00b8;

    public static final int content_img = 0x7f0a00b9;

    public static final int content_text = 0x7f0a00ba;

    public static final int created_at = 0x7f0a00c1;

    public static final int dark_theme = 0x7f0a00ce;

    public static final int date_1 = 0x7f0a00d0;

    public static final int date_2 = 0x7f0a00d1;

    public static final int description = 0x7f0a00d9;

    public static final int edit_lay = 0x7f0a00f4;

    public static final int edt_search = 0x7f0a00f6;

    public static final int exo_duration = 0x7f0a010b;

    public static final int exo_ffwd = 0x7f0a010f;

    public static final int exo_pause = 0x7f0a011a;

    public static final int exo_play = 0x7f0a011b;

    public static final int exo_position = 0x7f0a011e;

    public static final int exo_progress = 0x7f0a0120;

    public static final int exo_rew = 0x7f0a0123;

    public static final int exo_rotate = 0x7f0a0125;

    public static final int exo_volume = 0x7f0a0130;

    public static final int for_slider = 0x7f0a0144;

    public static final int forgot_password = 0x7f0a0146;

    public static final int fragment_container_main = 0x7f0a0147;

    public static final int frame = 0x7f0a0149;

    public static final int frame_view_pager = 0x7f0a014a;

    public static final int from_date = 0x7f0a014b;

    public static final int gray_container = 0x7f0a0154;

    public static final int header = 0x7f0a0159;

    public static final int header_last_news = 0x7f0a015a;

    public static final int header_photo = 0x7f0a015b;

    public static final int header_search = 0x7f0a015c;

    public static final int header_tenders = 0x7f0a015d;

    public static final int header_video = 0x7f0a015f;

    public static final int ic_back = 0x7f0a0165;

    public static final int ic_back_search = 0x7f0a0166;

    public static final int ic_bookmark = 0x7f0a0167;

    public static final int ic_clear = 0x7f0a0168;

    public static final int ic_clear_search = 0x7f0a0169;

    public static final int ic_contact_us = 0x7f0a016a;

    public static final int ic_dark = 0x7f0a016b;

    public static final int ic_done_en = 0x7f0a016c;

    public static final int ic_done_rus = 0x7f0a016d;

    public static final int ic_done_tm = 0x7f0a016e;

    public static final int ic_light = 0x7f0a016f;

    public static final int ic_privacy_policy = 0x7f0a0170;

    public static final int ic_profile = 0x7f0a0171;

    public static final int ic_setting = 0x7f0a0172;

    public static final int image = 0x7f0a0179;

    public static final int img = 0x7f0a017a;

    public static final int is_bookmark = 0x7f0a0181;

    public static final int keyboard_lay = 0x7f0a0187;

    public static final int language = 0x7f0a0189;

    public static final int last_news = 0x7f0a018a;

    public static final int lay_auto_scroll_text = 0x7f0a018b;

    public static final int lay_bookmark = 0x7f0a018c;

    public static final int lay_btn = 0x7f0a018d;

    public static final int lay_contact_us = 0x7f0a018e;

    public static final int lay_dark = 0x7f0a018f;

    public static final int lay_en = 0x7f0a0190;

    public static final int lay_light = 0x7f0a0191;

    public static final int lay_name_category = 0x7f0a0192;

    public static final int lay_photo = 0x7f0a0193;

    public static final int lay_play_pause = 0x7f0a0194;

    public static final int lay_privacy_policy = 0x7f0a0195;

    public static final int lay_profile = 0x7f0a0196;

    public static final int lay_qualities = 0x7f0a0197;

    public static final int lay_rec = 0x7f0a0198;

    public static final int lay_rus = 0x7f0a0199;

    public static final int lay_setting = 0x7f0a019a;

    public static final int lay_tm = 0x7f0a019b;

    public static final int light_theme = 0x7f0a01a1;

    public static final int loading = 0x7f0a01a7;

    public static final int login_btn = 0x7f0a01a9;

    public static final int logout_btn = 0x7f0a01aa;

    public static final int lott_no_connection = 0x7f0a01ab;

    public static final int mail = 0x7f0a01af;

    public static final int main = 0x7f0a01b0;

    public static final int main_cons = 0x7f0a01b1;

    public static final int main_lay = 0x7f0a01b2;

    public static final int main_open_item = 0x7f0a01b3;

    public static final int main_user_setting = 0x7f0a01b4;

    public static final int more_vertical_image = 0x7f0a01da;

    public static final int mute = 0x7f0a01f4;

    public static final int name = 0x7f0a01f5;

    public static final int name_author = 0x7f0a01f6;

    public static final int name_category = 0x7f0a01f7;

    public static final int name_vacancy = 0x7f0a01f8;

    public static final int nav_graph = 0x7f0a01fa;

    public static final int nav_graph2 = 0x7f0a01fb;

    public static final int nav_graph3 = 0x7f0a01fc;

    public static final int nav_host_fragment_content_activity_theme = 0x7f0a01fe;

    public static final int nested_scroll = 0x7f0a0206;

    public static final int nested_scrool = 0x7f0a0207;

    public static final int news = 0x7f0a020b;

    public static final int no_connection = 0x7f0a020e;

    public static final int pager = 0x7f0a0221;

    public static final int password = 0x7f0a0227;

    public static final int phone_lay = 0x7f0a022d;

    public static final int phone_number = 0x7f0a022e;

    public static final int photo_txt = 0x7f0a022f;

    public static final int photo_view = 0x7f0a0230;

    public static final int play_btn = 0x7f0a0232;

    public static final int player_view = 0x7f0a0233;

    public static final int point = 0x7f0a0234;

    public static final int privacy_policy = 0x7f0a0239;

    public static final int profile = 0x7f0a023a;

    public static final int profile_photo = 0x7f0a023b;

    public static final int progress = 0x7f0a023c;

    public static final int progress_main = 0x7f0a023f;

    public static final int progressshape = 0x7f0a0240;

    public static final int quote = 0x7f0a0241;

    public static final int rec_content = 0x7f0a0244;

    public static final int rec_ctg_bottom_sheet = 0x7f0a0245;

    public static final int rec_last_news = 0x7f0a0246;

    public static final int rec_news = 0x7f0a0247;

    public static final int rec_photo = 0x7f0a0248;

    public static final int rec_photos_hor = 0x7f0a0249;

    public static final int rec_qualities = 0x7f0a024a;

    public static final int rec_sort = 0x7f0a024b;

    public static final int rec_tenders = 0x7f0a024c;

    public static final int rec_video = 0x7f0a024d;

    public static final int recycler = 0x7f0a0250;

    public static final int recycler_ctg = 0x7f0a0251;

    public static final int recycler_pinned = 0x7f0a0252;

    public static final int recycler_sub_ctg = 0x7f0a0253;

    public static final int root_container = 0x7f0a025c;

    public static final int roundedImageView = 0x7f0a025e;

    public static final int ru_lang = 0x7f0a0261;

    public static final int salam_text = 0x7f0a0262;

    public static final int search = 0x7f0a026d;

    public static final int search_image = 0x7f0a0275;

    public static final int second_lay = 0x7f0a0287;

    public static final int seekbar_volume = 0x7f0a0288;

    public static final int select_category = 0x7f0a0289;

    public static final int select_ctg_btn = 0x7f0a028a;

    public static final int select_week_btn = 0x7f0a028c;

    public static final int setting = 0x7f0a028f;

    public static final int settings = 0x7f0a0290;

    public static final int settings_name = 0x7f0a0291;

    public static final int share = 0x7f0a0292;

    public static final int slider_lay = 0x7f0a029f;

    public static final int sub_ctg_name = 0x7f0a02be;

    public static final int sur_name = 0x7f0a02c2;

    public static final int swipe_refresh = 0x7f0a02c3;

    public static final int switch_compat = 0x7f0a02c4;

    public static final int tab_layout = 0x7f0a02c7;

    public static final int temp = 0x7f0a02d5;

    public static final int tender_txt = 0x7f0a02d6;

    public static final int tenders = 0x7f0a02d7;

    public static final int text = 0x7f0a02d8;

    public static final int textview_first = 0x7f0a02ea;

    public static final int textview_second = 0x7f0a02eb;

    public static final int them = 0x7f0a02ec;

    public static final int time = 0x7f0a02ed;

    public static final int title = 0x7f0a02ee;

    public static final int title_main = 0x7f0a02f0;

    public static final int title_vacancy = 0x7f0a02f2;

    public static final int tm_lang = 0x7f0a02f3;

    public static final int to_date = 0x7f0a02f4;

    public static final int toast_layout_root = 0x7f0a02f5;

    public static final int tool_bar = 0x7f0a02f7;

    public static final int top_bar = 0x7f0a02fa;

    public static final int txt_tender = 0x7f0a0304;

    public static final int video_txt = 0x7f0a030c;

    public static final int view_pager_lay = 0x7f0a030d;

    public static final int view_pager_register = 0x7f0a030e;

    public static final int web = 0x7f0a0317;

    public static final int x_btn = 0x7f0a0321;

    private id() {}
  }

  public static final class layout {
    public static final int activity_login_register = 0x7f0d001c;

    public static final int activity_main = 0x7f0d001d;

    public static final int activity_setting = 0x7f0d001e;

    public static final int activity_video_player = 0x7f0d001f;

    public static final int bottom_sheet_categories = 0x7f0d0021;

    public static final int bottom_sheet_sort = 0x7f0d0022;

    public static final int content_activity_theme = 0x7f0d0025;

    public static final int custom_toast_layout = 0x7f0d0029;

    public static final int fragment_all_news = 0x7f0d0044;

    public static final int fragment_bookmark = 0x7f0d0045;

    public static final int fragment_categories = 0x7f0d0046;

    public static final int fragment_contact_us = 0x7f0d0047;

    public static final int fragment_first = 0x7f0d0048;

    public static final int fragment_flow = 0x7f0d0049;

    public static final int fragment_help = 0x7f0d004a;

    public static final int fragment_login_register = 0x7f0d004b;

    public static final int fragment_media = 0x7f0d004c;

    public static final int fragment_my_news = 0x7f0d004d;

    public static final int fragment_one_category = 0x7f0d004e;

    public static final int fragment_opened_item = 0x7f0d004f;

    public static final int fragment_photo_pager = 0x7f0d0050;

    public static final int fragment_popular = 0x7f0d0051;

    public static final int fragment_profile = 0x7f0d0052;

    public static final int fragment_register = 0x7f0d0053;

    public static final int fragment_search = 0x7f0d0054;

    public static final int fragment_second = 0x7f0d0055;

    public static final int fragment_setting = 0x7f0d0056;

    public static final int fragment_show_tender = 0x7f0d0057;

    public static final int fragment_sign_in = 0x7f0d0058;

    public static final int image_horizontal = 0x7f0d0059;

    public static final int item_all_news = 0x7f0d005a;

    public static final int item_categories = 0x7f0d005b;

    public static final int item_content = 0x7f0d005c;

    public static final int item_help = 0x7f0d005d;

    public static final int item_media = 0x7f0d005e;

    public static final int item_photo = 0x7f0d005f;

    public static final int item_pinned = 0x7f0d0060;

    public static final int item_popular = 0x7f0d0061;

    public static final int item_qualitis = 0x7f0d0062;

    public static final int item_sub_category = 0x7f0d0063;

    public static final int pop_up_chat_room = 0x7f0d00a6;

    public static final int tender_design = 0x7f0d00ab;

    public static final int vacancy_design = 0x7f0d00ac;

    public static final int video_custom_conroller = 0x7f0d00ad;

    private layout() {}
  }

  public static final class menu {
    public static final int pop_up_menu = 0x7f0f0001;

    private menu() {}
  }

  public static final class mipmap {
    public static final int ic_launcher = 0x7f100000;

    public static final int ic_launcher_foreground = 0x7f100001;

    public static final int ic_launcher_round = 0x7f100002;

    private mipmap() {}
  }

  public static final class navigation {
    public static final int nav_graph = 0x7f110000;

    public static final int nav_graph2 = 0x7f110001;

    public static final int nav_graph3 = 0x7f110002;

    private navigation() {}
  }

  public static final class raw {
    public static final int no_connection = 0x7f130001;

    private raw() {}
  }

  public static final class string {
    public static final int about_us = 0x7f14001b;

    public static final int agree_support = 0x7f14001c;

    public static final int all_categories = 0x7f14001d;

    public static final int all_news = 0x7f14001e;

    public static final int app_name = 0x7f140020;

    public static final int bookmark = 0x7f140022;

    public static final int cancel = 0x7f140029;

    public static final int categories_and_search = 0x7f14002a;

    public static final int change_password = 0x7f14002b;

    public static final int check_internet_connection = 0x7f14002f;

    public static final int clicked_i_agree = 0x7f140031;

    public static final int commercial_tender = 0x7f140032;

    public static final int conf_change_password = 0x7f140045;

    public static final int conf_password = 0x7f140046;

    public static final int connection = 0x7f140047;

    public static final int contact_us = 0x7f140048;

    public static final int dark = 0x7f140052;

    public static final int days = 0x7f140053;

    public static final int edit = 0x7f140055;

    public static final int email = 0x7f140056;

    public static final int error_connection = 0x7f140058;

    public static final int events_in_ashgabat = 0x7f14005a;

    public static final int exit = 0x7f14005b;

    public static final int exit_txt = 0x7f14005c;

    public static final int first_fragment_label = 0x7f140099;

    public static final int for_day = 0x7f14009a;

    public static final int for_month = 0x7f14009b;

    public static final int for_week = 0x7f14009c;

    public static final int for_year = 0x7f14009d;

    public static final int forgot_password = 0x7f14009e;

    public static final int hello_blank_fragment = 0x7f14009f;

    public static final int hello_first_fragment = 0x7f1400a0;

    public static final int hello_second_fragment = 0x7f1400a1;

    public static final int hours = 0x7f1400a3;

    public static final int hours_ago = 0x7f1400a4;

    public static final int incorrect_email = 0x7f1400a6;

    public static final int incorrect_password = 0x7f1400a7;

    public static final int language = 0x7f1400a9;

    public static final int last_news = 0x7f1400aa;

    public static final int light = 0x7f1400b4;

    public static final int media = 0x7f1400d6;

    public static final int minutes_ago = 0x7f1400d7;

    public static final int most_popular_news = 0x7f1400d8;

    public static final int name = 0x7f140117;

    public static final int next = 0x7f14011d;

    public static final int no = 0x7f14011e;

    public static final int no_internet_connection = 0x7f14011f;

    public static final int notification = 0x7f140120;

    public static final int now = 0x7f140121;

    public static final int password = 0x7f140129;

    public static final int phone_number = 0x7f14012f;

    public static final int photo = 0x7f140130;

    public static final int photos = 0x7f140131;

    public static final int previous = 0x7f140133;

    public static final int privacy_policy = 0x7f140134;

    public static final int profile = 0x7f140135;

    public static final int register = 0x7f140136;

    public static final int rus_dili = 0x7f140137;

    public static final int salam_have_some_news = 0x7f14013f;

    public static final int save = 0x7f140140;

    public static final int say_hello = 0x7f140141;

    public static final int search = 0x7f140142;

    public static final int searchwords = 0x7f140147;

    public static final int second_fragment_label = 0x7f140148;

    public static final int seconds_ago = 0x7f140149;

    public static final int select_photo = 0x7f14014a;

    public static final int settings = 0x7f14014b;

    public static final int sign_in = 0x7f14014e;

    public static final int state_tenders = 0x7f14014f;

    public static final int stay_turned = 0x7f140151;

    public static final int subscribe = 0x7f140152;

    public static final int surname = 0x7f140153;

    public static final int tenders = 0x7f140154;

    public static final int themes = 0x7f140155;

    public static final int title_activity_main = 0x7f140156;

    public static final int title_activity_splash = 0x7f140157;

    public static final int title_activity_theme = 0x7f140158;

    public static final int try_again = 0x7f140159;

    public static final int turkmen_dili = 0x7f14015a;

    public static final int user_exist = 0x7f14015b;

    public static final int vacancies = 0x7f14015c;

    public static final int videos = 0x7f14015d;

    public static final int yes = 0x7f14015f;

    public static final int your_momma = 0x7f140160;

    private string() {}
  }

  public static final class style {
    public static final int AlertDialogCustom = 0x7f150002;

    public static final int BasePopupMenu = 0x7f15011a;

    public static final int MainTheme = 0x7f15013e;

    public static final int MainTheme_AppBarOverlay = 0x7f15013f;

    public static final int MainTheme_NoActionBar = 0x7f150140;

    public static final int MainTheme_PopupOverlay = 0x7f150141;

    public static final int MyTabLayoutTextAppearance = 0x7f150156;

    public static final int PopupAnimation = 0x7f150165;

    public static final int SplashTheme = 0x7f1501ac;

    public static final int TabLayoutWithProfile = 0x7f1501ad;

    public static final int ThemeOverlay_App_Switch = 0x7f150296;

    public static final int Theme_SalamNewsUpdate = 0x7f150292;

    public static final int Theme_SalamNewsUpdate_AppBarOverlay = 0x7f150293;

    public static final int Theme_SalamNewsUpdate_NoActionBar = 0x7f150294;

    public static final int Theme_SalamNewsUpdate_PopupOverlay = 0x7f150295;

    private style() {}
  }

  public static final class xml {
    public static final int backup_rules = 0x7f170000;

    public static final int data_extraction_rules = 0x7f170001;

    private xml() {}
  }
}

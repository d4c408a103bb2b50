/*
 * Holds the integer ids of drawable resources under names a caller can write in Java, for passing
 * to Android calls that take a drawable id, such as ContextCompat.getDrawable or
 * ImageView.setImageResource. Each value follows the platform's 0xPPTTEEEE id layout: a package
 * byte of 0x7f, a type byte of 0x08 shared by all the entries here, and a 16-bit entry index. The
 * class has no methods and no mutable state, so callers simply read the constants by name. The
 * entries run in alphabetical order of name, and their ids climb in the same order down the
 * listing.
 */
package com.draroro.android.module_report;

/**
 * Because the class is final and has a private constructor, it cannot be subclassed or
 * instantiated from outside, so its fields are reached only as R$drawable.name. The dollar sign is
 * a legal identifier character in Java, so this is an ordinary top-level class of package
 * module_report whose name contains it, and callers outside the package must import it by that
 * exact spelling.
 */
public final class R$drawable {
  /**
   * The first id decodes as follows: 0x7f080007 splits into package 0x7f, type 0x08 and entry
   * 0x0007, so this is entry 7 of the drawable type. The top byte 0x7f is below 0x80, so every id
   * in this table is a positive int. None of them is 0, which Android reserves as the null
   * resource id, so a caller can keep 0 to mean "no drawable" without clashing with any entry
   * here.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;

  /**
   * Each field is a static final int with a constant initializer, so Java treats it as a constant
   * variable and copies the number into every class that reads it. Editing a value here therefore
   * changes nothing in callers until they are rebuilt, and an old caller would keep passing the
   * stale id to the resource lookup.
   */
  public static final int abc_action_bar_item_background_material = 0x7f080008;

  /**
   * These are constant expressions, so they can be used as case labels in a switch over a drawable
   * id and as annotation arguments. Reading one does not trigger initialization of R$drawable,
   * because the language resolves constant variables without running the class's static
   * initializer.
   */
  public static final int abc_btn_borderless_material = 0x7f080009;

  /**
   * abc_btn_check_material is 0x7f08000a, which is entry 10. The two ..._to_on_mtrl_ names below
   * it sit only one and two ids higher, but a caller that wants one of them must name it directly.
   * The 000 and 015 suffixes are part of the names, and nothing in this table derives one id from
   * another.
   */
  public static final int abc_btn_check_material = 0x7f08000a;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000b;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000c;

  public static final int abc_btn_colored_material = 0x7f08000d;

  public static final int abc_btn_default_mtrl_shape = 0x7f08000e;

  public static final int abc_btn_radio_material = 0x7f08000f;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080010;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080011;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080012;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080013;

  /**
   * The abc_ prefix covers entries 7 through 90 (0x0007 to 0x005a) without a break. That gives 84
   * consecutive ids for the 84 abc_ fields in this listing, ending with abc_vector_test.
   */
  public static final int abc_cab_background_internal_bg = 0x7f080014;

  public static final int abc_cab_background_top_material = 0x7f080015;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080016;

  public static final int abc_control_background_material = 0x7f080017;

  public static final int abc_dialog_material_background = 0x7f080018;

  public static final int abc_edit_text_material = 0x7f080019;

  public static final int abc_ic_ab_back_material = 0x7f08001a;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001b;

  public static final int abc_ic_clear_material = 0x7f08001c;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001d;

  public static final int abc_ic_go_search_api_material = 0x7f08001e;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08001f;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080020;

  public static final int abc_ic_menu_overflow_material = 0x7f080021;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080022;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080023;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080024;

  public static final int abc_ic_search_api_material = 0x7f080025;

  /**
   * The three abc_ic_star_black sizes take 0x7f080026, 0x7f080027 and 0x7f080028, and the half
   * variants follow at 0x29 to 0x2b. A caller that picks an icon by size must map each size to its
   * own field, because the table offers no lookup by number.
   */
  public static final int abc_ic_star_black_16dp = 0x7f080026;

  public static final int abc_ic_star_black_36dp = 0x7f080027;

  public static final int abc_ic_star_black_48dp = 0x7f080028;

  public static final int abc_ic_star_half_black_16dp = 0x7f080029;

  public static final int abc_ic_star_half_black_36dp = 0x7f08002a;

  public static final int abc_ic_star_half_black_48dp = 0x7f08002b;

  public static final int abc_ic_voice_search_api_material = 0x7f08002c;

  public static final int abc_item_background_holo_dark = 0x7f08002d;

  public static final int abc_item_background_holo_light = 0x7f08002e;

  public static final int abc_list_divider_material = 0x7f08002f;

  public static final int abc_list_divider_mtrl_alpha = 0x7f080030;

  public static final int abc_list_focused_holo = 0x7f080031;

  public static final int abc_list_longpressed_holo = 0x7f080032;

  public static final int abc_list_pressed_holo_dark = 0x7f080033;

  public static final int abc_list_pressed_holo_light = 0x7f080034;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080035;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080036;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080037;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080038;

  public static final int abc_list_selector_holo_dark = 0x7f080039;

  public static final int abc_list_selector_holo_light = 0x7f08003a;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003b;

  public static final int abc_popup_background_mtrl_mult = 0x7f08003c;

  public static final int abc_ratingbar_indicator_material = 0x7f08003d;

  public static final int abc_ratingbar_material = 0x7f08003e;

  public static final int abc_ratingbar_small_material = 0x7f08003f;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080040;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080041;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080042;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080043;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080044;

  /**
   * As an example of reading the entry index, 0x45 is 4*16+5 = 69, so abc_seekbar_thumb_material
   * is drawable entry 69. The two seekbar names after it take 70 and 71.
   */
  public static final int abc_seekbar_thumb_material = 0x7f080045;

  public static final int abc_seekbar_tick_mark_material = 0x7f080046;

  public static final int abc_seekbar_track_material = 0x7f080047;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080048;

  public static final int abc_spinner_textfield_background_material = 0x7f080049;

  public static final int abc_switch_thumb_material = 0x7f08004a;

  public static final int abc_switch_track_mtrl_alpha = 0x7f08004b;

  public static final int abc_tab_indicator_material = 0x7f08004c;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004d;

  public static final int abc_text_cursor_material = 0x7f08004e;

  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f08004f;

  public static final int abc_text_select_handle_left_mtrl_light = 0x7f080050;

  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080051;

  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080052;

  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080053;

  public static final int abc_text_select_handle_right_mtrl_light = 0x7f080054;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080055;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080056;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080057;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080058;

  public static final int abc_textfield_search_material = 0x7f080059;

  public static final int abc_vector_test = 0x7f08005a;

  /**
   * appintro_indicator_dot_grey takes 0x5b = 91, directly after abc_vector_test at 90. "appintro"
   * sorts after "abc" because, after the shared 'a', 'p' comes later than 'b'.
   */
  public static final int appintro_indicator_dot_grey = 0x7f08005b;

  public static final int appintro_indicator_dot_white = 0x7f08005c;

  /**
   * avd_hide_password and avd_show_password take 0x7f08005d and 0x7f08005e, because 'h' sorts
   * before 's'. A caller that toggles between them should name both constants. Adding or
   * subtracting 1 depends on the two values staying adjacent, and nothing in the language
   * guarantees that.
   */
  public static final int avd_hide_password = 0x7f08005d;

  public static final int avd_show_password = 0x7f08005e;

  public static final int bg_auto_switch = 0x7f08005f;

  public static final int bg_cards = 0x7f080060;

  public static final int bg_slogan = 0x7f080062;

  /**
   * The ccp_ entries occupy 0x63 through 0x65 and come before the com_ names because 'c' ties and
   * then 'c' sorts before 'o'.
   */
  public static final int ccp_down_arrow = 0x7f080063;

  public static final int ccp_ic_arrow_drop_down = 0x7f080064;

  public static final int ccp_selectable_bg = 0x7f080065;

  /**
   * The com_facebook_ entries fill entries 0x66 through 0x81 (102 through 129), which is 28 ids
   * for 28 fields. In this listing, the first id plus k lands on the k-th following name. Code
   * should still name each field, because that offset holds only for the values written here.
   */
  public static final int com_facebook_auth_dialog_background = 0x7f080066;

  public static final int com_facebook_auth_dialog_cancel_background = 0x7f080067;

  public static final int com_facebook_auth_dialog_header_background = 0x7f080068;

  public static final int com_facebook_button_background = 0x7f080069;

  public static final int com_facebook_button_icon = 0x7f08006a;

  public static final int com_facebook_button_icon_blue = 0x7f08006b;

  public static final int com_facebook_button_icon_white = 0x7f08006c;

  public static final int com_facebook_button_like_background = 0x7f08006d;

  public static final int com_facebook_button_like_icon_selected = 0x7f08006e;

  public static final int com_facebook_button_login_background = 0x7f08006f;

  public static final int com_facebook_button_login_logo = 0x7f080070;

  public static final int com_facebook_button_login_silver_background = 0x7f080071;

  public static final int com_facebook_button_send_background = 0x7f080072;

  public static final int com_facebook_button_send_icon_blue = 0x7f080073;

  public static final int com_facebook_button_send_icon_white = 0x7f080074;

  public static final int com_facebook_close = 0x7f080075;

  public static final int com_facebook_favicon_blue = 0x7f080076;

  public static final int com_facebook_profile_picture_blank_portrait = 0x7f080077;

  public static final int com_facebook_profile_picture_blank_square = 0x7f080078;

  public static final int com_facebook_send_button_icon = 0x7f080079;

  public static final int com_facebook_tooltip_black_background = 0x7f08007a;

  public static final int com_facebook_tooltip_black_bottomnub = 0x7f08007b;

  public static final int com_facebook_tooltip_black_topnub = 0x7f08007c;

  public static final int com_facebook_tooltip_black_xout = 0x7f08007d;

  public static final int com_facebook_tooltip_blue_background = 0x7f08007e;

  public static final int com_facebook_tooltip_blue_bottomnub = 0x7f08007f;

  public static final int com_facebook_tooltip_blue_topnub = 0x7f080080;

  public static final int com_facebook_tooltip_blue_xout = 0x7f080081;

  /**
   * common_full_open_on_phone sits at 0x82 = 130, after the whole com_facebook_ run. That is
   * because "com_" sorts before "comm": '_' is 0x5f in ASCII, below 'm' at 0x6d. "common_f" then
   * sorts before "common_g".
   */
  public static final int common_full_open_on_phone = 0x7f080082;

  /**
   * The common_google_signin_btn_ names cover 18 ids, 0x83 to 0x94 (131 to 148). They form nine
   * icon_ names followed by nine text_ names with the same suffixes. As a result, icon_dark at
   * 0x83 and text_dark at 0x8c differ by exactly 9, but that offset is a property of these written
   * values, not a rule callers may depend on.
   */
  public static final int common_google_signin_btn_icon_dark = 0x7f080083;

  public static final int common_google_signin_btn_icon_dark_focused = 0x7f080084;

  public static final int common_google_signin_btn_icon_dark_normal = 0x7f080085;

  public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f080086;

  public static final int common_google_signin_btn_icon_disabled = 0x7f080087;

  public static final int common_google_signin_btn_icon_light = 0x7f080088;

  public static final int common_google_signin_btn_icon_light_focused = 0x7f080089;

  public static final int common_google_signin_btn_icon_light_normal = 0x7f08008a;

  public static final int common_google_signin_btn_icon_light_normal_background = 0x7f08008b;

  public static final int common_google_signin_btn_text_dark = 0x7f08008c;

  public static final int common_google_signin_btn_text_dark_focused = 0x7f08008d;

  public static final int common_google_signin_btn_text_dark_normal = 0x7f08008e;

  public static final int common_google_signin_btn_text_dark_normal_background = 0x7f08008f;

  public static final int common_google_signin_btn_text_disabled = 0x7f080090;

  public static final int common_google_signin_btn_text_light = 0x7f080091;

  public static final int common_google_signin_btn_text_light_focused = 0x7f080092;

  public static final int common_google_signin_btn_text_light_normal = 0x7f080093;

  public static final int common_google_signin_btn_text_light_normal_background = 0x7f080094;

  /**
   * The six design_ entries run from 0x95 to 0x9a. design_ic_visibility (0x97) comes before
   * design_ic_visibility_off (0x98) because a name sorts ahead of any longer name that starts with
   * it.
   */
  public static final int design_bottom_navigation_item_background = 0x7f080095;

  public static final int design_fab_background = 0x7f080096;

  public static final int design_ic_visibility = 0x7f080097;

  public static final int design_ic_visibility_off = 0x7f080098;

  public static final int design_password_eye = 0x7f080099;

  public static final int design_snackbar_background = 0x7f08009a;

  /**
   * fab_add takes 0x9b and sorts before fastscroll__ because 'b' comes before 's'. The double
   * underscore in the fastscroll__ names is part of the identifier and must be typed exactly.
   */
  public static final int fab_add = 0x7f08009b;

  public static final int fastscroll__default_bubble = 0x7f08009c;

  public static final int fastscroll__default_handle = 0x7f08009d;

  /**
   * The flag_ block has 247 fields covering entries 0x9e (158) through 0x194 (404), and 404 - 158
   * + 1 = 247, so the block is contiguous. Because the fields are public and static, a caller can
   * fetch one by building its name, for example
   * R$drawable.class.getField("flag_china").getInt(null), which yields 0x7f0800ca. A built name
   * with no matching field throws NoSuchFieldException, so such lookups need a fallback drawable.
   */
  public static final int flag_afghanistan = 0x7f08009e;

  public static final int flag_aland = 0x7f08009f;

  public static final int flag_albania = 0x7f0800a0;

  public static final int flag_algeria = 0x7f0800a1;

  public static final int flag_american_samoa = 0x7f0800a2;

  public static final int flag_andorra = 0x7f0800a3;

  public static final int flag_angola = 0x7f0800a4;

  public static final int flag_anguilla = 0x7f0800a5;

  public static final int flag_antarctica = 0x7f0800a6;

  public static final int flag_antigua_and_barbuda = 0x7f0800a7;

  public static final int flag_argentina = 0x7f0800a8;

  public static final int flag_armenia = 0x7f0800a9;

  public static final int flag_aruba = 0x7f0800aa;

  public static final int flag_australia = 0x7f0800ab;

  public static final int flag_austria = 0x7f0800ac;

  public static final int flag_azerbaijan = 0x7f0800ad;

  public static final int flag_bahamas = 0x7f0800ae;

  public static final int flag_bahrain = 0x7f0800af;

  public static final int flag_bangladesh = 0x7f0800b0;

  public static final int flag_barbados = 0x7f0800b1;

  public static final int flag_belarus = 0x7f0800b2;

  public static final int flag_belgium = 0x7f0800b3;

  public static final int flag_belize = 0x7f0800b4;

  public static final int flag_benin = 0x7f0800b5;

  public static final int flag_bermuda = 0x7f0800b6;

  public static final int flag_bhutan = 0x7f0800b7;

  public static final int flag_bolivia = 0x7f0800b8;

  public static final int flag_bosnia = 0x7f0800b9;

  public static final int flag_botswana = 0x7f0800ba;

  public static final int flag_brazil = 0x7f0800bb;

  public static final int flag_british_indian_ocean_territory = 0x7f0800bc;

  public static final int flag_british_virgin_islands = 0x7f0800bd;

  public static final int flag_brunei = 0x7f0800be;

  public static final int flag_bulgaria = 0x7f0800bf;

  public static final int flag_burkina_faso = 0x7f0800c0;

  public static final int flag_burundi = 0x7f0800c1;

  public static final int flag_cambodia = 0x7f0800c2;

  public static final int flag_cameroon = 0x7f0800c3;

  public static final int flag_canada = 0x7f0800c4;

  public static final int flag_cape_verde = 0x7f0800c5;

  public static final int flag_cayman_islands = 0x7f0800c6;

  public static final int flag_central_african_republic = 0x7f0800c7;

  public static final int flag_chad = 0x7f0800c8;

  public static final int flag_chile = 0x7f0800c9;

  /**
   * 0xca is 12*16+10 = 202, and 202 - 158 = 44, so flag_china is the 44th name after
   * flag_afghanistan in the block.
   */
  public static final int flag_china = 0x7f0800ca;

  public static final int flag_christmas_island = 0x7f0800cb;

  public static final int flag_cocos = 0x7f0800cc;

  public static final int flag_colombia = 0x7f0800cd;

  public static final int flag_comoros = 0x7f0800ce;

  public static final int flag_cook_islands = 0x7f0800cf;

  public static final int flag_costa_rica = 0x7f0800d0;

  public static final int flag_cote_divoire = 0x7f0800d1;

  public static final int flag_croatia = 0x7f0800d2;

  public static final int flag_cuba = 0x7f0800d3;

  public static final int flag_curacao = 0x7f0800d4;

  public static final int flag_cyprus = 0x7f0800d5;

  public static final int flag_czech_republic = 0x7f0800d6;

  public static final int flag_democratic_republic_of_the_congo = 0x7f0800d7;

  public static final int flag_denmark = 0x7f0800d8;

  public static final int flag_djibouti = 0x7f0800d9;

  public static final int flag_dominica = 0x7f0800da;

  public static final int flag_dominican_republic = 0x7f0800db;

  public static final int flag_ecuador = 0x7f0800dc;

  public static final int flag_egypt = 0x7f0800dd;

  public static final int flag_el_salvador = 0x7f0800de;

  public static final int flag_equatorial_guinea = 0x7f0800df;

  public static final int flag_eritrea = 0x7f0800e0;

  public static final int flag_estonia = 0x7f0800e1;

  public static final int flag_ethiopia = 0x7f0800e2;

  public static final int flag_falkland_islands = 0x7f0800e3;

  public static final int flag_faroe_islands = 0x7f0800e4;

  public static final int flag_fiji = 0x7f0800e5;

  public static final int flag_finland = 0x7f0800e6;

  public static final int flag_france = 0x7f0800e7;

  public static final int flag_french_polynesia = 0x7f0800e8;

  public static final int flag_gabon = 0x7f0800e9;

  public static final int flag_gambia = 0x7f0800ea;

  public static final int flag_georgia = 0x7f0800eb;

  public static final int flag_germany = 0x7f0800ec;

  public static final int flag_ghana = 0x7f0800ed;

  public static final int flag_gibraltar = 0x7f0800ee;

  public static final int flag_greece = 0x7f0800ef;

  public static final int flag_greenland = 0x7f0800f0;

  public static final int flag_grenada = 0x7f0800f1;

  public static final int flag_guadeloupe = 0x7f0800f2;

  public static final int flag_guam = 0x7f0800f3;

  public static final int flag_guatemala = 0x7f0800f4;

  public static final int flag_guernsey = 0x7f0800f5;

  public static final int flag_guinea = 0x7f0800f6;

  public static final int flag_guinea_bissau = 0x7f0800f7;

  public static final int flag_guyana = 0x7f0800f8;

  public static final int flag_guyane = 0x7f0800f9;

  public static final int flag_haiti = 0x7f0800fa;

  public static final int flag_honduras = 0x7f0800fb;

  public static final int flag_hong_kong = 0x7f0800fc;

  public static final int flag_hungary = 0x7f0800fd;

  public static final int flag_iceland = 0x7f0800fe;

  public static final int flag_india = 0x7f0800ff;

  public static final int flag_indonesia = 0x7f080100;

  public static final int flag_iran = 0x7f080101;

  public static final int flag_iraq = 0x7f080102;

  /**
   * flag_iraq (0x102) and flag_iraq_new (0x103) are distinct ids. A name built as "flag_iraq"
   * reaches only the first one.
   */
  public static final int flag_iraq_new = 0x7f080103;

  public static final int flag_ireland = 0x7f080104;

  public static final int flag_isleof_man = 0x7f080105;

  public static final int flag_israel = 0x7f080106;

  public static final int flag_italy = 0x7f080107;

  public static final int flag_jamaica = 0x7f080108;

  public static final int flag_japan = 0x7f080109;

  public static final int flag_jersey = 0x7f08010a;

  public static final int flag_jordan = 0x7f08010b;

  public static final int flag_kazakhstan = 0x7f08010c;

  public static final int flag_kenya = 0x7f08010d;

  public static final int flag_kiribati = 0x7f08010e;

  public static final int flag_kosovo = 0x7f08010f;

  public static final int flag_kuwait = 0x7f080110;

  public static final int flag_kyrgyzstan = 0x7f080111;

  public static final int flag_laos = 0x7f080112;

  public static final int flag_latvia = 0x7f080113;

  public static final int flag_lebanon = 0x7f080114;

  public static final int flag_lesotho = 0x7f080115;

  public static final int flag_liberia = 0x7f080116;

  public static final int flag_libya = 0x7f080117;

  public static final int flag_liechtenstein = 0x7f080118;

  public static final int flag_lithuania = 0x7f080119;

  public static final int flag_luxembourg = 0x7f08011a;

  public static final int flag_macao = 0x7f08011b;

  public static final int flag_macedonia = 0x7f08011c;

  public static final int flag_madagascar = 0x7f08011d;

  public static final int flag_malawi = 0x7f08011e;

  public static final int flag_malaysia = 0x7f08011f;

  public static final int flag_maldives = 0x7f080120;

  public static final int flag_mali = 0x7f080121;

  public static final int flag_malta = 0x7f080122;

  public static final int flag_marshall_islands = 0x7f080123;

  public static final int flag_martinique = 0x7f080124;

  public static final int flag_mauritania = 0x7f080125;

  public static final int flag_mauritius = 0x7f080126;

  public static final int flag_mexico = 0x7f080127;

  public static final int flag_micronesia = 0x7f080128;

  public static final int flag_moldova = 0x7f080129;

  public static final int flag_monaco = 0x7f08012a;

  public static final int flag_mongolia = 0x7f08012b;

  public static final int flag_montserrat = 0x7f08012c;

  public static final int flag_morocco = 0x7f08012d;

  public static final int flag_mozambique = 0x7f08012e;

  public static final int flag_myanmar = 0x7f08012f;

  public static final int flag_namibia = 0x7f080130;

  public static final int flag_nauru = 0x7f080131;

  public static final int flag_nepal = 0x7f080132;

  public static final int flag_netherlands = 0x7f080133;

  public static final int flag_netherlands_antilles = 0x7f080134;

  public static final int flag_new_caledonia = 0x7f080135;

  public static final int flag_new_zealand = 0x7f080136;

  public static final int flag_nicaragua = 0x7f080137;

  public static final int flag_niger = 0x7f080138;

  public static final int flag_nigeria = 0x7f080139;

  public static final int flag_niue = 0x7f08013a;

  public static final int flag_norfolk_island = 0x7f08013b;

  public static final int flag_north_korea = 0x7f08013c;

  public static final int flag_northern_mariana_islands = 0x7f08013d;

  public static final int flag_norway = 0x7f08013e;

  /**
   * flag_of_montenegro has the extra "of_" in its name, so it sorts among the o names at 0x13f,
   * right after flag_norway. A name built as "flag_montenegro" matches no field in this table.
   */
  public static final int flag_of_montenegro = 0x7f08013f;

  public static final int flag_oman = 0x7f080140;

  public static final int flag_pakistan = 0x7f080141;

  public static final int flag_palau = 0x7f080142;

  public static final int flag_palestine = 0x7f080143;

  public static final int flag_panama = 0x7f080144;

  public static final int flag_papua_new_guinea = 0x7f080145;

  public static final int flag_paraguay = 0x7f080146;

  public static final int flag_peru = 0x7f080147;

  public static final int flag_philippines = 0x7f080148;

  public static final int flag_pitcairn_islands = 0x7f080149;

  public static final int flag_poland = 0x7f08014a;

  public static final int flag_portugal = 0x7f08014b;

  public static final int flag_puerto_rico = 0x7f08014c;

  public static final int flag_qatar = 0x7f08014d;

  public static final int flag_republic_of_the_congo = 0x7f08014e;

  public static final int flag_romania = 0x7f08014f;

  public static final int flag_russian_federation = 0x7f080150;

  public static final int flag_rwanda = 0x7f080151;

  public static final int flag_saint_barthelemy = 0x7f080152;

  public static final int flag_saint_helena = 0x7f080153;

  public static final int flag_saint_kitts_and_nevis = 0x7f080154;

  public static final int flag_saint_lucia = 0x7f080155;

  public static final int flag_saint_martin = 0x7f080156;

  public static final int flag_saint_pierre = 0x7f080157;

  public static final int flag_saint_vicent_and_the_grenadines = 0x7f080158;

  public static final int flag_samoa = 0x7f080159;

  public static final int flag_san_marino = 0x7f08015a;

  public static final int flag_sao_tome_and_principe = 0x7f08015b;

  public static final int flag_saudi_arabia = 0x7f08015c;

  public static final int flag_senegal = 0x7f08015d;

  public static final int flag_serbia = 0x7f08015e;

  /**
   * flag_serbia (0x15e) and flag_serbia_and_montenegro (0x15f) are separate constants. Reflection
   * by name returns whichever one is spelled exactly, never a prefix match.
   */
  public static final int flag_serbia_and_montenegro = 0x7f08015f;

  public static final int flag_seychelles = 0x7f080160;

  public static final int flag_sierra_leone = 0x7f080161;

  public static final int flag_singapore = 0x7f080162;

  public static final int flag_sint_maarten = 0x7f080163;

  public static final int flag_slovakia = 0x7f080164;

  public static final int flag_slovenia = 0x7f080165;

  public static final int flag_soloman_islands = 0x7f080166;

  public static final int flag_somalia = 0x7f080167;

  public static final int flag_south_africa = 0x7f080168;

  public static final int flag_south_georgia = 0x7f080169;

  public static final int flag_south_korea = 0x7f08016a;

  public static final int flag_south_sudan = 0x7f08016b;

  public static final int flag_soviet_union = 0x7f08016c;

  public static final int flag_spain = 0x7f08016d;

  public static final int flag_sri_lanka = 0x7f08016e;

  public static final int flag_sudan = 0x7f08016f;

  public static final int flag_suriname = 0x7f080170;

  public static final int flag_swaziland = 0x7f080171;

  public static final int flag_sweden = 0x7f080172;

  public static final int flag_switzerland = 0x7f080173;

  public static final int flag_syria = 0x7f080174;

  public static final int flag_taiwan = 0x7f080175;

  public static final int flag_tajikistan = 0x7f080176;

  public static final int flag_tanzania = 0x7f080177;

  public static final int flag_thailand = 0x7f080178;

  public static final int flag_tibet = 0x7f080179;

  public static final int flag_timor_leste = 0x7f08017a;

  public static final int flag_togo = 0x7f08017b;

  public static final int flag_tokelau = 0x7f08017c;

  public static final int flag_tonga = 0x7f08017d;

  /**
   * flag_transparent sits at 0x17e among the other flag_ names, between flag_tonga and
   * flag_trinidad_and_tobago by alphabetical order. Any code that walks the whole flag_ range or
   * filters fields by the "flag_" prefix will include it.
   */
  public static final int flag_transparent = 0x7f08017e;

  public static final int flag_trinidad_and_tobago = 0x7f08017f;

  public static final int flag_tunisia = 0x7f080180;

  public static final int flag_turkey = 0x7f080181;

  public static final int flag_turkmenistan = 0x7f080182;

  public static final int flag_turks_and_caicos_islands = 0x7f080183;

  public static final int flag_tuvalu = 0x7f080184;

  public static final int flag_uae = 0x7f080185;

  public static final int flag_uganda = 0x7f080186;

  public static final int flag_ukraine = 0x7f080187;

  public static final int flag_united_kingdom = 0x7f080188;

  public static final int flag_united_states_of_america = 0x7f080189;

  public static final int flag_uruguay = 0x7f08018a;

  public static final int flag_us_virgin_islands = 0x7f08018b;

  public static final int flag_uzbekistan = 0x7f08018c;

  public static final int flag_vanuatu = 0x7f08018d;

  public static final int flag_vatican_city = 0x7f08018e;

  public static final int flag_venezuela = 0x7f08018f;

  public static final int flag_vietnam = 0x7f080190;

  public static final int flag_wallis_and_futuna = 0x7f080191;

  public static final int flag_yemen = 0x7f080192;

  public static final int flag_zambia = 0x7f080193;

  /**
   * flag_zimbabwe closes the flag_ block at 0x194 = 404. The next name, googleg_disabled_color_18,
   * takes 405.
   */
  public static final int flag_zimbabwe = 0x7f080194;

  public static final int googleg_disabled_color_18 = 0x7f080195;

  public static final int googleg_standard_color_18 = 0x7f080196;

  /**
   * greenprogress takes 0x197 and comes after the two googleg_ names at 0x195 and 0x196, because
   * "gr" sorts after "go".
   */
  public static final int greenprogress = 0x7f080197;

  /**
   * The ic_ names run from ic_activated at 0x19a to ic_wifi_green at 0x22e in alphabetical order.
   * Treat each one as a standalone id, because ids in this run cannot be computed from a
   * neighbour.
   */
  public static final int ic_activated = 0x7f08019a;

  public static final int ic_add_green = 0x7f08019d;

  public static final int ic_appintro_arrow_back_white = 0x7f08019f;

  public static final int ic_appintro_arrow_forward_white = 0x7f0801a0;

  public static final int ic_appintro_done_white = 0x7f0801a1;

  public static final int ic_appintro_navigate_before_white = 0x7f0801a2;

  public static final int ic_appintro_navigate_next_white = 0x7f0801a3;

  public static final int ic_appintro_skip_white = 0x7f0801a4;

  /**
   * ic_arrow_down (0x1a5) and ic_arrow_downward (0x1a7) are different entries even though one name
   * starts with the other. Matching by prefix would return both.
   */
  public static final int ic_arrow_down = 0x7f0801a5;

  public static final int ic_arrow_downward = 0x7f0801a7;

  public static final int ic_arrow_left_white = 0x7f0801a8;

  public static final int ic_arrow_right = 0x7f0801a9;

  public static final int ic_arrow_upward = 0x7f0801aa;

  public static final int ic_background_about = 0x7f0801ab;

  public static final int ic_background_home = 0x7f0801ac;

  public static final int ic_background_white = 0x7f0801ad;

  public static final int ic_backspace_black_24dp = 0x7f0801ae;

  public static final int ic_banner_main = 0x7f0801b7;

  /**
   * Here the _p name sorts directly after its base name, so ic_btn_round is 0x1b8 and
   * ic_btn_round_p is 0x1b9. The same base-then-_p ordering appears again among the shape_ names.
   */
  public static final int ic_btn_round = 0x7f0801b8;

  public static final int ic_btn_round_p = 0x7f0801b9;

  public static final int ic_business_network = 0x7f0801ba;

  public static final int ic_chur_vpn = 0x7f0801bd;

  public static final int ic_clear_black_24dp = 0x7f0801bf;

  public static final int ic_close = 0x7f0801c0;

  public static final int ic_club_chur = 0x7f0801c1;

  public static final int ic_data_usage = 0x7f0801c5;

  public static final int ic_delete = 0x7f0801c6;

  public static final int ic_divider = 0x7f0801c7;

  public static final int ic_dots = 0x7f0801c8;

  public static final int ic_feedback = 0x7f0801cc;

  public static final int ic_gender_female = 0x7f0801cd;

  public static final int ic_gender_male = 0x7f0801ce;

  public static final int ic_gender_others = 0x7f0801cf;

  public static final int ic_google_map = 0x7f0801d1;

  public static final int ic_group_chur = 0x7f0801d2;

  public static final int ic_group_community = 0x7f0801d3;

  public static final int ic_group_premium = 0x7f0801d4;

  public static final int ic_home_arc = 0x7f0801d5;

  public static final int ic_home_black_24dp = 0x7f0801d6;

  public static final int ic_home_ofline = 0x7f0801d7;

  public static final int ic_home_online = 0x7f0801d8;

  public static final int ic_horizontal_logo_wifipass = 0x7f0801d9;

  /**
   * ic_launcher is 0x7f0801e0, entry 480 (0x1e0 = 30*16). ic_launcher_background follows at 481.
   */
  public static final int ic_launcher = 0x7f0801e0;

  public static final int ic_launcher_background = 0x7f0801e1;

  public static final int ic_loading_rotate = 0x7f0801e5;

  public static final int ic_logo_add_vpn = 0x7f0801e6;

  public static final int ic_logo_notification = 0x7f0801e7;

  public static final int ic_logo_pass_text = 0x7f0801e8;

  public static final int ic_logo_splash = 0x7f0801e9;

  public static final int ic_logo_white = 0x7f0801eb;

  public static final int ic_loyalty = 0x7f0801ec;

  public static final int ic_loyalty_history = 0x7f0801ed;

  public static final int ic_map_marker_chur = 0x7f0801ee;

  public static final int ic_map_marker_community = 0x7f0801ef;

  public static final int ic_map_marker_premium = 0x7f0801f0;

  public static final int ic_map_nearby = 0x7f0801f1;

  public static final int ic_menu = 0x7f0801f2;

  public static final int ic_menu_bell = 0x7f0801f3;

  public static final int ic_menu_cloud = 0x7f0801f4;

  public static final int ic_menu_home = 0x7f0801f5;

  public static final int ic_menu_location = 0x7f0801f6;

  public static final int ic_menu_report = 0x7f0801f7;

  public static final int ic_menu_setting = 0x7f0801f8;

  public static final int ic_menu_wifi = 0x7f0801f9;

  public static final int ic_mode_edit_black = 0x7f0801fa;

  public static final int ic_mtrl_chip_checked_black = 0x7f0801fb;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0801fc;

  public static final int ic_mtrl_chip_close_circle = 0x7f0801fd;

  public static final int ic_os_notification_fallback_white_24dp = 0x7f080203;

  public static final int ic_payments = 0x7f080209;

  public static final int ic_personal_vpn = 0x7f08020a;

  public static final int ic_pulltorefresh_arrow = 0x7f08020b;

  public static final int ic_refresh = 0x7f08020e;

  public static final int ic_round_info_white = 0x7f08020f;

  public static final int ic_round_white = 0x7f080210;

  public static final int ic_search = 0x7f080211;

  public static final int ic_sigh = 0x7f080217;

  /**
   * The six ic_signal_ ids are consecutive, 0x218 through 0x21d. For a level n from 0 to 5, the
   * value written here equals ic_signal_0 + n; for example, n = 3 gives 0x7f080218 + 3 =
   * 0x7f08021b, which is ic_signal_3. Level 6 would give 0x7f08021e, which is
   * ic_signal_cellular_1_black_24dp, so any such arithmetic must clamp n to 0..5.
   */
  public static final int ic_signal_0 = 0x7f080218;

  public static final int ic_signal_1 = 0x7f080219;

  public static final int ic_signal_2 = 0x7f08021a;

  public static final int ic_signal_3 = 0x7f08021b;

  public static final int ic_signal_4 = 0x7f08021c;

  public static final int ic_signal_5 = 0x7f08021d;

  /**
   * In the four ic_signal_cellular_ names (0x21e to 0x221), the three digit names come before the
   * _outline_ name because ASCII digits (0x30 to 0x39) sort below letters.
   */
  public static final int ic_signal_cellular_1_black_24dp = 0x7f08021e;

  public static final int ic_signal_cellular_2_black_24dp = 0x7f08021f;

  public static final int ic_signal_cellular_3_black_24dp = 0x7f080220;

  public static final int ic_signal_cellular_outline_black_24dp = 0x7f080221;

  public static final int ic_speed = 0x7f080222;

  public static final int ic_speed_test = 0x7f080223;

  public static final int ic_usage = 0x7f08022a;

  public static final int ic_waze = 0x7f08022d;

  public static final int ic_wifi_green = 0x7f08022e;

  /**
   * kprogresshud_spinner takes 0x232 = 562 and launch_screen takes 563, because 'k' sorts before
   * 'l'.
   */
  public static final int kprogresshud_spinner = 0x7f080232;

  public static final int launch_screen = 0x7f080233;

  /**
   * The twelve loading_ frames take consecutive ids from 0x234 (564) to 0x23f (575). For frame i
   * from 1 to 12 the value is 0x7f080233 + i; for example, i = 12 gives 0x7f08023f. The two-digit
   * suffix keeps alphabetical order equal to numeric order, so loading_10 sorts after loading_09.
   * An unpadded loading_10 would sort before loading_2.
   */
  public static final int loading_01 = 0x7f080234;

  public static final int loading_02 = 0x7f080235;

  public static final int loading_03 = 0x7f080236;

  public static final int loading_04 = 0x7f080237;

  public static final int loading_05 = 0x7f080238;

  public static final int loading_06 = 0x7f080239;

  public static final int loading_07 = 0x7f08023a;

  public static final int loading_08 = 0x7f08023b;

  public static final int loading_09 = 0x7f08023c;

  public static final int loading_10 = 0x7f08023d;

  public static final int loading_11 = 0x7f08023e;

  /**
   * loading_12 is the last frame. An index of 13 would give 0x7f080240, which is not among these
   * fields, so frame loops must stop at 12.
   */
  public static final int loading_12 = 0x7f08023f;

  /**
   * The two map_default_ names (0x243 and 0x244) come before every mapbox_ name because "map_"
   * sorts before "mapb".
   */
  public static final int map_default_map_marker = 0x7f080243;

  public static final int map_default_map_marker_shadow = 0x7f080244;

  /**
   * The mapbox_ names fill 0x245 through 0x260, which is 28 consecutive ids for 28 fields.
   */
  public static final int mapbox_color_text_cursor = 0x7f080245;

  public static final int mapbox_compass_icon = 0x7f080246;

  public static final int mapbox_gradient_shadow_up = 0x7f080247;

  public static final int mapbox_ic_arrow_back = 0x7f080248;

  public static final int mapbox_ic_check = 0x7f080249;

  public static final int mapbox_ic_clear = 0x7f08024a;

  public static final int mapbox_ic_offline = 0x7f08024b;

  public static final int mapbox_ic_place = 0x7f08024c;

  public static final int mapbox_info_bg_selector = 0x7f08024d;

  public static final int mapbox_info_icon_default = 0x7f08024e;

  public static final int mapbox_info_icon_selected = 0x7f08024f;

  public static final int mapbox_list_line_divider = 0x7f080250;

  public static final int mapbox_logo_helmet = 0x7f080251;

  public static final int mapbox_logo_icon = 0x7f080252;

  /**
   * mapbox_marker_icon_default (0x253) comes before mapbox_markerview_icon_default (0x254) because
   * '_' at 0x5f sorts below 'v'.
   */
  public static final int mapbox_marker_icon_default = 0x7f080253;

  public static final int mapbox_markerview_icon_default = 0x7f080254;

  public static final int mapbox_mylocation_bg_shape = 0x7f080255;

  public static final int mapbox_mylocation_icon_bearing = 0x7f080256;

  public static final int mapbox_mylocation_icon_default = 0x7f080257;

  public static final int mapbox_popup_window_transparent = 0x7f080258;

  public static final int mapbox_rounded_corner = 0x7f080259;

  public static final int mapbox_scroll_shadow = 0x7f08025a;

  public static final int mapbox_user_bearing_icon = 0x7f08025b;

  public static final int mapbox_user_icon = 0x7f08025c;

  public static final int mapbox_user_icon_shadow = 0x7f08025d;

  public static final int mapbox_user_icon_stale = 0x7f08025e;

  public static final int mapbox_user_puck_icon = 0x7f08025f;

  public static final int mapbox_user_stroke_icon = 0x7f080260;

  /**
   * The thirteen md_ names take 0x261 to 0x26d. Each _dark name directly follows its base name,
   * for example md_btn_selected at 0x261 and md_btn_selected_dark at 0x262.
   */
  public static final int md_btn_selected = 0x7f080261;

  public static final int md_btn_selected_dark = 0x7f080262;

  public static final int md_btn_selector = 0x7f080263;

  public static final int md_btn_selector_dark = 0x7f080264;

  public static final int md_btn_selector_ripple = 0x7f080265;

  public static final int md_btn_selector_ripple_dark = 0x7f080266;

  public static final int md_btn_shape = 0x7f080267;

  public static final int md_item_selected = 0x7f080268;

  public static final int md_item_selected_dark = 0x7f080269;

  public static final int md_nav_back = 0x7f08026a;

  public static final int md_selector = 0x7f08026b;

  public static final int md_selector_dark = 0x7f08026c;

  public static final int md_transparent = 0x7f08026d;

  /**
   * The nine messenger_ names run from 0x26e to 0x276. In this run the large_ names sort before
   * small_, and blue sorts before white.
   */
  public static final int messenger_bubble_large_blue = 0x7f08026e;

  public static final int messenger_bubble_large_white = 0x7f08026f;

  public static final int messenger_bubble_small_blue = 0x7f080270;

  public static final int messenger_bubble_small_white = 0x7f080271;

  public static final int messenger_button_blue_bg_round = 0x7f080272;

  public static final int messenger_button_blue_bg_selector = 0x7f080273;

  public static final int messenger_button_send_round_shadow = 0x7f080274;

  public static final int messenger_button_white_bg_round = 0x7f080275;

  public static final int messenger_button_white_bg_selector = 0x7f080276;

  /**
   * The six ms__ names take 0x277 to 0x27c and come after messenger_ because 's' sorts after 'e'.
   * As with fastscroll__, the double underscore must be typed exactly.
   */
  public static final int ms__arrow = 0x7f080277;

  public static final int ms__drawable = 0x7f080278;

  public static final int ms__drop_down_shadow = 0x7f080279;

  public static final int ms__menu_down = 0x7f08027a;

  public static final int ms__selector = 0x7f08027b;

  public static final int ms__shadow_background = 0x7f08027c;

  /**
   * The two mtrl_ names (0x27d and 0x27e) come after ms__ because 't' sorts after 's'.
   * navigation_empty_icon follows them at 0x27f.
   */
  public static final int mtrl_snackbar_background = 0x7f08027d;

  public static final int mtrl_tabs_default_indicator = 0x7f08027e;

  public static final int navigation_empty_icon = 0x7f08027f;

  /**
   * The eleven notification_ names fill 0x280 to 0x28a. notify_panel_notification_icon_bg follows
   * at 0x28b, because "notifi" sorts before "notify".
   */
  public static final int notification_action_background = 0x7f080280;

  public static final int notification_bg = 0x7f080281;

  public static final int notification_bg_low = 0x7f080282;

  public static final int notification_bg_low_normal = 0x7f080283;

  public static final int notification_bg_low_pressed = 0x7f080284;

  public static final int notification_bg_normal = 0x7f080285;

  public static final int notification_bg_normal_pressed = 0x7f080286;

  public static final int notification_icon_background = 0x7f080287;

  public static final int notification_template_icon_bg = 0x7f080288;

  public static final int notification_template_icon_low_bg = 0x7f080289;

  public static final int notification_tile_bg = 0x7f08028a;

  public static final int notify_panel_notification_icon_bg = 0x7f08028b;

  /**
   * progressbar (0x28e) sorts before progressloading (0x28f) because 'b' comes before 'l'.
   */
  public static final int progressbar = 0x7f08028e;

  public static final int progressloading = 0x7f08028f;

  /**
   * The five select_radiobutton_ names (0x290 to 0x294) come before the selector_ names because
   * '_' sorts below 'o'.
   */
  public static final int select_radiobutton_left = 0x7f080290;

  public static final int select_radiobutton_left_grey = 0x7f080291;

  public static final int select_radiobutton_mid = 0x7f080292;

  public static final int select_radiobutton_right = 0x7f080293;

  public static final int select_radiobutton_right_grey = 0x7f080294;

  /**
   * The selector_ names run from 0x296 to 0x2a9 in alphabetical order. selector_btn_ names sort
   * ahead of selector_round_ names, which in turn sort ahead of selector_text_accent.
   */
  public static final int selector_btn_accent = 0x7f080296;

  public static final int selector_btn_black = 0x7f080297;

  public static final int selector_btn_loyalty = 0x7f080298;

  public static final int selector_btn_secondary = 0x7f080299;

  public static final int selector_icon_background = 0x7f08029a;

  public static final int selector_menu_background = 0x7f08029c;

  public static final int selector_round_accent = 0x7f08029d;

  public static final int selector_round_btn_accent = 0x7f08029e;

  public static final int selector_round_btn_black = 0x7f08029f;

  public static final int selector_round_btn_grey = 0x7f0802a0;

  public static final int selector_round_btn_home = 0x7f0802a1;

  public static final int selector_round_btn_red = 0x7f0802a2;

  public static final int selector_round_btn_secondary = 0x7f0802a3;

  public static final int selector_round_btn_third = 0x7f0802a4;

  public static final int selector_round_btn_white = 0x7f0802a5;

  public static final int selector_round_secondary = 0x7f0802a7;

  public static final int selector_round_transparent_white = 0x7f0802a8;

  public static final int selector_text_accent = 0x7f0802a9;

  /**
   * The shape_ names run from 0x2ab to 0x2d4 and repeat the base-then-_p pairing. For example,
   * shape_btn_accent is 0x2ab and shape_btn_accent_p is 0x2ac.
   */
  public static final int shape_btn_accent = 0x7f0802ab;

  public static final int shape_btn_accent_p = 0x7f0802ac;

  public static final int shape_btn_black = 0x7f0802ad;

  public static final int shape_btn_secondary = 0x7f0802ae;

  public static final int shape_btn_secondary_p = 0x7f0802af;

  public static final int shape_circle = 0x7f0802b0;

  public static final int shape_circle_btn_black = 0x7f0802b1;

  public static final int shape_circle_btn_green = 0x7f0802b2;

  public static final int shape_circle_btn_white = 0x7f0802b3;

  public static final int shape_circle_green_stroke = 0x7f0802b5;

  public static final int shape_circle_white = 0x7f0802b6;

  public static final int shape_circle_white_stroke = 0x7f0802b7;

  public static final int shape_divider_identifying = 0x7f0802b8;

  public static final int shape_et_bg_focus = 0x7f0802b9;

  public static final int shape_et_bg_normal = 0x7f0802ba;

  public static final int shape_rectangle_accent = 0x7f0802bb;

  public static final int shape_rectangle_black_stroke = 0x7f0802bc;

  public static final int shape_rectangle_secondary = 0x7f0802bd;

  public static final int shape_rectangle_white = 0x7f0802be;

  /**
   * In this trio the base name comes first, then _p, then _stroke, because 'p' sorts before 's'.
   * That gives shape_round_btn_accent at 0x2bf, its _p at 0x2c0 and its _stroke at 0x2c1.
   */
  public static final int shape_round_btn_accent = 0x7f0802bf;

  public static final int shape_round_btn_accent_p = 0x7f0802c0;

  public static final int shape_round_btn_accent_stroke = 0x7f0802c1;

  public static final int shape_round_btn_black = 0x7f0802c2;

  public static final int shape_round_btn_gray = 0x7f0802c3;

  public static final int shape_round_btn_home = 0x7f0802c4;

  public static final int shape_round_btn_home_p = 0x7f0802c5;

  public static final int shape_round_btn_red = 0x7f0802c6;

  public static final int shape_round_btn_red_p = 0x7f0802c7;

  public static final int shape_round_btn_secondary = 0x7f0802c8;

  public static final int shape_round_btn_secondary_p = 0x7f0802c9;

  public static final int shape_round_btn_third = 0x7f0802ca;

  public static final int shape_round_btn_third_p = 0x7f0802cb;

  public static final int shape_round_btn_white = 0x7f0802cc;

  public static final int shape_round_btn_white_p = 0x7f0802cd;

  public static final int shape_round_btn_white_stroke = 0x7f0802ce;

  public static final int shape_round_dialog_upper_green = 0x7f0802cf;

  public static final int shape_round_dialog_white = 0x7f0802d0;

  public static final int shape_round_solid_btn_accent = 0x7f0802d1;

  public static final int shape_round_solid_btn_black = 0x7f0802d2;

  public static final int shape_round_transparent_white = 0x7f0802d3;

  public static final int shape_round_transparent_white_p = 0x7f0802d4;

  /**
   * The four switch_rectangle_ names take 0x2d5 to 0x2d8. thumb_off, thumb_on and thumb_selector
   * sort before track because 'h' comes before 'r'.
   */
  public static final int switch_rectangle_thumb_off = 0x7f0802d5;

  public static final int switch_rectangle_thumb_on = 0x7f0802d6;

  public static final int switch_rectangle_thumb_selector = 0x7f0802d7;

  public static final int switch_rectangle_track = 0x7f0802d8;

  public static final int text_usage_radio = 0x7f0802d9;

  /**
   * tooltip_frame_dark (0x2da) and tooltip_frame_light (0x2db) close the table. 0x7f0802db, entry
   * 731, is the highest id listed.
   */
  public static final int tooltip_frame_dark = 0x7f0802da;

  public static final int tooltip_frame_light = 0x7f0802db;

  /**
   * This private constructor replaces the implicit public one, and nothing in the class calls it,
   * so no code outside the class can create an instance. No instance is ever needed, because every
   * member is a static constant.
   */
  private R$drawable() {}
}

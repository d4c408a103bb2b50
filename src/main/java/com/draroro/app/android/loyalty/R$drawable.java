/*
 * Gives each drawable resource name a fixed int identifier, so other code can name a drawable
 * through a Java constant instead of a bare number. All 707 members are public static final int
 * fields with literal initializers. That makes them compile-time constants, which javac copies
 * into every class that reads them. A changed value here therefore reaches those classes only when
 * they are recompiled too. Values rise strictly from 2131230727 in the first field to 2131231451
 * in the last, so no two fields share a value. Nothing is computed or mutated at run time, and no
 * call order applies.
 */
package com.draroro.app.android.loyalty;

/**
 * Java allows '$' in identifiers, so R$drawable is an ordinary top-level class name here and must
 * be written with the '$' when referenced. Being final, with only static members and a private
 * constructor, it serves purely as a namespace of constants. Because every value is distinct and
 * constant, any of these fields can appear as case labels in one switch statement; two fields with
 * the same value would make such a switch fail to compile.
 */
public final class R$drawable {
  /**
   * The abc_ block runs from this field to abc_vector_test and holds 84 constants with consecutive
   * values 2131230727 through 2131230810, so this value plus 83 gives abc_vector_test. A step of
   * exactly 1 between neighbours holds inside this block but not across the whole class, so it
   * should not be relied on elsewhere.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
  
  public static final int abc_action_bar_item_background_material = 2131230728;
  
  public static final int abc_btn_borderless_material = 2131230729;
  
  public static final int abc_btn_check_material = 2131230730;
  
  /**
   * The later field of this pair carries the larger value: the _000 name is 2131230731 and the
   * _015 name is 2131230732. The radio pair below follows the same layout at 2131230736 and
   * 2131230737.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230731;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 2131230732;
  
  public static final int abc_btn_colored_material = 2131230733;
  
  public static final int abc_btn_default_mtrl_shape = 2131230734;
  
  public static final int abc_btn_radio_material = 2131230735;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230736;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230737;
  
  /**
   * These switch names use five-digit suffixes (00001 at 2131230738, 00012 at 2131230739), while
   * the check and radio pairs above use three digits. Code that refers to them must spell each
   * suffix exactly, because a field name that does not exist is a compile error.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230738;
  
  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230739;
  
  public static final int abc_cab_background_internal_bg = 2131230740;
  
  public static final int abc_cab_background_top_material = 2131230741;
  
  public static final int abc_cab_background_top_mtrl_alpha = 2131230742;
  
  public static final int abc_control_background_material = 2131230743;
  
  public static final int abc_dialog_material_background = 2131230744;
  
  public static final int abc_edit_text_material = 2131230745;
  
  public static final int abc_ic_ab_back_material = 2131230746;
  
  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230747;
  
  public static final int abc_ic_clear_material = 2131230748;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230749;
  
  public static final int abc_ic_go_search_api_material = 2131230750;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230751;
  
  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230752;
  
  public static final int abc_ic_menu_overflow_material = 2131230753;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230754;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230755;
  
  public static final int abc_ic_menu_share_mtrl_alpha = 2131230756;
  
  public static final int abc_ic_search_api_material = 2131230757;
  
  /**
   * The six abc_ic_star_* constants take 2131230758 to 2131230763. The three plain sizes come
   * first and the three half variants follow, because "star_b" sorts before "star_h". They are
   * therefore not interleaved by size, and a caller choosing by size has to name each field
   * directly.
   */
  public static final int abc_ic_star_black_16dp = 2131230758;
  
  public static final int abc_ic_star_black_36dp = 2131230759;
  
  public static final int abc_ic_star_black_48dp = 2131230760;
  
  public static final int abc_ic_star_half_black_16dp = 2131230761;
  
  public static final int abc_ic_star_half_black_36dp = 2131230762;
  
  public static final int abc_ic_star_half_black_48dp = 2131230763;
  
  public static final int abc_ic_voice_search_api_material = 2131230764;
  
  public static final int abc_item_background_holo_dark = 2131230765;
  
  public static final int abc_item_background_holo_light = 2131230766;
  
  public static final int abc_list_divider_material = 2131230767;
  
  public static final int abc_list_divider_mtrl_alpha = 2131230768;
  
  public static final int abc_list_focused_holo = 2131230769;
  
  public static final int abc_list_longpressed_holo = 2131230770;
  
  public static final int abc_list_pressed_holo_dark = 2131230771;
  
  public static final int abc_list_pressed_holo_light = 2131230772;
  
  public static final int abc_list_selector_background_transition_holo_dark = 2131230773;
  
  public static final int abc_list_selector_background_transition_holo_light = 2131230774;
  
  public static final int abc_list_selector_disabled_holo_dark = 2131230775;
  
  public static final int abc_list_selector_disabled_holo_light = 2131230776;
  
  public static final int abc_list_selector_holo_dark = 2131230777;
  
  public static final int abc_list_selector_holo_light = 2131230778;
  
  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230779;
  
  public static final int abc_popup_background_mtrl_mult = 2131230780;
  
  public static final int abc_ratingbar_indicator_material = 2131230781;
  
  public static final int abc_ratingbar_material = 2131230782;
  
  public static final int abc_ratingbar_small_material = 2131230783;
  
  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230784;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230785;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230786;
  
  public static final int abc_scrubber_primary_mtrl_alpha = 2131230787;
  
  public static final int abc_scrubber_track_mtrl_alpha = 2131230788;
  
  public static final int abc_seekbar_thumb_material = 2131230789;
  
  public static final int abc_seekbar_tick_mark_material = 2131230790;
  
  public static final int abc_seekbar_track_material = 2131230791;
  
  public static final int abc_spinner_mtrl_am_alpha = 2131230792;
  
  public static final int abc_spinner_textfield_background_material = 2131230793;
  
  public static final int abc_switch_thumb_material = 2131230794;
  
  public static final int abc_switch_track_mtrl_alpha = 2131230795;
  
  public static final int abc_tab_indicator_material = 2131230796;
  
  public static final int abc_tab_indicator_mtrl_alpha = 2131230797;
  
  public static final int abc_text_cursor_material = 2131230798;
  
  public static final int abc_text_select_handle_left_mtrl_dark = 2131230799;
  
  public static final int abc_text_select_handle_left_mtrl_light = 2131230800;
  
  public static final int abc_text_select_handle_middle_mtrl_dark = 2131230801;
  
  public static final int abc_text_select_handle_middle_mtrl_light = 2131230802;
  
  public static final int abc_text_select_handle_right_mtrl_dark = 2131230803;
  
  public static final int abc_text_select_handle_right_mtrl_light = 2131230804;
  
  public static final int abc_textfield_activated_mtrl_alpha = 2131230805;
  
  public static final int abc_textfield_default_mtrl_alpha = 2131230806;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230807;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 2131230808;
  
  public static final int abc_textfield_search_material = 2131230809;
  
  /**
   * This closes the contiguous abc_ run at 2131230810, and appintro_indicator_dot_grey continues
   * at 2131230811 with no break between the two blocks.
   */
  public static final int abc_vector_test = 2131230810;
  
  /**
   * The two appintro_ constants, 2131230811 and 2131230812, differ only in the final word of the
   * name. The grey name sorts first because 'g' is lower than 'w'.
   */
  public static final int appintro_indicator_dot_grey = 2131230811;
  
  public static final int appintro_indicator_dot_white = 2131230812;
  
  /**
   * The avd_ pair takes 2131230813 and 2131230814, with hide before show because 'h' is lower than
   * 's'. The four bg_ fields after it run consecutively from 2131230815 to 2131230818.
   */
  public static final int avd_hide_password = 2131230813;
  
  public static final int avd_show_password = 2131230814;
  
  public static final int bg_auto_switch = 2131230815;
  
  public static final int bg_cards = 2131230816;
  
  public static final int bg_loyalty = 2131230817;
  
  public static final int bg_slogan = 2131230818;
  
  /**
   * The three ccp_ constants run from 2131230819 to 2131230821. ccp_down_arrow precedes
   * ccp_ic_arrow_drop_down because 'd' is lower than 'i'.
   */
  public static final int ccp_down_arrow = 2131230819;
  
  public static final int ccp_ic_arrow_drop_down = 2131230820;
  
  public static final int ccp_selectable_bg = 2131230821;
  
  /**
   * The com_facebook_ block holds 28 constants from 2131230822 to 2131230849. It comes before the
   * common_ names because the fourth character is '_' in "com_" and 'm' in "comm", and '_' (code
   * 95) is lower than 'm' (code 109). Ordering here follows raw character codes rather than words.
   */
  public static final int com_facebook_auth_dialog_background = 2131230822;
  
  public static final int com_facebook_auth_dialog_cancel_background = 2131230823;
  
  public static final int com_facebook_auth_dialog_header_background = 2131230824;
  
  public static final int com_facebook_button_background = 2131230825;
  
  public static final int com_facebook_button_icon = 2131230826;
  
  /**
   * com_facebook_button_icon, _icon_blue and _icon_white take 2131230826 to 2131230828. A name
   * that is a prefix of another sorts first, so the bare _icon precedes its longer variants.
   */
  public static final int com_facebook_button_icon_blue = 2131230827;
  
  public static final int com_facebook_button_icon_white = 2131230828;
  
  public static final int com_facebook_button_like_background = 2131230829;
  
  public static final int com_facebook_button_like_icon_selected = 2131230830;
  
  public static final int com_facebook_button_login_background = 2131230831;
  
  public static final int com_facebook_button_login_logo = 2131230832;
  
  public static final int com_facebook_button_login_silver_background = 2131230833;
  
  public static final int com_facebook_button_send_background = 2131230834;
  
  public static final int com_facebook_button_send_icon_blue = 2131230835;
  
  public static final int com_facebook_button_send_icon_white = 2131230836;
  
  public static final int com_facebook_close = 2131230837;
  
  public static final int com_facebook_favicon_blue = 2131230838;
  
  public static final int com_facebook_profile_picture_blank_portrait = 2131230839;
  
  public static final int com_facebook_profile_picture_blank_square = 2131230840;
  
  public static final int com_facebook_send_button_icon = 2131230841;
  
  /**
   * The tooltip constants form two parallel sets of four: black at 2131230842 to 2131230845 and
   * blue at 2131230846 to 2131230849, each in the same suffix order. The blue value for a given
   * suffix is the black value plus 4; for example, black_xout is 2131230845 and blue_xout is
   * 2131230849. That offset holds only while both sets keep four members.
   */
  public static final int com_facebook_tooltip_black_background = 2131230842;
  
  public static final int com_facebook_tooltip_black_bottomnub = 2131230843;
  
  public static final int com_facebook_tooltip_black_topnub = 2131230844;
  
  public static final int com_facebook_tooltip_black_xout = 2131230845;
  
  public static final int com_facebook_tooltip_blue_background = 2131230846;
  
  public static final int com_facebook_tooltip_blue_bottomnub = 2131230847;
  
  public static final int com_facebook_tooltip_blue_topnub = 2131230848;
  
  public static final int com_facebook_tooltip_blue_xout = 2131230849;
  
  /**
   * common_full_open_on_phone (2131230850) precedes the eighteen common_google_signin_btn_*
   * constants (2131230851 to 2131230868) because 'f' is lower than 'g'.
   */
  public static final int common_full_open_on_phone = 2131230850;
  
  /**
   * The sign-in constants split into an icon set and a text set of nine each, at 2131230851 to
   * 2131230859 and 2131230860 to 2131230868. Each set lists its dark names, then disabled, then
   * its light names, in the same suffix order. So the text value for any suffix is the icon value
   * plus 9; for example, icon_dark is 2131230851 and text_dark is 2131230860.
   */
  public static final int common_google_signin_btn_icon_dark = 2131230851;
  
  public static final int common_google_signin_btn_icon_dark_focused = 2131230852;
  
  public static final int common_google_signin_btn_icon_dark_normal = 2131230853;
  
  public static final int common_google_signin_btn_icon_dark_normal_background = 2131230854;
  
  public static final int common_google_signin_btn_icon_disabled = 2131230855;
  
  public static final int common_google_signin_btn_icon_light = 2131230856;
  
  public static final int common_google_signin_btn_icon_light_focused = 2131230857;
  
  public static final int common_google_signin_btn_icon_light_normal = 2131230858;
  
  public static final int common_google_signin_btn_icon_light_normal_background = 2131230859;
  
  public static final int common_google_signin_btn_text_dark = 2131230860;
  
  public static final int common_google_signin_btn_text_dark_focused = 2131230861;
  
  public static final int common_google_signin_btn_text_dark_normal = 2131230862;
  
  public static final int common_google_signin_btn_text_dark_normal_background = 2131230863;
  
  public static final int common_google_signin_btn_text_disabled = 2131230864;
  
  public static final int common_google_signin_btn_text_light = 2131230865;
  
  public static final int common_google_signin_btn_text_light_focused = 2131230866;
  
  public static final int common_google_signin_btn_text_light_normal = 2131230867;
  
  public static final int common_google_signin_btn_text_light_normal_background = 2131230868;
  
  /**
   * The six design_ constants run from 2131230869 to 2131230874. design_ic_visibility (2131230871)
   * is immediately followed by design_ic_visibility_off (2131230872), because the shorter name is
   * a prefix of the longer.
   */
  public static final int design_bottom_navigation_item_background = 2131230869;
  
  public static final int design_fab_background = 2131230870;
  
  public static final int design_ic_visibility = 2131230871;
  
  public static final int design_ic_visibility_off = 2131230872;
  
  public static final int design_password_eye = 2131230873;
  
  public static final int design_snackbar_background = 2131230874;
  
  /**
   * fab_add (2131230875) precedes the fastscroll__ pair (2131230876, 2131230877) because "fab"
   * compares lower than "fas". The double underscore in the fastscroll__ names is part of each
   * identifier and must be written as declared.
   */
  public static final int fab_add = 2131230875;
  
  public static final int fastscroll__default_bubble = 2131230876;
  
  public static final int fastscroll__default_handle = 2131230877;
  
  /**
   * The flag_ block holds 247 constants with consecutive values from 2131230878 here to 2131231124
   * at flag_zimbabwe, since 2131230878 + 246 = 2131231124. Arithmetic across the block, such as
   * position-based indexing, depends on no entry being inserted or removed.
   */
  public static final int flag_afghanistan = 2131230878;
  
  public static final int flag_aland = 2131230879;
  
  public static final int flag_albania = 2131230880;
  
  public static final int flag_algeria = 2131230881;
  
  public static final int flag_american_samoa = 2131230882;
  
  public static final int flag_andorra = 2131230883;
  
  public static final int flag_angola = 2131230884;
  
  public static final int flag_anguilla = 2131230885;
  
  public static final int flag_antarctica = 2131230886;
  
  public static final int flag_antigua_and_barbuda = 2131230887;
  
  public static final int flag_argentina = 2131230888;
  
  public static final int flag_armenia = 2131230889;
  
  public static final int flag_aruba = 2131230890;
  
  public static final int flag_australia = 2131230891;
  
  public static final int flag_austria = 2131230892;
  
  public static final int flag_azerbaijan = 2131230893;
  
  public static final int flag_bahamas = 2131230894;
  
  public static final int flag_bahrain = 2131230895;
  
  public static final int flag_bangladesh = 2131230896;
  
  public static final int flag_barbados = 2131230897;
  
  public static final int flag_belarus = 2131230898;
  
  public static final int flag_belgium = 2131230899;
  
  public static final int flag_belize = 2131230900;
  
  public static final int flag_benin = 2131230901;
  
  public static final int flag_bermuda = 2131230902;
  
  public static final int flag_bhutan = 2131230903;
  
  public static final int flag_bolivia = 2131230904;
  
  public static final int flag_bosnia = 2131230905;
  
  public static final int flag_botswana = 2131230906;
  
  public static final int flag_brazil = 2131230907;
  
  public static final int flag_british_indian_ocean_territory = 2131230908;
  
  public static final int flag_british_virgin_islands = 2131230909;
  
  public static final int flag_brunei = 2131230910;
  
  public static final int flag_bulgaria = 2131230911;
  
  public static final int flag_burkina_faso = 2131230912;
  
  public static final int flag_burundi = 2131230913;
  
  public static final int flag_cambodia = 2131230914;
  
  public static final int flag_cameroon = 2131230915;
  
  public static final int flag_canada = 2131230916;
  
  public static final int flag_cape_verde = 2131230917;
  
  public static final int flag_cayman_islands = 2131230918;
  
  public static final int flag_central_african_republic = 2131230919;
  
  public static final int flag_chad = 2131230920;
  
  public static final int flag_chile = 2131230921;
  
  public static final int flag_china = 2131230922;
  
  public static final int flag_christmas_island = 2131230923;
  
  public static final int flag_cocos = 2131230924;
  
  public static final int flag_colombia = 2131230925;
  
  public static final int flag_comoros = 2131230926;
  
  public static final int flag_cook_islands = 2131230927;
  
  public static final int flag_costa_rica = 2131230928;
  
  public static final int flag_cote_divoire = 2131230929;
  
  public static final int flag_croatia = 2131230930;
  
  public static final int flag_cuba = 2131230931;
  
  public static final int flag_curacao = 2131230932;
  
  public static final int flag_cyprus = 2131230933;
  
  public static final int flag_czech_republic = 2131230934;
  
  public static final int flag_democratic_republic_of_the_congo = 2131230935;
  
  public static final int flag_denmark = 2131230936;
  
  public static final int flag_djibouti = 2131230937;
  
  public static final int flag_dominica = 2131230938;
  
  public static final int flag_dominican_republic = 2131230939;
  
  public static final int flag_ecuador = 2131230940;
  
  public static final int flag_egypt = 2131230941;
  
  public static final int flag_el_salvador = 2131230942;
  
  public static final int flag_equatorial_guinea = 2131230943;
  
  public static final int flag_eritrea = 2131230944;
  
  public static final int flag_estonia = 2131230945;
  
  public static final int flag_ethiopia = 2131230946;
  
  public static final int flag_falkland_islands = 2131230947;
  
  public static final int flag_faroe_islands = 2131230948;
  
  public static final int flag_fiji = 2131230949;
  
  public static final int flag_finland = 2131230950;
  
  public static final int flag_france = 2131230951;
  
  public static final int flag_french_polynesia = 2131230952;
  
  public static final int flag_gabon = 2131230953;
  
  public static final int flag_gambia = 2131230954;
  
  public static final int flag_georgia = 2131230955;
  
  public static final int flag_germany = 2131230956;
  
  public static final int flag_ghana = 2131230957;
  
  public static final int flag_gibraltar = 2131230958;
  
  public static final int flag_greece = 2131230959;
  
  public static final int flag_greenland = 2131230960;
  
  public static final int flag_grenada = 2131230961;
  
  public static final int flag_guadeloupe = 2131230962;
  
  public static final int flag_guam = 2131230963;
  
  public static final int flag_guatemala = 2131230964;
  
  public static final int flag_guernsey = 2131230965;
  
  public static final int flag_guinea = 2131230966;
  
  public static final int flag_guinea_bissau = 2131230967;
  
  public static final int flag_guyana = 2131230968;
  
  public static final int flag_guyane = 2131230969;
  
  public static final int flag_haiti = 2131230970;
  
  public static final int flag_honduras = 2131230971;
  
  public static final int flag_hong_kong = 2131230972;
  
  public static final int flag_hungary = 2131230973;
  
  public static final int flag_iceland = 2131230974;
  
  public static final int flag_india = 2131230975;
  
  public static final int flag_indonesia = 2131230976;
  
  public static final int flag_iran = 2131230977;
  
  public static final int flag_iraq = 2131230978;
  
  /**
   * flag_iraq (2131230978) and flag_iraq_new (2131230979) are distinct constants. A name that
   * extends another sorts directly after it, so the two are adjacent and differ by 1.
   */
  public static final int flag_iraq_new = 2131230979;
  
  public static final int flag_ireland = 2131230980;
  
  /**
   * flag_isleof_man (2131230981) sits between flag_ireland and flag_israel because names are
   * compared character by character, and "isl" is lower than "isr".
   */
  public static final int flag_isleof_man = 2131230981;
  
  public static final int flag_israel = 2131230982;
  
  public static final int flag_italy = 2131230983;
  
  public static final int flag_jamaica = 2131230984;
  
  public static final int flag_japan = 2131230985;
  
  public static final int flag_jersey = 2131230986;
  
  public static final int flag_jordan = 2131230987;
  
  public static final int flag_kazakhstan = 2131230988;
  
  public static final int flag_kenya = 2131230989;
  
  public static final int flag_kiribati = 2131230990;
  
  public static final int flag_kosovo = 2131230991;
  
  public static final int flag_kuwait = 2131230992;
  
  public static final int flag_kyrgyzstan = 2131230993;
  
  public static final int flag_laos = 2131230994;
  
  public static final int flag_latvia = 2131230995;
  
  public static final int flag_lebanon = 2131230996;
  
  public static final int flag_lesotho = 2131230997;
  
  public static final int flag_liberia = 2131230998;
  
  public static final int flag_libya = 2131230999;
  
  public static final int flag_liechtenstein = 2131231000;
  
  public static final int flag_lithuania = 2131231001;
  
  public static final int flag_luxembourg = 2131231002;
  
  public static final int flag_macao = 2131231003;
  
  public static final int flag_macedonia = 2131231004;
  
  public static final int flag_madagascar = 2131231005;
  
  public static final int flag_malawi = 2131231006;
  
  public static final int flag_malaysia = 2131231007;
  
  public static final int flag_maldives = 2131231008;
  
  public static final int flag_mali = 2131231009;
  
  public static final int flag_malta = 2131231010;
  
  public static final int flag_marshall_islands = 2131231011;
  
  public static final int flag_martinique = 2131231012;
  
  public static final int flag_mauritania = 2131231013;
  
  public static final int flag_mauritius = 2131231014;
  
  public static final int flag_mexico = 2131231015;
  
  public static final int flag_micronesia = 2131231016;
  
  public static final int flag_moldova = 2131231017;
  
  public static final int flag_monaco = 2131231018;
  
  public static final int flag_mongolia = 2131231019;
  
  public static final int flag_montserrat = 2131231020;
  
  public static final int flag_morocco = 2131231021;
  
  public static final int flag_mozambique = 2131231022;
  
  public static final int flag_myanmar = 2131231023;
  
  public static final int flag_namibia = 2131231024;
  
  public static final int flag_nauru = 2131231025;
  
  public static final int flag_nepal = 2131231026;
  
  public static final int flag_netherlands = 2131231027;
  
  public static final int flag_netherlands_antilles = 2131231028;
  
  public static final int flag_new_caledonia = 2131231029;
  
  public static final int flag_new_zealand = 2131231030;
  
  public static final int flag_nicaragua = 2131231031;
  
  public static final int flag_niger = 2131231032;
  
  public static final int flag_nigeria = 2131231033;
  
  public static final int flag_niue = 2131231034;
  
  public static final int flag_norfolk_island = 2131231035;
  
  public static final int flag_north_korea = 2131231036;
  
  public static final int flag_northern_mariana_islands = 2131231037;
  
  public static final int flag_norway = 2131231038;
  
  /**
   * flag_of_montenegro (2131231039) follows flag_norway and precedes flag_oman because its name
   * begins with "of". Searching near the m names will not find it.
   */
  public static final int flag_of_montenegro = 2131231039;
  
  public static final int flag_oman = 2131231040;
  
  public static final int flag_pakistan = 2131231041;
  
  public static final int flag_palau = 2131231042;
  
  public static final int flag_palestine = 2131231043;
  
  public static final int flag_panama = 2131231044;
  
  public static final int flag_papua_new_guinea = 2131231045;
  
  public static final int flag_paraguay = 2131231046;
  
  public static final int flag_peru = 2131231047;
  
  public static final int flag_philippines = 2131231048;
  
  public static final int flag_pitcairn_islands = 2131231049;
  
  public static final int flag_poland = 2131231050;
  
  public static final int flag_portugal = 2131231051;
  
  public static final int flag_puerto_rico = 2131231052;
  
  public static final int flag_qatar = 2131231053;
  
  public static final int flag_republic_of_the_congo = 2131231054;
  
  public static final int flag_romania = 2131231055;
  
  public static final int flag_russian_federation = 2131231056;
  
  public static final int flag_rwanda = 2131231057;
  
  public static final int flag_saint_barthelemy = 2131231058;
  
  public static final int flag_saint_helena = 2131231059;
  
  public static final int flag_saint_kitts_and_nevis = 2131231060;
  
  public static final int flag_saint_lucia = 2131231061;
  
  public static final int flag_saint_martin = 2131231062;
  
  public static final int flag_saint_pierre = 2131231063;
  
  public static final int flag_saint_vicent_and_the_grenadines = 2131231064;
  
  public static final int flag_samoa = 2131231065;
  
  public static final int flag_san_marino = 2131231066;
  
  public static final int flag_sao_tome_and_principe = 2131231067;
  
  public static final int flag_saudi_arabia = 2131231068;
  
  public static final int flag_senegal = 2131231069;
  
  public static final int flag_serbia = 2131231070;
  
  /**
   * flag_serbia (2131231070) and flag_serbia_and_montenegro (2131231071) are separate adjacent
   * values, on the same prefix rule as the iraq pair. flag_serbia and flag_of_montenegro are 31
   * apart.
   */
  public static final int flag_serbia_and_montenegro = 2131231071;
  
  public static final int flag_seychelles = 2131231072;
  
  public static final int flag_sierra_leone = 2131231073;
  
  public static final int flag_singapore = 2131231074;
  
  public static final int flag_sint_maarten = 2131231075;
  
  public static final int flag_slovakia = 2131231076;
  
  public static final int flag_slovenia = 2131231077;
  
  public static final int flag_soloman_islands = 2131231078;
  
  public static final int flag_somalia = 2131231079;
  
  public static final int flag_south_africa = 2131231080;
  
  public static final int flag_south_georgia = 2131231081;
  
  public static final int flag_south_korea = 2131231082;
  
  public static final int flag_south_sudan = 2131231083;
  
  public static final int flag_soviet_union = 2131231084;
  
  public static final int flag_spain = 2131231085;
  
  public static final int flag_sri_lanka = 2131231086;
  
  public static final int flag_sudan = 2131231087;
  
  public static final int flag_suriname = 2131231088;
  
  public static final int flag_swaziland = 2131231089;
  
  public static final int flag_sweden = 2131231090;
  
  public static final int flag_switzerland = 2131231091;
  
  public static final int flag_syria = 2131231092;
  
  public static final int flag_taiwan = 2131231093;
  
  public static final int flag_tajikistan = 2131231094;
  
  public static final int flag_tanzania = 2131231095;
  
  public static final int flag_thailand = 2131231096;
  
  public static final int flag_tibet = 2131231097;
  
  public static final int flag_timor_leste = 2131231098;
  
  public static final int flag_togo = 2131231099;
  
  public static final int flag_tokelau = 2131231100;
  
  public static final int flag_tonga = 2131231101;
  
  /**
   * flag_transparent (2131231102) sits in name order between flag_tonga and
   * flag_trinidad_and_tobago. It counts toward the 247 flag_ constants and fills one step of their
   * consecutive range.
   */
  public static final int flag_transparent = 2131231102;
  
  public static final int flag_trinidad_and_tobago = 2131231103;
  
  public static final int flag_tunisia = 2131231104;
  
  public static final int flag_turkey = 2131231105;
  
  public static final int flag_turkmenistan = 2131231106;
  
  public static final int flag_turks_and_caicos_islands = 2131231107;
  
  public static final int flag_tuvalu = 2131231108;
  
  public static final int flag_uae = 2131231109;
  
  public static final int flag_uganda = 2131231110;
  
  public static final int flag_ukraine = 2131231111;
  
  public static final int flag_united_kingdom = 2131231112;
  
  public static final int flag_united_states_of_america = 2131231113;
  
  public static final int flag_uruguay = 2131231114;
  
  public static final int flag_us_virgin_islands = 2131231115;
  
  public static final int flag_uzbekistan = 2131231116;
  
  public static final int flag_vanuatu = 2131231117;
  
  public static final int flag_vatican_city = 2131231118;
  
  public static final int flag_venezuela = 2131231119;
  
  public static final int flag_vietnam = 2131231120;
  
  public static final int flag_wallis_and_futuna = 2131231121;
  
  public static final int flag_yemen = 2131231122;
  
  public static final int flag_zambia = 2131231123;
  
  public static final int flag_zimbabwe = 2131231124;
  
  /**
   * The googleg_ pair (2131231125, 2131231126) and greenprogress (2131231127) continue directly
   * after flag_zimbabwe. "googleg" sorts before "greenprogress" because 'o' is lower than 'r'.
   */
  public static final int googleg_disabled_color_18 = 2131231125;
  
  public static final int googleg_standard_color_18 = 2131231126;
  
  public static final int greenprogress = 2131231127;
  
  /**
   * The ic_ block holds 141 constants from 2131231128 here to 2131231278 at ic_wifi_green. That
   * spans 151 values, so not every step is 1. For example, ic_add_green is 2131231133, but the
   * next field, ic_appintro_arrow_back_white, is 2131231135. Read the named field rather than
   * deriving one ic_ identifier from another by offset.
   */
  public static final int ic_achievement = 2131231128;
  
  /**
   * The _p partner follows its base name at the next value: ic_achievement is 2131231128 and
   * ic_achievement_p is 2131231129. The same plus-one pairing holds for ic_btn_round (2131231160
   * and 2131231161) and ic_leader_board (2131231202 and 2131231203).
   */
  public static final int ic_achievement_p = 2131231129;
  
  public static final int ic_activated = 2131231130;
  
  public static final int ic_ad_blue = 2131231131;
  
  public static final int ic_ad_white = 2131231132;
  
  public static final int ic_add_green = 2131231133;
  
  /**
   * The six ic_appintro_* constants are consecutive among themselves, from 2131231135 to
   * 2131231140. The block's arrow names sort before done, navigate and skip.
   */
  public static final int ic_appintro_arrow_back_white = 2131231135;
  
  public static final int ic_appintro_arrow_forward_white = 2131231136;
  
  public static final int ic_appintro_done_white = 2131231137;
  
  public static final int ic_appintro_navigate_before_white = 2131231138;
  
  public static final int ic_appintro_navigate_next_white = 2131231139;
  
  public static final int ic_appintro_skip_white = 2131231140;
  
  public static final int ic_arrow_down = 2131231141;
  
  public static final int ic_arrow_down_loyalty = 2131231142;
  
  public static final int ic_arrow_downward = 2131231143;
  
  public static final int ic_arrow_left_white = 2131231144;
  
  public static final int ic_arrow_right = 2131231145;
  
  public static final int ic_arrow_upward = 2131231146;
  
  public static final int ic_background_about = 2131231147;
  
  public static final int ic_background_home = 2131231148;
  
  public static final int ic_background_white = 2131231149;
  
  public static final int ic_backspace_black_24dp = 2131231150;
  
  public static final int ic_badge_ad = 2131231151;
  
  public static final int ic_badge_ad_blue = 2131231152;
  
  public static final int ic_badge_invite = 2131231153;
  
  public static final int ic_badge_invite_blue = 2131231154;
  
  public static final int ic_badge_network = 2131231155;
  
  public static final int ic_badge_network_blue = 2131231156;
  
  public static final int ic_badge_walk = 2131231157;
  
  public static final int ic_badge_walk_blue = 2131231158;
  
  public static final int ic_banner_main = 2131231159;
  
  public static final int ic_btn_round = 2131231160;
  
  public static final int ic_btn_round_p = 2131231161;
  
  /**
   * ic_business_network is 2131231162, but the next field, ic_chur_vpn, is 2131231165, a jump of
   * 3. ic_clear_black_24dp after it is 2131231167, a jump of 2, which shows again that neighbours
   * in the ic_ block are not evenly spaced.
   */
  public static final int ic_business_network = 2131231162;
  
  public static final int ic_chur_vpn = 2131231165;
  
  public static final int ic_clear_black_24dp = 2131231167;
  
  public static final int ic_close = 2131231168;
  
  public static final int ic_club_chur = 2131231169;
  
  public static final int ic_communities = 2131231170;
  
  public static final int ic_communities_green = 2131231171;
  
  public static final int ic_convert = 2131231172;
  
  public static final int ic_data_usage = 2131231173;
  
  public static final int ic_delete = 2131231174;
  
  public static final int ic_divider = 2131231175;
  
  public static final int ic_dots = 2131231176;
  
  public static final int ic_edit = 2131231177;
  
  public static final int ic_email = 2131231178;
  
  public static final int ic_facebook = 2131231179;
  
  public static final int ic_feedback = 2131231180;
  
  /**
   * The three ic_gender_* constants are consecutive, from 2131231181 to 2131231183. The next
   * field, ic_google_map, is 2131231185 rather than 2131231184.
   */
  public static final int ic_gender_female = 2131231181;
  
  public static final int ic_gender_male = 2131231182;
  
  public static final int ic_gender_others = 2131231183;
  
  public static final int ic_google_map = 2131231185;
  
  public static final int ic_group_chur = 2131231186;
  
  public static final int ic_group_community = 2131231187;
  
  public static final int ic_group_premium = 2131231188;
  
  /**
   * The four ic_home_* constants run from 2131231189 to 2131231192 in the order arc, black_24dp,
   * ofline, online. ic_home_ofline precedes ic_home_online because 'f' is lower than 'n'.
   */
  public static final int ic_home_arc = 2131231189;
  
  public static final int ic_home_black_24dp = 2131231190;
  
  public static final int ic_home_ofline = 2131231191;
  
  public static final int ic_home_online = 2131231192;
  
  public static final int ic_horizontal_logo_wifipass = 2131231193;
  
  public static final int ic_info_blue = 2131231194;
  
  public static final int ic_info_green = 2131231195;
  
  public static final int ic_information_outline = 2131231196;
  
  public static final int ic_insta = 2131231197;
  
  public static final int ic_invite_blue = 2131231198;
  
  public static final int ic_invite_white = 2131231199;
  
  public static final int ic_launcher = 2131231200;
  
  public static final int ic_launcher_background = 2131231201;
  
  public static final int ic_leader_board = 2131231202;
  
  public static final int ic_leader_board_p = 2131231203;
  
  public static final int ic_loading_rotate = 2131231205;
  
  public static final int ic_logo_add_vpn = 2131231206;
  
  public static final int ic_logo_notification = 2131231207;
  
  public static final int ic_logo_pass_text = 2131231208;
  
  public static final int ic_logo_splash = 2131231209;
  
  public static final int ic_logo_text = 2131231210;
  
  public static final int ic_logo_white = 2131231211;
  
  public static final int ic_loyalty = 2131231212;
  
  public static final int ic_loyalty_history = 2131231213;
  
  /**
   * The three ic_map_marker_* constants take 2131231214 to 2131231216 in the order chur,
   * community, premium. ic_map_nearby follows at 2131231217 because "map_m" compares lower than
   * "map_n".
   */
  public static final int ic_map_marker_chur = 2131231214;
  
  public static final int ic_map_marker_community = 2131231215;
  
  public static final int ic_map_marker_premium = 2131231216;
  
  public static final int ic_map_nearby = 2131231217;
  
  /**
   * The eight ic_menu names run consecutively from 2131231218 to 2131231225. The bare ic_menu
   * sorts first because it is a prefix of the seven others.
   */
  public static final int ic_menu = 2131231218;
  
  public static final int ic_menu_bell = 2131231219;
  
  public static final int ic_menu_cloud = 2131231220;
  
  public static final int ic_menu_home = 2131231221;
  
  public static final int ic_menu_location = 2131231222;
  
  public static final int ic_menu_report = 2131231223;
  
  public static final int ic_menu_setting = 2131231224;
  
  public static final int ic_menu_wifi = 2131231225;
  
  public static final int ic_mode_edit_black = 2131231226;
  
  public static final int ic_mtrl_chip_checked_black = 2131231227;
  
  public static final int ic_mtrl_chip_checked_circle = 2131231228;
  
  public static final int ic_mtrl_chip_close_circle = 2131231229;
  
  /**
   * The network names are uneven: ic_network is 2131231230, _blue 2131231231 and _green
   * 2131231232, but _white is 2131231234. Colour variants here cannot be found by adding a fixed
   * offset to the base.
   */
  public static final int ic_network = 2131231230;
  
  public static final int ic_network_blue = 2131231231;
  
  public static final int ic_network_green = 2131231232;
  
  public static final int ic_network_white = 2131231234;
  
  public static final int ic_os_notification_fallback_white_24dp = 2131231235;
  
  public static final int ic_overalleader = 2131231236;
  
  public static final int ic_overalleader_green = 2131231237;
  
  public static final int ic_payments = 2131231241;
  
  public static final int ic_personal_vpn = 2131231242;
  
  public static final int ic_pulltorefresh_arrow = 2131231243;
  
  public static final int ic_referral = 2131231244;
  
  public static final int ic_referral_green = 2131231245;
  
  public static final int ic_refresh = 2131231246;
  
  public static final int ic_round_info_white = 2131231247;
  
  public static final int ic_round_white = 2131231248;
  
  public static final int ic_search = 2131231249;
  
  public static final int ic_separator_gray = 2131231250;
  
  public static final int ic_separator_horizontal = 2131231251;
  
  public static final int ic_separator_vertical = 2131231252;
  
  public static final int ic_share_blue = 2131231253;
  
  public static final int ic_share_white = 2131231254;
  
  public static final int ic_sigh = 2131231255;
  
  /**
   * ic_signal_0 through ic_signal_5 are consecutive, so ic_signal_0 + k equals ic_signal_k for k
   * from 0 to 5; for example, 2131231256 + 3 = 2131231259, which is ic_signal_3. The
   * ic_signal_cellular_* names follow at 2131231262 because digits sort below lowercase letters.
   */
  public static final int ic_signal_0 = 2131231256;
  
  public static final int ic_signal_1 = 2131231257;
  
  public static final int ic_signal_2 = 2131231258;
  
  public static final int ic_signal_3 = 2131231259;
  
  public static final int ic_signal_4 = 2131231260;
  
  public static final int ic_signal_5 = 2131231261;
  
  public static final int ic_signal_cellular_1_black_24dp = 2131231262;
  
  public static final int ic_signal_cellular_2_black_24dp = 2131231263;
  
  public static final int ic_signal_cellular_3_black_24dp = 2131231264;
  
  public static final int ic_signal_cellular_outline_black_24dp = 2131231265;
  
  public static final int ic_speed = 2131231266;
  
  public static final int ic_speed_test = 2131231267;
  
  public static final int ic_step = 2131231268;
  
  public static final int ic_step_green = 2131231269;
  
  public static final int ic_top1 = 2131231270;
  
  public static final int ic_top3 = 2131231271;
  
  public static final int ic_transfer = 2131231272;
  
  public static final int ic_twitter = 2131231273;
  
  public static final int ic_usage = 2131231274;
  
  public static final int ic_walk_blue = 2131231275;
  
  public static final int ic_walk_white = 2131231276;
  
  public static final int ic_waze = 2131231277;
  
  /**
   * ic_wifi_green (2131231278) is the last ic_ constant. The next field, img_task_background, is
   * 2131231281, a jump of 3.
   */
  public static final int ic_wifi_green = 2131231278;
  
  public static final int img_task_background = 2131231281;
  
  /**
   * kprogresshud_spinner (2131231282) and launch_screen (2131231283) are consecutive and lead
   * straight into the loading_ frames at 2131231284.
   */
  public static final int kprogresshud_spinner = 2131231282;
  
  public static final int launch_screen = 2131231283;
  
  /**
   * loading_01 through loading_12 are consecutive, so loading_01 + (n − 1) equals loading_n; for
   * example, 2131231284 + 6 = 2131231290, which is loading_07. The two-digit suffixes keep 10, 11
   * and 12 after 09 in name order; without the leading zeros, "loading_10" would sort before
   * "loading_2".
   */
  public static final int loading_01 = 2131231284;
  
  public static final int loading_02 = 2131231285;
  
  public static final int loading_03 = 2131231286;
  
  public static final int loading_04 = 2131231287;
  
  public static final int loading_05 = 2131231288;
  
  public static final int loading_06 = 2131231289;
  
  public static final int loading_07 = 2131231290;
  
  public static final int loading_08 = 2131231291;
  
  public static final int loading_09 = 2131231292;
  
  public static final int loading_10 = 2131231293;
  
  public static final int loading_11 = 2131231294;
  
  public static final int loading_12 = 2131231295;
  
  /**
   * The map_default_map_marker pair (2131231299, 2131231300) sorts before every mapbox_ name
   * because '_' (code 95) is lower than 'b' (code 98). The step from loading_12 at 2131231295 to
   * this field is 4.
   */
  public static final int map_default_map_marker = 2131231299;
  
  public static final int map_default_map_marker_shadow = 2131231300;
  
  /**
   * The mapbox_ block holds 28 consecutive constants from 2131231301 to 2131231328. Within it, the
   * mylocation names precede the user names, and mapbox_user_icon is followed by its _shadow and
   * _stale forms because it is their prefix.
   */
  public static final int mapbox_color_text_cursor = 2131231301;
  
  public static final int mapbox_compass_icon = 2131231302;
  
  public static final int mapbox_gradient_shadow_up = 2131231303;
  
  public static final int mapbox_ic_arrow_back = 2131231304;
  
  public static final int mapbox_ic_check = 2131231305;
  
  public static final int mapbox_ic_clear = 2131231306;
  
  public static final int mapbox_ic_offline = 2131231307;
  
  public static final int mapbox_ic_place = 2131231308;
  
  public static final int mapbox_info_bg_selector = 2131231309;
  
  public static final int mapbox_info_icon_default = 2131231310;
  
  public static final int mapbox_info_icon_selected = 2131231311;
  
  public static final int mapbox_list_line_divider = 2131231312;
  
  public static final int mapbox_logo_helmet = 2131231313;
  
  public static final int mapbox_logo_icon = 2131231314;
  
  public static final int mapbox_marker_icon_default = 2131231315;
  
  public static final int mapbox_markerview_icon_default = 2131231316;
  
  public static final int mapbox_mylocation_bg_shape = 2131231317;
  
  public static final int mapbox_mylocation_icon_bearing = 2131231318;
  
  public static final int mapbox_mylocation_icon_default = 2131231319;
  
  public static final int mapbox_popup_window_transparent = 2131231320;
  
  public static final int mapbox_rounded_corner = 2131231321;
  
  public static final int mapbox_scroll_shadow = 2131231322;
  
  public static final int mapbox_user_bearing_icon = 2131231323;
  
  public static final int mapbox_user_icon = 2131231324;
  
  public static final int mapbox_user_icon_shadow = 2131231325;
  
  public static final int mapbox_user_icon_stale = 2131231326;
  
  public static final int mapbox_user_puck_icon = 2131231327;
  
  public static final int mapbox_user_stroke_icon = 2131231328;
  
  /**
   * The thirteen md_ constants run from 2131231329 to 2131231341. Five names each have a _dark
   * partner at the next value: btn_selected, btn_selector, btn_selector_ripple, item_selected and
   * selector. md_btn_selector_dark (2131231332) sits before md_btn_selector_ripple (2131231333)
   * because 'd' is lower than 'r'.
   */
  public static final int md_btn_selected = 2131231329;
  
  public static final int md_btn_selected_dark = 2131231330;
  
  public static final int md_btn_selector = 2131231331;
  
  public static final int md_btn_selector_dark = 2131231332;
  
  public static final int md_btn_selector_ripple = 2131231333;
  
  public static final int md_btn_selector_ripple_dark = 2131231334;
  
  public static final int md_btn_shape = 2131231335;
  
  public static final int md_item_selected = 2131231336;
  
  public static final int md_item_selected_dark = 2131231337;
  
  public static final int md_nav_back = 2131231338;
  
  public static final int md_selector = 2131231339;
  
  public static final int md_selector_dark = 2131231340;
  
  public static final int md_transparent = 2131231341;
  
  /**
   * The nine messenger_ constants run from 2131231342 to 2131231350: the four bubble names (large
   * and small, each blue and white) at 2131231342 to 2131231345, then five button names at
   * 2131231346 to 2131231350.
   */
  public static final int messenger_bubble_large_blue = 2131231342;
  
  public static final int messenger_bubble_large_white = 2131231343;
  
  public static final int messenger_bubble_small_blue = 2131231344;
  
  public static final int messenger_bubble_small_white = 2131231345;
  
  public static final int messenger_button_blue_bg_round = 2131231346;
  
  public static final int messenger_button_blue_bg_selector = 2131231347;
  
  public static final int messenger_button_send_round_shadow = 2131231348;
  
  public static final int messenger_button_white_bg_round = 2131231349;
  
  public static final int messenger_button_white_bg_selector = 2131231350;
  
  /**
   * The six ms__ constants (2131231351 to 2131231356) precede mtrl_ because 's' is lower than 't'.
   * The double underscore belongs to each name as declared.
   */
  public static final int ms__arrow = 2131231351;
  
  public static final int ms__drawable = 2131231352;
  
  public static final int ms__drop_down_shadow = 2131231353;
  
  public static final int ms__menu_down = 2131231354;
  
  public static final int ms__selector = 2131231355;
  
  public static final int ms__shadow_background = 2131231356;
  
  /**
   * The two mtrl_ constants (2131231357, 2131231358) and navigation_empty_icon (2131231359)
   * continue the consecutive run up to the notification names.
   */
  public static final int mtrl_snackbar_background = 2131231357;
  
  public static final int mtrl_tabs_default_indicator = 2131231358;
  
  public static final int navigation_empty_icon = 2131231359;
  
  /**
   * The eleven notification_ constants run from 2131231360 to 2131231370.
   * notify_panel_notification_icon_bg follows at 2131231371 because "notifi" compares lower than
   * "notify".
   */
  public static final int notification_action_background = 2131231360;
  
  public static final int notification_bg = 2131231361;
  
  public static final int notification_bg_low = 2131231362;
  
  public static final int notification_bg_low_normal = 2131231363;
  
  public static final int notification_bg_low_pressed = 2131231364;
  
  public static final int notification_bg_normal = 2131231365;
  
  public static final int notification_bg_normal_pressed = 2131231366;
  
  public static final int notification_icon_background = 2131231367;
  
  public static final int notification_template_icon_bg = 2131231368;
  
  public static final int notification_template_icon_low_bg = 2131231369;
  
  public static final int notification_tile_bg = 2131231370;
  
  public static final int notify_panel_notification_icon_bg = 2131231371;
  
  /**
   * progressbar is 2131231374, a jump of 3 after 2131231371. progressloading follows at 2131231375
   * because 'b' is lower than 'l'.
   */
  public static final int progressbar = 2131231374;
  
  public static final int progressloading = 2131231375;
  
  /**
   * The five select_radiobutton_ constants (2131231376 to 2131231380) precede every selector_ name
   * because "select_" has '_' (code 95) where "selecto" has 'o' (code 111).
   */
  public static final int select_radiobutton_left = 2131231376;
  
  public static final int select_radiobutton_left_grey = 2131231377;
  
  public static final int select_radiobutton_mid = 2131231378;
  
  public static final int select_radiobutton_right = 2131231379;
  
  public static final int select_radiobutton_right_grey = 2131231380;
  
  /**
   * The selector_ block holds 21 consecutive constants from 2131231381 to 2131231401. Twelve of
   * them start with selector_round_ and occupy 2131231389 to 2131231400.
   */
  public static final int selector_achievement = 2131231381;
  
  public static final int selector_btn_accent = 2131231382;
  
  public static final int selector_btn_black = 2131231383;
  
  public static final int selector_btn_loyalty = 2131231384;
  
  public static final int selector_btn_secondary = 2131231385;
  
  public static final int selector_icon_background = 2131231386;
  
  public static final int selector_leader_board = 2131231387;
  
  public static final int selector_menu_background = 2131231388;
  
  public static final int selector_round_accent = 2131231389;
  
  public static final int selector_round_btn_accent = 2131231390;
  
  public static final int selector_round_btn_black = 2131231391;
  
  public static final int selector_round_btn_grey = 2131231392;
  
  public static final int selector_round_btn_home = 2131231393;
  
  public static final int selector_round_btn_red = 2131231394;
  
  public static final int selector_round_btn_secondary = 2131231395;
  
  public static final int selector_round_btn_third = 2131231396;
  
  public static final int selector_round_btn_white = 2131231397;
  
  public static final int selector_round_info = 2131231398;
  
  public static final int selector_round_secondary = 2131231399;
  
  public static final int selector_round_transparent_white = 2131231400;
  
  public static final int selector_text_accent = 2131231401;
  
  /**
   * The shape_ block holds 42 consecutive constants from 2131231403 to 2131231444, starting two
   * above selector_text_accent (2131231401). Nine base names have a _p partner at exactly the next
   * value; for example, shape_btn_accent is 2131231403 and shape_btn_accent_p is 2131231404.
   */
  public static final int shape_btn_accent = 2131231403;
  
  public static final int shape_btn_accent_p = 2131231404;
  
  public static final int shape_btn_black = 2131231405;
  
  public static final int shape_btn_secondary = 2131231406;
  
  public static final int shape_btn_secondary_p = 2131231407;
  
  /**
   * The eight shape_circle names run from 2131231408 to 2131231415. The bare shape_circle comes
   * first as the prefix of the rest, and the btn_ variants come before gray, green_stroke and
   * white.
   */
  public static final int shape_circle = 2131231408;
  
  public static final int shape_circle_btn_black = 2131231409;
  
  public static final int shape_circle_btn_green = 2131231410;
  
  public static final int shape_circle_btn_white = 2131231411;
  
  public static final int shape_circle_gray = 2131231412;
  
  public static final int shape_circle_green_stroke = 2131231413;
  
  public static final int shape_circle_white = 2131231414;
  
  public static final int shape_circle_white_stroke = 2131231415;
  
  public static final int shape_divider_identifying = 2131231416;
  
  public static final int shape_et_bg_focus = 2131231417;
  
  public static final int shape_et_bg_normal = 2131231418;
  
  public static final int shape_rectangle_accent = 2131231419;
  
  public static final int shape_rectangle_black_stroke = 2131231420;
  
  public static final int shape_rectangle_secondary = 2131231421;
  
  public static final int shape_rectangle_white = 2131231422;
  
  public static final int shape_round_btn_accent = 2131231423;
  
  /**
   * After the _p partner at 2131231424, shape_round_btn_accent_stroke takes 2131231425, because
   * "_p" compares lower than "_s". The same ordering places shape_round_btn_white_stroke
   * (2131231438) after shape_round_btn_white_p (2131231437).
   */
  public static final int shape_round_btn_accent_p = 2131231424;
  
  public static final int shape_round_btn_accent_stroke = 2131231425;
  
  public static final int shape_round_btn_black = 2131231426;
  
  public static final int shape_round_btn_gray = 2131231427;
  
  public static final int shape_round_btn_home = 2131231428;
  
  public static final int shape_round_btn_home_p = 2131231429;
  
  public static final int shape_round_btn_red = 2131231430;
  
  public static final int shape_round_btn_red_p = 2131231431;
  
  public static final int shape_round_btn_secondary = 2131231432;
  
  public static final int shape_round_btn_secondary_p = 2131231433;
  
  public static final int shape_round_btn_third = 2131231434;
  
  public static final int shape_round_btn_third_p = 2131231435;
  
  public static final int shape_round_btn_white = 2131231436;
  
  public static final int shape_round_btn_white_p = 2131231437;
  
  public static final int shape_round_btn_white_stroke = 2131231438;
  
  public static final int shape_round_dialog_upper_green = 2131231439;
  
  public static final int shape_round_dialog_white = 2131231440;
  
  public static final int shape_round_solid_btn_accent = 2131231441;
  
  public static final int shape_round_solid_btn_black = 2131231442;
  
  public static final int shape_round_transparent_white = 2131231443;
  
  public static final int shape_round_transparent_white_p = 2131231444;
  
  /**
   * The four switch_rectangle_ constants run from 2131231445 to 2131231448. The three thumb names
   * come before track, and thumb_off precedes thumb_on because 'f' is lower than 'n'.
   */
  public static final int switch_rectangle_thumb_off = 2131231445;
  
  public static final int switch_rectangle_thumb_on = 2131231446;
  
  public static final int switch_rectangle_thumb_selector = 2131231447;
  
  public static final int switch_rectangle_track = 2131231448;
  
  /**
   * text_usage_radio is 2131231449, and the two tooltip_frame_ constants follow at 2131231450 and
   * 2131231451. tooltip_frame_light therefore holds the largest value in the class.
   */
  public static final int text_usage_radio = 2131231449;
  
  public static final int tooltip_frame_dark = 2131231450;
  
  public static final int tooltip_frame_light = 2131231451;
  
  /**
   * As the only constructor, this private one stops code outside the class from creating an
   * instance. Since every member is static, no instance is ever needed to read these values.
   */
  private R$drawable() {}
}

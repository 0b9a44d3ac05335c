/*
 * Maps each named string resource to the int ID used by Android's resource system, in its
 * 0xPPTTEEEE layout. In that layout the top byte, 0x7F, is the application package, the next byte,
 * 0x11, is a type byte every entry here shares, and the low 16 bits are the entry index. The class
 * holds only static final int fields, which callers pass to platform lookups such as
 * Resources.getString(int). Names run in ascending character order, and the IDs rise with them
 * from 0x7F110018 to 0x7F110778, with gaps between some name groups.
 */
package com.jalverex.gamelibrary;

/**
 * Has no state and no methods of its own; every field is a compile-time constant, so javac copies
 * the value into each class that reads it and it can serve as a switch case label. A changed
 * number here reaches callers only when they are recompiled. It must also still match the packaged
 * resource table, or a lookup returns other text or throws Resources.NotFoundException.
 */
public final class R$string {
    /**
     * Worked split: 0x7F110018 is package 0x7F, type 0x11 and entry 0x0018, which is 24. The abc_
     * names then run without a gap up to abc_toolbar_collapse_description at entry 0x0032 (50),
     * giving 27 consecutive entries.
     */
    public static final int abc_action_bar_home_description = 0x7F110018;
    public static final int abc_action_bar_up_description = 0x7F110019;
    public static final int abc_action_menu_overflow_description = 0x7F11001A;
    public static final int abc_action_mode_done = 0x7F11001B;
    public static final int abc_activity_chooser_view_see_all = 0x7F11001C;
    public static final int abc_activitychooserview_choose_application = 0x7F11001D;
    /**
     * abc_capital_off and abc_capital_on differ by one only because "off" sorts just before "on".
     * The numeric order follows the spelling of names, never their meaning.
     */
    public static final int abc_capital_off = 0x7F11001E;
    public static final int abc_capital_on = 0x7F11001F;
    /**
     * The nine abc_menu_*_shortcut_label names, alt through sym, take consecutive entries 0x20 to
     * 0x28 (32 to 40). Code must not pick one by adding an offset to another; the spacing holds
     * only while no name sorting between them exists.
     */
    public static final int abc_menu_alt_shortcut_label = 0x7F110020;
    public static final int abc_menu_ctrl_shortcut_label = 0x7F110021;
    public static final int abc_menu_delete_shortcut_label = 0x7F110022;
    public static final int abc_menu_enter_shortcut_label = 0x7F110023;
    public static final int abc_menu_function_shortcut_label = 0x7F110024;
    public static final int abc_menu_meta_shortcut_label = 0x7F110025;
    public static final int abc_menu_shift_shortcut_label = 0x7F110026;
    public static final int abc_menu_space_shortcut_label = 0x7F110027;
    public static final int abc_menu_sym_shortcut_label = 0x7F110028;
    public static final int abc_prepend_shortcut_label = 0x7F110029;
    public static final int abc_search_hint = 0x7F11002A;
    /**
     * The five abc_searchview_description_ entries sit at 0x2B to 0x2F (43 to 47), between
     * abc_search_hint at 0x2A and the share provider names at 0x30.
     */
    public static final int abc_searchview_description_clear = 0x7F11002B;
    public static final int abc_searchview_description_query = 0x7F11002C;
    public static final int abc_searchview_description_search = 0x7F11002D;
    public static final int abc_searchview_description_submit = 0x7F11002E;
    public static final int abc_searchview_description_voice = 0x7F11002F;
    public static final int abc_shareactionprovider_share_with = 0x7F110030;
    public static final int abc_shareactionprovider_share_with_application = 0x7F110031;
    public static final int abc_toolbar_collapse_description = 0x7F110032;
    /**
     * Numbering jumps here from entry 0x32 (50) to 0x71 (113), so IDs are not dense across the
     * whole class and none can be derived from its neighbour. The ad_ names fill 113 to 137 (0x71
     * to 0x89) without a gap, 25 entries in all.
     */
    public static final int ad_cancel = 0x7F110071;
    public static final int ad_comment_number = 0x7F110072;
    public static final int ad_downlaod_hint = 0x7F110073;
    public static final int ad_notification_channel = 0x7F110074;
    public static final int ad_notification_download = 0x7F110075;
    public static final int ad_notification_download_failed = 0x7F110076;
    public static final int ad_notification_install = 0x7F110077;
    public static final int ad_ok = 0x7F110078;
    public static final int ad_reweard_videe_close = 0x7F110079;
    public static final int ad_text = 0x7F11007A;
    public static final int ad_title_complaint = 0x7F11007B;
    /**
     * The fourteen ad_video_ names take 0x7C to 0x89. Within them, each *_copied, *_not_installed
     * and *_number trio is adjacent only because of alphabetical order.
     */
    public static final int ad_video_alipay_copied = 0x7F11007C;
    public static final int ad_video_alipay_not_installed = 0x7F11007D;
    public static final int ad_video_alipay_number = 0x7F11007E;
    public static final int ad_video_jump_cancel = 0x7F11007F;
    public static final int ad_video_jump_confirm = 0x7F110080;
    public static final int ad_video_jump_hint = 0x7F110081;
    public static final int ad_video_qq_copied = 0x7F110082;
    public static final int ad_video_qq_not_installed = 0x7F110083;
    public static final int ad_video_qq_number = 0x7F110084;
    public static final int ad_video_wechat_copied = 0x7F110085;
    public static final int ad_video_wechat_not_installed = 0x7F110086;
    public static final int ad_video_wechat_number = 0x7F110087;
    public static final int ad_video_wepub_copied = 0x7F110088;
    public static final int ad_video_wepub_number = 0x7F110089;
    /**
     * add_now (0x91, 145) sorts after every ad_ name because the underscore, character code 0x5F,
     * is lower than 'd' (0x64). The same rule puts app_name (0xAF) before
     * appbar_scrolling_view_behavior (0xB0), since '_' is lower than 'b'.
     */
    public static final int add_now = 0x7F110091;
    public static final int app_name = 0x7F1100AF;
    public static final int appbar_scrolling_view_behavior = 0x7F1100B0;
    /**
     * The appdownloader_ names form one contiguous run of 42 entries, from 0xB1 (177) to 0xDA
     * (218). Its first three, the button_ names, take 0xB1 to 0xB3.
     */
    public static final int appdownloader_button_cancel_download = 0x7F1100B1;
    public static final int appdownloader_button_queue_for_wifi = 0x7F1100B2;
    public static final int appdownloader_button_start_now = 0x7F1100B3;
    public static final int appdownloader_download_percent = 0x7F1100B4;
    public static final int appdownloader_download_remaining = 0x7F1100B5;
    public static final int appdownloader_download_unknown_title = 0x7F1100B6;
    /**
     * The three appdownloader_duration_ entries, hours, minutes and seconds, take 0xB7 to 0xB9.
     * That matches both their alphabetical order and their unit order, but only the alphabetical
     * order is what places them.
     */
    public static final int appdownloader_duration_hours = 0x7F1100B7;
    public static final int appdownloader_duration_minutes = 0x7F1100B8;
    public static final int appdownloader_duration_seconds = 0x7F1100B9;
    public static final int appdownloader_jump_unknown_source = 0x7F1100BA;
    public static final int appdownloader_label_cancel = 0x7F1100BB;
    public static final int appdownloader_label_ok = 0x7F1100BC;
    /**
     * appdownloader_notification_ spans 25 consecutive entries, 0xBD (189) to 0xD5 (213). Longer
     * names sharing a prefix follow the shorter one, as notification_download at 0xBD comes before
     * notification_download_complete_open at 0xBE.
     */
    public static final int appdownloader_notification_download = 0x7F1100BD;
    public static final int appdownloader_notification_download_complete_open = 0x7F1100BE;
    public static final int appdownloader_notification_download_complete_with_install = 0x7F1100BF;
    public static final int appdownloader_notification_download_complete_without_install = 0x7F1100C0;
    public static final int appdownloader_notification_download_delete = 0x7F1100C1;
    public static final int appdownloader_notification_download_failed = 0x7F1100C2;
    public static final int appdownloader_notification_download_install = 0x7F1100C3;
    public static final int appdownloader_notification_download_open = 0x7F1100C4;
    public static final int appdownloader_notification_download_pause = 0x7F1100C5;
    public static final int appdownloader_notification_download_restart = 0x7F1100C6;
    public static final int appdownloader_notification_download_resume = 0x7F1100C7;
    public static final int appdownloader_notification_download_space_failed = 0x7F1100C8;
    public static final int appdownloader_notification_download_waiting_net = 0x7F1100C9;
    public static final int appdownloader_notification_download_waiting_wifi = 0x7F1100CA;
    public static final int appdownloader_notification_downloading = 0x7F1100CB;
    public static final int appdownloader_notification_install_finished_open = 0x7F1100CC;
    public static final int appdownloader_notification_need_wifi_for_size = 0x7F1100CD;
    public static final int appdownloader_notification_paused_in_background = 0x7F1100CE;
    public static final int appdownloader_notification_pausing = 0x7F1100CF;
    public static final int appdownloader_notification_prepare = 0x7F1100D0;
    public static final int appdownloader_notification_request_btn_no = 0x7F1100D1;
    public static final int appdownloader_notification_request_btn_yes = 0x7F1100D2;
    public static final int appdownloader_notification_request_message = 0x7F1100D3;
    public static final int appdownloader_notification_request_title = 0x7F1100D4;
    public static final int appdownloader_notification_waiting_download_complete_handler = 0x7F1100D5;
    public static final int appdownloader_tip = 0x7F1100D6;
    /**
     * The wifi_recommended and wifi_required pairs each list body before title, at 0xD7/0xD8 and
     * 0xD9/0xDA, because "body" sorts before "title".
     */
    public static final int appdownloader_wifi_recommended_body = 0x7F1100D7;
    public static final int appdownloader_wifi_recommended_title = 0x7F1100D8;
    public static final int appdownloader_wifi_required_body = 0x7F1100D9;
    public static final int appdownloader_wifi_required_title = 0x7F1100DA;
    /**
     * Entry index 0x145 is 325, a step of 107 from appdownloader_wifi_required_title at 218. The
     * lone names from here to inquire_now each stand apart from their neighbours.
     */
    public static final int bottom_sheet_behavior = 0x7F110145;
    /**
     * character_counter_content_description (0x16C, 364) and character_counter_pattern (0x16E,
     * 366) are adjacent in the list but differ by 2. Adjacent names therefore do not imply
     * adjacent numbers.
     */
    public static final int character_counter_content_description = 0x7F11016C;
    public static final int character_counter_pattern = 0x7F11016E;
    /**
     * The two fab_transformation_ names are consecutive, 0x20A and 0x20B (522 and 523).
     */
    public static final int fab_transformation_scrim_behavior = 0x7F11020A;
    public static final int fab_transformation_sheet_behavior = 0x7F11020B;
    /**
     * follow_now at 0x236 (566), free_download at 0x244 (580), hide_bottom_view_on_scroll_behavior
     * at 0x285 (645) and inquire_now at 0x2C9 (713) are single entries with uneven gaps between
     * them.
     */
    public static final int follow_now = 0x7F110236;
    public static final int free_download = 0x7F110244;
    public static final int hide_bottom_view_on_scroll_behavior = 0x7F110285;
    public static final int inquire_now = 0x7F1102C9;
    /**
     * The leto_ block is the largest run here, 322 names from 0x2D7 (727) to 0x418 (1048) with no
     * gap. Its count, 0x418 − 0x2D7 + 1, equals the number of leto_ fields listed.
     */
    public static final int leto_abort_underline = 0x7F1102D7;
    public static final int leto_ad_no_data = 0x7F1102D8;
    public static final int leto_anti_addiction_tip = 0x7F1102D9;
    public static final int leto_app_name = 0x7F1102DA;
    public static final int leto_btn_login = 0x7F1102DB;
    public static final int leto_btn_look_around = 0x7F1102DC;
    public static final int leto_btn_news = 0x7F1102DD;
    public static final int leto_btn_no = 0x7F1102DE;
    public static final int leto_btn_play_around = 0x7F1102DF;
    public static final int leto_btn_play_now = 0x7F1102E0;
    public static final int leto_btn_send_sms = 0x7F1102E1;
    public static final int leto_btn_video = 0x7F1102E2;
    public static final int leto_btn_yes = 0x7F1102E3;
    public static final int leto_cancel = 0x7F1102E4;
    public static final int leto_category = 0x7F1102E5;
    /**
     * leto_cgc_ holds 17 consecutive entries, 0x2E6 to 0x2F6. leto_cgc_x comes last because 'x'
     * follows 'w' of leto_cgc_weekly_coupon.
     */
    public static final int leto_cgc_claim_ladder_award_failed = 0x7F1102E6;
    public static final int leto_cgc_coupon = 0x7F1102E7;
    public static final int leto_cgc_game_rule = 0x7F1102E8;
    public static final int leto_cgc_get_ladder_award_list_failed = 0x7F1102E9;
    public static final int leto_cgc_get_ladder_rank_failed = 0x7F1102EA;
    public static final int leto_cgc_get_ladder_season_info_failed = 0x7F1102EB;
    public static final int leto_cgc_ladder_not_enough_ticket = 0x7F1102EC;
    public static final int leto_cgc_last_week_award = 0x7F1102ED;
    public static final int leto_cgc_not_enroll = 0x7F1102EE;
    public static final int leto_cgc_now_can_partition = 0x7F1102EF;
    public static final int leto_cgc_partition = 0x7F1102F0;
    public static final int leto_cgc_report_score_failed = 0x7F1102F1;
    public static final int leto_cgc_take_ticket_failed = 0x7F1102F2;
    public static final int leto_cgc_this_week_award = 0x7F1102F3;
    public static final int leto_cgc_today_coupon = 0x7F1102F4;
    public static final int leto_cgc_weekly_coupon = 0x7F1102F5;
    public static final int leto_cgc_x = 0x7F1102F6;
    public static final int leto_clear_cache_content = 0x7F1102F7;
    public static final int leto_close = 0x7F1102F8;
    public static final int leto_coin = 0x7F1102F9;
    /**
     * leto_coin_float_hint0 to hint3 are 0x2FA to 0x2FD, so hintN is 0x2FA + N in this table.
     * Nothing in the class guarantees that spacing, so selecting one by number is best done
     * through an explicit array of these four constants. leto_coming_soon follows them because
     * "coi" sorts before "com".
     */
    public static final int leto_coin_float_hint0 = 0x7F1102FA;
    public static final int leto_coin_float_hint1 = 0x7F1102FB;
    public static final int leto_coin_float_hint2 = 0x7F1102FC;
    public static final int leto_coin_float_hint3 = 0x7F1102FD;
    public static final int leto_coming_soon = 0x7F1102FE;
    public static final int leto_confirm = 0x7F1102FF;
    public static final int leto_current_rank = 0x7F110300;
    public static final int leto_customer_service_wechat = 0x7F110301;
    public static final int leto_dear_user = 0x7F110302;
    /**
     * The 29 leto_error_ names run from 0x303 (771) to 0x31F (799).
     * leto_error_pay_product_name_is_null (0x315) precedes leto_error_payment_parament_model_null
     * (0x316) because '_' sorts below 'm'.
     */
    public static final int leto_error_access_server = 0x7F110303;
    public static final int leto_error_connect_network = 0x7F110304;
    public static final int leto_error_connect_server = 0x7F110305;
    public static final int leto_error_context_null = 0x7F110306;
    public static final int leto_error_data_parse = 0x7F110307;
    public static final int leto_error_data_verify = 0x7F110308;
    public static final int leto_error_game_not_exist = 0x7F110309;
    public static final int leto_error_get_game_info = 0x7F11030A;
    public static final int leto_error_jump_common_error = 0x7F11030B;
    public static final int leto_error_jump_connect_network_error = 0x7F11030C;
    public static final int leto_error_jump_game_not_exist = 0x7F11030D;
    public static final int leto_error_jump_timeout = 0x7F11030E;
    public static final int leto_error_no_application_to_open_url = 0x7F11030F;
    /**
     * Five leto_error_pay_*_is_null names and leto_error_pay_fail share 0x310 to 0x315. Their
     * order is alphabetical by the word after "pay_": cp, fail, order, price, product_id,
     * product_name.
     */
    public static final int leto_error_pay_cp_ext_is_null = 0x7F110310;
    public static final int leto_error_pay_fail = 0x7F110311;
    public static final int leto_error_pay_order_number_is_null = 0x7F110312;
    public static final int leto_error_pay_price_is_null = 0x7F110313;
    public static final int leto_error_pay_product_id_is_null = 0x7F110314;
    public static final int leto_error_pay_product_name_is_null = 0x7F110315;
    public static final int leto_error_payment_parament_model_null = 0x7F110316;
    public static final int leto_error_payment_parament_offerid_null = 0x7F110317;
    public static final int leto_error_phone_format = 0x7F110318;
    public static final int leto_error_unknown_access = 0x7F110319;
    public static final int leto_error_unsupport_share = 0x7F11031A;
    public static final int leto_error_user_avater_null = 0x7F11031B;
    public static final int leto_error_user_nickname_null = 0x7F11031C;
    public static final int leto_error_verify_code_null = 0x7F11031D;
    public static final int leto_error_wx_share_key_null = 0x7F11031E;
    public static final int leto_error_zip_damaged = 0x7F11031F;
    public static final int leto_exit = 0x7F110320;
    public static final int leto_favorite_exit = 0x7F110321;
    public static final int leto_favorite_title = 0x7F110322;
    /**
     * The three leto_fcm_content_ entries (holiday, time, workday) take 0x323 to 0x325.
     */
    public static final int leto_fcm_content_holiday = 0x7F110323;
    public static final int leto_fcm_content_time = 0x7F110324;
    public static final int leto_fcm_content_workday = 0x7F110325;
    public static final int leto_footer_loading = 0x7F110326;
    public static final int leto_footer_slogan = 0x7F110327;
    public static final int leto_format_sms_code_count_down = 0x7F110328;
    /**
     * leto_gamecenter_view_all (0x332) sorts after all leto_game_ names such as
     * leto_game_restart_message (0x331). After "game" the underscore is compared with 'c', and the
     * underscore is lower.
     */
    public static final int leto_game_anti_addiction = 0x7F110329;
    public static final int leto_game_award = 0x7F11032A;
    public static final int leto_game_center = 0x7F11032B;
    public static final int leto_game_click_to_play = 0x7F11032C;
    public static final int leto_game_not_online = 0x7F11032D;
    public static final int leto_game_play_number = 0x7F11032E;
    public static final int leto_game_restart = 0x7F11032F;
    public static final int leto_game_restart_button = 0x7F110330;
    public static final int leto_game_restart_message = 0x7F110331;
    public static final int leto_gamecenter_view_all = 0x7F110332;
    public static final int leto_get_award = 0x7F110333;
    public static final int leto_hide_coin_float = 0x7F110334;
    /**
     * The four leto_hint_input_ entries take 0x335 to 0x338. The next three, leto_idcard_ok,
     * leto_idname_not_valid and leto_idno_not_valid, are ordered by "idc" < "idna" < "idno".
     */
    public static final int leto_hint_input_id_name = 0x7F110335;
    public static final int leto_hint_input_id_number = 0x7F110336;
    public static final int leto_hint_input_phone = 0x7F110337;
    public static final int leto_hint_input_sms = 0x7F110338;
    public static final int leto_idcard_ok = 0x7F110339;
    public static final int leto_idname_not_valid = 0x7F11033A;
    public static final int leto_idno_not_valid = 0x7F11033B;
    public static final int leto_know_it = 0x7F11033C;
    /**
     * leto_label_ takes four entries, 0x33D to 0x340. The nine leto_ladder_ names that follow fill
     * 0x341 to 0x349 with no gap between the two groups.
     */
    public static final int leto_label_app_version = 0x7F11033D;
    public static final int leto_label_game_version = 0x7F11033E;
    public static final int leto_label_leto_service = 0x7F11033F;
    public static final int leto_label_leto_version = 0x7F110340;
    public static final int leto_ladder_grade = 0x7F110341;
    public static final int leto_ladder_last_season_award = 0x7F110342;
    public static final int leto_ladder_level = 0x7F110343;
    public static final int leto_ladder_rank_award = 0x7F110344;
    public static final int leto_ladder_score = 0x7F110345;
    public static final int leto_ladder_season_award = 0x7F110346;
    public static final int leto_ladder_this_season_award = 0x7F110347;
    public static final int leto_ladder_you_got_best_score = 0x7F110348;
    public static final int leto_ladder_your_score = 0x7F110349;
    public static final int leto_leaderboard = 0x7F11034A;
    /**
     * leto_loading (0x34B) comes before its four suffixed forms, 0x34C to 0x34F, because a name
     * that is a prefix of another always sorts first. The same holds for leto_coin, leto_ok and
     * leto_share.
     */
    public static final int leto_loading = 0x7F11034B;
    public static final int leto_loading_clear = 0x7F11034C;
    public static final int leto_loading_download = 0x7F11034D;
    public static final int leto_loading_login = 0x7F11034E;
    public static final int leto_loading_query_order = 0x7F11034F;
    public static final int leto_lock_screen_gamecenter = 0x7F110350;
    public static final int leto_lock_screen_recently_played = 0x7F110351;
    public static final int leto_lock_screen_slide_up = 0x7F110352;
    /**
     * The four leto_login_ names occupy 0x353 to 0x356. leto_lock_screen_ sits just before them,
     * at 0x350 to 0x352, since "loc" < "log".
     */
    public static final int leto_login_register = 0x7F110353;
    public static final int leto_login_second = 0x7F110354;
    public static final int leto_login_switch_account = 0x7F110355;
    public static final int leto_login_welcome_back = 0x7F110356;
    public static final int leto_menu_add_desktop = 0x7F110357;
    public static final int leto_menu_transform = 0x7F110358;
    public static final int leto_message_cancel_fail = 0x7F110359;
    public static final int leto_message_cancel_success = 0x7F11035A;
    public static final int leto_message_favorite_fail = 0x7F11035B;
    public static final int leto_message_favorite_success = 0x7F11035C;
    public static final int leto_message_please_update_system = 0x7F11035D;
    /**
     * leto_mgc_ is the largest sub-run, 114 consecutive entries from 0x35E (862) to 0x3CF (975).
     * Its count is 0x3CF − 0x35E + 1 = 0x72.
     */
    public static final int leto_mgc_about = 0x7F11035E;
    public static final int leto_mgc_add_coin_failed = 0x7F11035F;
    public static final int leto_mgc_amount = 0x7F110360;
    public static final int leto_mgc_approximate = 0x7F110361;
    public static final int leto_mgc_approximate_symbol = 0x7F110362;
    public static final int leto_mgc_bank_name = 0x7F110363;
    public static final int leto_mgc_bank_no = 0x7F110364;
    public static final int leto_mgc_claim = 0x7F110365;
    public static final int leto_mgc_coin_balance = 0x7F110366;
    public static final int leto_mgc_coin_dialog_more_reward = 0x7F110367;
    public static final int leto_mgc_coin_dialog_my_reward = 0x7F110368;
    public static final int leto_mgc_coin_dialog_reward_search = 0x7F110369;
    public static final int leto_mgc_company = 0x7F11036A;
    public static final int leto_mgc_congratulate_get_coin = 0x7F11036B;
    public static final int leto_mgc_continue = 0x7F11036C;
    public static final int leto_mgc_daily_task = 0x7F11036D;
    public static final int leto_mgc_dialog_newer_task_title = 0x7F11036E;
    public static final int leto_mgc_dollar = 0x7F11036F;
    public static final int leto_mgc_exchange_amount = 0x7F110370;
    public static final int leto_mgc_exchange_fail = 0x7F110371;
    public static final int leto_mgc_exchange_hint = 0x7F110372;
    public static final int leto_mgc_exchange_history = 0x7F110373;
    public static final int leto_mgc_exchange_now = 0x7F110374;
    public static final int leto_mgc_exchange_processing = 0x7F110375;
    public static final int leto_mgc_exchange_rejected = 0x7F110376;
    public static final int leto_mgc_exchange_success = 0x7F110377;
    public static final int leto_mgc_exchange_transfer_fail = 0x7F110378;
    public static final int leto_mgc_exchange_transfer_ok = 0x7F110379;
    /**
     * The eight leto_mgc_failed_ names fill 0x37A to 0x381, and their alphabetical order
     * interleaves get_ and set_ forms: get_bank_info, get_benefit_config and so on, then
     * set_bank_info, then submit_withdraw.
     */
    public static final int leto_mgc_failed_get_bank_info = 0x7F11037A;
    public static final int leto_mgc_failed_get_benefit_config = 0x7F11037B;
    public static final int leto_mgc_failed_get_coin_config = 0x7F11037C;
    public static final int leto_mgc_failed_get_user_coin = 0x7F11037D;
    public static final int leto_mgc_failed_get_withdraw_history = 0x7F11037E;
    public static final int leto_mgc_failed_get_withdraw_list = 0x7F11037F;
    public static final int leto_mgc_failed_set_bank_info = 0x7F110380;
    public static final int leto_mgc_failed_submit_withdraw = 0x7F110381;
    public static final int leto_mgc_game_get_coin = 0x7F110382;
    public static final int leto_mgc_game_task_detail_start_game = 0x7F110383;
    public static final int leto_mgc_game_top_date_label = 0x7F110384;
    public static final int leto_mgc_get_coin_now = 0x7F110385;
    public static final int leto_mgc_get_gamecenter_data_failed = 0x7F110386;
    public static final int leto_mgc_get_now = 0x7F110387;
    public static final int leto_mgc_hide_coin_msg = 0x7F110388;
    public static final int leto_mgc_hide_coin_title = 0x7F110389;
    public static final int leto_mgc_high_coin_task = 0x7F11038A;
    public static final int leto_mgc_high_coin_task_desc = 0x7F11038B;
    public static final int leto_mgc_high_coin_task_title = 0x7F11038C;
    public static final int leto_mgc_info_dialog_title = 0x7F11038D;
    /**
     * leto_mgc_me (0x38E), leto_mgc_me_signin (0x38F) and leto_mgc_my_coin (0x390) show
     * prefix-first ordering. The "_" after "me" sorts before the 'y' of "my".
     */
    public static final int leto_mgc_me = 0x7F11038E;
    public static final int leto_mgc_me_signin = 0x7F11038F;
    public static final int leto_mgc_my_coin = 0x7F110390;
    public static final int leto_mgc_my_coin_balance = 0x7F110391;
    public static final int leto_mgc_my_games = 0x7F110392;
    public static final int leto_mgc_my_today_coin = 0x7F110393;
    public static final int leto_mgc_name = 0x7F110394;
    public static final int leto_mgc_need_view_video_complete = 0x7F110395;
    public static final int leto_mgc_newer_task = 0x7F110396;
    public static final int leto_mgc_no_coin_if_close = 0x7F110397;
    public static final int leto_mgc_no_exchange_history = 0x7F110398;
    public static final int leto_mgc_no_more_content = 0x7F110399;
    public static final int leto_mgc_no_withdraw_history = 0x7F11039A;
    public static final int leto_mgc_no_withdraw_item_selected = 0x7F11039B;
    public static final int leto_mgc_not_enough_coin = 0x7F11039C;
    public static final int leto_mgc_permission_message = 0x7F11039D;
    /**
     * The eight leto_mgc_search_ entries take 0x39E to 0x3A5, with search_history (0x3A0) just
     * before search_history_clear (0x3A1).
     */
    public static final int leto_mgc_search_game = 0x7F11039E;
    public static final int leto_mgc_search_hint = 0x7F11039F;
    public static final int leto_mgc_search_history = 0x7F1103A0;
    public static final int leto_mgc_search_history_clear = 0x7F1103A1;
    public static final int leto_mgc_search_hot_game = 0x7F1103A2;
    public static final int leto_mgc_search_hot_search = 0x7F1103A3;
    public static final int leto_mgc_search_no_data = 0x7F1103A4;
    public static final int leto_mgc_search_title = 0x7F1103A5;
    public static final int leto_mgc_service = 0x7F1103A6;
    public static final int leto_mgc_show_coin_float = 0x7F1103A7;
    public static final int leto_mgc_signin_dialog_title = 0x7F1103A8;
    public static final int leto_mgc_signin_draw_cash = 0x7F1103A9;
    public static final int leto_mgc_signin_fail = 0x7F1103AA;
    public static final int leto_mgc_signin_title = 0x7F1103AB;
    public static final int leto_mgc_signin_your_coin = 0x7F1103AC;
    public static final int leto_mgc_task_reward_dialog_title = 0x7F1103AD;
    public static final int leto_mgc_title_bank_account = 0x7F1103AE;
    public static final int leto_mgc_title_exchange = 0x7F1103AF;
    public static final int leto_mgc_title_me = 0x7F1103B0;
    public static final int leto_mgc_title_withdraw = 0x7F1103B1;
    public static final int leto_mgc_today_coin_all_get = 0x7F1103B2;
    public static final int leto_mgc_use_new_mobile = 0x7F1103B3;
    public static final int leto_mgc_video_add_coin_failed = 0x7F1103B4;
    public static final int leto_mgc_video_coin_failed = 0x7F1103B5;
    public static final int leto_mgc_video_coin_got_ok = 0x7F1103B6;
    public static final int leto_mgc_view_video = 0x7F1103B7;
    /**
     * leto_mgc_withdraw_ closes the leto_mgc_ run with 24 entries, 0x3B8 to 0x3CF. Its last three
     * names end in alipay, bank and wechat, in that alphabetical order.
     */
    public static final int leto_mgc_withdraw_amount = 0x7F1103B8;
    public static final int leto_mgc_withdraw_badge = 0x7F1103B9;
    public static final int leto_mgc_withdraw_confirm = 0x7F1103BA;
    public static final int leto_mgc_withdraw_fail = 0x7F1103BB;
    public static final int leto_mgc_withdraw_hint = 0x7F1103BC;
    public static final int leto_mgc_withdraw_history = 0x7F1103BD;
    public static final int leto_mgc_withdraw_login = 0x7F1103BE;
    public static final int leto_mgc_withdraw_need_bank_name = 0x7F1103BF;
    public static final int leto_mgc_withdraw_need_card_no = 0x7F1103C0;
    public static final int leto_mgc_withdraw_need_name = 0x7F1103C1;
    public static final int leto_mgc_withdraw_now = 0x7F1103C2;
    public static final int leto_mgc_withdraw_processing = 0x7F1103C3;
    public static final int leto_mgc_withdraw_rejected = 0x7F1103C4;
    public static final int leto_mgc_withdraw_request_submitted = 0x7F1103C5;
    public static final int leto_mgc_withdraw_review = 0x7F1103C6;
    public static final int leto_mgc_withdraw_sign_in_failed = 0x7F1103C7;
    public static final int leto_mgc_withdraw_sign_in_hint = 0x7F1103C8;
    public static final int leto_mgc_withdraw_transfer_fail = 0x7F1103C9;
    public static final int leto_mgc_withdraw_transfer_ok = 0x7F1103CA;
    public static final int leto_mgc_withdraw_type = 0x7F1103CB;
    public static final int leto_mgc_withdraw_use_old_mobile = 0x7F1103CC;
    public static final int leto_mgc_withdraw_with_alipay = 0x7F1103CD;
    public static final int leto_mgc_withdraw_with_bank = 0x7F1103CE;
    public static final int leto_mgc_withdraw_with_wechat = 0x7F1103CF;
    /**
     * leto_minigame_ holds three entries, 0x3D0 to 0x3D2, right after the final leto_mgc_ value
     * 0x3CF.
     */
    public static final int leto_minigame_clear_cache = 0x7F1103D0;
    public static final int leto_minigame_favorite = 0x7F1103D1;
    public static final int leto_minigame_setting = 0x7F1103D2;
    public static final int leto_mobile_not_valid = 0x7F1103D3;
    public static final int leto_more_game = 0x7F1103D4;
    public static final int leto_must_play_new_game = 0x7F1103D5;
    public static final int leto_new_game = 0x7F1103D6;
    public static final int leto_no_content = 0x7F1103D7;
    public static final int leto_obtain_sms_code = 0x7F1103D8;
    public static final int leto_ok = 0x7F1103D9;
    public static final int leto_ok_to_exit = 0x7F1103DA;
    public static final int leto_pay_product_desc = 0x7F1103DB;
    public static final int leto_payment_ext = 0x7F1103DC;
    /**
     * The three leto_permission_ names take 0x3DD to 0x3DF, between leto_payment_ext (0x3DC) and
     * the picker group.
     */
    public static final int leto_permission_rationale_ask = 0x7F1103DD;
    public static final int leto_permission_rationale_ask_again = 0x7F1103DE;
    public static final int leto_permission_title_settings_dialog = 0x7F1103DF;
    /**
     * leto_picker_ holds 13 consecutive entries, 0x3E0 to 0x3EC. The seven leto_pp_ names continue
     * straight on at 0x3ED to 0x3F3.
     */
    public static final int leto_picker_all_image = 0x7F1103E0;
    public static final int leto_picker_cancel = 0x7F1103E1;
    public static final int leto_picker_confirm_to_delete = 0x7F1103E2;
    public static final int leto_picker_delete = 0x7F1103E3;
    public static final int leto_picker_deleted_a_photo = 0x7F1103E4;
    public static final int leto_picker_done = 0x7F1103E5;
    public static final int leto_picker_done_with_count = 0x7F1103E6;
    public static final int leto_picker_image_count = 0x7F1103E7;
    public static final int leto_picker_image_index = 0x7F1103E8;
    public static final int leto_picker_over_max_count_tips = 0x7F1103E9;
    public static final int leto_picker_title = 0x7F1103EA;
    public static final int leto_picker_undo = 0x7F1103EB;
    public static final int leto_picker_yes = 0x7F1103EC;
    public static final int leto_pp_home_title = 0x7F1103ED;
    public static final int leto_pp_not_registered = 0x7F1103EE;
    public static final int leto_pp_refresh = 0x7F1103EF;
    public static final int leto_pp_tab_game = 0x7F1103F0;
    public static final int leto_pp_tab_me = 0x7F1103F1;
    public static final int leto_pp_tab_withdraw = 0x7F1103F2;
    public static final int leto_pp_your_info = 0x7F1103F3;
    public static final int leto_ranking = 0x7F1103F4;
    public static final int leto_recently_played = 0x7F1103F5;
    public static final int leto_recommended = 0x7F1103F6;
    public static final int leto_retry = 0x7F1103F7;
    public static final int leto_season_not_open = 0x7F1103F8;
    /**
     * leto_share (0x3F9) is followed by four longer leto_share_ names at 0x3FA to 0x3FD;
     * leto_share_wechat precedes leto_share_wechatmoment as its prefix.
     */
    public static final int leto_share = 0x7F1103F9;
    public static final int leto_share_fail = 0x7F1103FA;
    public static final int leto_share_install_wechat_first = 0x7F1103FB;
    public static final int leto_share_wechat = 0x7F1103FC;
    public static final int leto_share_wechatmoment = 0x7F1103FD;
    public static final int leto_sms_not_null = 0x7F1103FE;
    public static final int leto_submit = 0x7F1103FF;
    /**
     * The ten leto_title_ entries take 0x400 to 0x409, with the five leto_toast_ entries following
     * at 0x40A to 0x40E.
     */
    public static final int leto_title_back = 0x7F110400;
    public static final int leto_title_cancel_favorite = 0x7F110401;
    public static final int leto_title_clear_cache = 0x7F110402;
    public static final int leto_title_favorite_latest_play = 0x7F110403;
    public static final int leto_title_favorite_my_favorite = 0x7F110404;
    public static final int leto_title_game = 0x7F110405;
    public static final int leto_title_gamecenter = 0x7F110406;
    public static final int leto_title_guess_you_like = 0x7F110407;
    public static final int leto_title_novel = 0x7F110408;
    public static final int leto_title_share_to = 0x7F110409;
    public static final int leto_toast_begin_to_clear_up = 0x7F11040A;
    public static final int leto_toast_clear_up = 0x7F11040B;
    public static final int leto_toast_open_file_storage_permission = 0x7F11040C;
    public static final int leto_toast_the_memory_low = 0x7F11040D;
    public static final int leto_toast_the_system_version_low = 0x7F11040E;
    public static final int leto_try_for_one_hour = 0x7F11040F;
    public static final int leto_try_time_used_up = 0x7F110410;
    public static final int leto_unknown = 0x7F110411;
    public static final int leto_video_download_apk = 0x7F110412;
    public static final int leto_video_go_detail = 0x7F110413;
    public static final int leto_video_open = 0x7F110414;
    public static final int leto_view_now = 0x7F110415;
    /**
     * leto_w_play_num (0x416) comes before leto_warm_tip (0x417) because '_' (0x5F) is lower than
     * 'a' (0x61).
     */
    public static final int leto_w_play_num = 0x7F110416;
    public static final int leto_warm_tip = 0x7F110417;
    /**
     * leto_weekly_game, at 0x418 (1048), is the last leto_ entry. The next name jumps to 0x4A9
     * (1193), a step of 145.
     */
    public static final int leto_weekly_game = 0x7F110418;
    public static final int mtrl_chip_close_icon_content_description = 0x7F1104A9;
    /**
     * password_toggle_content_description (0x534, 1332) and the four path_password_ names (0x535
     * to 0x538, 1333 to 1336) form one run. It holds because "pas" < "pat" and nothing sorts
     * between them.
     */
    public static final int password_toggle_content_description = 0x7F110534;
    public static final int path_password_eye = 0x7F110535;
    public static final int path_password_eye_mask_strike_through = 0x7F110536;
    public static final int path_password_eye_mask_visible = 0x7F110537;
    public static final int path_password_strike_through = 0x7F110538;
    /**
     * From here to title_settings_dialog each name stands alone: 0x5D7 (1495), 0x5F2 (1522), 0x619
     * (1561), 0x62F (1583), 0x675 (1653), 0x694 (1684) and 0x6E2 (1762).
     */
    public static final int rationale_ask_again = 0x7F1105D7;
    public static final int red_packet_dialog_timer = 0x7F1105F2;
    public static final int reward_ad_jump = 0x7F110619;
    public static final int search_menu_title = 0x7F11062F;
    public static final int splash_ad_jump = 0x7F110675;
    public static final int status_bar_notification_info_overflow = 0x7F110694;
    public static final int title_settings_dialog = 0x7F1106E2;
    /**
     * The tt_ names fill 38 entries without a gap, 0x701 (1793) to 0x726 (1830). tt_00_00 comes
     * first because digit characters sort below letters.
     */
    public static final int tt_00_00 = 0x7F110701;
    public static final int tt_ad = 0x7F110702;
    public static final int tt_ad_logo_txt = 0x7F110703;
    public static final int tt_app_name = 0x7F110704;
    public static final int tt_auto_play_cancel_text = 0x7F110705;
    public static final int tt_cancel = 0x7F110706;
    public static final int tt_comment_num = 0x7F110707;
    public static final int tt_comment_num_backup = 0x7F110708;
    public static final int tt_comment_score = 0x7F110709;
    public static final int tt_confirm_download = 0x7F11070A;
    public static final int tt_confirm_download_have_app_name = 0x7F11070B;
    public static final int tt_dislike_header_tv_back = 0x7F11070C;
    public static final int tt_dislike_header_tv_title = 0x7F11070D;
    public static final int tt_full_screen_skip_tx = 0x7F11070E;
    public static final int tt_label_cancel = 0x7F11070F;
    public static final int tt_label_ok = 0x7F110710;
    public static final int tt_no_network = 0x7F110711;
    public static final int tt_permission_denied = 0x7F110712;
    public static final int tt_playable_btn_play = 0x7F110713;
    /**
     * The three tt_request_permission_descript_ names take 0x714 to 0x716, ordered
     * external_storage, location, read_phone_state by spelling.
     */
    public static final int tt_request_permission_descript_external_storage = 0x7F110714;
    public static final int tt_request_permission_descript_location = 0x7F110715;
    public static final int tt_request_permission_descript_read_phone_state = 0x7F110716;
    public static final int tt_reward_feedback = 0x7F110717;
    public static final int tt_reward_screen_skip_tx = 0x7F110718;
    public static final int tt_splash_skip_tv_text = 0x7F110719;
    public static final int tt_tip = 0x7F11071A;
    public static final int tt_unlike = 0x7F11071B;
    /**
     * tt_video_bytesize, tt_video_bytesize_M and tt_video_bytesize_MB are three distinct Java
     * names, since identifiers are case-sensitive. They take 0x71C to 0x71E in prefix-first order.
     */
    public static final int tt_video_bytesize = 0x7F11071C;
    public static final int tt_video_bytesize_M = 0x7F11071D;
    public static final int tt_video_bytesize_MB = 0x7F11071E;
    public static final int tt_video_continue_play = 0x7F11071F;
    /**
     * The nine tt_video_ entries span 0x71C to 0x724 in total, and tt_web_title_default and
     * tt_will_play close the tt_ run at 0x725 and 0x726.
     */
    public static final int tt_video_dial_phone = 0x7F110720;
    public static final int tt_video_download_apk = 0x7F110721;
    public static final int tt_video_mobile_go_detail = 0x7F110722;
    public static final int tt_video_retry_des_txt = 0x7F110723;
    public static final int tt_video_without_wifi_tips = 0x7F110724;
    public static final int tt_web_title_default = 0x7F110725;
    public static final int tt_will_play = 0x7F110726;
    /**
     * The six umeng_socialize_shareto names fill 0x731 to 0x736 (1841 to 1846), ordered by the
     * text after "shareto".
     */
    public static final int umeng_socialize_sharetodouban = 0x7F110731;
    public static final int umeng_socialize_sharetolinkin = 0x7F110732;
    public static final int umeng_socialize_sharetorenren = 0x7F110733;
    public static final int umeng_socialize_sharetosina = 0x7F110734;
    public static final int umeng_socialize_sharetotencent = 0x7F110735;
    public static final int umeng_socialize_sharetotwitter = 0x7F110736;
    /**
     * view_detail, at 0x778 (1912), is the highest ID here. Its entry index is far below the
     * 16-bit limit of 0xFFFF (65535), so the package and type bytes stay 0x7F and 0x11.
     */
    public static final int view_detail = 0x7F110778;
}

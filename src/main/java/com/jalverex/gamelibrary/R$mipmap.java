/*
 * Holds int identifiers for mipmap image resources, grouped by name prefix into ad_ entries and
 * uvv_ entries. Every member is a static final int, so callers read them without an instance.
 */
package com.jalverex.gamelibrary;

public final class R$mipmap {
  public static final int ad_btn_back_normal = 0x7f0e0004;

  public static final int ad_logo = 0x7f0e0005;

  public static final int ad_net_error_icon = 0x7f0e0006;

  public static final int ad_notification_download = 0x7f0e0007;

  /**
   * ad_star_0 through ad_star_5 have consecutive values, so adding a count from 0 to 5 to
   * ad_star_0 gives the matching constant, e.g. 0x7f0e0008 + 3 = 0x7f0e000b = ad_star_3.
   */
  public static final int ad_star_0 = 0x7f0e0008;

  public static final int ad_star_1 = 0x7f0e0009;

  public static final int ad_star_2 = 0x7f0e000a;

  public static final int ad_star_3 = 0x7f0e000b;

  public static final int ad_star_4 = 0x7f0e000c;

  public static final int ad_star_5 = 0x7f0e000d;

  public static final int ad_video_app_alipay = 0x7f0e000e;

  public static final int ad_video_app_qq = 0x7f0e000f;

  public static final int ad_video_app_wechat = 0x7f0e0010;

  public static final int ad_video_close = 0x7f0e0011;

  public static final int ad_video_copied = 0x7f0e0012;

  public static final int ad_video_mute_off = 0x7f0e0013;

  public static final int ad_video_mute_on = 0x7f0e0014;

  /**
   * The uvv_ entries begin a separate run well above the ad_ run, so offsets from an ad_ constant
   * never reach them.
   */
  public static final int uvv_back_btn = 0x7f0e017b;

  public static final int uvv_common_ic_loading_icon = 0x7f0e017c;

  public static final int uvv_itv_player_play = 0x7f0e017d;

  public static final int uvv_on_error = 0x7f0e017e;

  public static final int uvv_player_player_btn = 0x7f0e017f;

  public static final int uvv_player_scale_btn = 0x7f0e0180;

  public static final int uvv_seek_dot = 0x7f0e0181;

  public static final int uvv_star_zoom_in = 0x7f0e0182;

  public static final int uvv_stop_btn = 0x7f0e0183;
}

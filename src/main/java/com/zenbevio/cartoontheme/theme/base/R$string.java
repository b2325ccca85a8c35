package com.zenbevio.cartoontheme.theme.base;

/**
 * String resource ids; RetryToastTask shows launcher_failed_retry_notification after a failed
 * download.
 */
public final class R$string {
    public static final int laucher_guide_content_title = 2131230736;
    public static final int laucher_guide_content_word = 2131230737;
    public static final int laucher_guide_uninstall_word = 2131230738;
    public static final int launcher_failed_retry_notification = 2131230740;
    public static final int launcher_guide_downloading = 2131230735;
    public static final int launcher_guide_install = 2131230734;
    public static final int share_theme_msg = 2131230742;
    public static final int share_title = 2131230741;
    public static final int theme_applying_theme = 2131230731;
    public static final int theme_changing_fail = 2131230733;
    public static final int theme_changing_succ = 2131230732;
    public static final int theme_defalut = 2131230721;
    public static final int theme_detail_author = 2131230726;
    public static final int theme_detail_btn_apply = 2131230729;
    public static final int theme_detail_btn_download = 2131230728;
    public static final int theme_detail_btn_update = 2131230739;
    public static final int theme_detail_download = 2131230724;
    public static final int theme_detail_size = 2131230725;
    public static final int theme_detail_using = 2131230730;
    public static final int theme_detail_version = 2131230727;
    public static final int theme_download_last_tips = 2131230722;
    public static final int theme_net_error = 2131230723;
    public static final int theme_using = 2131230720;
}

package com.zenbevio.cartoontheme.theme.base;

/**
 * View ids used to find widgets inside the layouts listed in R$layout.
 */
public final class R$id {
    public static final int active = 2131361798;
    public static final int cancel_btn = 2131361793;
    public static final int cml_download_pb = 2131361806;
    public static final int container = 2131361809;
    public static final int content = 2131361792;
    public static final int guide_word_content = 2131361796;
    public static final int guide_word_title = 2131361795;
    public static final int image_theme_preview = 2131361811;
    public static final int inactive = 2131361797;
    public static final int indicator_view = 2131361803;
    public static final int loading_text = 2131361808;
    public static final int loading_view = 2131361807;
    public static final int ok_btn = 2131361794;
    public static final int preview_content = 2131361801;
    public static final int theme_background = 2131361799;
    public static final int theme_background_view = 2131361800;
    public static final int theme_controll = 2131361805;
    public static final int theme_detail = 2131361810;
    public static final int theme_preview_pager = 2131361802;
    public static final int theme_tips = 2131361804;
}

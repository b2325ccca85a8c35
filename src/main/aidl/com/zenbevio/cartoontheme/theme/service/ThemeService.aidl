package com.zenbevio.cartoontheme.theme.service;

import com.zenbevio.cartoontheme.theme.service.ThemeServiceCallback;

/**
 * The launcher's theme service. apply answers through the callback: 0 applied, 1 failed.
 */
interface ThemeService {
    void apply(String argument, ThemeServiceCallback callback);
    String getToken();
}

package com.zenbevio.cartoontheme.theme.service;

interface ThemeServiceCallback {
    void onProgress(int progress);
}

package com.zenbevio.cartoontheme.theme.callback;

import com.zenbevio.cartoontheme.theme.service.ThemeServiceCallback;

/**
 * Receives the theme service's answer; the value is the apply status.
 */
public abstract class ProgressListener extends ThemeServiceCallback.Stub {
    @Override
    public abstract void onProgress(int progress);
}

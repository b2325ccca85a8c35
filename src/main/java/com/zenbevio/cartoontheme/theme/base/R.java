package com.zenbevio.cartoontheme.theme.base;

public final class R {
}

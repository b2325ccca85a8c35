package com.zenbevio.cartoontheme.theme.service;

/**
 * Base of a theme service implementation; asInterface turns the launcher's binder into a
 * ThemeService.
 */
public abstract class ThemeServiceStub extends ThemeService.Stub {
}

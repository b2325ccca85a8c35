/*
 * Holds a pair of drawable resource ids for the active and inactive page markers; the no-argument
 * constructor keeps the default pair.
 */
package com.zenbevio.cartoontheme.theme.base.view;

import com.zenbevio.cartoontheme.theme.base.R;

public class IndicatorIcons {
	int activeIcon = R.drawable.ic_pageindicator_current;
	int inactiveIcon = R.drawable.ic_pageindicator_default;
	
	public IndicatorIcons() {
		
	}
	
	public IndicatorIcons(int activeIcon, int inactiveIcon) {
		this.activeIcon = activeIcon;
		this.inactiveIcon = inactiveIcon;
	}
}

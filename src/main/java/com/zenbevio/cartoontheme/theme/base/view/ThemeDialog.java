/*
 * Bottom-style dialog that wraps the caller's body view. The cancel button dismisses it, while the
 * ok button does nothing until setOkButton gives it a label and a listener.
 */
package com.zenbevio.cartoontheme.theme.base.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenbevio.cartoontheme.theme.base.R;

/**
 * A dialog with the given body above a cancel and an ok button. Cancel closes it.
 */
public class ThemeDialog extends ContentSizedDialog implements View.OnClickListener {

    public ThemeDialog(Context context, View body) {
        super(context);
        setContentView(R.layout.bottom_style_dialog);
        ((ViewGroup) findViewById(R.id.content)).addView(body);
        findViewById(R.id.cancel_btn).setOnClickListener(this);
    }

    /**
     * Call this after construction. The listener decides whether the dialog closes, since cancel
     * is the only button wired to onClick.
     */
    public void setOkButton(int text, View.OnClickListener listener) {
        TextView ok = (TextView) findViewById(R.id.ok_btn);
        ok.setText(text);
        ok.setOnClickListener(listener);
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }
}

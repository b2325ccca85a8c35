package com.zenbevio.cartoontheme.theme.base.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.zenbevio.cartoontheme.theme.base.R;
import com.zenbevio.cartoontheme.theme.base.ThemeActivity;
import com.zenbevio.cartoontheme.theme.base.ThemeStatus;
import com.zenbevio.cartoontheme.widget.TextProgressBar;

import java.util.ArrayList;
import java.util.List;

/**
 * The theme's detail screen: the preview pager with its indicator, and the main button, which the
 * download progress bar replaces while the launcher downloads.
 */
public class ThemeDetail extends FrameLayout implements View.OnClickListener {
    public ViewPager viewPager;
    List<Drawable> imageDrawables = new ArrayList<Drawable>();
    PageIndicator pageIndicator;
    HighlightTextView downloadButton;
    TextProgressBar downloadProgress;

    public ThemeDetail(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.theme_detail, this);
        imageDrawables.add(getResources().getDrawable(R.drawable.theme_preview_1));
        imageDrawables.add(getResources().getDrawable(R.drawable.theme_preview_2));
        imageDrawables.add(getResources().getDrawable(R.drawable.theme_preview_3));
        pageIndicator = (PageIndicator) findViewById(R.id.indicator_view);
        // The marker count follows the preview list, so a new preview needs no other change here.
        pageIndicator.setMarkerCount(imageDrawables.size());
        viewPager = (ViewPager) findViewById(R.id.theme_preview_pager);
        viewPager.setAdapter(new ThemeImagePagerAdapter(this));
        viewPager.setOnPageChangeListener(new ThemePageChangeListener(this));
        downloadButton = (HighlightTextView) findViewById(R.id.theme_controll);
        downloadButton.setOnClickListener(this);
        findViewById(R.id.cml_download_pb).setOnTouchListener(new ThemeDetailTouchConsumer(this));
    }

    public void setLauncherStatus(ThemeStatus status) {
        // Anything other than missing or too old, null included, shows apply.
        if (status == ThemeStatus.UnInstall) {
            downloadButton.setText(R.string.theme_detail_btn_download);
        } else if (status == ThemeStatus.NeedUpdate) {
            downloadButton.setText(R.string.theme_detail_btn_update);
        } else {
            downloadButton.setText(R.string.theme_detail_btn_apply);
        }
    }

    /**
     * The main button downloads the launcher when it needs an update, and otherwise asks the
     * activity to show the install guide or the apply dialog. A preview opens full screen.
     */
    @Override
    public void onClick(View view) {
        // Only a ThemeActivity may host this view. Any other context fails this cast.
        ThemeActivity activity = (ThemeActivity) getContext();
        if (view != downloadButton) {
            // Any other view routed here must carry an Integer page tag, or the cast fails.
            activity.showPreview((Integer) view.getTag(), imageDrawables);
        } else if (activity.getStatus() == ThemeStatus.NeedUpdate) {
            activity.downloadLauncher();
        } else {
            activity.statusHandler.sendEmptyMessage(2);
        }
    }

    public void showProgress() {
        // Posted, so these may be called from the download thread while the views still change on
        // the UI thread.
        post(new DownloadProgressShower(this));
    }

    public void setProgress(int progress) {
        post(new DownloadProgressUpdater(this, progress));
    }

    public void hideProgress() {
        post(new DownloadProgressHider(this));
    }

    /**
     * A finished download always goes on to the system installer.
     */
    public boolean getIsAutoApply() {
        return true;
    }
}

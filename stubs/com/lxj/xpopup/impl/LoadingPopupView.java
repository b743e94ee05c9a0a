// Stand-in for the XPopup library's loading popup (com.lxj.xpopup.impl.LoadingPopupView): a
// full-window view with a spinner and a title, shown in its own dialog. Only the members that
// TrainFragment, TrainDetailFragment and com.bumptech.glide.PostedTask use are here.
package com.lxj.xpopup.impl;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.PostedTask;
import com.lxj.xpopup.util.KeyboardUtils;

import overlay.PopupDialog;
import popup.PopupOptions;

public class LoadingPopupView extends FrameLayout implements LifecycleEventObserver {

    /** How the loading indicator is drawn. */
    public enum Style {
        Spinner
    }

    /** The indicator style; applied by {@link #applySettings()}. */
    public Style loadingStyle = Style.Spinner;

    /** Whether the title shows under the spinner; applied by {@link #applySettings()}. */
    public boolean showTitle;

    /** The title text; applied by {@link #applySettings()}. */
    public CharSequence title;

    /** The popup's options; null once a popup with destroyOnDismiss has been dismissed. */
    public PopupOptions popupInfo;

    /** The dialog the popup is shown in; created by the first show. */
    public PopupDialog dialog;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private LinearLayout contentView;
    private ProgressBar spinner;
    private TextView titleView;
    private Runnable pendingShow;

    public LoadingPopupView(Context context) {
        super(context);
    }

    /** Builds the inner content once: a dark rounded box with the spinner and the title. */
    public void buildContent() {
        if (contentView != null) return;
        Context context = getContext();
        float density = getResources().getDisplayMetrics().density;
        int padding = (int) (20 * density);

        contentView = new LinearLayout(context);
        contentView.setOrientation(LinearLayout.VERTICAL);
        contentView.setGravity(Gravity.CENTER);
        contentView.setPadding(padding, padding, padding, padding);
        GradientDrawable box = new GradientDrawable();
        box.setColor(0xDD333333);
        box.setCornerRadius(10 * density);
        contentView.setBackground(box);

        spinner = new ProgressBar(context);
        spinner.setIndeterminate(true);
        int size = (int) (36 * density);
        contentView.addView(spinner, new LinearLayout.LayoutParams(size, size));

        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(15);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleParams.topMargin = (int) (12 * density);
        contentView.addView(titleView, titleParams);

        addView(contentView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));
        applySettings();
    }

    /** Applies the style, the title and its visibility to the built content. */
    public void applySettings() {
        if (contentView == null) return;
        spinner.setVisibility(loadingStyle == Style.Spinner ? View.VISIBLE : View.GONE);
        titleView.setText(title);
        titleView.setVisibility(showTitle && title != null && title.length() > 0 ? View.VISIBLE : View.GONE);
    }

    /** Prepares the popup for showing: builds the content and applies the shadow option. */
    public void prepareShow() {
        buildContent();
        applySettings();
        setBackgroundColor(popupInfo != null && popupInfo.hasShadowBg ? 0x80000000 : Color.TRANSPARENT);
    }

    /** Shows the popup: the showing itself runs as {@code PostedTask(11, this)} on the main thread. */
    public void show() {
        if (pendingShow != null) mainHandler.removeCallbacks(pendingShow);
        pendingShow = new PostedTask(11, this);
        mainHandler.post(pendingShow);
    }

    /** Dismisses the popup's dialog; a show still waiting to run is dropped. */
    public void dismiss() {
        if (pendingShow != null) {
            mainHandler.removeCallbacks(pendingShow);
            pendingShow = null;
        }
        if (dialog == null) return;
        ViewTreeObserver.OnGlobalLayoutListener listener = KeyboardUtils.softInputListeners.get(getId());
        if (listener != null) {
            View content = dialog.getWindow().findViewById(android.R.id.content);
            if (content != null) content.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
            KeyboardUtils.softInputListeners.remove(getId());
        }
        if (dialog.isShowing()) dialog.dismiss();
        if (popupInfo != null && popupInfo.destroyOnDismiss) {
            popupInfo = null;
            dialog = null;
        }
    }

    /** The activity the popup's context belongs to, or null. */
    public Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** The window the popup shows in: its dialog's, or the activity's before the first show. */
    public Window getHostWindow() {
        if (dialog != null) return dialog.getWindow();
        Activity activity = getActivity();
        return activity != null ? activity.getWindow() : null;
    }

    /** The box holding the spinner and the title. */
    public View getPopupContentView() {
        buildContent();
        return contentView;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A tap outside the box dismisses when the options allow it; every touch is consumed so
        // nothing under the popup reacts.
        if (event.getAction() == MotionEvent.ACTION_UP && popupInfo != null && popupInfo.dismissOnTouchOutside
                && contentView != null) {
            float x = event.getX();
            float y = event.getY();
            if (x < contentView.getLeft() || x > contentView.getRight()
                    || y < contentView.getTop() || y > contentView.getBottom()) {
                dismiss();
            }
        }
        return true;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // The dialog goes with its activity, so it never outlives the window it belongs to.
        if (event == Lifecycle.Event.ON_DESTROY) {
            dismiss();
            source.getLifecycle().removeObserver(this);
        }
    }
}

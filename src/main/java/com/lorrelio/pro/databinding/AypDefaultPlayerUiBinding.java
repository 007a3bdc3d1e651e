/*
 * Binds the player controls overlay layout, R.layout.ayp_default_player_ui, to fifteen typed
 * fields: buttons, shadows, a title, a live indicator, a progress bar and the YouTube player
 * library's seek bar. inflate builds the tree and calls bind, which resolves every view by ID in a
 * fixed order beneath the FrameLayout root and throws on the first one not found. All fifteen
 * views are required, so no field is ever null, and no field aliases the root.
 */
package com.lorrelio.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelio.pro.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.views.YouTubePlayerSeekBar;

public final class AypDefaultPlayerUiBinding implements ViewBinding {

    /**
     * Top FrameLayout of the inflated tree, handed out by getRoot; every other field is a
     * descendant of it.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RelativeLayout controlsContainer;

    @NonNull
    public final ImageView customActionLeftButton;

    @NonNull
    public final ImageView customActionRightButton;

    /**
     * dropShadowBottom, dropShadowTop and panel are typed as plain View, so callers get only View
     * methods unless they cast.
     */
    @NonNull
    public final View dropShadowBottom;

    @NonNull
    public final View dropShadowTop;

    @NonNull
    public final LinearLayout extraViewsContainer;

    @NonNull
    public final ImageView fullscreenButton;

    @NonNull
    public final TextView liveVideoIndicator;

    @NonNull
    public final ImageView menuButton;

    @NonNull
    public final View panel;

    @NonNull
    public final ImageView playPauseButton;

    /**
     * A ProgressBar separate from the seek bar below; both must be present for bind to succeed.
     */
    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final TextView videoTitle;

    @NonNull
    public final ImageView youtubeButton;

    /**
     * Typed as the library's seek bar class, so a view of another class under
     * youtube_player_seekbar throws ClassCastException when bind assigns it.
     */
    @NonNull
    public final YouTubePlayerSeekBar youtubePlayerSeekbar;

    /**
     * Private, so instances exist only through bind, which has already found every argument before
     * this runs.
     */
    private AypDefaultPlayerUiBinding(@NonNull FrameLayout rootView,
            @NonNull RelativeLayout controlsContainer,
            @NonNull ImageView customActionLeftButton, @NonNull ImageView customActionRightButton,
            @NonNull View dropShadowBottom, @NonNull View dropShadowTop,
            @NonNull LinearLayout extraViewsContainer, @NonNull ImageView fullscreenButton,
            @NonNull TextView liveVideoIndicator, @NonNull ImageView menuButton,
            @NonNull View panel, @NonNull ImageView playPauseButton, @NonNull ProgressBar progress,
            @NonNull TextView videoTitle, @NonNull ImageView youtubeButton,
            @NonNull YouTubePlayerSeekBar youtubePlayerSeekbar) {
        this.rootView = rootView;
        this.controlsContainer = controlsContainer;
        this.customActionLeftButton = customActionLeftButton;
        this.customActionRightButton = customActionRightButton;
        this.dropShadowBottom = dropShadowBottom;
        this.dropShadowTop = dropShadowTop;
        this.extraViewsContainer = extraViewsContainer;
        this.fullscreenButton = fullscreenButton;
        this.liveVideoIndicator = liveVideoIndicator;
        this.menuButton = menuButton;
        this.panel = panel;
        this.playPauseButton = playPauseButton;
        this.progress = progress;
        this.videoTitle = videoTitle;
        this.youtubeButton = youtubeButton;
        this.youtubePlayerSeekbar = youtubePlayerSeekbar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut that inflates without a parent, so the root gets no parent-derived layout params
     * and is not attached.
     */
    @NonNull
    public static AypDefaultPlayerUiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AypDefaultPlayerUiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params, but attachment is left to addView; attachToParent
        // true with a null parent throws NullPointerException there.
        View root = inflater.inflate(R.layout.ayp_default_player_ui, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AypDefaultPlayerUiBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up; each step assigns it before searching, so after a break it
        // is exactly the missing view's ID.
        int id;
        // Labeled block: any failed lookup breaks out to the error path below and skips the
        // constructor call, so a binding is never built with a null view.
        missingId: {
            id = R.id.controls_container;
            RelativeLayout controlsContainer = ViewBindings.findChildViewById(rootView, id);
            if (controlsContainer == null) {
                break missingId;
            }

            id = R.id.custom_action_left_button;
            ImageView customActionLeftButton = ViewBindings.findChildViewById(rootView, id);
            if (customActionLeftButton == null) {
                break missingId;
            }

            id = R.id.custom_action_right_button;
            ImageView customActionRightButton = ViewBindings.findChildViewById(rootView, id);
            if (customActionRightButton == null) {
                break missingId;
            }

            id = R.id.drop_shadow_bottom;
            View dropShadowBottom = ViewBindings.findChildViewById(rootView, id);
            if (dropShadowBottom == null) {
                break missingId;
            }

            id = R.id.drop_shadow_top;
            View dropShadowTop = ViewBindings.findChildViewById(rootView, id);
            if (dropShadowTop == null) {
                break missingId;
            }

            id = R.id.extra_views_container;
            LinearLayout extraViewsContainer = ViewBindings.findChildViewById(rootView, id);
            if (extraViewsContainer == null) {
                break missingId;
            }

            id = R.id.fullscreen_button;
            ImageView fullscreenButton = ViewBindings.findChildViewById(rootView, id);
            if (fullscreenButton == null) {
                break missingId;
            }

            id = R.id.live_video_indicator;
            TextView liveVideoIndicator = ViewBindings.findChildViewById(rootView, id);
            if (liveVideoIndicator == null) {
                break missingId;
            }

            id = R.id.menu_button;
            ImageView menuButton = ViewBindings.findChildViewById(rootView, id);
            if (menuButton == null) {
                break missingId;
            }

            // Generic lookup with a View target, so a view of any class under R.id.panel is
            // accepted.
            id = R.id.panel;
            View panel = ViewBindings.findChildViewById(rootView, id);
            if (panel == null) {
                break missingId;
            }

            id = R.id.play_pause_button;
            ImageView playPauseButton = ViewBindings.findChildViewById(rootView, id);
            if (playPauseButton == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.video_title;
            TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
            if (videoTitle == null) {
                break missingId;
            }

            id = R.id.youtube_button;
            ImageView youtubeButton = ViewBindings.findChildViewById(rootView, id);
            if (youtubeButton == null) {
                break missingId;
            }

            id = R.id.youtube_player_seekbar;
            YouTubePlayerSeekBar youtubePlayerSeekbar = ViewBindings.findChildViewById(rootView, id);
            if (youtubePlayerSeekbar == null) {
                break missingId;
            }

            // Reached only after all fifteen lookups succeed; the root cast needs a FrameLayout
            // root.
            return new AypDefaultPlayerUiBinding((FrameLayout) rootView, controlsContainer,
                    customActionLeftButton, customActionRightButton, dropShadowBottom,
                    dropShadowTop, extraViewsContainer, fullscreenButton, liveVideoIndicator,
                    menuButton, panel, playPauseButton, progress, videoTitle, youtubeButton,
                    youtubePlayerSeekbar);
        }
        // If only menu_button is missing, the eight lookups before it pass, id equals
        // R.id.menu_button, and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers of bind and inflate see a NullPointerException, not a resource exception, for a
        // layout that lacks a required view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Inflates the player screen layout and gathers its views into one holder whose fields are set
 * once and never reassigned. The static inflate method looks up the views of the root layout in a
 * fixed order. For each nested section, it looks up that section's children inside the section
 * view and packs them into a section binding before it moves on to the next root-level view. Every
 * lookup is checked against null, and the first absent view ends inflation with a
 * NullPointerException that names its resource id. A second constructor puts the views of a
 * different layout into the same fields, so the fields are typed broadly and a reader must cast
 * them according to which constructor built the object.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.media3.ui.SubtitleView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.jalneno.lite.app.R;

/**
 * Holds view references only: it adds no listeners and changes no view state, so all setup of the
 * views is left to whoever uses the holder. Both constructors assign all sixteen fields. Because
 * every field is final, a holder keeps the views it was built with for its whole life, and a fresh
 * inflate call is needed to get a holder over a new view tree.
 */
public final class PlayerActivityBinding {
    /**
     * From inflate, this is the inflated root cast to ConstraintLayout. It is the same object that
     * every root-level lookup searched, so it is the view to attach to a window or parent.
     */
    public final ConstraintLayout root;
    /**
     * From inflate, this is the image view btn_v3_unlock_center, which is the very first view
     * looked up. The second constructor stores its only imageView parameter here instead.
     */
    public final ImageView unlockCenterButton;
    /**
     * From inflate, this is the frame layout fl_lock_overlay. The second constructor stores its
     * frameLayout parameter here.
     */
    public final FrameLayout lockOverlay;
    /**
     * Typed as a plain View although inflate passes the FrameLayout fl_subtitle_container, because
     * the second constructor stores a Button in the same field. Cast it according to which
     * constructor built the object.
     */
    public final View subtitleContainer;
    /**
     * From inflate, this is whatever view carries the id gesture_view, with no narrower class
     * required by the lookup. The second constructor puts its second Button here.
     */
    public final View gestureView;
    /**
     * Typed Object because it holds a NumericOverlayBinding made from the numericOverlay view when
     * built by inflate, but a TextInputEditText when built by the second constructor. Check the
     * runtime type or know the construction path before casting.
     */
    public final Object numericOverlay;
    /**
     * From inflate, this is the media3 PlayerView player_view. It is typed View because the second
     * constructor places a text input here, so a cast back to PlayerView is needed to reach player
     * methods.
     */
    public final View playerView;
    /**
     * From inflate, this is the media3 SubtitleView subtitle_view. The second constructor stores
     * its third text input here, hence the View type.
     */
    public final View subtitleView;
    /**
     * From inflate, this is a BottomBarBinding whose views were all looked up inside the
     * v3_bottom_bar view. It is typed Object because the second constructor stores its fourth text
     * input here.
     */
    public final Object bottomBar;
    /**
     * From inflate, this is a ChannelInfoBinding built from the v3_info_card children. The second
     * constructor stores its fifth text input here, not its channelInfo parameter.
     */
    public final Object infoCard;
    /**
     * From inflate, this is a PanelBinding filled with nine views of the mini browser section. The
     * second constructor stores its first LinearLayout here.
     */
    public final Object miniBrowser;
    /**
     * From inflate, this is a second PanelBinding whose slots hold the options panel rows rather
     * than what the slot names suggest. The second constructor stores its second LinearLayout
     * here.
     */
    public final Object moreOptions;
    /**
     * From inflate, this is the ProgressBar v3_player_buffer. It is typed View because the second
     * constructor stores its third LinearLayout here.
     */
    public final View playerBuffer;
    /**
     * From inflate, this is an ErrorPanelBinding over the v3_player_error layout. The second
     * constructor stores a ChannelInfoBinding here, so the runtime type of this field differs by
     * construction path.
     */
    public final Object playerError;
    /**
     * From inflate, this is a SideIndicatorsBinding over the brightness and volume indicator
     * views. The second constructor stores a TabLayout here.
     */
    public final Object sideIndicators;
    /**
     * From inflate, this is a TopBarBinding filled field by field from the v3_top_bar children.
     * The second constructor stores its TextView here.
     */
    public final Object topBar;

    /**
     * Called by inflate only after every lookup has returned a view, so on that path no argument
     * is null. The constructor itself makes no checks. It stores each argument in the field of the
     * same name, widening its static type to View or Object.
     */
    public PlayerActivityBinding(ConstraintLayout root, ImageView unlockCenterButton, FrameLayout lockOverlay, FrameLayout subtitleContainer, View gestureView, NumericOverlayBinding numericOverlay, PlayerView playerView, SubtitleView subtitleView, BottomBarBinding bottomBar, ChannelInfoBinding infoCard, PanelBinding miniBrowser, PanelBinding moreOptions, ProgressBar playerBuffer, ErrorPanelBinding playerError, SideIndicatorsBinding sideIndicators, TopBarBinding topBar) {
        this.root = root;
        this.unlockCenterButton = unlockCenterButton;
        this.lockOverlay = lockOverlay;
        this.subtitleContainer = subtitleContainer;
        this.gestureView = gestureView;
        this.numericOverlay = numericOverlay;
        this.playerView = playerView;
        this.subtitleView = subtitleView;
        this.bottomBar = bottomBar;
        this.infoCard = infoCard;
        this.miniBrowser = miniBrowser;
        this.moreOptions = moreOptions;
        this.playerBuffer = playerBuffer;
        this.playerError = playerError;
        this.sideIndicators = sideIndicators;
        this.topBar = topBar;
    }

    /**
     * Inflates activity_player and returns a holder only when every required view is present.
     * Otherwise it throws a NullPointerException naming the first absent view. Each nested section
     * is fully checked, and its binding built, before the next root-level view is looked up, so
     * the reported id is the first failure in that order. Example: if the info card lacks
     * tvV3InfoName, inflation stops there and the mini browser is never searched.
     */
    public static PlayerActivityBinding inflate(LayoutInflater layoutInflater) {
        // Passing a null parent with attachToRoot false returns the layout's own top view,
        // unattached. Attaching it, for example by handing the binding's root to setContentView,
        // is left to the caller.
        View rootView = layoutInflater.inflate(R.layout.activity_player, null, false);
        // missingId records the id of the root-level view about to be looked up. It starts at the
        // first id so that, if this very first lookup returns null, the throw after the labelled
        // block reports btn_v3_unlock_center.
        int missingId = R.id.btn_v3_unlock_center;
        // Each lookup result is cast to the expected widget class before its null check. A view
        // with the right id but a different class therefore fails with ClassCastException rather
        // than with the missing-view message.
        ImageView unlockCenterButton = (ImageView) ViewUtils.findChildViewById(R.id.btn_v3_unlock_center, rootView);
        // A missing view of the root layout leaves this block and is reported below
        missingView: {
            // Each success goes one level deeper to the next lookup. A failure skips the rest of
            // the nesting and falls out of the labelled block with missingId still naming the view
            // just tried.
            if (unlockCenterButton != null) {
                // Assigned before the lookup so the id is already in place if the result is null.
                // Example: with fl_lock_overlay absent, the test below fails, control falls out of
                // every enclosing block, and the final throw reports fl_lock_overlay.
                missingId = R.id.fl_lock_overlay;
                FrameLayout lockOverlay = (FrameLayout) ViewUtils.findChildViewById(R.id.fl_lock_overlay, rootView);
                if (lockOverlay != null) {
                    missingId = R.id.fl_subtitle_container;
                    FrameLayout subtitleContainer = (FrameLayout) ViewUtils.findChildViewById(R.id.fl_subtitle_container, rootView);
                    if (subtitleContainer != null) {
                        missingId = R.id.gesture_view;
                        // gesture_view is fetched without a cast, so any widget class with that id
                        // is accepted. Only its absence stops inflation.
                        View gestureView = ViewUtils.findChildViewById(R.id.gesture_view, rootView);
                        if (gestureView != null) {
                            missingId = R.id.numericOverlay;
                            // The numeric overlay is an included section. Its top view is found
                            // here and handed whole to a binder, rather than being searched child
                            // by child in this method.
                            View numericOverlayView = ViewUtils.findChildViewById(R.id.numericOverlay, rootView);
                            if (numericOverlayView != null) {
                                // Any exception thrown while binding the overlay propagates out of
                                // inflate, since nothing in this method catches it.
                                NumericOverlayBinding numericOverlay = NumericOverlayBinding.bind(numericOverlayView);
                                // The root is cast only after five lookups have succeeded. If the
                                // layout's top view is not a ConstraintLayout, this cast throws
                                // ClassCastException instead of a missing-view report.
                                ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                                missingId = R.id.player_view;
                                PlayerView playerView = (PlayerView) ViewUtils.findChildViewById(R.id.player_view, rootView);
                                if (playerView != null) {
                                    missingId = R.id.subtitle_view;
                                    SubtitleView subtitleView = (SubtitleView) ViewUtils.findChildViewById(R.id.subtitle_view, rootView);
                                    if (subtitleView != null) {
                                        missingId = R.id.v3_bottom_bar;
                                        // The bottom bar is an included section. Once its view is
                                        // found, all of its children are looked up inside
                                        // bottomBarView rather than inside the root.
                                        View bottomBarView = ViewUtils.findChildViewById(R.id.v3_bottom_bar, rootView);
                                        if (bottomBarView != null) {
                                            // childId is a separate counter for views inside a
                                            // section. A failure here is reported by the
                                            // bottom-bar throw using childId, while missingId
                                            // keeps v3_bottom_bar for the root-level report. It
                                            // starts at the first child so that an absent
                                            // aspect-ratio button is named correctly.
                                            int childId = R.id.btn_v3_aspect_ratio_bottom;
                                            ImageView aspectRatioButton = (ImageView) ViewUtils.findChildViewById(R.id.btn_v3_aspect_ratio_bottom, bottomBarView);
                                            if (aspectRatioButton != null) {
                                                childId = R.id.btn_v3_favorite;
                                                ImageView favoriteButton = (ImageView) ViewUtils.findChildViewById(R.id.btn_v3_favorite, bottomBarView);
                                                // Example trace: if btn_v3_favorite is absent,
                                                // childId already holds that id and this test fails.
                                                // Control then drops through the closing braces to
                                                // the bottom-bar throw, and the message names
                                                // btn_v3_favorite. missingId is never reported on
                                                // this path.
                                                if (favoriteButton != null) {
                                                    childId = R.id.btn_v3_forward;
                                                    ImageView forwardButton = (ImageView) ViewUtils.findChildViewById(R.id.btn_v3_forward, bottomBarView);
                                                    if (forwardButton != null) {
                                                        childId = R.id.btn_v3_lock;
                                                        ImageView lockButton = (ImageView) ViewUtils.findChildViewById(R.id.btn_v3_lock, bottomBarView);
                                                        if (lockButton != null) {
                                                            childId = R.id.btn_v3_mini_browser;
                                                            ImageView miniBrowserButton = (ImageView) ViewUtils.findChildViewById(R.id.btn_v3_mini_browser, bottomBarView);
                                                            if (miniBrowserButton != null) {
                                                                childId = R.id.btn_v3_next;
                                                                ImageView nextButton = (ImageView) ViewUtils.findChildViewById(R.id.btn_v3_next, bottomBarView);
                                                                if (nextButton != null) {
                                                                    childId = R.id.btn_v3_numpad;
                                                                    ImageView numpadButton = (ImageView) ViewUtils.findChildViewById(R.id.btn_v3_numpad, bottomBarView);
                                                                    if (numpadButton != null) {
                                                                        childId = R.id.btn_v3_prev;
                                                                        ImageView prevButton = (ImageView) ViewUtils.findChildViewById(R.id.btn_v3_prev, bottomBarView);
                                                                        if (prevButton != null) {
                                                                            childId = R.id.btn_v3_quality_bottom;
                                                                            ImageView qualityButton = (ImageView) ViewUtils.findChildViewById(R.id.btn_v3_quality_bottom, bottomBarView);
                                                                            if (qualityButton != null) {
                                                                                childId = R.id.btn_v3_rewind;
                                                                                ImageView rewindButton = (ImageView) ViewUtils.findChildViewById(R.id.btn_v3_rewind, bottomBarView);
                                                                                if (rewindButton != null) {
                                                                                    childId = R.id.cl_v3_controls_row;
                                                                                    // The controls row is only checked for presence. The
                                                                                    // cast result is compared with null and then
                                                                                    // dropped, so its absence still stops inflation even
                                                                                    // though no binding keeps it.
                                                                                    if (((ConstraintLayout) ViewUtils.findChildViewById(R.id.cl_v3_controls_row, bottomBarView)) != null) {
                                                                                        childId = R.id.cv_v3_play_pause;
                                                                                        MaterialCardView playPauseCard = (MaterialCardView) ViewUtils.findChildViewById(R.id.cv_v3_play_pause, bottomBarView);
                                                                                        if (playPauseCard != null) {
                                                                                            childId = R.id.hsv_v3_backup_streams;
                                                                                            HorizontalScrollView backupStreamsScroll = (HorizontalScrollView) ViewUtils.findChildViewById(R.id.hsv_v3_backup_streams, bottomBarView);
                                                                                            if (backupStreamsScroll != null) {
                                                                                                childId = R.id.iv_v3_play_pause;
                                                                                                ImageView playPauseIcon = (ImageView) ViewUtils.findChildViewById(R.id.iv_v3_play_pause, bottomBarView);
                                                                                                if (playPauseIcon != null) {
                                                                                                    childId = R.id.ll_v3_backup_container;
                                                                                                    LinearLayout backupContainer = (LinearLayout) ViewUtils.findChildViewById(R.id.ll_v3_backup_container, bottomBarView);
                                                                                                    if (backupContainer != null) {
                                                                                                        childId = R.id.ll_v3_left_actions;
                                                                                                        // Like the controls row, the left, main and right
                                                                                                        // action rows and the seekbar container are required
                                                                                                        // but not kept. Each must exist, yet none of them
                                                                                                        // reaches BottomBarBinding.
                                                                                                        if (((LinearLayout) ViewUtils.findChildViewById(R.id.ll_v3_left_actions, bottomBarView)) != null) {
                                                                                                            childId = R.id.ll_v3_main_controls;
                                                                                                            if (((LinearLayout) ViewUtils.findChildViewById(R.id.ll_v3_main_controls, bottomBarView)) != null) {
                                                                                                                childId = R.id.ll_v3_right_actions;
                                                                                                                if (((LinearLayout) ViewUtils.findChildViewById(R.id.ll_v3_right_actions, bottomBarView)) != null) {
                                                                                                                    childId = R.id.ll_v3_seekbar_container;
                                                                                                                    if (((LinearLayout) ViewUtils.findChildViewById(R.id.ll_v3_seekbar_container, bottomBarView)) != null) {
                                                                                                                        childId = R.id.tv_v3_current_time;
                                                                                                                        TextView currentTimeText = (TextView) ViewUtils.findChildViewById(R.id.tv_v3_current_time, bottomBarView);
                                                                                                                        if (currentTimeText != null) {
                                                                                                                            childId = R.id.tv_v3_duration;
                                                                                                                            TextView durationText = (TextView) ViewUtils.findChildViewById(R.id.tv_v3_duration, bottomBarView);
                                                                                                                            if (durationText != null) {
                                                                                                                                childId = R.id.v3_seekbar;
                                                                                                                                // The seekbar is the last bottom-bar child checked.
                                                                                                                                // The BottomBarBinding is built only after it is
                                                                                                                                // found, so a binding with some of its views missing
                                                                                                                                // is never constructed.
                                                                                                                                AppCompatSeekBar seekBar = (AppCompatSeekBar) ViewUtils.findChildViewById(R.id.v3_seekbar, bottomBarView);
                                                                                                                                if (seekBar != null) {
                                                                                                                                    // Seventeen child views are passed along with the
                                                                                                                                    // bar itself, which is cast to ConstraintLayout.
                                                                                                                                    // That cast throws ClassCastException if the bar's
                                                                                                                                    // top view has another class. Arguments bind by
                                                                                                                                    // position, and many share the ImageView type, so a
                                                                                                                                    // swap in this list would still compile but put the
                                                                                                                                    // wrong button in a slot.
                                                                                                                                    BottomBarBinding bottomBar = new BottomBarBinding((ConstraintLayout) bottomBarView, aspectRatioButton, favoriteButton, forwardButton, lockButton, miniBrowserButton, nextButton, numpadButton, prevButton, qualityButton, rewindButton, playPauseCard, backupStreamsScroll, playPauseIcon, backupContainer, currentTimeText, durationText, seekBar);
                                                                                                                                    // Back at root level: missingId moves on to the info
                                                                                                                                    // card. childId is free to be reused because the
                                                                                                                                    // bottom-bar section has finished.
                                                                                                                                    missingId = R.id.v3_info_card;
                                                                                                                                    View infoCardView = ViewUtils.findChildViewById(R.id.v3_info_card, rootView);
                                                                                                                                    if (infoCardView != null) {
                                                                                                                                        // Cast before any child is looked up, so an info
                                                                                                                                        // card whose top view is not a MaterialCardView
                                                                                                                                        // fails with ClassCastException even if all its
                                                                                                                                        // children exist.
                                                                                                                                        MaterialCardView infoCardRoot = (MaterialCardView) infoCardView;
                                                                                                                                        childId = R.id.cvV3Logo;
                                                                                                                                        // The logo card, the text column and the status
                                                                                                                                        // badge row are required but not stored. Only the
                                                                                                                                        // logo, the verified icon and three text views reach
                                                                                                                                        // the binding.
                                                                                                                                        if (((MaterialCardView) ViewUtils.findChildViewById(R.id.cvV3Logo, infoCardView)) != null) {
                                                                                                                                            childId = R.id.ivV3InfoLogo;
                                                                                                                                            ImageView infoLogo = (ImageView) ViewUtils.findChildViewById(R.id.ivV3InfoLogo, infoCardView);
                                                                                                                                            if (infoLogo != null) {
                                                                                                                                                childId = R.id.ivV3InfoVerified;
                                                                                                                                                ImageView infoVerified = (ImageView) ViewUtils.findChildViewById(R.id.ivV3InfoVerified, infoCardView);
                                                                                                                                                if (infoVerified != null) {
                                                                                                                                                    childId = R.id.llV3InfoTexts;
                                                                                                                                                    if (((LinearLayout) ViewUtils.findChildViewById(R.id.llV3InfoTexts, infoCardView)) != null) {
                                                                                                                                                        childId = R.id.llV3StatusBadge;
                                                                                                                                                        if (((LinearLayout) ViewUtils.findChildViewById(R.id.llV3StatusBadge, infoCardView)) != null) {
                                                                                                                                                            childId = R.id.tvV3InfoMeta;
                                                                                                                                                            TextView infoMeta = (TextView) ViewUtils.findChildViewById(R.id.tvV3InfoMeta, infoCardView);
                                                                                                                                                            if (infoMeta != null) {
                                                                                                                                                                childId = R.id.tvV3InfoName;
                                                                                                                                                                TextView infoName = (TextView) ViewUtils.findChildViewById(R.id.tvV3InfoName, infoCardView);
                                                                                                                                                                if (infoName != null) {
                                                                                                                                                                    childId = R.id.tvV3InfoProgram;
                                                                                                                                                                    TextView infoProgram = (TextView) ViewUtils.findChildViewById(R.id.tvV3InfoProgram, infoCardView);
                                                                                                                                                                    if (infoProgram != null) {
                                                                                                                                                                        // Built from the card, two images and three texts,
                                                                                                                                                                        // in that order, plus a constant last argument
                                                                                                                                                                        // passed unchanged to ChannelInfoBinding. The
                                                                                                                                                                        // checked-only containers are not part of this call.
                                                                                                                                                                        ChannelInfoBinding infoCard = new ChannelInfoBinding(infoCardRoot, infoLogo, infoVerified, infoMeta, infoName, infoProgram, 3);
                                                                                                                                                                        missingId = R.id.v3_mini_browser;
                                                                                                                                                                        // Looked up from the root. If it is absent, control
                                                                                                                                                                        // breaks out of the labelled block with missingId
                                                                                                                                                                        // naming v3_mini_browser.
                                                                                                                                                                        View miniBrowserView = ViewUtils.findChildViewById(R.id.v3_mini_browser, rootView);
                                                                                                                                                                        if (miniBrowserView != null) {
                                                                                                                                                                            // miniChildId tracks the mini browser child being
                                                                                                                                                                            // checked, separately from childId, and is read only
                                                                                                                                                                            // by the mini-browser throw. It starts at the close
                                                                                                                                                                            // button's id so that its absence is named.
                                                                                                                                                                            int miniChildId = R.id.btn_v3_close_mini;
                                                                                                                                                                            ImageView closeMiniButton = (ImageView) ViewUtils.findChildViewById(R.id.btn_v3_close_mini, miniBrowserView);
                                                                                                                                                                            if (closeMiniButton != null) {
                                                                                                                                                                                miniChildId = R.id.btn_v3_mini_view_mode;
                                                                                                                                                                                ImageView miniViewModeButton = (ImageView) ViewUtils.findChildViewById(R.id.btn_v3_mini_view_mode, miniBrowserView);
                                                                                                                                                                                if (miniViewModeButton != null) {
                                                                                                                                                                                    // From this lookup on, the id to report is not set
                                                                                                                                                                                    // in advance. Instead, each failing test lands in a
                                                                                                                                                                                    // matching else branch further down that assigns the
                                                                                                                                                                                    // id before control falls to the mini-browser throw.
                                                                                                                                                                                    // Both styles leave the right id in place when the
                                                                                                                                                                                    // throw runs.
                                                                                                                                                                                    ChipGroup miniCategoryChips = (ChipGroup) ViewUtils.findChildViewById(R.id.cg_mini_categories, miniBrowserView);
                                                                                                                                                                                    if (miniCategoryChips != null) {
                                                                                                                                                                                        // The section's top view is cast to CardView between
                                                                                                                                                                                        // child lookups, after the category chips are found.
                                                                                                                                                                                        // An unexpected class here throws
                                                                                                                                                                                        // ClassCastException.
                                                                                                                                                                                        CardView miniBrowserCard = (CardView) miniBrowserView;
                                                                                                                                                                                        EditText miniSearch = (EditText) ViewUtils.findChildViewById(R.id.et_v3_mini_search, miniBrowserView);
                                                                                                                                                                                        if (miniSearch != null) {
                                                                                                                                                                                            HorizontalScrollView miniCategoryScroll = (HorizontalScrollView) ViewUtils.findChildViewById(R.id.hsv_mini_categories, miniBrowserView);
                                                                                                                                                                                            if (miniCategoryScroll != null) {
                                                                                                                                                                                                // No adapter is attached here. The binding only
                                                                                                                                                                                                // carries the RecyclerView reference for whoever
                                                                                                                                                                                                // fills the list.
                                                                                                                                                                                                RecyclerView miniList = (RecyclerView) ViewUtils.findChildViewById(R.id.rv_v3_mini_list, miniBrowserView);
                                                                                                                                                                                                if (miniList != null) {
                                                                                                                                                                                                    // The two tab labels are plain TextViews, checked
                                                                                                                                                                                                    // last. The presence of liveTab is the final
                                                                                                                                                                                                    // condition before the mini browser binding is
                                                                                                                                                                                                    // filled.
                                                                                                                                                                                                    TextView favTab = (TextView) ViewUtils.findChildViewById(R.id.tab_v3_fav, miniBrowserView);
                                                                                                                                                                                                    if (favTab != null) {
                                                                                                                                                                                                        TextView liveTab = (TextView) ViewUtils.findChildViewById(R.id.tab_v3_live, miniBrowserView);
                                                                                                                                                                                                        if (liveTab != null) {
                                                                                                                                                                                                            // PanelBinding is filled field by field rather
                                                                                                                                                                                                            // than through a constructor. Every field is
                                                                                                                                                                                                            // assigned here because all nine views were checked
                                                                                                                                                                                                            // non-null above.
                                                                                                                                                                                                            PanelBinding miniBrowser = new PanelBinding();
                                                                                                                                                                                                            // Slots are filled by what was found, not by name.
                                                                                                                                                                                                            // searchCard receives the section's own CardView and
                                                                                                                                                                                                            // searchIcon receives the close button, so readers
                                                                                                                                                                                                            // must go by these assignments.
                                                                                                                                                                                                            miniBrowser.searchCard = miniBrowserCard;
                                                                                                                                                                                                            miniBrowser.searchIcon = closeMiniButton;
                                                                                                                                                                                                            miniBrowser.viewModeButton = miniViewModeButton;
                                                                                                                                                                                                            miniBrowser.chipGroup = miniCategoryChips;
                                                                                                                                                                                                            miniBrowser.searchInput = miniSearch;
                                                                                                                                                                                                            miniBrowser.chipScroll = miniCategoryScroll;
                                                                                                                                                                                                            miniBrowser.list = miniList;
                                                                                                                                                                                                            // tabLeft receives the tab_v3_fav label and tabRight
                                                                                                                                                                                                            // the tab_v3_live label. Code that swaps tabs by
                                                                                                                                                                                                            // slot must keep this pairing.
                                                                                                                                                                                                            miniBrowser.tabLeft = favTab;
                                                                                                                                                                                                            miniBrowser.tabRight = liveTab;
                                                                                                                                                                                                            // Reached only with the mini browser fully bound.
                                                                                                                                                                                                            // The options panel is the next root-level section.
                                                                                                                                                                                                            missingId = R.id.v3_more_options;
                                                                                                                                                                                                            View moreOptionsView = ViewUtils.findChildViewById(R.id.v3_more_options, rootView);
                                                                                                                                                                                                            if (moreOptionsView != null) {
                                                                                                                                                                                                                // Cast before its children are searched. The card
                                                                                                                                                                                                                // itself is later stored in the viewModeButton slot.
                                                                                                                                                                                                                MaterialCardView moreOptionsCard = (MaterialCardView) moreOptionsView;
                                                                                                                                                                                                                // childId is reused for the options panel rows. The
                                                                                                                                                                                                                // bottom-bar and info-card sections are finished, so
                                                                                                                                                                                                                // their earlier values no longer matter.
                                                                                                                                                                                                                childId = R.id.opt_v3_audio;
                                                                                                                                                                                                                LinearLayout audioOption = (LinearLayout) ViewUtils.findChildViewById(R.id.opt_v3_audio, moreOptionsView);
                                                                                                                                                                                                                if (audioOption != null) {
                                                                                                                                                                                                                    childId = R.id.opt_v3_quality;
                                                                                                                                                                                                                    LinearLayout qualityOption = (LinearLayout) ViewUtils.findChildViewById(R.id.opt_v3_quality, moreOptionsView);
                                                                                                                                                                                                                    if (qualityOption != null) {
                                                                                                                                                                                                                        childId = R.id.opt_v3_screen_mode;
                                                                                                                                                                                                                        LinearLayout screenModeOption = (LinearLayout) ViewUtils.findChildViewById(R.id.opt_v3_screen_mode, moreOptionsView);
                                                                                                                                                                                                                        if (screenModeOption != null) {
                                                                                                                                                                                                                            childId = R.id.opt_v3_sleep_timer;
                                                                                                                                                                                                                            LinearLayout sleepTimerOption = (LinearLayout) ViewUtils.findChildViewById(R.id.opt_v3_sleep_timer, moreOptionsView);
                                                                                                                                                                                                                            if (sleepTimerOption != null) {
                                                                                                                                                                                                                                childId = R.id.opt_v3_speed;
                                                                                                                                                                                                                                // Each option row is a LinearLayout. Audio through
                                                                                                                                                                                                                                // stats have their id set before the lookup; stream
                                                                                                                                                                                                                                // select and subtitles have theirs set afterwards,
                                                                                                                                                                                                                                // in else branches.
                                                                                                                                                                                                                                LinearLayout speedOption = (LinearLayout) ViewUtils.findChildViewById(R.id.opt_v3_speed, moreOptionsView);
                                                                                                                                                                                                                                if (speedOption != null) {
                                                                                                                                                                                                                                    childId = R.id.opt_v3_stats;
                                                                                                                                                                                                                                    LinearLayout statsOption = (LinearLayout) ViewUtils.findChildViewById(R.id.opt_v3_stats, moreOptionsView);
                                                                                                                                                                                                                                    if (statsOption != null) {
                                                                                                                                                                                                                                        // No childId assignment precedes this lookup. If the
                                                                                                                                                                                                                                        // row is missing, the else branch further down sets
                                                                                                                                                                                                                                        // childId to opt_v3_stream_select before the
                                                                                                                                                                                                                                        // options-panel throw.
                                                                                                                                                                                                                                        LinearLayout streamSelectOption = (LinearLayout) ViewUtils.findChildViewById(R.id.opt_v3_stream_select, moreOptionsView);
                                                                                                                                                                                                                                        if (streamSelectOption != null) {
                                                                                                                                                                                                                                            // Likewise, a missing subtitles row leaves this
                                                                                                                                                                                                                                            // test, and childId is set to opt_v3_subtitles just
                                                                                                                                                                                                                                            // after the block, before the options-panel throw is
                                                                                                                                                                                                                                            // reached.
                                                                                                                                                                                                                                            LinearLayout subtitlesOption = (LinearLayout) ViewUtils.findChildViewById(R.id.opt_v3_subtitles, moreOptionsView);
                                                                                                                                                                                                                                            if (subtitlesOption != null) {
                                                                                                                                                                                                                                                // The same PanelBinding type is reused for the
                                                                                                                                                                                                                                                // options panel. Its fields are filled by slot:
                                                                                                                                                                                                                                                // viewModeButton holds the card, searchCard holds the
                                                                                                                                                                                                                                                // audio option, searchIcon holds the subtitles
                                                                                                                                                                                                                                                // option, and so on. Code reading this object must
                                                                                                                                                                                                                                                // go by these assignments, not by the field names.
                                                                                                                                                                                                                                                PanelBinding moreOptions = new PanelBinding();
                                                                                                                                                                                                                                                moreOptions.viewModeButton = moreOptionsCard;
                                                                                                                                                                                                                                                moreOptions.searchCard = audioOption;
                                                                                                                                                                                                                                                // chipGroup, searchInput and list receive
                                                                                                                                                                                                                                                // LinearLayouts here, but a ChipGroup, an EditText
                                                                                                                                                                                                                                                // and a RecyclerView in the mini browser. A reader
                                                                                                                                                                                                                                                // must cast each slot according to which panel
                                                                                                                                                                                                                                                // object it came from.
                                                                                                                                                                                                                                                moreOptions.chipGroup = qualityOption;
                                                                                                                                                                                                                                                moreOptions.searchInput = screenModeOption;
                                                                                                                                                                                                                                                moreOptions.chipScroll = sleepTimerOption;
                                                                                                                                                                                                                                                moreOptions.list = speedOption;
                                                                                                                                                                                                                                                moreOptions.tabLeft = statsOption;
                                                                                                                                                                                                                                                moreOptions.tabRight = streamSelectOption;
                                                                                                                                                                                                                                                // With this assignment, the same nine slots set on
                                                                                                                                                                                                                                                // the mini browser binding are also set here, each
                                                                                                                                                                                                                                                // to a different row or to the card.
                                                                                                                                                                                                                                                moreOptions.searchIcon = subtitlesOption;
                                                                                                                                                                                                                                                // Back at root level after both panels are built.
                                                                                                                                                                                                                                                // missingId now names the buffering progress bar.
                                                                                                                                                                                                                                                missingId = R.id.v3_player_buffer;
                                                                                                                                                                                                                                                // Looked up with a ProgressBar cast. If it is
                                                                                                                                                                                                                                                // absent, control breaks out of the labelled block
                                                                                                                                                                                                                                                // further down with missingId still naming
                                                                                                                                                                                                                                                // v3_player_buffer.
                                                                                                                                                                                                                                                ProgressBar playerBuffer = (ProgressBar) ViewUtils.findChildViewById(R.id.v3_player_buffer, rootView);
                                                                                                                                                                                                                                                if (playerBuffer != null) {
                                                                                                                                                                                                                                                    missingId = R.id.v3_player_error;
                                                                                                                                                                                                                                                    // The error panel is a nested section. Its children
                                                                                                                                                                                                                                                    // are searched inside playerErrorView and reported
                                                                                                                                                                                                                                                    // through childId.
                                                                                                                                                                                                                                                    View playerErrorView = ViewUtils.findChildViewById(R.id.v3_player_error, rootView);
                                                                                                                                                                                                                                                    if (playerErrorView != null) {
                                                                                                                                                                                                                                                        // childId is reused once more, now for the error
                                                                                                                                                                                                                                                        // panel's buttons and texts.
                                                                                                                                                                                                                                                        childId = R.id.btnErrorClose;
                                                                                                                                                                                                                                                        MaterialButton errorCloseButton = (MaterialButton) ViewUtils.findChildViewById(R.id.btnErrorClose, playerErrorView);
                                                                                                                                                                                                                                                        if (errorCloseButton != null) {
                                                                                                                                                                                                                                                            childId = R.id.btnErrorRetry;
                                                                                                                                                                                                                                                            MaterialButton errorRetryButton = (MaterialButton) ViewUtils.findChildViewById(R.id.btnErrorRetry, playerErrorView);
                                                                                                                                                                                                                                                            if (errorRetryButton != null) {
                                                                                                                                                                                                                                                                // The panel's top view is cast to LinearLayout only
                                                                                                                                                                                                                                                                // after both buttons are found. A different class
                                                                                                                                                                                                                                                                // throws ClassCastException.
                                                                                                                                                                                                                                                                LinearLayout errorLayout = (LinearLayout) playerErrorView;
                                                                                                                                                                                                                                                                childId = R.id.tvErrorMsg;
                                                                                                                                                                                                                                                                TextView errorMessage = (TextView) ViewUtils.findChildViewById(R.id.tvErrorMsg, playerErrorView);
                                                                                                                                                                                                                                                                if (errorMessage != null) {
                                                                                                                                                                                                                                                                    childId = R.id.tvErrorTitle;
                                                                                                                                                                                                                                                                    // The title text is required but not stored.
                                                                                                                                                                                                                                                                    // ErrorPanelBinding receives only the two buttons,
                                                                                                                                                                                                                                                                    // the panel and the message.
                                                                                                                                                                                                                                                                    if (((TextView) ViewUtils.findChildViewById(R.id.tvErrorTitle, playerErrorView)) != null) {
                                                                                                                                                                                                                                                                        // The arguments are close, retry, panel, message.
                                                                                                                                                                                                                                                                        // The two MaterialButton arguments share a type, so
                                                                                                                                                                                                                                                                        // swapping them would still compile.
                                                                                                                                                                                                                                                                        ErrorPanelBinding playerError = new ErrorPanelBinding(errorCloseButton, errorRetryButton, errorLayout, errorMessage);
                                                                                                                                                                                                                                                                        missingId = R.id.v3_side_indicators;
                                                                                                                                                                                                                                                                        // Side indicators follow. A missing section breaks
                                                                                                                                                                                                                                                                        // out with missingId naming v3_side_indicators.
                                                                                                                                                                                                                                                                        View sideIndicatorsView = ViewUtils.findChildViewById(R.id.v3_side_indicators, rootView);
                                                                                                                                                                                                                                                                        if (sideIndicatorsView != null) {
                                                                                                                                                                                                                                                                            // indicatorChildId is this section's counter. It
                                                                                                                                                                                                                                                                            // starts at the brightness row so that its absence
                                                                                                                                                                                                                                                                            // is named.
                                                                                                                                                                                                                                                                            int indicatorChildId = R.id.ll_v3_brightness;
                                                                                                                                                                                                                                                                            LinearLayout brightnessLayout = (LinearLayout) ViewUtils.findChildViewById(R.id.ll_v3_brightness, sideIndicatorsView);
                                                                                                                                                                                                                                                                            if (brightnessLayout != null) {
                                                                                                                                                                                                                                                                                indicatorChildId = R.id.ll_v3_volume;
                                                                                                                                                                                                                                                                                LinearLayout volumeLayout = (LinearLayout) ViewUtils.findChildViewById(R.id.ll_v3_volume, sideIndicatorsView);
                                                                                                                                                                                                                                                                                if (volumeLayout != null) {
                                                                                                                                                                                                                                                                                    indicatorChildId = R.id.pb_v3_brightness;
                                                                                                                                                                                                                                                                                    ProgressBar brightnessBar = (ProgressBar) ViewUtils.findChildViewById(R.id.pb_v3_brightness, sideIndicatorsView);
                                                                                                                                                                                                                                                                                    if (brightnessBar != null) {
                                                                                                                                                                                                                                                                                        indicatorChildId = R.id.pb_v3_volume;
                                                                                                                                                                                                                                                                                        ProgressBar volumeBar = (ProgressBar) ViewUtils.findChildViewById(R.id.pb_v3_volume, sideIndicatorsView);
                                                                                                                                                                                                                                                                                        if (volumeBar != null) {
                                                                                                                                                                                                                                                                                            indicatorChildId = R.id.tv_v3_brightness;
                                                                                                                                                                                                                                                                                            TextView brightnessText = (TextView) ViewUtils.findChildViewById(R.id.tv_v3_brightness, sideIndicatorsView);
                                                                                                                                                                                                                                                                                            if (brightnessText != null) {
                                                                                                                                                                                                                                                                                                indicatorChildId = R.id.tv_v3_volume;
                                                                                                                                                                                                                                                                                                TextView volumeText = (TextView) ViewUtils.findChildViewById(R.id.tv_v3_volume, sideIndicatorsView);
                                                                                                                                                                                                                                                                                                if (volumeText != null) {
                                                                                                                                                                                                                                                                                                    ConstraintLayout sideIndicatorsRoot = (ConstraintLayout) sideIndicatorsView;
                                                                                                                                                                                                                                                                                                    // Built from six views in pairs, with brightness
                                                                                                                                                                                                                                                                                                    // before volume for the rows, the bars and the
                                                                                                                                                                                                                                                                                                    // texts.
                                                                                                                                                                                                                                                                                                    SideIndicatorsBinding sideIndicators = new SideIndicatorsBinding(brightnessLayout, volumeLayout, brightnessBar, volumeBar, brightnessText, volumeText);
                                                                                                                                                                                                                                                                                                    missingId = R.id.v3_top_bar;
                                                                                                                                                                                                                                                                                                    // The top bar is the last root-level section. Once
                                                                                                                                                                                                                                                                                                    // it is bound, the holder can be returned.
                                                                                                                                                                                                                                                                                                    View topBarView = ViewUtils.findChildViewById(R.id.v3_top_bar, rootView);
                                                                                                                                                                                                                                                                                                    if (topBarView != null) {
                                                                                                                                                                                                                                                                                                        // topBarChildId is the top bar's counter, read only
                                                                                                                                                                                                                                                                                                        // by the top-bar throw.
                                                                                                                                                                                                                                                                                                        int topBarChildId = R.id.badge_v3_res;
                                                                                                                                                                                                                                                                                                        TextView resolutionBadge = (TextView) ViewUtils.findChildViewById(R.id.badge_v3_res, topBarView);
                                                                                                                                                                                                                                                                                                        if (resolutionBadge != null) {
                                                                                                                                                                                                                                                                                                            topBarChildId = R.id.badge_v3_vcodec;
                                                                                                                                                                                                                                                                                                            TextView codecBadge = (TextView) ViewUtils.findChildViewById(R.id.badge_v3_vcodec, topBarView);
                                                                                                                                                                                                                                                                                                            if (codecBadge != null) {
                                                                                                                                                                                                                                                                                                                topBarChildId = R.id.btn_v3_back;
                                                                                                                                                                                                                                                                                                                ImageView backButton = (ImageView) ViewUtils.findChildViewById(R.id.btn_v3_back, topBarView);
                                                                                                                                                                                                                                                                                                                if (backButton != null) {
                                                                                                                                                                                                                                                                                                                    topBarChildId = R.id.btn_v3_more;
                                                                                                                                                                                                                                                                                                                    ImageView moreButton = (ImageView) ViewUtils.findChildViewById(R.id.btn_v3_more, topBarView);
                                                                                                                                                                                                                                                                                                                    if (moreButton != null) {
                                                                                                                                                                                                                                                                                                                        topBarChildId = R.id.iv_v3_net_globe;
                                                                                                                                                                                                                                                                                                                        ImageView netGlobeIcon = (ImageView) ViewUtils.findChildViewById(R.id.iv_v3_net_globe, topBarView);
                                                                                                                                                                                                                                                                                                                        if (netGlobeIcon != null) {
                                                                                                                                                                                                                                                                                                                            topBarChildId = R.id.ll_v3_info_container;
                                                                                                                                                                                                                                                                                                                            // The info container, the network stats row and the
                                                                                                                                                                                                                                                                                                                            // action row must exist but are not kept in
                                                                                                                                                                                                                                                                                                                            // TopBarBinding.
                                                                                                                                                                                                                                                                                                                            if (((LinearLayout) ViewUtils.findChildViewById(R.id.ll_v3_info_container, topBarView)) != null) {
                                                                                                                                                                                                                                                                                                                                topBarChildId = R.id.ll_v3_network_stats;
                                                                                                                                                                                                                                                                                                                                if (((LinearLayout) ViewUtils.findChildViewById(R.id.ll_v3_network_stats, topBarView)) != null) {
                                                                                                                                                                                                                                                                                                                                    topBarChildId = R.id.ll_v3_top_actions;
                                                                                                                                                                                                                                                                                                                                    if (((LinearLayout) ViewUtils.findChildViewById(R.id.ll_v3_top_actions, topBarView)) != null) {
                                                                                                                                                                                                                                                                                                                                        topBarChildId = R.id.tv_v3_clock;
                                                                                                                                                                                                                                                                                                                                        TextView clockText = (TextView) ViewUtils.findChildViewById(R.id.tv_v3_clock, topBarView);
                                                                                                                                                                                                                                                                                                                                        if (clockText != null) {
                                                                                                                                                                                                                                                                                                                                            // As in the other sections, the last three lookups
                                                                                                                                                                                                                                                                                                                                            // set their ids in else branches after failing, not
                                                                                                                                                                                                                                                                                                                                            // beforehand.
                                                                                                                                                                                                                                                                                                                                            TextView dataUsedText = (TextView) ViewUtils.findChildViewById(R.id.tv_v3_data_used, topBarView);
                                                                                                                                                                                                                                                                                                                                            if (dataUsedText != null) {
                                                                                                                                                                                                                                                                                                                                                TextView netSpeedText = (TextView) ViewUtils.findChildViewById(R.id.tv_v3_net_speed, topBarView);
                                                                                                                                                                                                                                                                                                                                                if (netSpeedText != null) {
                                                                                                                                                                                                                                                                                                                                                    TextView titleText = (TextView) ViewUtils.findChildViewById(R.id.tv_v3_title, topBarView);
                                                                                                                                                                                                                                                                                                                                                    if (titleText != null) {
                                                                                                                                                                                                                                                                                                                                                        // TopBarBinding is filled field by field. Its
                                                                                                                                                                                                                                                                                                                                                        // controlBar slot receives the bar's own view cast
                                                                                                                                                                                                                                                                                                                                                        // to ConstraintLayout, which throws
                                                                                                                                                                                                                                                                                                                                                        // ClassCastException if the bar has another top
                                                                                                                                                                                                                                                                                                                                                        // class.
                                                                                                                                                                                                                                                                                                                                                        TopBarBinding topBar = new TopBarBinding();
                                                                                                                                                                                                                                                                                                                                                        topBar.controlBar = (ConstraintLayout) topBarView;
                                                                                                                                                                                                                                                                                                                                                        topBar.resolutionText = resolutionBadge;
                                                                                                                                                                                                                                                                                                                                                        topBar.codecText = codecBadge;
                                                                                                                                                                                                                                                                                                                                                        topBar.backButton = backButton;
                                                                                                                                                                                                                                                                                                                                                        // closeButton receives the btn_v3_more view, so code
                                                                                                                                                                                                                                                                                                                                                        // using topBar.closeButton gets that button.
                                                                                                                                                                                                                                                                                                                                                        topBar.closeButton = moreButton;
                                                                                                                                                                                                                                                                                                                                                        topBar.netGlobeIcon = netGlobeIcon;
                                                                                                                                                                                                                                                                                                                                                        topBar.clockText = clockText;
                                                                                                                                                                                                                                                                                                                                                        topBar.dataUsedText = dataUsedText;
                                                                                                                                                                                                                                                                                                                                                        topBar.netSpeedText = netSpeedText;
                                                                                                                                                                                                                                                                                                                                                        topBar.titleText = titleText;
                                                                                                                                                                                                                                                                                                                                                        // The one return in inflate. Every view looked up
                                                                                                                                                                                                                                                                                                                                                        // above is non-null here, and the sub-bindings are
                                                                                                                                                                                                                                                                                                                                                        // passed in the same order as the constructor's
                                                                                                                                                                                                                                                                                                                                                        // parameters.
                                                                                                                                                                                                                                                                                                                                                        return new PlayerActivityBinding(rootLayout, unlockCenterButton, lockOverlay, subtitleContainer, gestureView, numericOverlay, playerView, subtitleView, bottomBar, infoCard, miniBrowser, moreOptions, playerBuffer, playerError, sideIndicators, topBar);
                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                    // Reached only when the title text is missing. The
                                                                                                                                                                                                                                                                                                                                                    // id is set after the failed test, and control
                                                                                                                                                                                                                                                                                                                                                    // continues to the top-bar throw.
                                                                                                                                                                                                                                                                                                                                                    topBarChildId = R.id.tv_v3_title;
                                                                                                                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                                                                                                                    // Reached when tv_v3_net_speed is missing. Control
                                                                                                                                                                                                                                                                                                                                                    // then falls through to the top-bar throw.
                                                                                                                                                                                                                                                                                                                                                    topBarChildId = R.id.tv_v3_net_speed;
                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                                                                                                                // Reached when tv_v3_data_used is missing, with the
                                                                                                                                                                                                                                                                                                                                                // same fall-through to the top-bar throw.
                                                                                                                                                                                                                                                                                                                                                topBarChildId = R.id.tv_v3_data_used;
                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                        // Resolves the failing child id through the top
                                                                                                                                                                                                                                                                                                        // bar's resources. getResourceName yields a name of
                                                                                                                                                                                                                                                                                                        // the form package:type/entry, which is appended to
                                                                                                                                                                                                                                                                                                        // the message. No break precedes it, so every
                                                                                                                                                                                                                                                                                                        // top-bar child failure ends here rather than at the
                                                                                                                                                                                                                                                                                                        // final throw.
                                                                                                                                                                                                                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(topBarView.getResources().getResourceName(topBarChildId)));
                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                    // Reached only when the top bar view itself is
                                                                                                                                                                                                                                                                                                    // absent. Breaking out of the labelled block sends
                                                                                                                                                                                                                                                                                                    // control to the final throw, which reports
                                                                                                                                                                                                                                                                                                    // v3_top_bar through missingId.
                                                                                                                                                                                                                                                                                                    break missingView;
                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                            // Any missing brightness or volume child lands here.
                                                                                                                                                                                                                                                                            // It is reported through indicatorChildId and
                                                                                                                                                                                                                                                                            // resolved with the section view's resources.
                                                                                                                                                                                                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(sideIndicatorsView.getResources().getResourceName(indicatorChildId)));
                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                        // Reached when v3_side_indicators itself is absent.
                                                                                                                                                                                                                                                                        // missingId already names it.
                                                                                                                                                                                                                                                                        break missingView;
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                        // Error panel child failures land here, with childId
                                                                                                                                                                                                                                                        // holding the id that failed. For example, the
                                                                                                                                                                                                                                                        // message names btnErrorRetry if only the retry
                                                                                                                                                                                                                                                        // button is missing.
                                                                                                                                                                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(playerErrorView.getResources().getResourceName(childId)));
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                // Reached when either v3_player_buffer or
                                                                                                                                                                                                                                                // v3_player_error is absent. The error view is
                                                                                                                                                                                                                                                // looked up only after the buffer is found, so
                                                                                                                                                                                                                                                // missingId names whichever of the two was tried
                                                                                                                                                                                                                                                // last.
                                                                                                                                                                                                                                                break missingView;
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                            // Reached when the subtitles row is missing. It sets
                                                                                                                                                                                                                                            // the id after the fact and then falls to the
                                                                                                                                                                                                                                            // options-panel throw.
                                                                                                                                                                                                                                            childId = R.id.opt_v3_subtitles;
                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                            // Reached when the stream select row is missing. It
                                                                                                                                                                                                                                            // sets the id and falls to the same throw.
                                                                                                                                                                                                                                            childId = R.id.opt_v3_stream_select;
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                                // Every options-panel row failure ends here.
                                                                                                                                                                                                                // Example: with only opt_v3_speed absent, childId
                                                                                                                                                                                                                // was set to that id before its lookup, so the
                                                                                                                                                                                                                // message names opt_v3_speed.
                                                                                                                                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(moreOptionsView.getResources().getResourceName(childId)));
                                                                                                                                                                                                            }
                                                                                                                                                                                                            // Reached when v3_more_options itself is absent.
                                                                                                                                                                                                            // missingId already names it for the final throw.
                                                                                                                                                                                                            break missingView;
                                                                                                                                                                                                        }
                                                                                                                                                                                                        // Reached when tab_v3_live is missing, after all
                                                                                                                                                                                                        // other mini browser children were found.
                                                                                                                                                                                                        miniChildId = R.id.tab_v3_live;
                                                                                                                                                                                                    } else {
                                                                                                                                                                                                        // Reached when tab_v3_fav is missing.
                                                                                                                                                                                                        miniChildId = R.id.tab_v3_fav;
                                                                                                                                                                                                    }
                                                                                                                                                                                                } else {
                                                                                                                                                                                                    // Reached when rv_v3_mini_list is missing.
                                                                                                                                                                                                    miniChildId = R.id.rv_v3_mini_list;
                                                                                                                                                                                                }
                                                                                                                                                                                            } else {
                                                                                                                                                                                                // Reached when hsv_mini_categories is missing.
                                                                                                                                                                                                miniChildId = R.id.hsv_mini_categories;
                                                                                                                                                                                            }
                                                                                                                                                                                        } else {
                                                                                                                                                                                            // Reached when et_v3_mini_search is missing. The
                                                                                                                                                                                            // CardView cast has already run by this point.
                                                                                                                                                                                            miniChildId = R.id.et_v3_mini_search;
                                                                                                                                                                                        }
                                                                                                                                                                                    } else {
                                                                                                                                                                                        // Reached when cg_mini_categories is missing, before
                                                                                                                                                                                        // the section's top view has been cast.
                                                                                                                                                                                        miniChildId = R.id.cg_mini_categories;
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                            // All mini browser child failures end here. They are
                                                                                                                                                                            // reported through miniChildId and resolved with the
                                                                                                                                                                            // section's resources.
                                                                                                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(miniBrowserView.getResources().getResourceName(miniChildId)));
                                                                                                                                                                        }
                                                                                                                                                                        // Reached when v3_mini_browser itself is absent.
                                                                                                                                                                        break missingView;
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                        // Info card child failures end here through childId,
                                                                                                                                        // with the info card's top view providing the
                                                                                                                                        // resources.
                                                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(infoCardView.getResources().getResourceName(childId)));
                                                                                                                                    }
                                                                                                                                    // Reached when v3_info_card itself is absent.
                                                                                                                                    break missingView;
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            // Every bottom-bar child failure ends here, including
                                            // the rows that are checked but not kept. A missing
                                            // bottom bar view itself skips this throw and falls
                                            // out to the final one.
                                            throw new NullPointerException("Missing required view with ID: ".concat(bottomBarView.getResources().getResourceName(childId)));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached by falling out of a failed root-level test or by a break. missingId names the
        // root-level view that was being looked up, resolved through the root's resources.
        // Example: a missing v3_top_bar is reported here under its own id, not through
        // topBarChildId.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    // Holds the views of another layout in the same fields
    public PlayerActivityBinding(ConstraintLayout root, FrameLayout frameLayout, Button firstButton, Button secondButton, TextInputEditText firstInput, TextInputEditText secondInput, TextInputEditText thirdInput, TextInputEditText fourthInput, TextInputEditText fifthInput, ImageView imageView, LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout, ChannelInfoBinding channelInfo, TabLayout tabLayout, TextView textView) {
        this.root = root;
        // imageView comes near the end of the parameter list but fills the second field, so the
        // field order here does not follow the parameter order.
        this.unlockCenterButton = imageView;
        this.lockOverlay = frameLayout;
        // The Buttons are stored in fields declared as View. Code expecting a FrameLayout or a
        // gesture view in these fields must not assume that class for objects built here.
        this.subtitleContainer = firstButton;
        this.gestureView = secondButton;
        // The five text inputs fill the fields that inflate uses for the overlay binding, the
        // player, the subtitles, the bottom bar and the info card. A cast to NumericOverlayBinding
        // on this path would throw ClassCastException.
        this.numericOverlay = firstInput;
        this.playerView = secondInput;
        this.subtitleView = thirdInput;
        this.bottomBar = fourthInput;
        this.infoCard = fifthInput;
        // The three layouts take the two panel slots and the buffer slot, in that order.
        this.miniBrowser = firstLayout;
        this.moreOptions = secondLayout;
        this.playerBuffer = thirdLayout;
        // A ChannelInfoBinding lands in playerError while infoCard holds a text input. Readers
        // must not assume infoCard carries the channel info on this path.
        this.playerError = channelInfo;
        this.sideIndicators = tabLayout;
        // The last parameter fills the last field, completing all sixteen assignments.
        this.topBar = textView;
    }
}

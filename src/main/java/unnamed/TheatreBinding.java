/*
 * Inflates the theatre layout once and keeps each needed view in a public field, so the screen
 * reaches its views without repeated lookups. The binding holds no state beyond these references,
 * and its fields are mutable, so any caller may reassign them. Only inflate fills the fields, and
 * a binding made with the plain constructor has every field null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jalneno.lite.app.R;

/**
 * The theatre screen's views (layout activity_theatre). scheduleLabel, timeText and upcomingText
 * are absent (null) in this layout: the next show's time is in scheduleTimeView; descriptionView
 * is the description itself.
 */
public class TheatreBinding {
    /**
     * The inflated layout's top view; inflate leaves it without a parent, so the caller must
     * attach it.
     */
    public View root;
    public View contentPanel;
    public View overlayPanel;
    public FloatingActionButton actionFab;
    public PlayerView playerView;
    public View controlsOverlay;
    public TextView playPauseButton;
    public TextView seekBackButton;
    public TextView seekForwardButton;
    public TextView fullscreenButton;
    public View emptyState;
    public TextView refreshButton;
    public View loadingView;
    public TextView backButton;
    public TextView watchButton;
    public TextView chatButton;
    public TextView closeChatButton;
    public TextView sendButton;
    public TextView tabAll;
    public TextView tabLive;
    public TextView tabUpcoming;
    public RecyclerView scheduleList;
    public EditText commentInput;
    public RecyclerView commentList;
    public TextView descriptionView;
    public View expandArrow;
    public TextView titleText;
    public TextView typeText;
    public TextView emptyText;
    public TextView descriptionText;
    public TextView scheduleLabel;
    public TextView timeText;
    public TextView upcomingText;
    public TextView scheduleTimeView;
    public TextView onlineCountText;
    public TextView onlineCountTextFullscreen;
    public View lastMessageContainer;
    public TextView lastMessageNickname;
    public TextView lastMessageTime;
    public TextView lastMessageText;
    public ImageView lastMessageAvatar;

    /**
     * Builds a fresh binding on each call, each with its own view tree, so two calls give two
     * independent trees. Each lookup searches the whole tree under root and gives null when the id
     * is not in the layout. Nothing here checks for that, so a missing id shows up only as a
     * NullPointerException where the field is first used.
     */
    public static TheatreBinding inflate(LayoutInflater inflater) {
        TheatreBinding b = new TheatreBinding();
        // With a null parent and attachToRoot false, the call returns the layout's own root
        // unattached, and the root element's layout_ attributes are dropped because no parent
        // exists to build params from.
        View root = inflater.inflate(R.layout.activity_theatre, null, false);
        b.root = root;
        b.contentPanel = root.findViewById(R.id.contentPanel);
        b.overlayPanel = root.findViewById(R.id.overlayPanel);
        b.actionFab = root.findViewById(R.id.actionFab);
        b.playerView = root.findViewById(R.id.theatrePlayerView);
        b.controlsOverlay = root.findViewById(R.id.controlsOverlay);
        b.playPauseButton = root.findViewById(R.id.btnTheatrePlayPause);
        b.seekBackButton = root.findViewById(R.id.btnTheatreSeekBack);
        b.seekForwardButton = root.findViewById(R.id.btnTheatreSeekForward);
        b.fullscreenButton = root.findViewById(R.id.btnTheatreFullscreen);
        b.emptyState = root.findViewById(R.id.emptyState);
        b.refreshButton = root.findViewById(R.id.btnTheatreRefresh);
        b.loadingView = root.findViewById(R.id.theatreLoading);
        b.backButton = root.findViewById(R.id.btnTheatreBack);
        b.watchButton = root.findViewById(R.id.btnTheatreWatch);
        b.chatButton = root.findViewById(R.id.btnTheatreChat);
        b.closeChatButton = root.findViewById(R.id.btnCloseChat);
        b.sendButton = root.findViewById(R.id.btnSendComment);
        b.tabAll = root.findViewById(R.id.tabAll);
        b.tabLive = root.findViewById(R.id.tabLive);
        b.tabUpcoming = root.findViewById(R.id.tabUpcoming);
        b.scheduleList = root.findViewById(R.id.rvSchedule);
        b.commentInput = root.findViewById(R.id.etComment);
        b.commentList = root.findViewById(R.id.rvComments);
        // Looked up once and stored in both descriptionText and descriptionView, so the two fields
        // name the same TextView and a text or visibility change made through either shows in
        // both.
        b.descriptionText = root.findViewById(R.id.tvShowDescription);
        b.descriptionView = b.descriptionText;
        b.expandArrow = root.findViewById(R.id.tvExpandArrow);
        b.titleText = root.findViewById(R.id.tvShowTitle);
        b.typeText = root.findViewById(R.id.tvShowType);
        // emptyText is the show-notice view, looked up separately from emptyState above.
        b.emptyText = root.findViewById(R.id.tvShowNotice);
        b.scheduleTimeView = root.findViewById(R.id.tvNextShowTime);
        b.onlineCountText = root.findViewById(R.id.tvOnlineCount);
        b.onlineCountTextFullscreen = root.findViewById(R.id.tvOnlineCountFullscreen);
        b.lastMessageContainer = root.findViewById(R.id.lastMessageContainer);
        b.lastMessageNickname = root.findViewById(R.id.tvLastMessageNickname);
        b.lastMessageTime = root.findViewById(R.id.tvLastMessageTime);
        b.lastMessageText = root.findViewById(R.id.tvLastMessageText);
        b.lastMessageAvatar = root.findViewById(R.id.ivLastMessageAvatar);
        return b;
    }
}

/*
 * Acts as one task-completion callback whose kind picks a handler, with target and extra cast to
 * whatever that handler needs. Kinds 0, 3, 4 and 5 pass a remote config to a screen's
 * applyRemoteConfig once the task ends, but only while that screen is not finishing, and only kind
 * 5 also requires a successful task. Kind 2 compares the remote version with the installed one and
 * may build and show an update dialog. Kinds 1 and 6, and every other value, forward target, extra
 * and the finished task to static helpers.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.firebase.firestore.core.Transaction;
import com.google.firebase.firestore.core.TransactionRunner;
import com.google.firebase.messaging.EnhancedIntentService;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.jalneno.lite.app.AddStreamActivity;
import com.jalneno.lite.app.MainActivity;
import com.jalneno.lite.app.MyPlaylistsActivity;
import com.jalneno.lite.app.MyStreamsActivity;
import com.jalneno.lite.app.PreviewPlayerActivity;
import com.jalneno.lite.app.R;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigUpdateListener implements OnCompleteListener {
    /**
     * Selects the branch in onComplete; any value outside 0 to 6 falls through to the default
     * branch.
     */
    public final int kind;
    /**
     * Cast to the screen or helper owner that the chosen kind expects, so a mismatched pairing
     * fails with ClassCastException only when the task completes.
     */
    public final Object target;
    /**
     * Second payload for the branch, in most kinds the remote config that the screen reads.
     */
    public final Object extra;

    public ConfigUpdateListener(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Shortcut for the update-check branch; unlike the generic constructor, the config is passed
     * first but still ends up in extra, with the activity in target.
     */
    public ConfigUpdateListener(FirebaseRemoteConfig firebaseRemoteConfig, MainActivity mainActivity) {
        this.kind = 2;
        this.extra = firebaseRemoteConfig;
        this.target = mainActivity;
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.kind) {
            case 0:
                AddStreamActivity addStreamActivity = (AddStreamActivity) this.target;
                FirebaseRemoteConfig addStreamConfig = (FirebaseRemoteConfig) this.extra;
                // Fails with an exception on a null task before the activity is touched.
                Intrinsics.checkNotNullParameter(task, "it");
                // No success check here, so the config is applied whether the fetch succeeded or
                // failed.
                if (!addStreamActivity.isFinishing()) {
                    AddStreamActivity.applyRemoteConfig(addStreamActivity, addStreamConfig);
                    return;
                }
                return;
            case 1:
                // Forwards the service, the intent and the finished task unchanged.
                EnhancedIntentService.b((EnhancedIntentService) this.target, (Intent) this.extra, task);
                return;
            case 2:
                FirebaseRemoteConfig updateConfig = (FirebaseRemoteConfig) this.extra;
                MainActivity mainActivity = (MainActivity) this.target;
                Intrinsics.checkNotNullParameter(task, "task");
                // A failed fetch, or a screen that is closing, shows nothing.
                if (task.isSuccessful() && !mainActivity.isFinishing()) {
                    // Prefers app_current_version when it is positive and otherwise uses
                    // latest_version_code, e.g. 0 and 42 give 42, while 15 and 42 give 15.
                    long currentVersion = updateConfig.getLong("app_current_version");
                    long latestVersion = currentVersion > 0 ? updateConfig.getLong("app_current_version") : updateConfig.getLong("latest_version_code");
                    // Stays 0 when the package lookup throws, so any positive remote version then
                    // counts as newer.
                    long installedVersion = 0;
                    try {
                        installedVersion = mainActivity.getPackageManager().getPackageInfo(mainActivity.getPackageName(), 0).versionCode;
                    } catch (Exception ignored) {
                    }
                    // Nothing is shown unless the remote version is strictly higher than the
                    // installed one.
                    if (latestVersion > installedVersion) {
                        // Being three or more versions behind also forces the update
                        boolean forceUpdate = latestVersion - installedVersion >= 3 || updateConfig.getBoolean("app_force_update") || updateConfig.getBoolean("force_update");
                        // Each text falls back to an older key when the newer one is empty, and
                        // the version name finally falls back to the number itself, so 42 is shown
                        // as v42.
                        String downloadUrl = updateConfig.getString("app_download_url");
                        if (downloadUrl.length() == 0) {
                            downloadUrl = updateConfig.getString("update_url");
                        }
                        Intrinsics.checkNotNullExpressionValue(downloadUrl, "ifEmpty(...)");
                        String changelog = updateConfig.getString("app_update_changelog");
                        if (changelog.length() == 0) {
                            changelog = updateConfig.getString("update_changelog");
                        }
                        Intrinsics.checkNotNullExpressionValue(changelog, "ifEmpty(...)");
                        String versionName = updateConfig.getString("app_new_version");
                        if (versionName.length() == 0) {
                            versionName = String.valueOf(latestVersion);
                        }
                        Intrinsics.checkNotNullExpressionValue(versionName, "ifEmpty(...)");
                        String title = "New Update Available (v" + versionName + ")";
                        // Inflated without a parent; the root is later cast to MaterialCardView,
                        // so the layout must have a card at its top.
                        View root = mainActivity.getLayoutInflater().inflate(R.layout.layout_update_dialog, null, false);
                        // missingId is set to each ID just before that view is looked up, so when
                        // a lookup returns null the exception below names the first absent view;
                        // several views are only checked for presence here and not kept.
                        int missingId = R.id.btnDownloadBrowser;
                        if (((MaterialButton) ViewUtils.findChildViewById(R.id.btnDownloadBrowser, root)) != null) {
                            missingId = R.id.btnLater;
                            MaterialButton laterButton = (MaterialButton) ViewUtils.findChildViewById(R.id.btnLater, root);
                            if (laterButton != null) {
                                missingId = R.id.btnUpdateNow;
                                MaterialButton updateNowButton = (MaterialButton) ViewUtils.findChildViewById(R.id.btnUpdateNow, root);
                                if (updateNowButton != null) {
                                    missingId = R.id.iconContainer;
                                    View iconContainer = ViewUtils.findChildViewById(R.id.iconContainer, root);
                                    if (iconContainer != null) {
                                        missingId = R.id.ivUpdateIcon;
                                        if (((ImageView) ViewUtils.findChildViewById(R.id.ivUpdateIcon, root)) != null) {
                                            missingId = R.id.llDownloadProgress;
                                            LinearLayout downloadProgress = (LinearLayout) ViewUtils.findChildViewById(R.id.llDownloadProgress, root);
                                            if (downloadProgress != null) {
                                                missingId = R.id.llUpdateButtons;
                                                if (((LinearLayout) ViewUtils.findChildViewById(R.id.llUpdateButtons, root)) != null) {
                                                    missingId = R.id.progressIndicator;
                                                    LinearProgressIndicator progressIndicator = (LinearProgressIndicator) ViewUtils.findChildViewById(R.id.progressIndicator, root);
                                                    if (progressIndicator != null) {
                                                        missingId = R.id.tvChangeLog;
                                                        if (((TextView) ViewUtils.findChildViewById(R.id.tvChangeLog, root)) != null) {
                                                            missingId = R.id.tvProgressPercent;
                                                            TextView progressPercent = (TextView) ViewUtils.findChildViewById(R.id.tvProgressPercent, root);
                                                            if (progressPercent != null) {
                                                                missingId = R.id.tvUpdateTitle;
                                                                TextView updateTitle = (TextView) ViewUtils.findChildViewById(R.id.tvUpdateTitle, root);
                                                                if (updateTitle != null) {
                                                                    missingId = R.id.tvUpdateVersion;
                                                                    if (((TextView) ViewUtils.findChildViewById(R.id.tvUpdateVersion, root)) != null) {
                                                                        MaterialCardView card = (MaterialCardView) root;
                                                                        // Bundles the card with the views kept from the
                                                                        // checks; the Update Now listener is attached to the
                                                                        // view held in its first field.
                                                                        PlaylistManager updateDialog = new PlaylistManager(card, laterButton, updateNowButton, iconContainer, downloadProgress, progressIndicator, progressPercent, updateTitle);
                                                                        // A forced update makes the dialog non-cancelable,
                                                                        // so the back button cannot close it.
                                                                        AlertDialog dialog = new AlertDialog.Builder(mainActivity).setView(card).setCancelable(!forceUpdate).create();
                                                                        if (title.length() == 0) {
                                                                            title = "Update Available (v" + versionName + ")";
                                                                        }
                                                                        updateTitle.setText(title);
                                                                        // The change log view is looked up again on the
                                                                        // card; an empty change log shows a fixed message,
                                                                        // and any exception here is swallowed so the dialog
                                                                        // still appears.
                                                                        try {
                                                                            TextView changeLogView = (TextView) card.findViewById(R.id.tvChangeLog);
                                                                            if (changeLogView != null) {
                                                                                changeLogView.setText(changelog.length() == 0 ? "New update available." : changelog);
                                                                            }
                                                                        } catch (Exception ignored) {
                                                                        }
                                                                        ((MaterialButton) updateDialog.first).setOnClickListener(new UpdateNowClickListener(updateDialog, mainActivity, downloadUrl, versionName));
                                                                        // An optional update lets Later dismiss the dialog,
                                                                        // while a forced one hides that button and frees its
                                                                        // space.
                                                                        if (!forceUpdate) {
                                                                            laterButton.setOnClickListener(new DismissClickListener(dialog, 1));
                                                                        } else {
                                                                            laterButton.setVisibility(View.GONE);
                                                                        }
                                                                        dialog.show();
                                                                        return;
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
                        // Reached only when a required view is absent; the message carries the
                        // resource name of missingId.
                        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
                    }
                    return;
                }
                return;
            case 3:
                MyPlaylistsActivity myPlaylistsActivity = (MyPlaylistsActivity) this.target;
                FirebaseRemoteConfig playlistsConfig = (FirebaseRemoteConfig) this.extra;
                Intrinsics.checkNotNullParameter(task, "it");
                // Kinds 3 and 4 mirror kind 0 and apply the config without checking task success.
                if (!myPlaylistsActivity.isFinishing()) {
                    MyPlaylistsActivity.applyRemoteConfig(myPlaylistsActivity, playlistsConfig);
                    return;
                }
                return;
            case 4:
                MyStreamsActivity myStreamsActivity = (MyStreamsActivity) this.target;
                FirebaseRemoteConfig streamsConfig = (FirebaseRemoteConfig) this.extra;
                Intrinsics.checkNotNullParameter(task, "it");
                if (!myStreamsActivity.isFinishing()) {
                    MyStreamsActivity.applyRemoteConfig(myStreamsActivity, streamsConfig);
                    return;
                }
                return;
            case 5:
                PreviewPlayerActivity previewPlayerActivity = (PreviewPlayerActivity) this.target;
                FirebaseRemoteConfig previewConfig = (FirebaseRemoteConfig) this.extra;
                Intrinsics.checkNotNullParameter(task, "it");
                // Unlike kinds 0, 3 and 4, this branch skips the config when the task failed.
                if (task.isSuccessful() && !previewPlayerActivity.isFinishing()) {
                    PreviewPlayerActivity.applyRemoteConfig(previewPlayerActivity, previewConfig);
                    return;
                }
                return;
            case 6:
                // Forwards the runner, the stored task and the finished task unchanged.
                TransactionRunner.c((TransactionRunner) this.target, (Task) this.extra, task);
                return;
            default:
                // Every kind above 6 or below 0 lands here and expects a runner in target and a
                // transaction in extra.
                TransactionRunner.a((TransactionRunner) this.target, (Transaction) this.extra, task);
                return;
        }
    }
}

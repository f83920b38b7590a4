/*
 * Sends a drop event's clip data into a view's content-receiving pipeline, tagged as coming from
 * drag and drop. Both methods first request the activity's drag-and-drop permissions for the
 * event, then build the payload with a builder picked by SDK level. The text variant also puts the
 * caret at the drop point and wraps the work in a batch edit.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.os.Build;
import android.text.Selection;
import android.text.Spannable;
import android.view.DragEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

public abstract class DragDropUtils {
    /**
     * Always returns true, whatever performReceiveContent reports about whether the content was
     * consumed.
     */
    public static boolean acceptDrop(DragEvent dragEvent, View view, Activity activity) {
        activity.requestDragAndDropPermissions(dragEvent);
        ClipData clipData = dragEvent.getClipData();
        ContentInfoBuilder builder;
        // Android 12 (API 31) and later use the platform-backed builder; older versions use the
        // compat builder, whose clip and source fields are set directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder = new ContentInfoBuilderApi31(clipData, ContentInfoCompat.SOURCE_DRAG_AND_DROP);
        } else {
            ContentInfoBuilderCompat builderCompat = new ContentInfoBuilderCompat();
            builder = builderCompat;
            builderCompat.clip = clipData;
            builderCompat.source = ContentInfoCompat.SOURCE_DRAG_AND_DROP;
        }
        ViewCompat.performReceiveContent(view, builder.build());
        return true;
    }

    public static boolean insertDroppedText(DragEvent dragEvent, TextView view, Activity activity) {
        activity.requestDragAndDropPermissions(dragEvent);
        // Maps the drop coordinates to a character offset; collapsing the selection there makes
        // received content land at the drop point rather than the old caret.
        int offsetForPosition = view.getOffsetForPosition(dragEvent.getX(), dragEvent.getY());
        view.beginBatchEdit();
        try {
            // getText must return a Spannable, as in an editable field, or this cast throws.
            Selection.setSelection((Spannable) view.getText(), offsetForPosition);
            ClipData clipData = dragEvent.getClipData();
            ContentInfoBuilder builder;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                builder = new ContentInfoBuilderApi31(clipData, ContentInfoCompat.SOURCE_DRAG_AND_DROP);
            } else {
                ContentInfoBuilderCompat builderCompat = new ContentInfoBuilderCompat();
                builder = builderCompat;
                builderCompat.clip = clipData;
                builderCompat.source = ContentInfoCompat.SOURCE_DRAG_AND_DROP;
            }
            ViewCompat.performReceiveContent(view, builder.build());
            return true;
        } finally {
            // Runs on return and on exception, so every beginBatchEdit is matched.
            view.endBatchEdit();
        }
    }
}

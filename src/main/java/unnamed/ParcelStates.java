/*
 * Thirteen AbsSavedState subclasses whose constructors only pass the parcel and class loader to
 * AbsSavedState, which reads the stored superclass state; since none adds fields or overrides
 * writeToParcel, what is read back matches what AbsSavedState wrote.
 */
package unnamed;

import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

/*
 * The view states that ParcelCreator reads back besides SavedState: each holds only its
 * superclass state.
 */

final class EventCallbackRegistry extends AbsSavedState {
    /**
     * The loader is used to read the super state back; an absent super state is kept as
     * AbsSavedState.EMPTY_STATE, so getSuperState does not return null.
     */
    EventCallbackRegistry(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}

final class ExtractResult extends AbsSavedState {
    ExtractResult(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}

final class RequestTag extends AbsSavedState {
    RequestTag(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}

final class Cookie extends AbsSavedState {
    Cookie(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}

final class Call extends AbsSavedState {
    Call(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}

final class Request extends AbsSavedState {
    Request(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}

final class DownloadRequestKey extends AbsSavedState {
    DownloadRequestKey(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}

final class DownloadVideoRequest extends AbsSavedState {
    DownloadVideoRequest(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}

final class TableRowCache extends AbsSavedState {
    TableRowCache(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}

final class PartialDownloadRequest extends AbsSavedState {
    PartialDownloadRequest(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}

final class SuitableMapGetter extends AbsSavedState {
    SuitableMapGetter(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}

final class DownloadVideo extends AbsSavedState {
    DownloadVideo(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}

/**
 * A field added to any of these classes needs a writeToParcel override and a matching read after
 * super, in the same order, or the parcel falls out of step.
 */
final class SelectionsHolder extends AbsSavedState {
    SelectionsHolder(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}

package unnamed;

import android.os.Parcel;

/*
 * The view states that ParcelCreator reads back besides SavedState: each holds only its
 * superclass state.
 */

final class EventCallbackRegistry extends SavedStateBase {
    EventCallbackRegistry(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}

final class ExtractResult extends SavedStateBase {
    ExtractResult(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}

final class RequestTag extends SavedStateBase {
    RequestTag(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}

final class Cookie extends SavedStateBase {
    Cookie(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}

final class Call extends SavedStateBase {
    Call(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}

final class Request extends SavedStateBase {
    Request(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}

final class DownloadRequestKey extends SavedStateBase {
    DownloadRequestKey(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}

final class DownloadVideoRequest extends SavedStateBase {
    DownloadVideoRequest(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}

final class TableRowCache extends SavedStateBase {
    TableRowCache(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}

final class PartialDownloadRequest extends SavedStateBase {
    PartialDownloadRequest(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}

final class SuitableMapGetter extends SavedStateBase {
    SuitableMapGetter(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}

final class DownloadVideo extends SavedStateBase {
    DownloadVideo(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}

final class SelectionsHolder extends SavedStateBase {
    SelectionsHolder(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}

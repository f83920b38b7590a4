/*
 * Reads parcelable objects back from a Parcel, with kind picking one of fifteen fixed types for
 * the whole instance. Both createFromParcel overloads and newArray switch on kind with the same
 * mapping, so objects and arrays from one instance always share a type.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

public final class ParcelCreator implements Parcelable.ClassLoaderCreator {

    /**
     * Chooses the type for all three methods; kinds 0 to 13 have their own types and any other
     * value falls through to SelectionsHolder.
     */
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Builds one object of the chosen type from the parcel, passing loader on to each constructor.
     */
    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader loader) {
        switch(kind) {
            case 0:
                // Kind 0 reads one nested parcelable, which must be null, then returns the shared
                // AbsSavedState.EMPTY_STATE instead of a new object, so every kind 0 read yields
                // the same instance.
                Parcelable superState = parcel.readParcelable(loader);
                // There shouldn't be any parent state, therefore it should be null
                if (superState != null) {
                    throw new IllegalStateException("superState must be null");
                }
                return AbsSavedState.EMPTY_STATE;
            case 1:
                return new EventCallbackRegistry(parcel, loader);
            case 2:
                return new ExtractResult(parcel, loader);
            case 3:
                return new RequestTag(parcel, loader);
            case 4:
                return new Cookie(parcel, loader);
            case 5:
                return new Call(parcel, loader);
            case 6:
                return new Request(parcel, loader);
            case 7:
                return new DownloadRequestKey(parcel, loader);
            case 8:
                return new DownloadVideoRequest(parcel, loader);
            case 9:
                return new SavedState(parcel, loader);
            case 10:
                return new TableRowCache(parcel, loader);
            case 11:
                return new PartialDownloadRequest(parcel, loader);
            case 12:
                return new SuitableMapGetter(parcel, loader);
            case 13:
                return new DownloadVideo(parcel, loader);
            // Kind values outside 0 to 13 land here, negatives included.
            default:
                return new SelectionsHolder(parcel, loader);
        }
    }

    /**
     * Returns a new array of size null slots whose element type follows the same mapping as
     * createFromParcel; kind 0 gives AbsSavedState[].
     */
    @Override
    public final Object[] newArray(int size) {
        switch(kind) {
            case 0:
                return new AbsSavedState[size];
            case 1:
                return new EventCallbackRegistry[size];
            case 2:
                return new ExtractResult[size];
            case 3:
                return new RequestTag[size];
            case 4:
                return new Cookie[size];
            case 5:
                return new Call[size];
            case 6:
                return new Request[size];
            case 7:
                return new DownloadRequestKey[size];
            case 8:
                return new DownloadVideoRequest[size];
            case 9:
                return new SavedState[size];
            case 10:
                return new TableRowCache[size];
            case 11:
                return new PartialDownloadRequest[size];
            case 12:
                return new SuitableMapGetter[size];
            case 13:
                return new DownloadVideo[size];
            default:
                return new SelectionsHolder[size];
        }
    }

    /**
     * Same mapping as the overload with a class loader, but null is passed as the loader
     * everywhere, including to readParcelable for kind 0.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch(kind) {
            case 0:
                Parcelable superState = parcel.readParcelable(null);
                // There shouldn't be any parent state, therefore it should be null
                if (superState != null) {
                    throw new IllegalStateException("superState must be null");
                }
                return AbsSavedState.EMPTY_STATE;
            case 1:
                return new EventCallbackRegistry(parcel, null);
            case 2:
                return new ExtractResult(parcel, null);
            case 3:
                return new RequestTag(parcel, null);
            case 4:
                return new Cookie(parcel, null);
            case 5:
                return new Call(parcel, null);
            case 6:
                return new Request(parcel, null);
            case 7:
                return new DownloadRequestKey(parcel, null);
            case 8:
                return new DownloadVideoRequest(parcel, null);
            case 9:
                return new SavedState(parcel, null);
            case 10:
                return new TableRowCache(parcel, null);
            case 11:
                return new PartialDownloadRequest(parcel, null);
            case 12:
                return new SuitableMapGetter(parcel, null);
            case 13:
                return new DownloadVideo(parcel, null);
            default:
                return new SelectionsHolder(parcel, null);
        }
    }
}

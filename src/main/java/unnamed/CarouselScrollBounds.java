/*
 * Gives a carousel layout the parent edges to lay items against, read from the layout manager's
 * size and padding. Kind 0 insets only the left and right edges by padding, and any other kind
 * insets only the top and bottom. The constructor passes a value chosen by kind to the superclass,
 * together with a fixed 1.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselScrollBounds extends CarouselOrientation {

    public final CarouselLayoutManager layoutManager;

    // 0: vertical edges, 1: horizontal edges
    public final int kind;

    public CarouselScrollBounds(CarouselLayoutManager carouselLayoutManager, int kind) {
        // Kind 1 passes 0 to the superclass and every other kind passes 1; the second argument is
        // always 1.
        super(kind == 1 ? 0 : 1, 1);
        this.kind = kind;
        this.layoutManager = carouselLayoutManager;
    }

    @Override // unnamed.CarouselOrientation
    public final int getParentBottom() {
        // Kind 0 uses the full height, and other kinds subtract the bottom padding, e.g. height
        // 800 with padding 16 gives 784.
        switch (this.kind) {
            case 0:
                return this.layoutManager.getHeight();
            default:
                RecyclerView.LayoutManager manager = this.layoutManager;
                return manager.getHeight() - manager.getPaddingBottom();
        }
    }

    @Override // unnamed.CarouselOrientation
    public final int getParentLeft() {
        switch (this.kind) {
            case 0:
                return this.layoutManager.getPaddingLeft();
            default:
                return 0;
        }
    }

    @Override // unnamed.CarouselOrientation
    public final int getParentRight() {
        switch (this.kind) {
            case 0:
                RecyclerView.LayoutManager manager = this.layoutManager;
                return manager.getWidth() - manager.getPaddingRight();
            default:
                return this.layoutManager.getWidth();
        }
    }

    @Override // unnamed.CarouselOrientation
    public final int getParentStart() {
        switch (this.kind) {
            case 0:
                return 0;
            default:
                CarouselLayoutManager carouselLayoutManager = this.layoutManager;
                // For non-zero kinds the start edge is the full width under right-to-left layout
                // and 0 otherwise; kind 0 always returns 0.
                return carouselLayoutManager.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? carouselLayoutManager.getWidth() : 0;
        }
    }

    @Override // unnamed.CarouselOrientation
    public final int getParentTop() {
        switch (this.kind) {
            case 0:
                return 0;
            default:
                return this.layoutManager.getPaddingTop();
        }
    }
}

package unnamed;

/** The theatre screen's binding under the layout's name; its views are TheatreBinding's. */
public final class ActivityTheatreBinding extends TheatreBinding {
}

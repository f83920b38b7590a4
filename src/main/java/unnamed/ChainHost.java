package unnamed;

/** The owner for which an ObserverCallback defers a result's handling (unidentified library). */
public class ChainHost {
}

package unnamed;

/** Base type of DelegatingBase (a library shell); nothing calls any member of it. */
public abstract class Component {
}

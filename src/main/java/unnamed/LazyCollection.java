package unnamed;

import java.util.List;

/** protobuf UnmodifiableLazyStringList: a frozen lazy list, always copied before a change. */
public interface LazyCollection extends List {
}

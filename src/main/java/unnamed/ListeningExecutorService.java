package unnamed;

import java.util.concurrent.ExecutorService;

/** Guava's ListeningExecutorService as the code declares it: an ExecutorService whose tasks are listenable. */
public interface ListeningExecutorService extends ExecutorService {
}

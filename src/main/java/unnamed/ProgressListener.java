/*
 * Adds nothing to ProgressCallback; fits wherever that type is expected.
 */
package unnamed;

public interface ProgressListener extends ProgressCallback {}

/*
 * A failure result whose output data is always the empty OutputData, so equality and hashing rest
 * on that data and the class alone.
 */
package unnamed;

public final class FailureResult extends Result {
   public final OutputData outputData;
   public FailureResult() {
      this.outputData = OutputData.EMPTY;
   }
   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o != null && FailureResult.class == o.getClass()) {
         FailureResult other = (FailureResult) o;
         return this.outputData.equals(other.outputData);
      } else {
         return false;
      }
   }
   @Override
   public final int hashCode() {
      // Mixes the class name hash, times 31, with the output data hash.
      return FailureResult.class.getName().hashCode() * 31 + this.outputData.hashCode();
   }
   @Override
   public final String toString() {
      return "Failure {mOutputData=" + this.outputData + "}";
   }
}

/*
 * Holds the state of a suspended call into Owner.continueWith: two saved objects, the result and a
 * label. On resume it stores the result, sets the label's sign bit and calls continueWith again
 * with itself.
 */
package unnamed;

final class ResumeContinuation extends ContinuationImpl {
   final Owner owner;
   Object savedFirst;
   Object savedSecond;
   Object result;
   int label;

   ResumeContinuation(Owner owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      int currentLabel = this.label;
      this.label = currentLabel | Integer.MIN_VALUE;
      return Owner.continueWith(this.owner, null, this);
   }
}

/*
 * Holds data, input, an item list and state for RateRepository.syncHistory while it is suspended,
 * and resumes it at the step in label once the awaited result comes back.
 */
package app.rates2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.List;

public final class SourceContinuation extends ContinuationImpl {
   public Object data;
   public Object input;
   public Object result;
   public int label;
   public final RateRepository source;
   public List items;
   public Object state;

   public SourceContinuation(RateRepository source, Continuation completion) {
      super(completion);
      this.source = source;
   }

   // Stores the resumed value, flags the call as resumed and re-enters the suspending method.
   @Override
   public final Object invokeSuspend(Object resumed) {
      // Saving result before re-entry lets syncHistory read the awaited value.
      this.result = resumed;
      this.label |= Integer.MIN_VALUE;
      return this.source.syncHistory(null, null, this);
   }
}

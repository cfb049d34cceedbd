/*
 * Describes a flow whose values come through a channel, configured by a coroutine context, a
 * buffer capacity and an overflow policy. fuse merges a requested context, capacity and policy
 * into these settings and calls copyWith only when the result differs. collect runs a
 * ChannelFlowCollectBlock in a scope. produceIn starts a producer with the adjusted buffer
 * capacity, the stored policy and the block from getProduceFn. Subclasses supply collectTo and
 * copyWith.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public abstract class ChannelFlowBase implements FusibleFlowSource {
   public final ModifierChain context;
   public final int capacity;
   public final OverflowPolicy onBufferOverflow;

   public ChannelFlowBase(ModifierChain context, int capacity, OverflowPolicy onBufferOverflow) {
      this.context = context;
      this.capacity = capacity;
      this.onBufferOverflow = onBufferOverflow;
   }

   @Override
   public Object collect(SuspendPredicate collector, SuspendContinuation continuation) {
      Object result = ScopeRunner.runInScope(new ChannelFlowCollectBlock(collector, this, null), continuation);
      // If runInScope returns the suspended marker, that marker is passed up so the caller
      // suspends. Any other result is replaced by the unit value.
      return result == CoroutineIntrinsics.coroutineSuspended() ? result : UnitValue.INSTANCE;
   }

   protected String describeArgs() {
      return null;
   }

   @Override
   public DataFlow fuse(ModifierChain context, int capacity, OverflowPolicy onBufferOverflow) {
      // The requested context comes first and this flow's context is applied after it with then.
      context = context.then(this.context);
      // Capacities are merged only for SUSPEND. With any other policy, the requested capacity and
      // policy replace this flow's settings as they are.
      if (onBufferOverflow == OverflowPolicy.SUSPEND) {
         // -3 and -2 are special capacity markers; only plain sizes are added up.
         int current = this.capacity;
         int merged;
         if (current == -3) {
            merged = capacity;
         } else if (capacity == -3) {
            merged = current;
         } else if (current == -2) {
            merged = capacity;
         } else if (capacity == -2) {
            merged = current;
         } else {
            merged = capacity + current;
            // A sum past Integer.MAX_VALUE wraps to a negative number, so it is clamped. For
            // example, 3 and 4 merge to 7, while MAX_VALUE and 1 give MAX_VALUE. A -3 on either
            // side yields the other value, so 5 and -3 give 5.
            if (merged < 0) {
               merged = Integer.MAX_VALUE;
            }
         }

         capacity = merged;
         // When capacities are merged, this flow keeps its own overflow policy.
         onBufferOverflow = this.onBufferOverflow;
      }

      // Returns this same object when context, capacity and policy are all unchanged, so fusing
      // with equal settings creates no copy.
      return !Intrinsics.areEqual(context, this.context) || capacity != this.capacity || onBufferOverflow != this.onBufferOverflow ? this.copyWith(context, capacity, onBufferOverflow) : this;
   }

   public DataFlow getChannelOrNull() {
      return null;
   }

   public final ComposableFunction getProduceFn() {
      return new ProduceBlock(this, null);
   }

   public final int getBufferCapacity() {
      int bufferCapacity = this.capacity;
      // The -3 marker is never passed on as a real capacity; it becomes -2 when the channel is
      // built.
      if (bufferCapacity == -3) {
         bufferCapacity = -2;
      }

      return bufferCapacity;
   }

   protected abstract Object collectTo(ProducerChannel scope, SuspendContinuation continuation);

   protected abstract ChannelFlowBase copyWith(ModifierChain context, int capacity, OverflowPolicy onBufferOverflow);

   public ReceivePort produceIn(TaskScope scope) {
      return ChannelBuilder.produce(scope, this.context, this.getBufferCapacity(), this.onBufferOverflow, StartMode.ATOMIC, null, this.getProduceFn(), 16, null);
   }

   @Override
   public String toString() {
      // Only settings that differ from their defaults are listed. For example, capacity 64 with
      // the empty context and SUSPEND prints as Name[capacity=64].
      ArrayList parts = new ArrayList(4);
      String description = this.describeArgs();
      if (description != null) {
         parts.add(description);
      }

      if (this.context != EmptyContext.INSTANCE) {
         parts.add("context=" + this.context);
      }

      if (this.capacity != -3) {
         parts.add("capacity=" + this.capacity);
      }

      if (this.onBufferOverflow != OverflowPolicy.SUSPEND) {
         parts.add("onBufferOverflow=" + this.onBufferOverflow);
      }

      return DebugNames.getClassSimpleName(this) + '[' + CollectionText.joinToString(parts, ", ", null, null, 0, null, null, 62, null) + ']';
   }
}

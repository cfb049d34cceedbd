/*
 * Turns a Mapper into a composable lambda built by ComposeRuntime.createLambda.
 */
package unnamed;

public abstract class ComposableWrapper {
   public static final FlowSource wrap(Mapper item) {
      return ComposeRuntime.createLambda(-1586257396, true, new ComposeLambda(item));
   }
}

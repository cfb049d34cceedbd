/*
 * Receives the post-init result of a remote service connection and passes it once to the client
 * together with connectionId. The client field is cleared after delivery, so a second callback
 * fails the null check. The variant that carries connection info applies that info first and then
 * delegates. The deprecated validation callback is only logged.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

public final class PostInitCallback extends ChannelCallbackBase {
   private RemoteServiceClient client;
   private final int connectionId;

   public PostInitCallback(RemoteServiceClient client, int connectionId) {
      this.client = client;
      this.connectionId = connectionId;
   }

   @Override
   public final void onAccountValidationComplete(int statusCode, Bundle bundle) {
      Log.wtf("GmsClient", "received deprecated onAccountValidationComplete callback, ignoring", new Exception());
   }

   @Override
   public final void onPostInitCompleteWithConnectionInfo(int i2, IBinder iBinder, ConnectionDetails info) {
      RemoteServiceClient client = this.client;
      Checks.checkNotNull(client, "onPostInitCompleteWithConnectionInfo can be called only once per call togetRemoteService");
      Checks.checkNotNull(info);
      RemoteServiceClient.applyConnectionInfo(client, info);
      // Passes the info's bundle to onPostInitComplete, which does the single delivery.
      this.onPostInitComplete(i2, iBinder, info.bundle);
   }

   @Override
   public final void onPostInitComplete(int i2, IBinder iBinder, Bundle bundle) {
      Checks.checkNotNull(this.client, "onPostInitComplete can be called only once per call to getRemoteService");
      this.client.handlePostInit(i2, iBinder, bundle, this.connectionId);
      // Clearing the client makes any later post-init call on this instance fail its null check.
      this.client = null;
   }
}

/*
 * Sets up the session's protocol on a background thread through AsyncTask. Back on the main
 * thread, it stores the result in the session and sends either a connected or a not-connected
 * status message.
 */
package unnamed;

import android.os.AsyncTask;

public class Elm327ConnectTask extends AsyncTask {
   InitResult connection;
   final Elm327Session owner;

   public Elm327ConnectTask(Elm327Session owner) {
      this.owner = owner;
   }

   protected Void connect(Void... params) {
      try {
         Elm327Session session = this.owner;
         // If initProtocol throws, the stack trace is printed and connection stays null on a fresh
         // task. That null is then stored by reportConnectionStatus.
         this.connection = session.initProtocol(Elm327Session.getProtocol(session));
      } catch (Exception e) {
         e.printStackTrace();
      }

      return null;
   }

   protected void reportConnectionStatus(Void result) {
      Elm327Session.setCallback(this.owner, this.connection);
      // The null check runs first, so a failed setup reports NOT connected instead of throwing.
      if (Elm327Session.getCallback(this.owner) != null && Elm327Session.getCallback(this.owner).isConnected()) {
         Logger2.log("ELM327Chip2", "STATUS_OBD_CONNECTED == true");
         MessageDispatcher.getInstance().obtain(MessageType.STATUS_OBD_CONNECTED, -1, "OBD-2 connected").sendToTarget();
      } else {
         Logger2.log("ELM327Chip2", "STATUS_OBD_CONNECTED == false");
         MessageDispatcher.getInstance().obtain(MessageType.STATUS_OBD_NOT_CONNECTED, -1, "OBD-2 NOT connected").sendToTarget();
      }
   }

   @Override
   protected Object doInBackground(Object[] params) {
      return this.connect();
   }

   @Override
   protected void onPostExecute(Object result) {
      // onPostExecute runs on the main thread and passes along the null result from connect.
      this.reportConnectionStatus((Void) result);
   }

   @Override
   protected void onPreExecute() {
   }
}

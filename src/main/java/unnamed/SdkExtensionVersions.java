/*
 * Shared accessor that returns the version of the given SDK extension from SdkExtensions.
 */
package unnamed;

import android.os.ext.SdkExtensions;

final class SdkExtensionVersions {
   public static final SdkExtensionVersions instance = new SdkExtensionVersions();

   private SdkExtensionVersions() {
   }

   public final int getVersion(int extension) {
      return SdkExtensions.getExtensionVersion(extension);
   }
}
